package com.e1c.ring.framework.registry;

/**
 * A module with the specified version and/or architecture is not registered.
 */
public final class ModuleVersionNotRegisteredException extends ModuleLookupException {
    /**
     * The name is registered, but no entry matches the requested version or architecture.
     */
    public ModuleVersionNotRegisteredException(String message) {
        super(message);
    }
}
