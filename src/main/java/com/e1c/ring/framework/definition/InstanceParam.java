package com.e1c.ring.framework.definition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Uses against an instance parameter to receive a concrete instance object.
 * <p>
 * Such fields must be of a com.e1c.ring.framework.registry.Instance type.
 * <p>
 * The application will throw {@link
 * com.e1c.ring.centre.CommandExecutionFailedException} if an instance is not exists in a local instances registry.
 *
 * @see com.e1c.ring.framework.registry.IInstanceRegistry
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InstanceParam
{
}
