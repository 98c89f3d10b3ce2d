// Stand-in for 1C's com.e1c.g5i18n library: gives every message in its default text.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;

/**
 * Creates the implementations of {@link Localizable} interfaces.
 */
public final class LocalizableFactory
{
    private LocalizableFactory()
    {
    }

    /**
     * Creates an implementation of the interface whose every method gives its {@link DefaultString} text with the
     * call's arguments put in its {0}, {1}... places.
     *
     * @param <T> Interface type.
     * @param messages Interface.
     * @return Implementation.
     */
    public static <T> T create(Class<T> messages)
    {
        Object proxy = Proxy.newProxyInstance(messages.getClassLoader(), new Class<?>[] { messages },
            (self, method, args) -> {
                // Always the default text; this stub reads no translations.
                String text = method.getAnnotation(DefaultString.class).value();
                for (int i = 0; args != null && i < args.length; i++)
                {
                    text = text.replace("{" + i + "}", String.valueOf(args[i]));
                }
                return text;
            });
        return messages.cast(proxy);
    }
}
