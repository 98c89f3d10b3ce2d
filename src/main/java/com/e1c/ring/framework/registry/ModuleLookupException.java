package com.e1c.ring.framework.registry;

/**
 * Base class for exceptions thrown when looking for a module.
 */
public abstract class ModuleLookupException extends CommandRegistryException {
    /**
     * Protected, so only subclasses are created. Each subclass names one kind of lookup failure.
     */
    protected ModuleLookupException(String message) {
        super(message);
    }
}
