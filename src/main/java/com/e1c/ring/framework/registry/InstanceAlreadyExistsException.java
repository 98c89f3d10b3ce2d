package com.e1c.ring.framework.registry;

/**
 * Thrown in case if an instance already exist in the {@link IInstanceRegistry}.
 *
 * @see InstanceRegistryException
 */
public final class InstanceAlreadyExistsException extends InstanceRegistryException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     */
    public InstanceAlreadyExistsException(final String message)
    {
        // The base constructor rejects a null message.
        super(message);
    }
}
