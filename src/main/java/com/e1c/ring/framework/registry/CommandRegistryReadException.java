package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that there are some problems during local command registry reading.
 *
 * @see CommandRegistryException
 */
public final class CommandRegistryReadException extends CommandRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public CommandRegistryReadException(final String message)
    {
        // The base constructor rejects a null message; an empty message passes.
        super(message);
    }
}
