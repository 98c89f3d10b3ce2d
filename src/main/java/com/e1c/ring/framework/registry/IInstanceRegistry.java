package com.e1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * Instances registry interface.
 * <p>
 * Note: this functionality supports not just working directly with instance objects but, for commands like {@code
 * -help}, can work with instances themselves.
 * In this case, if the instance type is unknown, its registration is unavailable of course.
 * This behavior is quite important because it allows to comply with one of the requirements of the Ring framework that
 * the {@code help} command must be able work always.
 */
public interface IInstanceRegistry
{
    /**
     * Finds a local instance.
     * <p>
     * This function returns an instance only if it is defined in a local instances file.
     *
     * @param name Instance name.
     * @return Instance or null.
     */
    @Nullable Instance findByName(String name);

    /**
     * Finds all instances.
     * <p>
     * This function returns all instances: those which are defined in a local instances file and those which are
     * registered.
     *
     * @return Instances.
     */
    @Nonnull Collection<Instance> findAll();

    /**
     * Puts into a storage.
     * <p>
     * If the instance type is known then add the list of commands supported by the instance component to the requested
     * commands list. Otherwise treat the instance as "unknown" and skip the type check.
     * <p>
     * After that resolve the native name using the central command registry by matching each entry by the pattern of the
     * command element of the {@link CommandRegistryEntry} class. If found, then just extend the complete list of the
     * supported commands collection based on this entry. All those set native names will be available for
     * identification and use subsequently. If not found, then discard the corresponding entry and move on.
     * <p>
     * If name already exists then an {@link InstanceAlreadyExistsException} exception is thrown.
     * <p>
     * The cache is immediately updated and there is no any storage supposed it just an in-memory cache. A concrete
     * implementation may or may not store a changes. The {@link #write()} method is responsible for persisting of the
     * cache.
     *
     * @param instance Instance.
     * @throws InstanceAlreadyExistsException If instance with name already exists.
     */
    void add(final Instance instance) throws InstanceAlreadyExistsException;

    /**
     * Removes instance.
     * <p>
     * Just deletes the appropriate line from the instances file if it is found.
     * <p>
     * The cache is immediately updated and there is no any storage supposed it just an in-memory cache. A concrete
     * implementation may or may not store a changes. The {@link #write()} method is responsible for persisting of the
     * cache.
     *
     * @param name Instance name.
     * @throws InstanceNotExistException if instance with name does not exist.
     */
    void remove(final String name) throws InstanceNotExistException;

    /**
     * Finds instances by type predicate.
     *
     * @param type Type.
     * @return Instances.
     */
    @Nonnull List<Instance> findByType(final String type);

    /**
     * Stores instances.
     */
    void write();
}
