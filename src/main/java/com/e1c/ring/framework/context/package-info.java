/**
 * Makes every parameter in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.ring.framework.context;

import com.e1c.annotations.ParametersAreNonnullByDefault;
