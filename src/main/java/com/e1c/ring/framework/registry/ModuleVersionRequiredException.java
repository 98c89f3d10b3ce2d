package com.e1c.ring.framework.registry;

/**
 * Module version must be specified in the query. The latest version is not allowed for this command.
 */
public final class ModuleVersionRequiredException extends ModuleLookupException {
    /**
     * For commands that reject a null version, meaning the latest version.
     */
    public ModuleVersionRequiredException(String message) {
        super(message);
    }
}
