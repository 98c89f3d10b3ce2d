package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that {@link IInstanceRegistry} config file is not found.
 *
 * @see InstanceRegistryException
 */
public final class InstanceRegistryConfigNotFoundException extends InstanceRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public InstanceRegistryConfigNotFoundException(final String message)
    {
        // The base constructor rejects a null message; the text is kept unchanged.
        super(message);
    }
}
