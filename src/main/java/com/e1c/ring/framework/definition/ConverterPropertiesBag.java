package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This meta annotation is used by the framework to perform a scan for all properties that must be passed to the
 * {@link IParameterConverter} concrete instance.
 * <p>
 * Must be used with {@link ConverterProperty} annotation:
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
 * @see ConverterProperty
 * @see ConverterProperties
 * @see IParameterConverter
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConverterPropertiesBag
{
    /**
     * Set of converter properties.
     *
     * @return Converter properties.
     */
    @Nonnull ConverterProperty[] value();
}
