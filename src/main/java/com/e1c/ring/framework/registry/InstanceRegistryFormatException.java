package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that a format of the underlying xml config parameter does not follow expectations.
 *
 * @see InstanceRegistryException
 */
public final class InstanceRegistryFormatException extends InstanceRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public InstanceRegistryFormatException(final String message)
    {
        // The base constructor rejects a null message; an empty message passes.
        super(message);
    }
}
