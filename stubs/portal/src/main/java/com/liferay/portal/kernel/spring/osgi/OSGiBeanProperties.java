// Stand-in for the portal host: OSGi service properties of a Service Builder bean.
package com.liferay.portal.kernel.spring.osgi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OSGiBeanProperties {

	/**
	 * Properties as "key=value".
	 */
	public String[] property() default {};

	public Class<?>[] service() default {};

}
