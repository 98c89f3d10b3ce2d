package com.e1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

/**
 * Contains an abstract library instance.
 */
public final class Instance
{
    private final String component;
    private final String name;
    private final Path root;

    /**
     * Instantiates a new object.
     *
     * @param component Instance type.
     * @param name      Instance name.
     * @param root      Instance directory.
     */
    public Instance(final String component, final String name, final Path root)
    {
        if (component == null || component.isEmpty())
        {
            throw new IllegalArgumentException("component must not be null or empty");
        }
        // The name is checked before the root because checkInstanceRoot itself rejects a null or
        // empty name with a plain IllegalArgumentException. Checking the name first yields
        // InvalidInstanceNameException instead.
        InstanceChecks.checkInstanceName(name);
        InstanceChecks.checkInstanceRoot(name, root);
        this.component = component;
        // The name is lower-cased with the default locale, so "Dev" and "dev" produce equal
        // instances. The component keeps its case.
        this.name = name.toLowerCase();
        this.root = root;
    }

    /**
     * Instantiates a new object.
     *
     * @param component Instance type.
     * @param name      Instance name.
     * @param root      Instance directory.
     */
    public Instance(final String component, final String name, final String root)
    {
        if (component == null || component.isEmpty())
        {
            throw new IllegalArgumentException("component must not be null or empty");
        }
        InstanceChecks.checkInstanceName(name);
        InstanceChecks.checkInstanceRoot(name, root);
        this.component = component;
        this.name = name.toLowerCase();
        // Reached only after checkInstanceRoot has confirmed that the string is non-empty and
        // parses to an absolute path.
        this.root = Paths.get(root);
    }

    /**
     * Gets instance component.
     *
     * @return Value.
     */
    public @Nonnull String getComponent()
    {
        return component;
    }

    /**
     * Gets instance name.
     *
     * @return Value.
     */
    public @Nonnull String getName()
    {
        return name;
    }

    /**
     * Gets instance root.
     *
     * @return Value.
     */
    public @Nonnull Path getRoot()
    {
        return root;
    }

    @Override
    public boolean equals(final @Nullable Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final Instance instance = (Instance) o;
        // Compares the lower-cased name, the component with its case intact, and the root as a
        // Path rather than as text.
        return Objects.equals(component, instance.component) &&
                Objects.equals(name, instance.name) &&
                Objects.equals(root, instance.root);
    }

    @Override
    public int hashCode()
    {
        // Uses the same three fields as equals, so equal instances hash alike.
        return Objects.hash(component, name, root);
    }
}
