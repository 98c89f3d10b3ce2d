package com.e1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Аннотация поля-параметра, содержащего массив значений.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ArrayParam {
	/**
	 * Задает обязательность параметра
	 * 
	 * @return обязательность параметра
	 */
	boolean required() default false;
	
	/**
	 * Имя, под которым параметр отображается в справке.
	 * 
	 * @return имя параметра в справке
	 */
	@Nonnull
	String helpAlias();
}
