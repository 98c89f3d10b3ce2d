// Stand-in for 1C's com.e1c.annotations library: a plain marker annotation.
package com.e1c.annotations;

/**
 * The annotated number is never negative.
 */
public @interface Nonnegative
{
}
