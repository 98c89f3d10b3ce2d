package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that {@link ICommandRegistry} config file is not found.
 *
 * @see CommandRegistryException
 */
public final class CommandRegistryConfigNotFoundException extends CommandRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public CommandRegistryConfigNotFoundException(final String message)
    {
        // A null message is rejected by the base constructor after this call.
        super(message);
    }
}
