package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that a problem has occurred during a command lookup.
 *
 * @see ICommandRegistry
 * @see DuplicatedModuleException
 * @see DuplicatedModuleArchitectureException
 * @see ModuleArchitectureRequiredException
 * @see ModuleArchitectureNotRegisteredException
 */
public abstract class CommandRegistryException extends RuntimeException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    protected CommandRegistryException(final String message)
    {
        // super must come first, so the null check follows it. The throw still stops construction,
        // so no instance is produced.
        super(message);
        // Only null is rejected; an empty message is accepted.
        if (message == null)
        {
            throw new IllegalArgumentException("message must not be null");
        }
    }
}
