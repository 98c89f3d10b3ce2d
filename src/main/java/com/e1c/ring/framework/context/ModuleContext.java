package com.e1c.ring.framework.context;

import com.e1c.annotations.Nonnull;
import com.e1c.ring.framework.registry.ModuleId;

import java.util.Objects;

/**
 * Класс хранит параметры контекста модуля.
 *
 */
public final class ModuleContext {
	private final ModuleId moduleId;
	private final boolean useNative;
	
	/**
	 * A null moduleId is rejected here, so getModuleId() never returns null and equals/hashCode
	 * always compare a real id.
	 */
	public ModuleContext(ModuleId moduleId, boolean useNative) {
		if (moduleId == null) {
			throw new IllegalArgumentException("moduleId must not be null");
		}
		
		this.moduleId = moduleId;
		this.useNative = useNative;
	}

	/**
	 * Возвращает идентификатор модуля.
	 * 
	 * @return идентификатор модуля
	 */
	@Nonnull
	public ModuleId getModuleId() {
		return moduleId;
	}

	/**
	 * Определяет использование нативных команд.
	 * 
	 * @return true - использование нативных команд; иначе - false
	 */
	public boolean isUseNative() {
		return useNative;
	}
	
	/** {@inheritDoc} */
	@Override
	public String toString() {
		return new StringBuilder()
				.append("ModuleInfo{")
				.append("moduleId=").append(moduleId)
				.append(", useNative=").append(useNative)
				.append('}')
				.toString();
	}
	
	/**
	 * Проверяет равны ли два объекта.
	 * 
	 * @return true - объекты равны; иначе - false
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact classes rather than using instanceof. Because the class is final, the
		// result is the same either way.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		ModuleContext that = (ModuleContext) o;
		return useNative == that.useNative &&
				Objects.equals(moduleId, that.moduleId);
	}

	/**
	 * Возвращает hashcode по полям moduleId и useNative.
	 * 
	 * @return {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal contexts always hash equally.
		return Objects.hash(moduleId, useNative);
	}
}
