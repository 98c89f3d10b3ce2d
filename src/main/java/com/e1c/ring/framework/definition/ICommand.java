package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Optional;

import net.jcip.annotations.NotThreadSafe;

/**
 * Command.
 * <p>
 * Can be targeted through {@link Command} annotation. Those annotated with {@link Command} can have the two kinds of
 * parameters: positional and named. Positional parameters are assigned values based on their position relative to
 * each other. Each named parameter must have a value assigned together with its name in the next format:
 * {@code -parameterName=value}. When specifying the parameter name its case is not considered.
 *
 * @see Command
 * @see PositionalParam
 * @see NamedParam
 * @see ConverterPropertiesBag
 * @see IParameterConverter
 */
@NotThreadSafe
public interface ICommand<T>
{
    /**
     * Gets command description.
     *
     * @return Description.
     */
    @Nullable String getDescription();

    /**
     * Gets parameter description by the parameter name.
     *
     * @param name Parameter name.
     * @return Description.
     */
    @Nullable String getParameterDescription(final String name);

    /**
     * Worker method for the command.
     *
     * @return A value that this command "produces", can be empty.
     * @throws CommandFailedException If anything wrong is detected during the execution.
     */
    @Nonnull Optional<T> execute() throws CommandFailedException;
}
