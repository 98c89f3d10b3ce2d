package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Аннотация для поля, задающая класс конвертации строкового значения параметра к требуемому типу
 * {@link IParameterConverter}.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Converter {
	// Must name an IParameterConverter implementation; runtime retention lets it be read by
	// reflection.
	@Nonnull
	Class<? extends IParameterConverter<?>> value();
}
