package com.e1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.chassis.gears.env.Architecture;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.util.Objects;

/**
 * A search criteria for module lookup.
 */
public final class ModuleQuery {
    private final String name;
    /**
     * Only the name is final. The setters below change this object and return it, so call copy()
     * before changing a query that is shared.
     */
    private Version version;
    private Architecture architecture;
    private CommandRegistryType registryType;

    /**
     * Creates a query with the specified module name.
     */
    @Nonnull
    public static ModuleQuery forName(String name) {
        if ((name == null) || name.isEmpty()) {
            throw new IllegalArgumentException("name must not be null or empty");
        }

        return new ModuleQuery(name);
    }

    /**
     * Constructs a {@link ModuleQuery} from a string of the following format:
     *   <pre>{@code <name>[@<version>][:<architecture>]}</pre>
     * <p>
     * Module name must not be {@code null}.
     * If architecture or version is not specified, null will be set instead.
     *
     * @throws InvalidModuleQueryException if the string contains an invalid architecture name
     *                                     or an invalid version.
     */
    @Nonnull
    public static ModuleQuery fromString(String param) throws InvalidModuleQueryException {
        @Nullable Architecture architecture = null;
        @Nullable Version version = null;

        // A null string is treated as empty. It then fails with moduleNameAbsent instead of a
        // NullPointerException.
        String p = (param == null) ? "" : param;

        int i;

        // The architecture is split off at the last colon, then the version at the last "@" of the
        // rest. For "a@b@c:d" this gives architecture "d", version "c" and name "a@b". A name may
        // contain "@" but never ":".
        i = p.lastIndexOf(":");
        if (i != -1) {
            // A trailing colon passes an empty string here. A null result becomes invalidArch.
            architecture = Architecture.findByName(p.substring(i + 1));
            if (architecture == null) {
                throw new InvalidModuleQueryException(IMessagesList.Messages.invalidArch());
            }
            p = p.substring(0, i);
        }

        i = p.lastIndexOf("@");
        if (i != -1) {
            try {
                version = Version.valueOf(p.substring(i + 1));
            } catch (VersionFormatException ex) {
                // The VersionFormatException is kept as the cause, so the parse detail is not
                // lost.
                throw new InvalidModuleQueryException(IMessagesList.Messages.invalidVersion(), ex);
            }
            p = p.substring(0, i);
        }


        @Nonnull String name = p;
        if (name.isEmpty()) {
            throw new InvalidModuleQueryException(IMessagesList.Messages.moduleNameAbsent());
        }

        // This syntax never sets a registry type, so it stays null, meaning the default registry.
        return forName(name).withVersion(version).forArchitecture(architecture);
    }

    private ModuleQuery(String name) {
        this.name = name;
    }

    /**
     * Specifies a version to be exactly matched.
     * <p>Pass {@code null} to use default latest version.
     */
    @Nonnull
    public ModuleQuery withVersion(@Nullable Version version) {
        this.version = version;
        return this;
    }

    /**
     * Specifies an architecture to be exactly matched.
     * <p>Pass {@code null} to match any of the available architectures.
     */
    @Nonnull
    public ModuleQuery forArchitecture(@Nullable Architecture architecture) {
        this.architecture = architecture;
        return this;
    }

    /**
     * Specifies a registry type in which the module should be looked up.
     * <p>Pass {@code null} to use default registry.
     */
    @Nonnull
    public ModuleQuery inRegistry(@Nullable CommandRegistryType registryType) {
        this.registryType = registryType;
        return this;
    }

    /**
     * Creates a copy of this query.
     */
    @Nonnull
    public ModuleQuery copy() {
        // Builds a new query with the same four field values. The values themselves are shared,
        // not cloned.
        return forName(name)
            .withVersion(version)
            .forArchitecture(architecture)
            .inRegistry(registryType)
            ;
    }

    /**
     * Exact name to match.
     */
    @Nonnull
    public String getName() {
        return name;
    }

    /**
     * Exact version to match.
     */
    @Nullable
    public Version getVersion() {
        return version;
    }

    /**
     * Exact architecture to match.
     * {@code null} means any of the available architectures.
     */
    @Nullable
    public Architecture getArchitecture() {
        return architecture;
    }

    /**
     * A type of the registry to find the module in.
     * <p>
     * {@code null} means to use default registry.
     */
    @Nullable
    public CommandRegistryType getRegistryType() {
        return registryType;
    }

    @SuppressWarnings("checkstyle:NeedBraces")
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) { return true; }
        if ((o == null) || (getClass() != o.getClass())) { return false; }
        ModuleQuery that = (ModuleQuery) o;
        return Objects.equals(name, that.name)
            && Objects.equals(version, that.version)
            && (architecture == that.architecture)
            && Objects.equals(registryType, that.registryType)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes the fields compared in equals(). They are mutable, so a query used as a hash key
        // must not be changed afterwards.
        return Objects.hash(name, version, architecture, registryType);
    }

    @Localizable
    interface IMessagesList {
        /**
         * One shared message instance, created when the interface is initialized.
         */
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("The architecture is not supported or not specified.")
        String invalidArch();

        @DefaultString("The version is invalid or not specified.")
        String invalidVersion();

        @DefaultString(
            "The module name is required."
            + " Syntax: <module name>[@<version>][:<architecure>]"
        )
        String moduleNameAbsent();
    }
}
