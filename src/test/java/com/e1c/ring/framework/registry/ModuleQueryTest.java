/*
 * Checks ModuleQuery: parsing of name[@version][:architecture] strings, the builder chain, copy
 * with inRegistry, and the exact messages and causes of refused queries.
 */
package com.e1c.ring.framework.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.chassis.gears.env.Architecture;

import java.util.List;

import org.junit.jupiter.api.Test;

class ModuleQueryTest {
    @Test
    void parsesQuery() {
        ModuleQuery query = ModuleQuery.fromString("edt@2021.1.5:x86_64");
        assertEquals("edt", query.getName());
        assertEquals("2021.1.5", query.getVersion().toString());
        assertSame(Architecture.X86_64, query.getArchitecture());
        // The string form has no registry part, so the registry type stays null until inRegistry
        // sets it.
        assertNull(query.getRegistryType());

        ModuleQuery built = ModuleQuery.forName("edt")
            .withVersion(Version.valueOf("2021.1.5"))
            .forArchitecture(Architecture.X86_64);
        // The builder chain gives a query equal to the parsed one, with an equal hash code.
        assertEquals(built, query);
        assertEquals(built.hashCode(), query.hashCode());

        ModuleQuery user = query.copy().inRegistry(CommandRegistryType.USER);
        assertSame(CommandRegistryType.USER, user.getRegistryType());
        // query still compares unequal to user, so inRegistry on the copy left query without a
        // registry type.
        assertNotEquals(query, user);
        assertEquals(user, user.copy());
    }

    @Test
    void leavesOutOptionalParts() {
        // Version and architecture can each be left out on its own.
        ModuleQuery nameOnly = ModuleQuery.fromString("edt");
        assertNull(nameOnly.getVersion());
        assertNull(nameOnly.getArchitecture());
        assertNull(ModuleQuery.fromString("edt:x86").getVersion());
        assertNull(ModuleQuery.fromString("edt@8.3.18.1208").getArchitecture());
    }

    @Test
    void refusesBadQueries() {
        // "arm" is not among the architecture names, which are x86 and x86_64.
        assertEquals("The architecture is not supported or not specified.",
            assertThrows(InvalidModuleQueryException.class, () -> ModuleQuery.fromString("edt@1.0:arm")).getMessage());
        // "1.x" fails the digit pattern in Version.valueOf; "99999999999" passes it but is too big
        // for an int, so Integer.parseInt throws and Version turns that into
        // VersionFormatException. Either way the query exception carries that exception as its
        // cause.
        for (String query : List.of("edt@1.x", "edt@99999999999")) {
            InvalidModuleQueryException ex =
                assertThrows(InvalidModuleQueryException.class, () -> ModuleQuery.fromString(query));
            assertEquals("The version is invalid or not specified.", ex.getMessage());
            assertInstanceOf(VersionFormatException.class, ex.getCause());
        }
        // A query with nothing before "@" has no module name and is refused.
        assertEquals("The module name is required. Syntax: <module name>[@<version>][:<architecure>]",
            assertThrows(InvalidModuleQueryException.class, () -> ModuleQuery.fromString("@1.0")).getMessage());
    }
}
