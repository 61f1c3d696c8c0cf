/*
 * Holds one form-name string naming the workers compensation contact form.
 */
package com.liferay.gs.raylife.core.constants;

public class ApplicationFormConstants {

	public static final String WORKERS_COMPENSATION_CONTACT_FORM = "Workers Compensation - Contact Info";

}
