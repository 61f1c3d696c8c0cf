// Stand-in for the portal host: marks a model class or getter for JSON serialization.
package com.liferay.portal.kernel.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface JSON {

	public boolean strict() default false;

}
