/*
 * Shows both sides of a Ring module: a module author declares commands in configure, and a host
 * program reads them back. main builds InfobaseModule, prints its command tree through the
 * recursive print, and creates the "version" command class by reflection and runs it. It then
 * parses a module query from the first argument or from a built-in default. The three command
 * classes share TextCommand, whose execute returns the fixed text each one passes to its
 * constructor.
 */
package com.e1c.ring.example;

import com.e1c.ring.framework.definition.AbstractRingModule;
import com.e1c.ring.framework.definition.CommandSettings;
import com.e1c.ring.framework.definition.ICommand;
import com.e1c.ring.framework.definition.ICommandsContainer;
import com.e1c.ring.framework.definition.IModule;
import com.e1c.ring.framework.registry.InvalidModuleQueryException;
import com.e1c.ring.framework.registry.ModuleQuery;

import java.util.Optional;

/**
 * Пример: модуль Ring, описанный автором модуля, и то, как его читает хост.
 */
public final class RingExample {
	/**
	 * Команда, возвращающая заданный текст.
	 */
	abstract static class TextCommand implements ICommand<String> {
		/**
		 * Fixed text used both as the description and as the execution result.
		 */
		private final String text;

		TextCommand(String text) {
			this.text = text;
		}

		@Override
		public String getDescription() {
			return text;
		}

		@Override
		public String getParameterDescription(String name) {
			// No command declares parameters, so every name maps to null.
			return null;
		}

		@Override
		public Optional<String> execute() {
			return Optional.of(text);
		}
	}

	public static final class VersionCommand extends TextCommand {
		/**
		 * The host creates commands through a no-argument constructor by reflection, so each
		 * concrete command needs a public one and has to stay a static nested class.
		 */
		public VersionCommand() {
			super("infobase tools 1.0");
		}
	}

	public static final class ListCommand extends TextCommand {
		public ListCommand() {
			super("infobases: demo");
		}
	}

	public static final class CreateCommand extends TextCommand {
		public CreateCommand() {
			super("infobase created");
		}
	}

	/**
	 * Описание модуля автором модуля.
	 */
	public static final class InfobaseModule extends AbstractRingModule {
		@Override
		protected void configure() {
			forSystem();
			addCommand("version", VersionCommand.class);
			subsystem("infobase")
					.identity("name")
					.command("list", ListCommand.class)
					.idcommand("create", CreateCommand.class)
					.done();
		}

		@Override
		public String getShortDescription() {
			return "Infobase tools";
		}
	}

	/**
	 * Часть хоста: создает модуль, печатает дерево команд, выполняет команду и разбирает запрос модуля.
	 * 
	 * @param args запрос модуля {@code <name>[@<version>][:<architecture>]}
	 * @throws ReflectiveOperationException если команду не удалось создать
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		IModule module = new InfobaseModule();
		System.out.println("module: " + module.getShortDescription());
		print(module, "  ");

		// getCommand yields a command class, not an instance. If the class has no usable
		// no-argument constructor, the ReflectiveOperationException propagates out of main.
		ICommand<?> command = module.getCommand("version").getDeclaredConstructor().newInstance();
		// An empty result prints as "null".
		System.out.println("version -> " + command.execute().orElse(null));

		// Without arguments, the default query carries a name, a version and an architecture, so
		// every part of the syntax is used.
		String text = (args.length > 0) ? args[0] : "edt@2021.1.5:x86_64";
		try {
			ModuleQuery query = ModuleQuery.fromString(text);
			System.out.println("query " + text + ": name=" + query.getName() + ", version=" + query.getVersion()
					+ ", architecture=" + query.getArchitecture());
		} catch (InvalidModuleQueryException ex) {
			// A malformed query is reported, and main still ends normally.
			System.out.println("query " + text + ": " + ex.getMessage());
		}
	}

	/**
	 * Prints a container's own commands first, then each subsystem as "name/" followed by its
	 * contents, indented two more spaces per level. Recursion stops at containers that have no
	 * subsystems.
	 */
	private static void print(ICommandsContainer container, String indent) {
		for (String name : container.getCommands().keySet()) {
			CommandSettings settings = container.getCommandSettings(name);
			System.out.println(indent + name + " (id required: " + settings.isSubsystemIdRequired()
					+ ", hidden: " + settings.isHidden() + ")");
		}
		container.getSubsystems().forEach((name, subsystem) -> {
			System.out.println(indent + name + "/ (identity: " + subsystem.getIdParam() + ")");
			print(subsystem, indent + "  ");
		});
	}
}
