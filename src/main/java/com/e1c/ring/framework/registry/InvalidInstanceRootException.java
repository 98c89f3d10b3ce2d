package com.e1c.ring.framework.registry;

/**
 * Exception which is thrown to indicate that a component instance root directory is invalid.
 */
public final class InvalidInstanceRootException extends IllegalArgumentException
{
    private final String instanceName;
    private final String instanceRoot;

    /**
     * Instantiates a new instance of the exception.
     *
     * @param message      a detailed message.
     * @param instanceName Component instance name.
     * @param instanceRoot Component instance root directory.
     */
    public InvalidInstanceRootException(final String message, final String instanceName, final String instanceRoot)
    {
        super(message);
        this.instanceName = instanceName;
        this.instanceRoot = instanceRoot;
    }

    /**
     * Gets instance name.
     *
     * @return Value.
     */
    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     * Gets instance root directory.
     *
     * @return Value.
     */
    public String getInstanceRoot()
    {
        return instanceRoot;
    }
}
