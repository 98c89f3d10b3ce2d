package com.e1c.ring.framework.registry;

import com.e1c.annotations.Nullable;

/**
 * Failed to create a module instance.
 */
public final class ModuleInstantiationException extends RuntimeException {
    private final String name;
    private final String className;

    public ModuleInstantiationException(Throwable cause, String name, @Nullable Class<?> clazz) {
        super(cause);

        // This check can only run after super(cause). A null or empty name throws
        // IllegalArgumentException instead of producing this exception.
        if ((name == null) || name.isEmpty()) {
            throw new IllegalArgumentException("name must not be null or empty");
        }

        this.name = name;
        // A null class is recorded as the text "null", so getClassName() never returns null.
        this.className = clazz == null ? "null" : clazz.getName();
    }

    /**
     * The name of the module that we failed to instantiate.
     */
    public String getName() {
        return name;
    }

    /**
     * A class of the module that we failed to instantiate.
     */
    public String getClassName() {
        return className;
    }

    @Override
    public String toString() {
        return "ModuleInstantiationException{"
                + "name='" + name + '\''
                + ", className='" + className + '\''
                + '}';
    }
}
