package com.e1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;

import java.net.URI;
import java.util.Set;

/**
 * Command registry interface.
 * <p>
 * This is responsible for carrying out the following tasks:
 * <ul>
 *     <li>Providing a CommandRegistryEntry list;</li>
 *     <li>Performing command lookup as indicated by the CommandRegistryQuery query;</li>
 *     <li>Updating the database using the CommandRegistryEntry object;</li>
 *     <li>Deleting the database entry using the CommandRegistryEntry object.</li>
 * </ul>
 */
public interface ICommandRegistry
{
    /**
     * Gets modules list.
     * <p>
     * The library stores a list of binary files that correspond to specific modules. As a rule, a module is a single
     * executable jar file that contains everything you need thus the entry in the list shall be the absolute path to
     * such file. To uniquely identify each module the library uses the ID field, which, <b>by convention</b>, shall be
     * a triple of the current platform architecture name, the project's name and the project's version. This approach
     * guarantees that every module is unique among all of the registered modules. Use the {@link ModuleId} class to
     * operate with modules list and individual entries.
     * <p>
     * Ideally, the binary file should have a package-info containing the module information: {@link ModuleInfo}.
     * Using it the library obtains the same identifier and determines the loading mechanism. A module loader
     * implementation must process the module files and report the found ones to this command registry object.
     * <p>
     * Don't store mutable state here.
     *
     * @return Entry list.
     */
    @Nonnull Set<ModuleId> getModules();

    /**
     * Searches module that matches to the query.
     * <p>
     * The query algorithm is pre-defined. The constructor might initialize the object. When calling this function just
     * provide registry type (central or user) and the appropriate {@link ModuleQuery#getSubsystemName()} and {@link
     * ModuleQuery#getNativeName()} which typically is a command native name in the Ring framework though it may or may
     * not be the case.
     * <p>
     * This function finds a package to which the provided command native name belongs, for instance if "infobase-create"
     * is provided and it is mapped for the "infobase-*" native names entry is found and returned.
     * <p>
     * Since since the actual command (class fields) parameter name is specified in the registry as well as its
     * container package, the function has to make sure the provided parameter can be matched from the command context,
     * so if nothing is found an exception is thrown to the caller.
     *
     * @param query Query.
     * @return Module id.
     */
    @Nonnull
    ModuleId findModule(final ModuleQuery query);

    /**
     * Gets a source of the module.
     * <p>
     * The library stores an URL which can be treated as a path to an executable file.
     *
     * @param id Id.
     * @return Repository item.
     */
    @Nonnull URI getModuleSource(final ModuleId id);

    /**
     * Updates the registry with the new module or updates with an overwriting of an existing one.
     *
     * @param id     Id.
     * @param source Absolute path to a module.
     */
    void update(final ModuleId id, final URI source);

    /**
     * Removes module.
     *
     * @param id Id.
     */
    void remove(final ModuleId id);

    /**
     * Updates the underlying store if any.
     */
    void write();
}
