package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.SortedMap;

/**
 * Represents a commands container.
 */
public interface ICommandsContainer
{
    /**
     * List that contains all {@link Command} annotated classes: key is command's name.
     *
     * @return Commands.
     */
    @SuppressWarnings("unused")
    @Nonnull
    SortedMap<String, Class<? extends ICommand<?>>> getCommands();

    /**
     * Gets command by the name or null.
     *
     * @param name Command name.
     * @return Command.
     */
    @Nullable Class<? extends ICommand<?>> getCommand(final String name);

    /**
     * Gets command settings by the name or null.
     *
     * @param name Command name.
     * @return Settings.
     */
    @Nullable CommandSettings getCommandSettings(final String name);

    /**
     * List that contains all {@link CommandSettings} annotated packages: key is package name.
     *
     * @return Subsystems info.
     */
    @Nonnull SortedMap<String, ISubsystem> getSubsystems();

    /**
     * Gets subsystem by the name or null.
     *
     * @param name Subsystem name.
     * @return Subsystem.
     */
    @Nullable ISubsystem getSubsystem(final String name);

    /**
     * Gets subsystem by chain of names or null.
     *
     * @param names Subsystem names.
     * @return Subsystem.
     */
    @Nullable ISubsystem getSubsystem(final String... names);

    /**
     * Gets subsystem by chain of names or null.
     *
     * @param names Subsystem names.
     * @return Subsystem.
     */
    @Nullable ISubsystem getSubsystem(final List<String> names);

    /**
     * Records load errors. In this case, the returned library is not fully complete.
     *
     * @return {@code true} if the load error occurred and the library is not fully complete; otherwise, {@code false}.
     */
    boolean isIncomplete();
}
