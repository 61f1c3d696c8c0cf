// Stand-in for the portal host: marks a service method that records a system event.
package com.liferay.portal.kernel.systemevent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SystemEvent {

	public int type();

}
