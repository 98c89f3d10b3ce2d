package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Localizable messages used by converters.
 */
public final class ConverterMessages
{
    /**
     * Gets messages for the byte size converter. Format: <value><optional space><sizeUnit> where the permissible unit of
     * measurement B, KB, MB, GB, for example: "1KB", "3 GB".
     *
     * @return Message.
     */
    public static @Nonnull String byteSizeFormat()
    {
        // The text comes from the IMessagesList proxy, so the wording that callers see lives in
        // its DefaultString, not in this Javadoc.
        return IMessagesList.Messages.byteSizeFormat();
    }

    /**
     * Gets messages for the duration converter. Format: "<value><optional space><TimeUnit>", where TimeUnit can be one
     * of the following: for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for second:
     * s, sec, second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for microsecond: mcs, micros,
     * microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, nanoseconds. Examples: 2 days, 1h, 10s.
     *
     * @return Message.
     */
    public static @Nonnull String durationFormat()
    {
        return IMessagesList.Messages.durationFormat();
    }

    /**
     * Gets messages for the timescale converter. Format: "<value><optional space><TimeUnit>", where TimeUnit can be one
     * of the following: for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for second:
     * s, sec, second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for microsecond: mcs, micros,
     * microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, nanoseconds. Examples: 2 days, 1h, 10s.
     *
     * @return Message.
     */
    public static @Nonnull String timescaleFormat()
    {
        return IMessagesList.Messages.timescaleFormat();
    }

    /**
     * Static access only; no instances.
     */
    private ConverterMessages()
    {
    }

    /**
     * Package-private, so code outside this package reaches the messages only through the static
     * getters.
     */
    @Localizable
    interface IMessagesList
    {
        /**
         * One proxy is created when the interface is first initialized and all three getters share
         * it.
         */
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        /**
         * These strings have no {0}-style placeholders, so the methods take no arguments.
         */
        @DefaultString("Byte size format: <value><optional space><sizeUnit> where the permissible unit of measurement "
                + "B, KB, MB, GB, for example: \"1KB\", \"3 GB\".")
        String byteSizeFormat();

        @DefaultString("Duration format: \"<value><optional space><TimeUnit>\", where TimeUnit can be one of the "
                + "following: for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for "
                + "second: s, sec, second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for "
                + "microsecond: mcs, micros, microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, "
                + "nanoseconds. Examples: 2 days, 1h, 10s.")
        String durationFormat();

        /**
         * This default text matches durationFormat word for word, including its "Duration format:"
         * prefix. The two are separate copies, so changing one leaves the other as it is.
         */
        @DefaultString("Duration format: \"<value><optional space><TimeUnit>\", where TimeUnit can be one of the "
                + "following: for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for "
                + "second: s, sec, second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for "
                + "microsecond: mcs, micros, microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, "
                + "nanoseconds. Examples: 2 days, 1h, 10s.")
        String timescaleFormat();
    }
}
