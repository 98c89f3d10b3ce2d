/*
 * Checks that module contexts, each built from a module id and a boolean flag, are equal exactly
 * when the test expects: ids that differ only in the letter case of the name give equal contexts
 * with equal hash codes, while a different flag or a different registry type gives unequal
 * contexts.
 */
package com.e1c.ring.framework.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.e1c.chassis.gears.env.Architecture;
import com.e1c.ring.framework.registry.CommandRegistryType;
import com.e1c.ring.framework.registry.ModuleId;
import com.e1c.ring.framework.registry.Version;

import org.junit.jupiter.api.Test;

class ModuleContextTest {
	@Test
	void comparesContexts() {
		// Lower-case name here; the next id uses "EDT" and matches in every other part, so the
		// equality checks below rest on the name being compared without regard to case.
		ModuleId id = new ModuleId("edt", Version.valueOf("2021.1.5"), Architecture.X86_64, CommandRegistryType.CENTRAL);
		ModuleId sameId = new ModuleId("EDT", Version.valueOf("2021.1.5"), Architecture.X86_64,
				CommandRegistryType.CENTRAL);

		assertEquals(new ModuleContext(id, true), new ModuleContext(sameId, true));
		assertEquals(new ModuleContext(id, true).hashCode(), new ModuleContext(sameId, true).hashCode());
		// Same id, but the flag goes from true to false, so the flag takes part in equality.
		assertNotEquals(new ModuleContext(id, true), new ModuleContext(id, false));
		// Only the registry type differs here (USER instead of CENTRAL), which is enough to make
		// the contexts unequal.
		assertNotEquals(new ModuleContext(id, true), new ModuleContext(
				new ModuleId("edt", Version.valueOf("2021.1.5"), Architecture.X86_64, CommandRegistryType.USER), true));
	}
}
