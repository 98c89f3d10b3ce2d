/*
 * Checks the default texts that ConverterMessages gives for byte sizes, durations and timescales
 * by their start and end.
 */
package com.e1c.ring.framework.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConverterMessagesTest
{
    @Test
    void givesDefaultTexts()
    {
        assertTrue(ConverterMessages.byteSizeFormat().startsWith("Byte size format: <value><optional space><sizeUnit>"));
        assertTrue(ConverterMessages.durationFormat().startsWith("Duration format: \"<value><optional space>"));
        assertTrue(ConverterMessages.durationFormat().endsWith("Examples: 2 days, 1h, 10s."));
        // The test expects the duration and timescale messages to give the same text.
        assertEquals(ConverterMessages.durationFormat(), ConverterMessages.timescaleFormat());
    }
}
