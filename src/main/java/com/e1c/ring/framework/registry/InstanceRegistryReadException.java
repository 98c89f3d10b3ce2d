package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that there are some problems during local instance registry reading.
 *
 * @see InstanceRegistryException
 */
public final class InstanceRegistryReadException extends InstanceRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public InstanceRegistryReadException(final String message)
    {
        // The base constructor rejects a null message.
        super(message);
    }
}
