package com.e1c.ring.framework.registry;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

/**
 * Component instance name checks.
 */
public final class InstanceChecks
{
    /**
     * Set.of gives an immutable set. Characters such as '.', '-' and '_' are not listed and
     * therefore pass.
     */
    private static final Set<Character> INVALID_CHARS = Set.of(
            '/', '|', '\\',
            '(', ')', '[', ']', '{', '}', '<', '>',
            '`', '~', '!', '#', '$', '%', '^', '&', '*', '\'', ':', ';'
    );

    /**
     * Checks instance name - that it is not empty (by default) and with a set of invalid characters.
     *
     * @param instanceName Component instance name.
     * @throws InvalidInstanceNameException if name is not valid.
     */
    public static void checkInstanceName(final String instanceName) throws InvalidInstanceNameException
    {
        // Emptiness is tested first, so null and "" get the empty-name message rather than the
        // invalid-character one.
        if (instanceName == null || instanceName.isEmpty())
        {
            throw new InvalidInstanceNameException(IMessagesList.Messages.instanceNameIsEmpty());
        }
        // Special characters are checked before whitespace, so a name like "a b/c" reports the
        // special-character message.
        if (hasIvalidChars(instanceName))
        {
            throw new InvalidInstanceNameException(
                    IMessagesList.Messages.instanceNameContainsInvalidChar(instanceName)
            );
        }
        // Character.isWhitespace also matches tabs and line breaks, not just spaces.
        if (hasWhitespace(instanceName))
        {
            throw new InvalidInstanceNameException(
                    IMessagesList.Messages.instanceNameContainsWhitespace(instanceName)
            );
        }
    }

    /**
     * Checks instance root - that it is not null, not empty and, for unix systems, that it must start from "/" (by
     * default).
     *
     * @param instanceName Component instance name that serves as an identifier for diagnostic messages.
     * @param instanceRoot Component instance root directory.
     * @throws InvalidInstanceRootException if root is not valid.
     */
    public static void checkInstanceRoot(final String instanceName, final String instanceRoot)
            throws InvalidInstanceRootException
    {
        // A bad name here is a caller error, reported as IllegalArgumentException rather than
        // InvalidInstanceRootException.
        if (instanceName == null || instanceName.isEmpty())
        {
            throw new IllegalArgumentException("instanceName must not be null or empty");
        }
        // A null root is reported the same way as an empty one. The message then shows the root as
        // "null".
        if (instanceRoot == null || instanceRoot.isEmpty())
        {
            final String message = IMessagesList.Messages.invalidInstanceRoot(instanceName, instanceRoot);
            throw new InvalidInstanceRootException(message, instanceName, instanceRoot);
        }
        // Paths.get throws InvalidPathException for a string the platform cannot parse, and that
        // exception is not wrapped here.
        final Path root = Paths.get(instanceRoot);
        // isAbsolute is platform-dependent: "/opt/x" is absolute on Unix, while Windows needs a
        // drive or UNC form such as "C:\x".
        if (!root.isAbsolute())
        {
            final String message = IMessagesList.Messages.invalidInstanceRoot(instanceName, instanceRoot);
            throw new InvalidInstanceRootException(message, instanceName, instanceRoot);
        }
    }

    /**
     * Checks instance root - that it is absolute.
     *
     * @param instanceName Component instance name that serves as an identifier for diagnostic messages.
     * @param instanceRoot Component instance root directory.
     * @throws InvalidInstanceRootException if root is not valid.
     */
    public static void checkInstanceRoot(final String instanceName, final Path instanceRoot)
            throws InvalidInstanceRootException
    {
        if (instanceName == null || instanceName.isEmpty())
        {
            throw new IllegalArgumentException("instanceName must not be null or empty");
        }
        // This Path overload rejects a null root with IllegalArgumentException. The String
        // overload instead throws InvalidInstanceRootException.
        if (instanceRoot == null)
        {
            throw new IllegalArgumentException("instanceRoot must not be null");
        }
        if (!instanceRoot.isAbsolute())
        {
            final String message = IMessagesList.Messages.invalidInstanceRoot(
                    instanceName,
                    instanceRoot.toString()
            );
            throw new InvalidInstanceRootException(message, instanceName, instanceRoot.toString());
        }
    }

    /**
     * Static checks only; no instances.
     */
    private InstanceChecks()
    {
    }

    private static boolean hasIvalidChars(final String value)
    {
        // Scans one UTF-16 unit at a time. Every banned character is ASCII, so surrogate halves
        // never match.
        for (int i = 0; i < value.length(); i++)
        {
            final char c = value.charAt(i);
            if (INVALID_CHARS.contains(c))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean hasWhitespace(final String value)
    {
        return value.chars().anyMatch(Character::isWhitespace);
    }

    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Component instance name must not be empty.")
        String instanceNameIsEmpty();

        @DefaultString("Invalid component instance name: \"{0}\". An instance name cannot contain special characters.")
        String instanceNameContainsInvalidChar(String instanceName);

        @DefaultString("Invalid component instance name: \"{0}\". An instance name cannot contain whitespaces.")
        String instanceNameContainsWhitespace(String instanceName);

        /**
         * Arguments are passed as (name, root): {0} is the quoted name and {1} is the unquoted
         * root.
         */
        @DefaultString("Invalid component instance directory {1} for instance \"{0}\".")
        String invalidInstanceRoot(String instanceName, String instanceRoot);
    }
}
