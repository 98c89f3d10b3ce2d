package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that a problem has occurred during a command lookup.
 *
 * @see IInstanceRegistry
 */
public final class ModuleArchitectureRequiredException extends ModuleLookupException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public ModuleArchitectureRequiredException(final String message)
    {
        // Passes the message unchanged to ModuleLookupException and adds no state of its own.
        super(message);
    }
}
