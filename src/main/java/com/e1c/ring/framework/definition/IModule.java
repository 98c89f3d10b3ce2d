package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nullable;

/**
 * Represents a framework module.
 * <p>
 * A <i>module</i> is a collection of command classes annotated with {@link Command}. A module may contain
 * subsystems.
 * <p>
 * A module may correspond to a specific application meaning that it can be run only inside the target application
 * context. In other words, the user able to use the module's commands only when launched a particular application
 * which, possibly, has some additional functionality over the general/global commands. Such a module must specify a
 * the target application name. For example: 12c is the name for the general commands module that contains some basic
 * commands for working with different 1C:Enterprise applications such as Creating Infobase, Loading/Saving
 * configuration, etc.
 * <p>
 * Application-specific modules can add some specific commands that depend on the application. For example, 12sl is a
 * module that brings some commands related to SSL configuring in 1C:Enterprise one thus it is an application-specific
 * module which has 1c:ent application name.
 * <p>
 * So to keep things clean and tidy and to inform the user of the possible commands he can run within the current
 * application context, the framework loads only those modules that are related to the current application and has the
 * {@link #getApplicationType()} equals to "1c:ent" or {@code null}. A {@code null} value means that the module is
 * available across all 1C:Enterprise application.
 */
public interface IModule extends ICommandsContainer
{
    /**
     * Gets a value indicating if this is an application module.
     *
     * @return Value.
     */
    boolean isApplicationModule();

    /**
     * Gets a type of an application that this module is bounded to.
     * <p>
     * If this module always can be attached then returns {@code null} which means that the module is always
     * available across all 1C:Enterprise application. Otherwise returns a concrete component type. For example, the
     * 12c module is the base tool which always available while for the 12sl module the value is 1C:Enterprise related
     * thus the module is available only if the current instance component has type 1c:ent. If the user runs 12f with
     * the 1C:Designer related instance the 12sl module will be skipped.
     *
     * @return Application type or null.
     * @see #getApplicationName()
     */
    @Nullable
    String getApplicationType();

    /**
     * Gets a name of an application that this module is bounded to.
     * <p>
     * If this module always can be attached then returns {@code null} which means that the module is always
     * available across all 1C:Enterprise application. Otherwise returns a concrete component name.
     *
     * @return Application name or null.
     * @see #getApplicationType()
     */
    @Nullable
    String getApplicationName();

    /**
     * Gets a short description that gives a general idea of what this module does and for which purposes it's used.
     *
     * @return Short description or null.
     */
    @Nullable
    String getShortDescription();

    /**
     * Gets a detailed description that gives an in-depth idea of what this module does and for which purposes it's
     * used.
     *
     * @return Detailed description or null.
     */
    @Nullable
    String getDetailedDescription();
}
