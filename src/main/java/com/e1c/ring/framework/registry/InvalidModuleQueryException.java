package com.e1c.ring.framework.registry;

/**
 * Exception which is thrown to indicate that a command query is invalid.
 */
public final class InvalidModuleQueryException extends IllegalArgumentException
{
    /**
     * Instantiates a new instance of the exception.
     *
     * @param s a detailed message.
     */
    public InvalidModuleQueryException(final String s)
    {
        // As a subclass of IllegalArgumentException, this is unchecked and is caught by handlers
        // for that type.
        super(s);
    }

    /**
     * Instantiates a new instance of the exception.
     *
     * @param message a detailed message.
     * @param cause   the cause.
     */
    public InvalidModuleQueryException(final String message, final Throwable cause)
    {
        // The cause is kept for chaining; neither argument is checked here.
        super(message, cause);
    }
}
