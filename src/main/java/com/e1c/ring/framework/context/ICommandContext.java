package com.e1c.ring.framework.context;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.ring.framework.definition.IModule;
import com.e1c.ring.framework.definition.ISubsystem;

import java.util.Map;

/**
 * Контекст вызова команды.
 * 
 */
public interface ICommandContext {
	
	/**
	 * Возвращает контекст модуля.
	 * 
	 * @return контекст модуля.
	 */
	@Nonnull
	ModuleContext getModuleContext();
	
	/**
	 * Возвращает модуль, из которого вызывается команда.
	 * 
	 * @return модуль, из которого вызывается команда.
	 */
	@Nonnull
	IModule getModule();

	/**
	 * Если команда находится в подсистеме, то возвращает ее.<br>
	 * 
	 * @return подсистему или null.
	 */
	@Nullable
	ISubsystem getSubsystem();
	
	/**
	 * Возвращает идентификаторы подсистем команды.
	 * 
	 * @return значения идентификаторов по ключам
	 */
	@Nonnull
	Map<String, String> getSubsystemIds();
}
