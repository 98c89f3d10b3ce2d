package com.e1c.ring.framework.registry;

/**
 * A module with the specified name was not found. Either it wasn't registered or was unregistered.
 */
public final class ModuleNotRegisteredException extends ModuleLookupException {
    /**
     * Thrown when no module with the name exists, not just a missing version.
     */
    public ModuleNotRegisteredException(String message) {
        super(message);
    }
}
