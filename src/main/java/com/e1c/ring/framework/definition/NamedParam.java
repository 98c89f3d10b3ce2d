package com.e1c.ring.framework.definition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Uses against named parameters for command objects.
 * <p>
 * The name of the parameter therefore contains no spaces, is case-insensitive, must be a valid Java field name and must
 * not conflict with another named parameters of the current command as well as with the "-n" switch. Besides that the
 * name must not contain auxiliary command line operators such us.
 *
 * @see ConverterPropertiesBag
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NamedParam
{
    /**
     * Specifies if this is mandatory parameter. If it is, then the "-" prefix is omitted.
     *
     * @return Value.
     */
    boolean required() default false;

    /**
     * Specifies a command line parameter name.
     * <p>
     * The name of the parameter therefore contains no spaces, is case-insensitive, must be a valid Java field name and
     * must not conflict with another named parameters of the current command as well as with the "-n" switch. Besides
     * that the name must not contain auxiliary command line operators such us.
     *
     * @return Name.
     */
    String name();

    /**
     * Specifies if the parameter has to be excluded from the parameters list. Such parameters still may have their
     * value assigned via {@code Run.exe} but they cannot be seen in the list of parameters of a command and help for
     * the parameter cannot be shown.
     *
     * @return {@code true} if the parameter has to be excluded from the parameters list; otherwise, {@code false}.
     */
    boolean hidden() default false;
}
