/*
 * Declares a sample command whose fields carry each parameter annotation, then reads them back by
 * reflection the way a host would. The checks require these annotations to stay readable at
 * runtime, the class-level InstanceNotRequired to reach a subclass that declares nothing, and
 * repeated ConverterProperty annotations to come back grouped in a ConverterPropertiesBag
 * container in the order they were written.
 */
package com.e1c.ring.framework.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.ring.framework.definition.ConverterProperties.DateTime;
import com.e1c.ring.framework.registry.Instance;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ParameterAnnotationsTest
{
    /**
     * Parses the text with Long.valueOf and ignores the properties map; it does not override
     * getSupportedProperties, so the test expects the interface's own default to be empty.
     */
    static class SizeConverter implements IParameterConverter<Long>
    {
        @Override
        public Long convert(String value, Map<String, String> properties)
        {
            return Long.valueOf(value);
        }
    }

    /**
     * NightlyBackup declares no annotations, so isAnnotationPresent finds this one on it only if
     * InstanceNotRequired is an inherited annotation.
     */
    @InstanceNotRequired
    static class Backup implements ICommand<Void>
    {
        @PositionalParam(order = 1, helpAlias = "TARGET")
        String target;

        @NamedParam(name = "limit", required = true)
        @Converter(SizeConverter.class)
        Long limit;

        @ArrayParam(helpAlias = "FILES")
        List<String> files;

        @InstanceParam
        Instance instance;

        /**
         * Java stores two annotations of one repeatable type on one element inside their
         * container, which is why the test reads them through ConverterPropertiesBag and finds
         * FORMAT first and "zone" second.
         */
        @NamedParam(name = "at")
        @ConverterProperty(name = DateTime.FORMAT, value = "dd-MM-yyyy HH:mm")
        @ConverterProperty(name = "zone", value = "UTC")
        LocalDateTime at;

        @Override
        public String getDescription()
        {
            return "backs up an infobase";
        }

        @Override
        public String getParameterDescription(String name)
        {
            return null;
        }

        @Override
        public Optional<Void> execute()
        {
            return Optional.empty();
        }
    }

    /**
     * Empty subclass, used only to check that the class-level annotation reaches subclasses.
     */
    static class NightlyBackup extends Backup
    {
    }

    @Test
    void hostReadsMetadata() throws ReflectiveOperationException
    {
        assertTrue(NightlyBackup.class.isAnnotationPresent(InstanceNotRequired.class));

        // getDeclaredField sees only fields declared by the class itself, so the fields are looked
        // up on Backup, not on NightlyBackup.
        PositionalParam target = Backup.class.getDeclaredField("target").getAnnotation(PositionalParam.class);
        assertEquals(1, target.order());
        assertEquals("TARGET", target.helpAlias());

        NamedParam limit = Backup.class.getDeclaredField("limit").getAnnotation(NamedParam.class);
        assertEquals("limit", limit.name());
        assertTrue(limit.required());
        assertEquals(SizeConverter.class,
                Backup.class.getDeclaredField("limit").getAnnotation(Converter.class).value());
        assertTrue(new SizeConverter().getSupportedProperties().isEmpty());

        ArrayParam files = Backup.class.getDeclaredField("files").getAnnotation(ArrayParam.class);
        assertEquals("FILES", files.helpAlias());
        assertNotNull(Backup.class.getDeclaredField("instance").getAnnotation(InstanceParam.class));

        // With two ConverterProperty annotations on the field,
        // getAnnotation(ConverterProperty.class) would return null; the container annotation is
        // read instead.
        ConverterProperty[] properties =
                Backup.class.getDeclaredField("at").getAnnotation(ConverterPropertiesBag.class).value();
        assertEquals(2, properties.length);
        assertEquals(DateTime.FORMAT, properties[0].name());
        assertEquals("dd-MM-yyyy HH:mm", properties[0].value());
    }
}
