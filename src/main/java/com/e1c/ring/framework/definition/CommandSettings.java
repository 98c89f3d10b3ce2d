package com.e1c.ring.framework.definition;

import net.jcip.annotations.ThreadSafe;

/**
 * Класс предназначен для хранения конфигурационных параметров команды.
 *
 */
@ThreadSafe
public final class CommandSettings {
	/**
	 * Флаг требования указания имени подсистемы для выполнения команды.
	 * 
	 * @see ICommandsContainer#getCommandSettings(String)
	 */
	private final boolean subsystemIdRequired;
	private final boolean hidden;

	/**
	 * Конструктор класса.
	 * 
	 * @param subsystemIdRequired
	 *            флаг требования идентификатора подсистемы
	 * @param hidden
	 *            флаг скрытой команды
	 */
	public CommandSettings(boolean subsystemIdRequired, boolean hidden) {
		// MutableCommandSettings.readonlyCopy passes its needId flag in here.
		this.subsystemIdRequired = subsystemIdRequired;
		this.hidden = hidden;
	}

	/**
	 * Флаг требования указания имени подсистемы для выполнения команды.
	 * 
	 * @return Если {@code true}, требуется, если {@code false} не требует указания.
	 */
	public boolean isSubsystemIdRequired() {
		return subsystemIdRequired;
	}

	/**
	 * Флаг скрытой команды
	 * 
	 * @return значение флага
	 */
	public boolean isHidden() {
		return hidden;
	}
}
