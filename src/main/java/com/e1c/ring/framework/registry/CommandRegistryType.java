package com.e1c.ring.framework.registry;

/**
 * Contains command registry type.
 */
public enum CommandRegistryType
{
    /**
     * Central registry.
     */
    CENTRAL,
    /**
     * User local registry.
     */
    USER
}
