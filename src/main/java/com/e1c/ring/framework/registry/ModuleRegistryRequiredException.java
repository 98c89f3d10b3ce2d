package com.e1c.ring.framework.registry;

/**
 * A name of a registry must be specified in the query. The default registry is not allowed for this command.
 */
public final class ModuleRegistryRequiredException extends ModuleLookupException {
    /**
     * For commands that reject a null registry type, meaning the default registry.
     */
    public ModuleRegistryRequiredException(String message) {
        super(message);
    }
}
