/**
 * Declares method parameters in this package non-null by default unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.ring.framework.definition;

import com.e1c.annotations.ParametersAreNonnullByDefault;
