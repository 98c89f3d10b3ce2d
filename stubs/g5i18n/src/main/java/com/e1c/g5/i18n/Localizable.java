// Stand-in for 1C's com.e1c.g5i18n library: marks an interface of localizable messages.
package com.e1c.g5.i18n;

/**
 * Marks an interface whose methods give localizable messages.
 *
 * @see LocalizableFactory
 */
public @interface Localizable
{
}
