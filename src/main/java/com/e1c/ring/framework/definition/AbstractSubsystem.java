package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Базовый класс для пользовательских описаний подсистем в Ring.
 *
 */
public abstract class AbstractSubsystem extends AbstractCommandsContainer implements ISubsystem {
	private String name;
	private AbstractSubsystem parent;
	private String idParam;
	private boolean hidden;
	/**
	 * Never null: it starts as ISubsystemHelp.EMPTY, and setHelp rejects null.
	 */
	private ISubsystemHelp help = ISubsystemHelp.EMPTY;

	/**
	 * Конструктор класса, инициализирующий класс с заданным именем.
	 * 
	 * @param name
	 *            Имя подсистемы.
	 */
	public AbstractSubsystem(String name) {
		// Names are trimmed, so " tools " is stored as "tools", and blank-only names are rejected.
		if ((name == null) || name.trim().isEmpty()) {
			throw new IllegalArgumentException("subsystem name must not be null or empty");
		}
		this.name = name.trim();
	}

	/**
	 * Конструктор класса, инициализирующий класс с заданным именем и родительской подсистемой.
	 * 
	 * @param parent
	 *            Родительская подсистема.
	 * @param name
	 *            Имя подсистемы.
	 */
	public AbstractSubsystem(AbstractSubsystem parent, String name) {
		// The name is checked before the parent. Registering with the parent also sets this.parent
		// through addSubsystem.
		this(name);
		if (parent == null) {
			throw new IllegalArgumentException("parent must not be null");
		}
		parent.addSubsystem(this);
	}

	/** {@inheritDoc} */
	@Nonnull
	@Override
	public String getName() {
		return name;
	}

	/** {@inheritDoc} */
	@Nullable
	@Override
	public ISubsystem getParent() {
		return parent;
	}

	/** {@inheritDoc} */
	@Nullable
	@Override
	public String getIdParam() {
		return idParam;
	}

	/** {@inheritDoc} */
	@Override
	public boolean hasVisibleCommands() {
		// Nested subsystems are not consulted. With no commands, or only hidden ones, the result
		// is false.
		for (MutableCommandSettings settings : nestedCommands.values()) {
			if (!settings.isHidden()) {
				return true;
			}
		}
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isHidden() {
		return hidden;
	}

	/** {@inheritDoc} */
	@Nonnull
	@Override
	public ISubsystemHelp getHelp() {
		return help;
	}

	/** {@inheritDoc} */
	@Nonnull
	@Override
	public List<ISubsystem> getIdDependentSystems() {
		// Collects this subsystem and every ancestor with a non-empty idParam, then reverses the
		// list so the outermost comes first. For example, root(id) > mid > leaf(id) gives [root,
		// leaf].
		List<ISubsystem> result = new ArrayList<>();
		ISubsystem s = this;
		while (s != null) {
			if ((s.getIdParam() != null) && !s.getIdParam().isEmpty()) {
				result.add(s);
			}
			s = s.getParent();
		}

		Collections.reverse(result);
		return result;
	}

	/**
	 * Устанавливает параметр идентификации для подсистемы.
	 * <p>
	 * При использовании {@link #addIdCommand(String, Class)} необходимо установить параметр идентификации хотя бы на
	 * одну из подсистем (эту или родительскую). Пустое значение удаляет параметр идентификации.
	 * </p>
	 * 
	 * @param idParam
	 *            Параметр.
	 */
	public void setIdentity(@Nullable String idParam) {
		// A null or blank value clears the identity, but only if no id command would be left
		// without one. At the root, any uncovered id command blocks clearing; below the root, some
		// ancestor must still have an identity.
		if ((idParam == null) || idParam.trim().isEmpty()) {
			if (parent == null) {
				if (subsystemContainsIdCommand()) {
					throw new IllegalStateException("Cannot remove identity - subsystem contains idCommand");
				}
			} else {
				if (subsystemContainsIdCommand() && !hasIdentity(parent)) {
					throw new IllegalStateException("Cannot remove subsystem identity"
							+ " - parent subsystems does not have identity");
				}
			}
			this.idParam = null;
		} else {
			// Stored trimmed; hasIdentity counts only non-empty values as set.
			this.idParam = idParam.trim();
		}
	}

	/**
	 * Добавляет команду {@link ICommand} в подсистему.
	 * 
	 * @param commandName
	 *            Имя команды.
	 * @param clazz
	 *            Класс, имплементирующий интерфейс ICommand.
	 */
	public void addCommand(String commandName, Class<? extends ICommand<?>> clazz) {
		if ((commandName == null) || commandName.trim().isEmpty()) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}

		String n = commandName.trim();
		// A command with the same name is replaced along with its hidden and needId flags.
		nestedCommands.put(n, new MutableCommandSettings(clazz));
	}

	/**
	 * Добавляет идентификационную команду {@link ICommand} в подсистему. Требует наличия параметра идентификации у
	 * этой подсистемы или у одной из вышестоящих подсистем.
	 * 
	 * @param commandName
	 *            Имя команды.
	 * @param clazz
	 *            Класс, имплементирующий интерфейс ICommand.
	 */
	public void addIdCommand(String commandName, Class<? extends ICommand<?>> clazz) {
		// The identity check runs before the name check, so a subsystem without identity reports
		// that error even for a bad name.
		if (!hasIdentity()) {
			String msg = "setIdentity must be called on this or any parent subsystem before addIdCommand("
					+ commandName + "), sub = " + name;
			throw new IllegalStateException(msg);
		}
		if ((commandName == null) || commandName.trim().isEmpty()) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}

		String n = commandName.trim();
		MutableCommandSettings settings = new MutableCommandSettings(clazz);
		// needId is what callers later see as CommandSettings.isSubsystemIdRequired().
		settings.setNeedId(true);

		nestedCommands.put(n, settings);
	}

	/**
	 * Добавляет подсистему в другую подсистему.
	 * 
	 * @param subsystem
	 *            Добавляемая подсистема.
	 */
	public void addSubsystem(ISubsystem subsystem) {
		// A child with the same name is replaced. Only AbstractSubsystem children get their parent
		// link set.
		nestedSubsystems.put(subsystem.getName(), subsystem);
		if (subsystem instanceof AbstractSubsystem) {
			((AbstractSubsystem) subsystem).parent = this;
		}
	}

	/**
	 * Удаляет команду из подсистемы.
	 * 
	 * @param commandName
	 *            Имя команды.
	 */
	public void removeCommand(String commandName) {
		if ((commandName == null) || commandName.isEmpty()) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}
		nestedCommands.remove(commandName);
	}

	/**
	 * Удаляет подсистему из подсистемы. При удалении подсистемы ее родительская подсистема становится равной {@code null}.
	 * 
	 * @param subsystem
	 *            Подсистема.
	 */
	public void removeSubsystem(ISubsystem subsystem) {
		if (subsystem == null) {
			throw new IllegalArgumentException("subsystem must not be null");
		}

		// Removes whatever child has this name. The parent link is cleared on the object passed
		// in.
		nestedSubsystems.remove(subsystem.getName());
		if (subsystem instanceof AbstractSubsystem) {
			((AbstractSubsystem) subsystem).parent = null;
		}
	}

	/**
	 * Удаляет подсистему из подсистемы.
	 * 
	 * @param subsystemName
	 *            Имя подсистемы.
	 */
	public void removeSubsystem(String subsystemName) {
		if ((subsystemName == null) || subsystemName.isEmpty()) {
			throw new IllegalArgumentException("subsystemName must not be null or empty");
		}

		// Clears the parent link of the removed child. An unknown name changes nothing.
		ISubsystem subsystem = nestedSubsystems.remove(subsystemName);
		if (subsystem instanceof AbstractSubsystem) {
			((AbstractSubsystem) subsystem).parent = null;
		}
	}

	/**
	 * Устанавливает справку подсистемы.
	 * 
	 * @param help
	 *            Справка подсистемы.
	 */
	public void setHelp(ISubsystemHelp help) {
		if (help == null) {
			throw new IllegalArgumentException("help must not be null");
		}
		this.help = help;
	}

	/**
	 * Метод для скрытия команды. Скрываемая команда указывается через параметр {@code commandName}.
	 * 
	 * @param commandName
	 *            Имя команды.
	 */
	public void hideCommand(String commandName) {
		setCommandHidden(commandName, true);
	}

	/**
	 * Метод для отображения команды. Отображаемая команда указывается через параметр {@code commandName}.
	 * 
	 * @param commandName
	 *            Имя команды.
	 */
	public void showCommand(String commandName) {
		setCommandHidden(commandName, false);
	}

	/**
	 * Метод для скрытия подсистемы.
	 */
	public void hide() {
		hidden = true;
	}

	/**
	 * Метод для отображения подсистемы.
	 */
	public void show() {
		hidden = false;
	}

	private boolean hasIdentity() {
		return hasIdentity(this);
	}

	/**
	 * Walks up the parent chain, and the first non-empty idParam found counts. Reaching null above
	 * the root means there is no identity.
	 */
	private boolean hasIdentity(@Nullable AbstractSubsystem sys) {
		if (sys == null) {
			return false;
		}
		if ((sys.idParam == null) || sys.idParam.isEmpty()) {
			return hasIdentity(sys.parent);
		}
		return true;
	}

	/**
	 * Counts id commands here and in children without their own idParam, searched recursively. A
	 * child with its own identity covers its whole subtree.
	 */
	private boolean subsystemContainsIdCommand() {
		for (MutableCommandSettings settings : nestedCommands.values()) {
			if (settings.isNeedId()) {
				return true;
			}
		}
		for (ISubsystem kid : nestedSubsystems.values()) {
			if ((kid instanceof AbstractSubsystem) && (kid.getIdParam() == null)
					&& ((AbstractSubsystem) kid).subsystemContainsIdCommand()) {
				return true;
			}
		}
		return false;
	}

	private void setCommandHidden(String commandName, boolean hiddenValue) {
		if ((commandName == null) || commandName.isEmpty()) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}

		// Exact, untrimmed name match against the trimmed names stored by addCommand.
		MutableCommandSettings settings = nestedCommands.get(commandName);
		if (settings == null) {
			throw new IllegalArgumentException("subsystem does not contain command \""
					+ commandName + "\".");
		}
		settings.setHidden(hiddenValue);
	}
}
