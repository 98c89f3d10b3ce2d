@ParametersAreNonnullByDefault
package com.e1c.ring.framework.registry;

import com.e1c.annotations.ParametersAreNonnullByDefault;
