/*
 * Exercises how a Ring module describes itself: an AbstractRingModule subclass fills itself in
 * configure(), naming its target with forSystem or forApplication, adding top-level commands and
 * building a tree of subsystems through a builder in which each done() returns to the enclosing
 * level. The refusal checks expect construction of the module itself to throw, so configure runs
 * while the module is built. Further tests cover hiding and showing, the identity rules for
 * commands that need a subsystem id, and subsystems made directly through AbstractSubsystem
 * constructors and attached later.
 */
package com.e1c.ring.framework.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class RingModuleTest {
	/** Простая команда модуля. */
	static class Hello implements ICommand<String> {
		@Override
		public String getDescription() {
			return "says hello";
		}

		@Override
		public String getParameterDescription(String name) {
			return null;
		}

		@Override
		public Optional<String> execute() {
			return Optional.of("hello");
		}
	}

	/** Подсистема, созданная вне построителя. */
	static class Sub extends AbstractSubsystem {
		Sub(String name) {
			super(name);
		}

		/**
		 * Attaches the new subsystem to the given parent, as the later getParent checks show.
		 */
		Sub(AbstractSubsystem parent, String name) {
			super(parent, name);
		}
	}

	/** Модуль без описания. */
	abstract static class Module extends AbstractRingModule {
		@Override
		public String getShortDescription() {
			return "tools";
		}
	}

	/** Модуль приложения с подсистемами. */
	static class ToolsModule extends Module {
		@Override
		protected void configure() {
			// The second argument supplies the application name; the test expects
			// getApplicationName to return "8.3.18" from it.
			forApplication("1c:ent", () -> "8.3.18");
			addCommand("version", Hello.class);
			// "infobase" gets identity "ib", so its idcommand "create" is marked as needing an id;
			// the nested "config" gets its own identity "cfg" before adding "load".
			subsystem("infobase")
					.identity("ib")
					.help(() -> "infobase name")
					.command("list", Hello.class)
					.idcommand("create", Hello.class)
					.subsystem("config")
						.identity("cfg")
						.idcommand("load", Hello.class)
						.done()
					.done();
		}
	}

	@Test
	void describesModule() {
		IModule module = new ToolsModule();
		assertEquals(List.of("version"), List.copyOf(module.getCommands().keySet()));
		assertSame(Hello.class, module.getCommand("version"));
		assertNull(module.getCommand("missing"));
		assertFalse(module.getCommandSettings("version").isHidden());
		assertEquals(List.of("infobase"), List.copyOf(module.getSubsystems().keySet()));

		ISubsystem infobase = module.getSubsystem("infobase");
		assertEquals("infobase name", infobase.getHelp().getIdParamDescription());
		// getSubsystem takes a path of names either as varargs or as a list, and an unknown step
		// gives null rather than an exception.
		ISubsystem config = module.getSubsystem("infobase", "config");
		assertSame(infobase, config.getParent());
		assertSame(config, module.getSubsystem(List.of("infobase", "config")));
		assertNull(module.getSubsystem("infobase", "missing"));

		// Both subsystems here have commands; in the next test a system module whose only
		// subsystem is empty is reported incomplete.
		assertFalse(module.isIncomplete());
		assertTrue(module.isApplicationModule());
		assertEquals("1c:ent", module.getApplicationType());
		assertEquals("8.3.18", module.getApplicationName());
		// Module defines only the short description, and the test expects the detailed description
		// to equal it.
		assertEquals("tools", module.getDetailedDescription());
	}

	@Test
	void systemModuleWithEmptySubsystemIsIncomplete() {
		IModule module = new Module() {
			@Override
			protected void configure() {
				forSystem();
				subsystem("empty").done();
			}
		};
		assertFalse(module.isApplicationModule());
		assertNull(module.getApplicationType());
		assertNull(module.getApplicationName());
		assertTrue(module.isIncomplete());
	}

	@Test
	void refusesBadDescriptions() {
		// Each case below must fail while the module is being built: no target named, both targets
		// named, command called on what the top-level done() returns, and blank command names at
		// module and subsystem level.
		assertThrows(IllegalStateException.class, () -> new Module() {
			@Override
			protected void configure() {
			}
		});
		assertThrows(IllegalStateException.class, () -> new Module() {
			@Override
			protected void configure() {
				forSystem();
				forApplication("1c:ent", () -> "8.3.18");
			}
		});
		assertThrows(IllegalStateException.class, () -> new Module() {
			@Override
			protected void configure() {
				forSystem();
				subsystem("infobase").command("list", Hello.class).done().command("create", Hello.class);
			}
		});
		assertThrows(IllegalArgumentException.class, () -> new Module() {
			@Override
			protected void configure() {
				forSystem();
				addCommand(" ", Hello.class);
			}
		});
		assertThrows(IllegalArgumentException.class, () -> new Module() {
			@Override
			protected void configure() {
				forSystem();
				subsystem("infobase").command(" ", Hello.class);
			}
		});
	}

	@Test
	void marksCommandsThatNeedId() {
		IModule module = new ToolsModule();
		ISubsystem infobase = module.getSubsystem("infobase");
		ISubsystem config = module.getSubsystem("infobase", "config");
		assertTrue(infobase.getCommandSettings("create").isSubsystemIdRequired());
		assertFalse(infobase.getCommandSettings("list").isSubsystemIdRequired());
		// The list runs from the outer subsystem down to config itself, and both of them have
		// identities.
		assertEquals(List.of(infobase, config), config.getIdDependentSystems());
	}

	@Test
	void refusesIdCommandsWithoutIdentity() {
		Sub root = new Sub("root");
		// root has no identity and no parent, so it cannot take an id command.
		assertThrows(IllegalStateException.class, () -> root.addIdCommand("create", Hello.class));

		Sub child = new Sub(root, "child");
		child.setIdentity("name");
		// child has its own identity, so the id command is accepted.
		child.addIdCommand("create", Hello.class);
		// Clearing child's identity is refused while child holds an id command and root still has
		// no identity.
		assertThrows(IllegalStateException.class, () -> child.setIdentity(null));

		root.setIdentity("id");
		// Once root has an identity, child may drop its own; getIdParam then reports null, because
		// it shows only the subsystem's own identity and not its parent's.
		child.setIdentity(null);
		assertNull(child.getIdParam());

		root.addIdCommand("load", Hello.class);
		// Blank identities are refused for root, which now holds an id command, and the value
		// stays "id".
		assertThrows(IllegalStateException.class, () -> root.setIdentity(""));
		assertThrows(IllegalStateException.class, () -> root.setIdentity("  "));
		assertEquals("id", root.getIdParam());

		Sub parent = new Sub("parent");
		parent.setIdentity("id");
		new Sub(parent, "kid").addIdCommand("run", Hello.class);
		// parent cannot drop its identity while its child holds an id command and has no identity
		// of its own.
		assertThrows(IllegalStateException.class, () -> parent.setIdentity(null));
		assertEquals("id", parent.getIdParam());
	}

	@Test
	void hidesAndShows() {
		Module module = new Module() {
			@Override
			protected void configure() {
				forSystem();
				addCommand("version", Hello.class);
				// Calls apply in order and the last one wins: "shown" ends visible, "a" ends
				// hidden and "b" ends visible.
				subsystem("shown").hide().show()
						.command("a", Hello.class).command("b", Hello.class)
						.hideCommand("a").hideCommand("b").showCommand("b")
						.done();
				subsystem("hidden").hide()
						.command("c", Hello.class).hideCommand("c")
						.subsystem("nested").command("d", Hello.class).done()
						.done();
			}
		};
		ISubsystem shown = module.getSubsystem("shown");
		assertFalse(shown.isHidden());
		assertTrue(shown.getCommandSettings("a").isHidden());
		assertFalse(shown.getCommandSettings("b").isHidden());
		assertTrue(shown.hasVisibleCommands());
		ISubsystem hidden = module.getSubsystem("hidden");
		assertTrue(hidden.isHidden());
		// The test expects false even though "nested" has a visible command "d".
		assertFalse(hidden.hasVisibleCommands());

		// Module-level hideCommand and showCommand still change settings after configure has run.
		module.hideCommand("version");
		assertTrue(module.getCommandSettings("version").isHidden());
		module.showCommand("version");
		assertFalse(module.getCommandSettings("version").isHidden());

		// hideSubsystem and showSubsystem take the subsystem's path from the module's top level.
		module.hideSubsystem("hidden", "nested");
		assertTrue(module.getSubsystem("hidden", "nested").isHidden());
		module.showSubsystem("hidden", "nested");
		assertFalse(module.getSubsystem("hidden", "nested").isHidden());
	}

	@Test
	void refusesToHideUnknownCommandsAndSubsystems() {
		Module module = new ToolsModule();
		// Unknown names raise IllegalArgumentException on modules and on bare subsystems alike.
		assertThrows(IllegalArgumentException.class, () -> module.hideCommand("missing"));
		assertThrows(IllegalArgumentException.class, () -> module.showSubsystem("infobase", "missing"));
		assertThrows(IllegalArgumentException.class, () -> new Sub("root").hideCommand("missing"));
	}

	@Test
	void addsSubsystemsMadeOutsideBuilder() {
		Sub tools = new Sub("tools");
		// A subsystem made without the builder starts with the shared ISubsystemHelp.EMPTY.
		assertSame(ISubsystemHelp.EMPTY, tools.getHelp());
		ISubsystemHelp help = () -> "tool name";
		tools.setHelp(help);
		assertSame(help, tools.getHelp());
		tools.setIdentity("tool");
		tools.addCommand("list", Hello.class);
		tools.addCommand("stale", Hello.class);
		tools.addIdCommand("run", Hello.class);
		// "stale" is removed, so the command list later reads list, run in the order they were
		// added.
		tools.removeCommand("stale");

		Sub nested = new Sub(tools, "nested");
		assertSame(tools, nested.getParent());
		// Removing a subsystem by name or by instance detaches it, and its parent becomes null.
		tools.removeSubsystem("nested");
		assertNull(nested.getParent());
		Sub other = new Sub("other");
		tools.addSubsystem(other);
		assertSame(tools, other.getParent());
		tools.removeSubsystem(other);
		assertNull(other.getParent());

		IModule module = new Module() {
			@Override
			protected void configure() {
				forSystem();
				// The ready-made subsystem is attached as it is, so the module returns the same
				// instance.
				addSubsystem(tools);
			}
		};
		assertSame(tools, module.getSubsystem("tools"));
		assertEquals(List.of("list", "run"), List.copyOf(tools.getCommands().keySet()));
		assertTrue(tools.getCommandSettings("run").isSubsystemIdRequired());
		assertTrue(tools.getSubsystems().isEmpty());
	}
}
