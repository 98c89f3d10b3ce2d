package com.e1c.ring.framework.registry;

/**
 * Exception which is thrown to indicate that a component instance name is invalid.
 */
public final class InvalidInstanceNameException extends IllegalArgumentException
{
    /**
     * Instantiates a new instance of the exception.
     *
     * @param s a detailed message.
     */
    public InvalidInstanceNameException(final String s)
    {
        // As a subclass of IllegalArgumentException, this is unchecked, and any catch of
        // IllegalArgumentException also catches it.
        super(s);
    }

    /**
     * Instantiates a new instance of the exception.
     *
     * @param message a detailed message.
     * @param cause   the cause.
     */
    public InvalidInstanceNameException(final String message, final Throwable cause)
    {
        // The cause is kept for chaining; the message is not checked here.
        super(message, cause);
    }
}
