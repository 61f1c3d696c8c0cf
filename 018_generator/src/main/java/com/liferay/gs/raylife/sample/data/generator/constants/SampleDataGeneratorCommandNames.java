/*
 * Holds the command names that the portlet's render and action commands register under. The render
 * name "/" makes the insurance company list the portlet's default view.
 */
package com.liferay.gs.raylife.sample.data.generator.constants;

public class SampleDataGeneratorCommandNames {
	
	public static final String ACTION_DELETE_INSURANCE_COMPANY = "deleteInsuranceCompany";
	public static final String ACTION_RESET_ALL_DATA = "resetAllData";
	public static final String ACTION_SEND_POLICY_RENEWAL_NOTIFICATIONS = "sendPolicyRenewalNotifications";
	public static final String RENDER_VIEW_INSURANCE_COMPANIES = "/";
}
