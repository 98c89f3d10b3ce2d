package com.e1c.ring.framework.definition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Uses against commands to display a command in help but do not request information from {@link
 * com.e1c.ring.framework.registry.IInstanceRegistry}.
 *
 * @see Command
 * @see com.e1c.ring.framework.registry.IInstanceRegistry
 */
@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface InstanceNotRequired
{
}
