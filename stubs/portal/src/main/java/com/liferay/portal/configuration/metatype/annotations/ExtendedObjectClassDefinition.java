// Stand-in for the portal host: places a configuration in a settings category.
package com.liferay.portal.configuration.metatype.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ExtendedObjectClassDefinition {

	public String category() default "";

}
