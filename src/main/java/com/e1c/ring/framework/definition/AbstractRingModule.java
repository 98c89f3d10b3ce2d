package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nullable;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Базовый класс для пользовательских описаний модулей в Ring.
 *
 */
public abstract class AbstractRingModule extends AbstractCommandsContainer implements IModule {
	/**
	 * Null until forApplication() or forSystem() runs. Null means neither was chosen, while an
	 * empty Optional marks a system module; validate() relies on that difference.
	 */
	private Optional<String> applicationType;
	/**
	 * Assigned together with applicationType, so the two are either both null or both set.
	 */
	private Optional<Supplier<String>> applicationNameSupplier;

	/**
	 * Конструктор класса. Вызывает методы {@link #configure()} и {@link #validate()} в свою очередь получая
	 * информацию о классе в терминах, предоставляемых {@link IModule}.
	 */
	public AbstractRingModule() {
		// configure() runs inside this constructor, before any subclass field initializers.
		// Subclass fields read in configure() still hold their default values.
		configure();
		// Must come after configure(): construction fails unless configure() called
		// forApplication() or forSystem().
		validate();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isApplicationModule() {
		// applicationType is non-null after construction, because validate() throws otherwise.
		return applicationType.isPresent();
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public String getApplicationType() {
		return applicationType.orElse(null);
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public String getApplicationName() {
		// The supplier runs on every call, so the returned name is not cached. System modules
		// return null.
		return applicationNameSupplier.map(Supplier::get).orElse(null);
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public String getDetailedDescription() {
		return getShortDescription();
	}

	/**
	 * Метод, содержащий описание модуля в терминах {@link AbstractRingModule}. Должен быть переопределен в
	 * пользовательских классах, производящих от AbstractRingModule. Содержимое метода должно описывать описание модуля
	 * в терминах методов, доступных в {@link AbstractRingModule}. Кроме собственно конфигурирования модуля, метод также
	 * может содержать различные валидации описания модуля. Вызов метода производится в конструкторе.
	 */
	protected abstract void configure();

	/**
	 * Метод для построения подсистемы. Возвращает {@link SubsystemBuilder}. В пользовательском описании модуля
	 * подсистема должна формироваться исключительно через вызов этого метода с параметром имени подсистемы. После
	 * построения должен быть вызван метод done().
	 * 
	 * @param name
	 *            Имя подсистемы
	 * @return Объект для построения подсистемы
	 */
	protected SubsystemBuilder subsystem(String name) {
		// The subsystem enters this module only when done() is called on this top-level builder. A
		// builder abandoned before done() leaves nothing behind.
		return new SubsystemBuilder(name);
	}

	/**
	 * Метод для установки типа и имени (версии) приложения, для которого выполняется модуль. Значение {@code type}
	 * используется для выбора модулей, которые должны выполняться под конкретное приложение.
	 * 
	 * @param type
	 *            Тип приложения
	 * @param nameSupplier
	 *            Функция, возвращающая имя (версию) приложения.
	 */
	protected void forApplication(String type, Supplier<String> nameSupplier) {
		// Only one of forApplication() or forSystem() may run, and only once. Any second call
		// throws before the arguments are checked.
		if (applicationType != null) {
			throw new IllegalStateException("application type is set already");
		}
		if (nameSupplier == null) {
			throw new IllegalArgumentException("nameSupplier must not be null");
		}
		if ((type == null) || type.isEmpty()) {
			throw new IllegalArgumentException("type must not be null or empty");
		}
		applicationType = Optional.of(type);
		applicationNameSupplier = Optional.of(nameSupplier);
	}

	/**
	 * Метод, явно указывающий, что модуль является системным, а не модулем для приложения. В терминах интерфейса
	 * {@link IModule} предполагает, что {@code applicationType} и {@code applicationNameSupplier} имеют значение
	 * {@code Optional#empty()}.
	 */
	protected void forSystem() {
		if (applicationType != null) {
			throw new IllegalStateException("application type is set already");
		}
		// Empty Optionals mark a system module: isApplicationModule() returns false, and type and
		// name return null.
		applicationType = Optional.empty();
		applicationNameSupplier = Optional.empty();
	}

	/**
	 * Метод для добавления в модуль уже сконфигурированной {@link ISubsystem подсистемы}
	 * {@code subsystem}. По умолчанинию пользовательское
	 * описание модуля должно формировать подсистему без использования данного метода. Однако, если пользователь
	 * использует другой способ конфигурирования подсистемы (например, загружает конфигурацию с помощью xml-файлов
	 * или использует рефлексию для поиска классов с подсистемами), то для добавления такой подсистемы в модуль
	 * можно использовать данный метод.
	 * 
	 * @param subsystem
	 *            Добавляемая подсистема.
	 */
	protected void addSubsystem(ISubsystem subsystem) {
		// Replaces any subsystem with the same name, including one built with
		// subsystem(...).done(). No parent link is set, so top-level subsystems keep a null
		// parent.
		nestedSubsystems.put(subsystem.getName(), subsystem);
	}

	/**
	 * Метод для скрытия подсистемы. Подсистема скрывается посредством вызова {@link AbstractSubsystem#hide()}.
	 * Скрываемая подсистема указывается через параметры {@code subsystemName} ...
	 * {@code subsystemName} - имя подсистемы (точечная нотация на иерархию не поддерживается).
	 * 
	 * @param subsystemNames
	 *            Имя подсистемы(иерархический путь).
	 */
	protected void hideSubsystem(String... subsystemNames) {
		// Path elements match names exactly, one per level, and an unknown path throws. Only
		// subsystems extending AbstractSubsystem can be hidden this way, because of the cast
		// below.
		ICommandsContainer container = locateSubsystem(subsystemNames);
		if (container == null) {
			// The path is joined with spaces only for the message; for example, "a", "b" is shown
			// as "a b".
			String name = String.join(" ", subsystemNames);
			throw new IllegalArgumentException("subsystem \"" + name + "\" does not exist");
		}

		((AbstractSubsystem) container).hide();
	}

	/**
	 * Метод для отображения подсистемы. Подсистема отображается
	 * посредством вызова {@link AbstractSubsystem#show()}. Отображаемая подсистема указывается
	 * через параметры {@code subsystemName} .. {@code subsystemName} - имя подсистемы (точечная
	 * нотация на иерархию не поддерживается).
	 * 
	 * @param subsystemNames
	 *            Имя подсистемы(иерархический путь).
	 */
	protected void showSubsystem(String... subsystemNames) {
		// Same rules as hideSubsystem: exact names per level, an unknown path throws, and the
		// subsystem must extend AbstractSubsystem.
		ICommandsContainer container = locateSubsystem(subsystemNames);
		if (container == null) {
			String name = String.join(" ", subsystemNames);
			throw new IllegalArgumentException("subsystem \"" + name + "\" does not exist");
		}

		((AbstractSubsystem) container).show();
	}

	/**
	 * Метод для добавления команды в модуль. По умолчанию пользовательское
	 * описание модуля должно формировать команду без использования данного метода. Однако, если пользователь
	 * использует другой способ конфигурирования класса {@link ICommand} (например, загружает конфигурацию с помощью
	 * xml-файлов или использует рефлексию для поиска таких классов), то для добавления команды в модуль можно
	 * использовать данный метод.
	 * 
	 * @param commandName
	 *            Имя команды.
	 * @param clazz
	 *            Класс команды.
	 */
	protected void addCommand(String commandName, Class<? extends ICommand<?>> clazz) {
		if ((commandName == null) || (commandName.isEmpty())) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}
		if (clazz == null) {
			throw new IllegalArgumentException("clazz must not be null");
		}

		// Surrounding blanks are dropped, so " run " is stored as "run", and a name made only of
		// blanks is rejected.
		String n = commandName.trim();
		if (n.isEmpty()) {
			throw new IllegalArgumentException("commandName must not be empty");
		}

		// put replaces an existing command with the same name, which resets its hidden flag to
		// false.
		nestedCommands.put(n, new MutableCommandSettings(clazz));
	}

	/**
	 * Метод для скрытия команды. Скрываемая команда указывается через параметр {@code commandName}.
	 * 
	 * @param commandName
	 *            Имя команды.
	 */
	protected void hideCommand(String commandName) {
		setCommandHidden(commandName, true);
	}

	/**
	 * Метод для отображения команды. Отображаемая команда указывается через параметр {@code commandName}.
	 * 
	 * @param commandName
	 *            Имя команды.
	 */
	protected void showCommand(String commandName) {
		setCommandHidden(commandName, false);
	}

	/**
	 * Метод для поиска подсистемы. Позволяет искать как на первом уровне вложенности, так и на последующих.
	 * Пример возможного вызова: {@code locateSubsystem("dir 1", ..., "dir N")}
	 * 
	 * @param subsystemNames
	 *            Имя подсистемы(иерархический путь).
	 * @return Подсистема.
	 */
	@Nullable
	protected ICommandsContainer locateSubsystem(String... subsystemNames) {
		// At least one name is required; each further name descends one level.
		if ((subsystemNames == null) || (subsystemNames.length < 1)) {
			throw new IllegalArgumentException("subsystemNames must not be null or empty");
		}

		ICommandsContainer container = this;
		for (String name : subsystemNames) {
			if ((name == null) || name.isEmpty()) {
				throw new IllegalArgumentException("sybsystem name must not be null or empty");
			}

			container = container.getSubsystem(name);
			if (container == null) {
				return null;
			}
		}
		return container;
	}

	private void setCommandHidden(String commandName, boolean hidden) {
		if ((commandName == null) || commandName.isEmpty()) {
			throw new IllegalArgumentException("commandName must not be null or empty");
		}

		// The lookup uses the name as given, without trimming, while addCommand stores names
		// trimmed, so pass the trimmed name.
		MutableCommandSettings settings = nestedCommands.get(commandName);
		if (settings == null) {
			throw new IllegalArgumentException(
					"module does not contain command \"" + commandName + "\".");
		}
		settings.setHidden(hidden);
	}

	private void validate() {
		// Still null only if configure() called neither forApplication() nor forSystem().
		if (applicationType == null) {
			throw new IllegalStateException("forApplication() or forSystem() must be called");
		}
	}

	/**
	 * Класс, обеспечивающий формирование {@link ISubsystem подсистемы} путем вызова методов объекта и последующей
	 * регистрации подсистемы в методе {@link SubsystemBuilder#done()}
	 */
	public final class SubsystemBuilder {
		/**
		 * A null parent marks the top-level builder, whose done() registers the subsystem in the
		 * module.
		 */
		private SubsystemBuilder parent;
		private AbstractSubsystem sub;
		private boolean complete;

		SubsystemBuilder(String name) {
			sub = new SubsystemImpl(name);
			parent = null;
		}

		/**
		 * A nested subsystem is attached to its parent's subsystem immediately, replacing any
		 * same-name sibling. It stays in the tree even if done() is never called on it.
		 */
		SubsystemBuilder(SubsystemBuilder parent, String name) {
			this.parent = parent;
			sub = new SubsystemImpl(name);
			this.parent.sub.addSubsystem(sub);
		}

		/**
		 * Метод для установки для подсистемы параметра идентификации.
		 * 
		 * @param idParam
		 *            Параметр идентификации.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder identity(String idParam) {
			// Every builder method first rejects use after done().
			checkIncomplete();
			sub.setIdentity(idParam);
			return this;
		}

		/**
		 * Метод для установки для подсистемы справки.
		 * 
		 * @param help
		 *            Справка.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder help(ISubsystemHelp help) {
			checkIncomplete();
			sub.setHelp(help);
			return this;
		}

		/**
		 * Метод для построения под-подсистемы.
		 * 
		 * @param name
		 *            Имя под-подсистемы.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder subsystem(String name) {
			checkIncomplete();
			// Returns the child builder; calling done() on it returns control to this builder.
			return new SubsystemBuilder(this, name);
		}

		/**
		 * Метод для добавления под-подсистемы, которая была уже сконфигурирована иным способом.
		 * 
		 * @param subsystem
		 *            Подсистема.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder addSubsystem(AbstractSubsystem subsystem) {
			checkIncomplete();
			sub.addSubsystem(subsystem);
			return this;
		}

		/**
		 * Метод для добавления простой команды в подсистему.
		 * 
		 * @param name
		 *            Имя команды.
		 * @param clazz
		 *            Класс команды.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder command(String name, Class<? extends ICommand<?>> clazz) {
			checkIncomplete();
			sub.addCommand(name, clazz);
			return this;
		}

		/**
		 * Метод для добавления идентификационной команды в подсистему.
		 * 
		 * @param name
		 *            Имя команды.
		 * @param clazz
		 *            Класс команды.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder idcommand(String name, Class<? extends ICommand<?>> clazz) {
			checkIncomplete();
			// Throws IllegalStateException unless identity() was set on this subsystem or an
			// enclosing one, so call identity() first.
			sub.addIdCommand(name, clazz);
			return this;
		}

		/**
		 * Метод для скрытия команды в подсистеме. Скрываемая команда указывается через параметр {@code commandName}.
		 * 
		 * @param commandName
		 *            Имя команды.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder hideCommand(String commandName) {
			checkIncomplete();
			sub.hideCommand(commandName);
			return this;
		}

		/**
		 * Метод для отображения команды в подсистеме. Отображаемая команда указывается через параметр
		 * {@code commandName}.
		 * 
		 * @param commandName
		 *            Имя команды.
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder showCommand(String commandName) {
			checkIncomplete();
			sub.showCommand(commandName);
			return this;
		}

		/**
		 * Метод для скрытия подсистемы.
		 *
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder hide() {
			checkIncomplete();
			sub.hide();
			return this;
		}

		/**
		 * Метод для отображения подсистемы.
		 *
		 * @return Объект {@link SubsystemBuilder}.
		 */
		public SubsystemBuilder show() {
			checkIncomplete();
			sub.show();
			return this;
		}

		/**
		 * Метод для окончания построения подсистемы. В зависимости от вложенности, возвращается ссылка на объект
		 * родительской подсистемы или объект верхнего уровня.
		 * 
		 * @return Объект {@link SubsystemBuilder}. Возвращает либо объект родительской подсистемы, либо этот объект.
		 */
		public SubsystemBuilder done() {
			// done() may be called only once; a second call throws.
			checkIncomplete();
			markComplete();
			// Only the top-level subsystem is put into the module here, replacing any with the
			// same name; nested ones were attached in their constructor. The returned builder is
			// complete and rejects further calls.
			if (parent == null) {
				AbstractRingModule.this.nestedSubsystems.put(sub.getName(), sub);
				return this;
			} else {
				return parent;
			}
		}

		private void markComplete() {
			this.complete = true;
		}

		private void checkIncomplete() {
			if (complete) {
				throw new IllegalStateException("builder for subsystem " + sub.getName()
						+ " should not be used after done() was called");
			}
		}

		/**
		 * Проверяет завершено ли создание подсистемы(вызов метода {@link #done()}).
		 * 
		 * @return {@code true} - завершено, иначе {@code false}.
		 */
		boolean isComplete() {
			return complete;
		}
	}

	/**
	 * Concrete subclass that lets SubsystemBuilder instantiate the abstract AbstractSubsystem.
	 */
	private static final class SubsystemImpl extends AbstractSubsystem {

		SubsystemImpl(String name) {
			super(name);
		}

		SubsystemImpl(AbstractSubsystem parent, String name) {
			super(parent, name);
		}
	}
}
