// Stand-in for the portal host: marks a remote service as reachable through JSON web services.
package com.liferay.portal.kernel.jsonwebservice;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface JSONWebService {
}
