package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that there are some problems during storing of the {@link ICommandRegistry} entries.
 *
 * @see ICommandRegistry
 */
public final class CommandRegistryStoreException extends CommandRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public CommandRegistryStoreException(final String message)
    {
        // The base constructor rejects a null message; the text is otherwise kept unchanged.
        super(message);
    }
}
