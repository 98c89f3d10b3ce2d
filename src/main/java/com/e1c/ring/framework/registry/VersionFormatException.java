package com.e1c.ring.framework.registry;

/**
 * Cannot parse {@link Version} value from the specified string.
 */
public final class VersionFormatException extends IllegalArgumentException {
    /**
     * Unchecked. ModuleQuery.fromString wraps it in InvalidModuleQueryException.
     */
    public VersionFormatException(String message) {
        super(message);
    }
}
