// Stand-in for 1C's com.e1c.annotations library: a plain marker annotation.
package com.e1c.annotations;

/**
 * Parameters in the annotated scope are not null unless marked otherwise.
 */
public @interface ParametersAreNonnullByDefault
{
}
