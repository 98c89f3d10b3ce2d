package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that a problem has occurred while working with the instance registry.
 *
 * @see IInstanceRegistry
 */
public abstract class InstanceRegistryException extends RuntimeException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    protected InstanceRegistryException(final String message)
    {
        // super must run first, so the null check follows it and throws from the constructor. An
        // empty message is still accepted.
        super(message);
        if (message == null)
        {
            throw new IllegalArgumentException("message must not be null");
        }
    }
}
