package com.e1c.ring.framework.registry;

/**
 * Thrown in case if tries to remove instance from the {@link IInstanceRegistry} which does not exist.
 *
 * @see InstanceRegistryException
 */
public final class InstanceNotExistException extends InstanceRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public InstanceNotExistException(final String message)
    {
        // The base constructor rejects a null message.
        super(message);
    }
}
