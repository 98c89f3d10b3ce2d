package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.List;

/**
 * Represents a subsystem (package).
 * <p>
 * Fluent Interface pattern is favored by interface design because it provides a better API to the user.
 * Getters naming convention is also applied.
 * It is interesting, too, that the interface allows you to make a subsystem hierarchy.
 * <p>
 *
 * @see CommandSettings
 */
public interface ISubsystem extends ICommandsContainer
{
    /**
     * Gets the subsystem name. This is the command prefix.
     *
     * @return Name.
     */
    @Nonnull String getName();

    /**
     * Gets the parent subsystem.
     * <p>
     * This method provides access to the whole subsystem hierarchy.
     *
     * @return Parent if exists; otherwise, null.
     * @see #getIdParam()
     */
    @Nullable ISubsystem getParent();

    /**
     * Gets a name of a parameter that identifies a subsystem among sibling subsystems and serves as additional method
     * of subsystem identification from inside the corresponding command.
     * <p>
     * The name must be a valid Java field name and must contain only English alphabet letters, numbers and underscore
     * "_" character, e.g. {@code project_name}. The command parameter invites the user to choose a subsystem's name for
     * an application instance. The command parameter identifies a set of elements in a set of application which share
     * a common identifier.
     * <p>
     * This method is a way to make the life of an user a little bit easier and provide a more friendly experience. Let
     * take the name parameter of the createDatabase command as a sample. After executing the command the user got an
     * IB with a particular name in a particular location and then a bunch of some {@code updateDB1} commands were
     * executed. Now if the user wants to update only one particular of his IB he needs to specify the name parameter
     * for his updateDB1 command. Otherwise, the updateDB command will take the first IB that matches the query.
     * <p>
     * The library allows the user to configure an association of each instance name with the values assigned to
     * parameters referenced by this parameter.
     * <p>
     * The field must be correspondent to the name of the first positional parameter of the commands of the current
     * subsystem.
     *
     * @return Name or null.
     * @see ICommand#getParameterDescription(String)
     */
    @Nullable String getIdParam();

    /**
     * Specifies if the subsystem or some of it's "ordinary" descendants has commands that should be shown to the user.
     *
     * @return {@code true} if the subsystem may have commands that should be shown to the user; otherwise, {@code
     * false}.
     * @see CommandSettings#hidden()
     */
    boolean hasVisibleCommands();

    /**
     * Specifies if the subsystem must be loaded in the library. It is used to hide some "technical" subsystems.
     *
     * @return {@code true} if the subsystem must be loaded in a library; otherwise, {@code false}.
     * @see CommandSettings#hidden()
     */
    boolean isHidden();

    /**
     * Gets subsystem help.
     *
     * @return Help.
     */
    @Nonnull ISubsystemHelp getHelp();

    /**
     * A recursively loaded descendants subsystem view model.
     * <p>
     * Retrieves only those packages which contains "id dependent" commands. The subsystems are organized by the type of
     * command namespaces. The library will navigate along this list ignoring those subsystems for which there is no
     * destination path to the corresponding tree node.
     *
     * @return Descendants subsystems.
     */
    @Nonnull List<ISubsystem> getIdDependentSystems();
}
