// Stand-in for the portal host: a Service Builder bean field filled with another bean of the type.
package com.liferay.portal.kernel.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BeanReference {

	public Class<?> type();

}
