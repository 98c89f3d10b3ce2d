/*
 * Checks ModuleId: the name is lower-cased, toString writes name@version:architecture, and that
 * string parses back through ModuleQuery.fromString to the same parts. Equality and hash codes
 * include the registry type and ignore the name's case, while isSameIdentity ignores the registry
 * type but not the architecture.
 */
package com.e1c.ring.framework.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.chassis.gears.env.Architecture;

import org.junit.jupiter.api.Test;

class ModuleIdTest {
    @Test
    void identifiesModule() {
        ModuleId id = new ModuleId("EDT", Version.valueOf("2021.1.5"), Architecture.X86_64, CommandRegistryType.CENTRAL);
        assertEquals("edt", id.getName());
        assertEquals("edt@2021.1.5:x86_64", id.toString());

        ModuleQuery back = ModuleQuery.fromString(id.toString());
        assertEquals(id.getName(), back.getName());
        assertEquals(id.getVersion(), back.getVersion());
        // assertSame holds because the parsed architecture is the enum constant itself.
        assertSame(id.getArchitecture(), back.getArchitecture());
    }

    @Test
    void comparesIds() {
        Version version = Version.valueOf("2021.1.5");
        ModuleId central = new ModuleId("edt", version, Architecture.X86_64, CommandRegistryType.CENTRAL);
        ModuleId user = new ModuleId("EDT", version, Architecture.X86_64, CommandRegistryType.USER);

        ModuleId same = new ModuleId("Edt", Version.valueOf("2021.1.5"), Architecture.X86_64,
            CommandRegistryType.CENTRAL);
        assertEquals(central, same);
        assertEquals(central.hashCode(), same.hashCode());
        // central and user differ only in registry type and name case, so they are unequal here
        // yet count as the same identity below.
        assertNotEquals(central, user);
        assertTrue(central.isSameIdentity(user));
        // Only the architecture differs here (X86 instead of X86_64), which breaks the identity.
        assertFalse(central.isSameIdentity(new ModuleId("edt", version, Architecture.X86, CommandRegistryType.CENTRAL)));
    }
}
