package com.e1c.ring.framework.definition;

/**
 * Constants that identifies converter properties that are available to be used with {@link ConverterProperty} and
 * {@link ConverterPropertiesBag} annotations.
 */
public final class ConverterProperties
{
    /**
     * Holder for key constants only; no instances.
     */
    private ConverterProperties()
    {
    }

    /**
     * Collection of constants to use with Date<->DateTime types and their converters.
     *
     * @see IParameterConverter
     * @see ConverterProperties
     */
    public static final class DateTime
    {
        /**
         * Date time format. Supports standard Java patterns (see {@link java.time.format.DateTimeFormatter}).
         */
        public static final String FORMAT = "format";

        /**
         * Nested holders group the keys by target type. Each holder has no instances.
         */
        private DateTime()
        {
        }
    }

    /**
     * Collection of constants to use with Duration/java.time.Duration<->long types and their converters.
     *
     * @see IParameterConverter
     * @see ConverterProperties
     */
    public static final class Duration
    {
        /**
         * Value of the {@link #FORMAT} property specifying that the input duration format is ISO 8601.
         */
        public static final String FORMAT_ISO = "ISO";
        /**
         * Value of the {@link #FORMAT} property specifying that the input duration format is similar to the one used in
         * the 1C platform.
         */
        public static final String FORMAT_1C = "1C";
        /**
         * Duration format.
         * <ul>
         *     <li>{@link #FORMAT_ISO} - value must be in the ISO 8601 format as parsed by {@link java.time.Duration#parse(CharSequence)}.</li>
         *     <li>{@link #FORMAT_1C} - value must consist of 1 to 4 parts in any order, separated by an optional
         *     whitespace: days (d), hours (h), minutes (m) and seconds (s). For example: 1d 2h, 1s.</li>
         * </ul>
         */
        public static final String FORMAT = "format";

        /**
         * Duration.FORMAT and DateTime.FORMAT share the key string "format". The key alone does
         * not tell them apart; which meaning applies depends on the converter that reads it.
         */
        private Duration()
        {
        }
    }
}
