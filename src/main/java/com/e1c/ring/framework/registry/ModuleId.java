package com.e1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.gears.env.Architecture;

import java.util.Objects;

/**
 * ID for a Ring module: unique combination of a name, a version and an architecture.
 * Also each ID has an associated {@link CommandRegistryType registry type}.
 */
public final class ModuleId {
    private final String name;
    private final Version version;
    private final Architecture architecture;
    private final CommandRegistryType registryType;

    public ModuleId(String name, Version version, Architecture architecture, CommandRegistryType registryType) {
        if ((name == null) || name.isEmpty()) {
            throw new IllegalArgumentException("name must not be null or empty");
        } else if (version == null) {
            throw new IllegalArgumentException("version must not be null");
        } else if (architecture == null) {
            throw new IllegalArgumentException("architecture must not be null");
        } else if (registryType == null) {
            throw new IllegalArgumentException("registryType must not be null");
        }

        // The name is stored in lower case, so "Foo" and "foo" give equal IDs, equal hash codes
        // and the same identity.
        this.name = name.toLowerCase();
        this.version = version;
        this.architecture = architecture;
        this.registryType = registryType;
    }

    /**
     * Name of the module.
     *
     * The name is always converted to lower case.
     */
    @Nonnull
    public String getName() {
        return name;
    }

    /**
     * Version of the module.
     */
    @Nonnull
    public Version getVersion() {
        return version;
    }

    /**
     * Architecture of the module.
     */
    @Nonnull
    public Architecture getArchitecture() {
        return architecture;
    }

    /**
     * Type of the registry where the module should exist.
     */
    @Nonnull
    public CommandRegistryType getRegistryType() {
        return registryType;
    }

    /**
     * Checks if two IDs have same name, version and architecture.
     */
    public boolean isSameIdentity(ModuleId moduleId) {
        if (moduleId == null) {
            throw new IllegalArgumentException("moduleId must not be null");
        }

        // Registry type is left out on purpose. Two IDs that differ only in registry type have the
        // same identity here but are not equal().
        return (name.equals(moduleId.name))
            && (version.equals(moduleId.version))
            && (architecture == moduleId.architecture)
            ;
    }

    @Override
    public String toString() {
        // The text follows the name@version:architecture syntax read by ModuleQuery.fromString.
        // The registry type is not included.
        return name + "@" + version + ":" + architecture;
    }

    @SuppressWarnings("checkstyle:NeedBraces")
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if ((o == null) || (getClass() != o.getClass())) { return false; }
        ModuleId moduleId = (ModuleId) o;
        return (name.equals(moduleId.name))
            && (version.equals(moduleId.version))
            && (architecture == moduleId.architecture)
            && (registryType == moduleId.registryType)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals() compares, so equal IDs always hash alike.
        return Objects.hash(name, version, architecture, registryType);
    }
}
