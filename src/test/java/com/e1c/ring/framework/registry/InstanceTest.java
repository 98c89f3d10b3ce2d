/*
 * Checks Instance: the name is read back in lower case, the root is kept as a Path whether it was
 * given as a string or a Path, and instances built from differently cased names with string and
 * Path roots are equal. The checks also fix the exact messages for an empty name, special
 * characters, whitespace, an empty root and a relative root.
 */
package com.e1c.ring.framework.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class InstanceTest
{
    @Test
    void describesInstance()
    {
        Instance instance = new Instance("1c:ent", "Main", "/srv/main");
        // "Main" is read back as "main".
        assertEquals("main", instance.getName());
        assertEquals(Paths.get("/srv/main"), instance.getRoot());
        assertEquals(instance, new Instance("1c:ent", "main", Paths.get("/srv/main")));
    }

    @Test
    void refusesBadNames()
    {
        // Each check compares the full message text, so the wording of these exceptions is part of
        // what the test fixes.
        assertEquals("Component instance name must not be empty.",
                assertThrows(InvalidInstanceNameException.class, () -> new Instance("1c:ent", "", "/srv"))
                        .getMessage());
        assertEquals("Invalid component instance name: \"a/b\". An instance name cannot contain special characters.",
                assertThrows(InvalidInstanceNameException.class, () -> new Instance("1c:ent", "a/b", "/srv"))
                        .getMessage());
        assertEquals("Invalid component instance name: \"a b\". An instance name cannot contain whitespaces.",
                assertThrows(InvalidInstanceNameException.class, () -> new Instance("1c:ent", "a b", "/srv"))
                        .getMessage());
    }

    @Test
    void refusesBadRoots()
    {
        // Empty and relative roots give the same message shape, with the given text placed between
        // "directory" and "for".
        assertEquals("Invalid component instance directory  for instance \"a\".",
                assertThrows(InvalidInstanceRootException.class, () -> new Instance("1c:ent", "a", ""))
                        .getMessage());
        assertEquals("Invalid component instance directory rel for instance \"a\".",
                assertThrows(InvalidInstanceRootException.class, () -> new Instance("1c:ent", "a", "rel"))
                        .getMessage());
        // A relative Path gives the same message as its string form.
        assertEquals("Invalid component instance directory rel for instance \"a\".",
                assertThrows(InvalidInstanceRootException.class, () -> new Instance("1c:ent", "a", Paths.get("rel")))
                        .getMessage());
    }
}
