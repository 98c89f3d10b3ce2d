package com.e1c.ring.framework.registry;

/**
 * Thrown in case if an instance has not type.
 *
 * @see InstanceRegistryException
 */
public final class InstanceWithoutTypeException extends InstanceRegistryException
{
    private final String name;

    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     * @param name    Instance name.
     */
    public InstanceWithoutTypeException(final String message, final String name)
    {
        super(message);
        // The name is required and must be non-empty. This is stricter than the message, which
        // only has to be non-null.
        if (name == null || name.isEmpty())
        {
            throw new IllegalArgumentException("name must not be null or empty");
        }
        this.name = name;
    }

    /**
     * Gets instance name.
     *
     * @return Value.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Unlike Throwable.toString, this output leaves out the message and shows only the quoted
     * instance name.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("InstanceWithoutTypeException");
        sb.append("{name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
