package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that a format of the underlying xml config parameter does not follow expectations.
 *
 * @see CommandRegistryException
 */
public final class CommandRegistryFormatException extends CommandRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public CommandRegistryFormatException(final String message)
    {
        // The base constructor rejects a null message with IllegalArgumentException.
        super(message);
    }
}
