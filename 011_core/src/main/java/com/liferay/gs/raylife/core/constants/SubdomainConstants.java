/*
 * Holds a single domain name string as a shared constant.
 */
package com.liferay.gs.raylife.core.constants;

public class SubdomainConstants {

    public static final String DOMAIN_NAME = "cloud-host.example";

}
