package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.jcip.annotations.ThreadSafe;

/**
 * Command's parameter converter.
 * <p>
 * This parameter converters convert {@code String} parameter values into an object field annotated with {@link
 * NamedParam} or {@link PositionalParam}. All implementations <b>must be thread-safe</b>.
 * <p>
 * Typical use cases to add such a command are:
 * <ul>
 *     <li>Controlling a conversion process using properties provided by an object field annotated via {@link
 *     ConverterProperty} or {@link ConverterPropertiesBag}.</li>
 *     <li>Converting {@code String} command parameter's value into an object field which type cannot be converted to a
 *     builtin one.</li>
 * </ul>
 * <p>
 * This conversions for builtin types, like Long, List, etc., are already implemented in the framework itself. Also the
 * <i>Java Development Kit (JDK)</i> provides various converters through the
 * <a href="https://docs.oracle.com/javase/tutorial/java/data/numberclasses.html">Converting Between Numbers and
 * Strings</a> and other classes (Date, Instant, etc.) analogs.
 * <p>
 * A converter method must not return {@code null} insted the framework will throw a {@link DefinitionException} during
 * {@link ICommandsContainer} loading.
 * <p>
 * Since {@link java.util.Optional} is supported only as a method's return type, {@link ConverterException} must be
 * thrown if there are unsupported values.
 *
 * @see ConverterProperties
 * @see ConverterProperty
 * @see ConverterPropertiesBag
 * @see NamedParam
 * @see PositionalParam
 * @see ICommand
 * @see ConverterException
 * @see DefinitionException
 */
@ThreadSafe
public interface IParameterConverter<T>
{
    /**
     * The method does not support {@code null} parameter values.
     *
     * @param value      Parameter's value.
     * @param properties A map that consists of converter-specific keys and values: it shall contain all the properties
     *                   from {@link #getSupportedProperties()} which have been specified in the {@link
     *                   ConverterProperty} annotation.
     * @return Result of the conversion – some value of a command parameter's field type.
     * @throws ConverterException if there is a structural problem which cannot be solved by the user. For example, the
     *                            {@code value} passed to the method is {@code null} or the {@link #getSupportedProperties()}
     *                            does not contain a key that must contain a value.
     */
    @Nonnull
    T convert(final String value, final Map<String, String> properties) throws ConverterException;

    /**
     * Gets a set of property keys supported by the converter defined by {@link ConverterProperties}.
     * <p>
     * By default the method returns an empty set.
     *
     * @return Set.
     * @see ConverterProperties
     */

    @SuppressWarnings("SameReturnValue")
    @Nonnull
    default Set<String> getSupportedProperties()
    {
        // Under the convert contract, the properties map holds only the keys listed here. A
        // converter that keeps this default therefore receives no ConverterProperty values and
        // must override this method to read one. The returned set is immutable and shared, so
        // calling add on it throws UnsupportedOperationException.
        return Collections.emptySet();
    }
}
