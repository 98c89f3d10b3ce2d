package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation against a field is used by the framework to perform a scan for all property that must be passed to
 * the {@link IParameterConverter} concrete instance.
 * <p>
 * Must be targeted through {@link ConverterPropertiesBag} annotation if Java8 is not used:
 * <pre>
 * {@code
 * @PositionalParam(order = 1, helpAlias = "")
 * @ConverterPropertiesBag(value = {
 *          @ConverterProperty(name = DateTime.FORMAT, value = "dd-MM-yyyy HH:mm")
 * })
 * private LocalDateTime period;
 * }
 * </pre>
 * Java8 can determine bags and, if there is a single item in the annotation's braces, just assign the name and value
 * properties directly:
 * <pre>
 * {@code
 * @PositionalParam(order = 2, helpAlias = "")
 * @ConverterProperty(name = DateTime.FORMAT, value = "dd-MM-yyyy HH:mm")
 * private LocalDateTime period;
 * }
 * </pre>
 *
 * @see ConverterPropertiesBag
 * @see ConverterProperties
 * @see IParameterConverter
 */
@Documented
@Repeatable(ConverterPropertiesBag.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConverterProperty
{
    /**
     * The property key.
     *
     * @return Key.
     */
    @Nonnull String name();

    /**
     * The property value.
     *
     * @return Value.
     */
    @Nonnull String value();
}
