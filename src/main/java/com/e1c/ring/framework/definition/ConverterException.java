package com.e1c.ring.framework.definition;

/**
 * Generic exception for all the problems that could occur during conversion of the command line parameter into an
 * object field.
 *
 * @see IParameterConverter
 */
public final class ConverterException extends RuntimeException
{
    /**
     * Instantiates a new exception with a custom message.
     *
     * @param message Custom message.
     * @throws IllegalArgumentException if the {@code message} parameter is empty or null.
     */
    public ConverterException(final String message)
    {
        // The check runs inside the super call because a constructor must call super first; a null
        // or empty message fails with IllegalArgumentException before the exception exists.
        super(assumeNotBlank(message));
    }

    /**
     * Instantiates a new exception with a custom message and cause.
     *
     * @param message Custom message.
     * @param cause   Cause.
     * @throws IllegalArgumentException if the {@code message} parameter is empty or null.
     */
    public ConverterException(final String message, final Throwable cause)
    {
        // The message rule is the same as the one-argument form; the cause is passed on as given.
        super(assumeNotBlank(message), cause);
    }

    /**
     * Checks that input string is not empty.
     *
     * @param in Input string.
     * @return Input string.
     * @throws IllegalArgumentException if the {@code message} parameter is empty or null.
     */
    private static String assumeNotBlank(final String in)
    {
        // Only null and zero length are rejected; a whitespace-only message such as "   " passes.
        if (in == null || in.isEmpty())
        {
            throw new IllegalArgumentException("message must not be null or empty");
        }
        return in;
    }
}
