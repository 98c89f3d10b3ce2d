package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnegative;
import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Uses against nameless parameters for commands.
 * <p>
 * It is assumed that the mandatory positional parameters shall be marked as {@link NamedParam} with {@code required}
 * property true.
 *
 * @see ConverterPropertiesBag
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface PositionalParam
{
    /**
     * The value must be an integer that specifies 1-based position of a parameter in the item list, for that the
     * parameter is applied. Can be any non-negative integer.
     * <p>
     * The speciality of the positional parameters is if a command has this kind of parameters they <b>must</b> follow
     * strictly the established order with no gaps.
     *
     * @return Value.
     */
    @Nonnegative
    int order();

    /**
     * Specifies an alias for which help information can be retrieved.
     * <p>
     * Cannot be something like {@code f1}, {@code f2}, etc. If the {@code helpAlias} parameter equals to {@code subName}
     * then an alias is the command's parameter name. Those positional parameters without default values must be
     * specified by their respective aliases in CAPITAL ears which goes immediately after the command name.
     *
     * @return Value.
     */
    @Nonnull String helpAlias();
}
