package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that there are some problems during storing of the {@link IInstanceRegistry} entries.
 *
 * @see IInstanceRegistry
 */
public class InstanceRegistryStoreException extends InstanceRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public InstanceRegistryStoreException(final String message)
    {
        // The base constructor rejects a null message.
        super(message);
    }
}
