/*
 * Holds a container's commands and child subsystems in two name-sorted maps and answers lookups
 * over them. Subclasses fill the maps directly, while the public getters hand out fresh copies or
 * snapshots, so callers cannot change the container's state through what they receive. Path
 * lookups walk the subsystem tree one name at a time and stop with null at the first missing step.
 * Completeness is judged recursively: a container is incomplete when any child is, or when it
 * holds nothing at all.
 */
package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Базовый класс для {@link AbstractRingModule} и {@link AbstractSubsystem}.
 * 
 */
class AbstractCommandsContainer implements ICommandsContainer {
	/**
	 * Keyed by command name; the TreeMap keeps names in natural String order, which the maps
	 * returned below keep too.
	 */
	protected SortedMap<String, MutableCommandSettings> nestedCommands = new TreeMap<>();
	/**
	 * Child subsystems keyed by name; putting a second child under the same name replaces the
	 * earlier one.
	 */
	protected SortedMap<String, ISubsystem> nestedSubsystems = new TreeMap<>();

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public SortedMap<String, Class<? extends ICommand<?>>> getCommands() {
		// Builds a new map of name to class only, so the hidden and needId flags stay private and
		// the caller may modify the result freely.
		SortedMap<String, Class<? extends ICommand<?>>> copy = new TreeMap<>();

		nestedCommands
				.forEach((name, settings) -> copy.put(name, settings.commandClass));

		return copy;
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public Class<? extends ICommand<?>> getCommand(String commandName) {
		if ((commandName == null) || commandName.isEmpty()) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}

		MutableCommandSettings settings = nestedCommands.get(commandName);
		return settings == null ? null : settings.commandClass;
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public CommandSettings getCommandSettings(String commandName) {
		if ((commandName == null) || commandName.isEmpty()) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}

		MutableCommandSettings settings = nestedCommands.get(commandName);
		// Returns a new snapshot, so later hide or show calls on this container do not change a
		// settings object already handed out.
		return settings == null ? null : settings.readonlyCopy();
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public SortedMap<String, ISubsystem> getSubsystems() {
		// Shallow copy: the map is new, but the subsystem objects in it are shared with this
		// container.
		return new TreeMap<>(nestedSubsystems);
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public ISubsystem getSubsystem(String name) {
		if ((name == null) || name.isEmpty()) {
			throw new IllegalArgumentException("name must not be null or empty");
		}

		return nestedSubsystems.get(name);
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public ISubsystem getSubsystem(String... path) {
		// An empty path is rejected here, so getSubsystemImpl always performs at least one lookup.
		if ((path == null) || (path.length <= 0)) {
			throw new IllegalArgumentException("path must not be null or empty");
		}

		return getSubsystemImpl(Arrays.asList(path));
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public ISubsystem getSubsystem(List<String> path) {
		if ((path == null) || path.isEmpty()) {
			throw new IllegalArgumentException("path must not be null or empty");
		}

		return getSubsystemImpl(path);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isIncomplete() {
		for (ISubsystem kid : nestedSubsystems.values()) {
			if (kid.isIncomplete()) {
				return true;
			}
		}

		// Reached only when every child is complete; a container with neither commands nor
		// subsystems counts as incomplete, so an empty child makes each of its ancestors
		// incomplete too.
		if (nestedSubsystems.isEmpty() && nestedCommands.isEmpty()) {
			return true;
		}

		return false;
	}

	/**
	 * The first name is looked up in this container, each later name in the previous result; for
	 * example ["a", "b"] yields a's child b, or null if either a or b is missing.
	 */
	private ISubsystem getSubsystemImpl(Iterable<String> path) {
		ISubsystem result = null;
		for (String part : path) {
			if (result == null) {
				result = getSubsystem(part);
			} else {
				result = result.getSubsystem(part);
			}

			if (result == null) {
				return null;
			}
		}
		return result;
	}

	/**
	 * Изменяемые конфигурационные параметры команды. Клиентскому коду отдается неизменяемая копия
	 * {@link CommandSettings}.
	 */
	static final class MutableCommandSettings {
		/**
		 * Set once by the constructor; hidden and needId start as false.
		 */
		private Class<? extends ICommand<?>> commandClass;
		private boolean hidden;
		private boolean needId;

		MutableCommandSettings(Class<? extends ICommand<?>> commandClass) {
			this.commandClass = commandClass;
		}

		CommandSettings readonlyCopy() {
			// needId is passed as subsystemIdRequired, matching the parameter order of the
			// CommandSettings constructor.
			return new CommandSettings(needId, hidden);
		}

		boolean isHidden() {
			return hidden;
		}

		void setHidden(boolean hidden) {
			this.hidden = hidden;
		}

		boolean isNeedId() {
			return needId;
		}

		void setNeedId(boolean needId) {
			this.needId = needId;
		}
	}
}
