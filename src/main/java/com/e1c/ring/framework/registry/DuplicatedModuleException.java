package com.e1c.ring.framework.registry;

/**
 * Thrown to indicate that a problem has occurred during command lookup.
 *
 * @see IInstanceRegistry
 */
public class DuplicatedModuleException extends CommandRegistryException
{
    private final ModuleId moduleId;

    /**
     * Instantiates a new exception.
     *
     * @param message  Message.
     * @param moduleId Module id.
     */
    public DuplicatedModuleException(final String message, final ModuleId moduleId)
    {
        super(message);
        // Both the message and the module id are required; either one being null ends construction
        // with IllegalArgumentException.
        if (moduleId == null)
        {
            throw new IllegalArgumentException("moduleId must not be null");
        }
        this.moduleId = moduleId;
    }

    /**
     * Gets module id.
     *
     * @return Value.
     */
    public ModuleId getModuleId()
    {
        return moduleId;
    }

    /**
     * Unlike Throwable.toString, this output leaves out the message and shows only the module id.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("DuplicatedModuleException");
        sb.append("{moduleId=").append(moduleId);
        sb.append('}');
        return sb.toString();
    }
}
