// Stand-in for 1C's com.e1c.g5i18n library: the text of a message.
package com.e1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The text that a message method of a {@link Localizable} interface gives, with {0}, {1}... in place of its
 * arguments.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultString
{
    /**
     * Message text.
     *
     * @return Text.
     */
    String value();
}
