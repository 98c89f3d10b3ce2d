package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nullable;

/**
 * Defines help information for a subsystem.
 */
public interface ISubsystemHelp
{
    /**
     * Shared stateless placeholder for subsystems without help.
     */
    ISubsystemHelp EMPTY = new ISubsystemHelp()
    {
        @Override
        @Nullable
        public String getIdParamDescription()
        {
            // Returns null rather than an empty string, so callers must handle null.
            return null;
        }
    };

    /**
     * Gets {@link ISubsystem#getIdParam()} description.
     *
     * @return Description.
     */
    @Nullable String getIdParamDescription();
}
