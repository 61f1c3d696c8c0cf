/*
 * Collects the shared constants: account and producer sentinel ids, application form names, URL
 * mappings, day thresholds, folder and image names, friendly URL paths, a notification template
 * with its placeholders, and demo user names and emails. All fields except one are compile-time
 * constants fixed in source. The private group mapping is instead read from portal properties when
 * the class is first loaded.
 */
package com.liferay.gs.raylife.core.constants;

import com.liferay.portal.kernel.util.PropsUtil;

public class CoreConstants {

	public static final String ADMIN_EMAIL = "admin-alerts@company.example";

	/**
	 * The ANY ids use -1, while the DEFAULT ids and UNASSIGNED_PRODUCER_ID use 0. Comparisons
	 * therefore have to tell -1 apart from 0, and neither value should be treated as a real id.
	 */
	public static final long ANY_ACCOUNT_ENTRY_ID = -1;

	public static final long ANY_PRODUCER_ORGANIZATION_ID = -1;

	public static final long ANY_PRODUCER_USER_ID = -1;

	public static final String APPLICATION_ASPECTS_ADT = "ApplicationAspectsADT";

	public static final String APPLICATION_ASPECTS_MENU_NAME = "ApplicationAspects";

	public static final String APPLICATION_FORM_NAME_CONTACT = "New Application - Contact Info";

	public static final String APPLICATION_FORM_NAME_COVERAGES = "New Application - Coverages";

	public static final String APPLICATION_FORM_NAME_COVERAGES_VEHICLE = "New Application - Coverages Vehicle";

	public static final String APPLICATION_FORM_NAME_DRIVER = "New Application - Driver Info";

	public static final String APPLICATION_FORM_NAME_VEHICLE = "New Application - Vehicle Info";

	public static final String APPLICATION_URL_MAPPING = "app";

	public static final String APPLICATION_WORKFLOW_DEFINITION_FILENAME = "application-review-definition.xml";

	public static final String APPLICATION_WORKFLOW_DEFINITION_TITLE = "Application Review";

	public static final String BUSINESS_TYPE_ACCOUNT = "account";

	public static final String BUSINESS_TYPE_ORGANIZATION = "organization";

	public static final String CLAIM_URL_MAPPING = "claim";

	/**
	 * The day thresholds are positive except DAYS_PAST_APPROVED_CLAIM. It is -90, which points
	 * back in time; adding it to today gives a date 90 days earlier.
	 */
	public static final int DAYS_EXPIRING_ALERT = 14;

	public static final int DAYS_EXPIRING_SOON = 90;

	public static final int DAYS_PAST_APPROVED_CLAIM = -90;

	public static final int DAYS_PREMIUM_DUE = 60;

	public static final long DEFAULT_ACCOUNT_ENTRY_ID = 0;

	public static final long DEFAULT_PRODUCER_ORGANIZATION_ID = 0;

	public static final String FOLDER_DAMAGE_DIAGRAMS = "damage_diagrams";

	public static final String FOLDER_DAMAGE_IMAGES = "damage_images";

	public static final String FOLDER_VEHICLE_IMAGES = "vehicle-images";

	public static final String FULL_NAME_CLARK_INSURED =
		"Clark Insured";

	public static final String FULL_NAME_MARY_INSURED =
		"Mary Insured";

	public static final String FULL_NAME_SCOTT_PRODUCER =
		"Scott Producer";

	/**
	 * PropsUtil.get runs once, during class initialization. A change to the property afterwards is
	 * not seen, and the result is null if the property is absent. Because it is not a compile-time
	 * constant, other classes read it at run time rather than copying it in.
	 */
	public static final String FRIENDLY_URL_LAYOUT_PRIVATE_GROUP =
		PropsUtil.get("layout.friendly.url.private.group.servlet.mapping");

	public static final String INSURED_CLAIM_URL_MAPPING = "insured-claim";

	public static final String INSURED_PORTAL_GROUP_FRIENDLY_URL = "/insured";

	/**
	 * Several friendly URL paths share the same string. "/claims" is used for the homepage,
	 * insured and producer groups, and "/my-account", "/dashboard", "/policies" and
	 * "/user-registration" are each used by two groups. A path is only unique together with its
	 * group, for example "/insured" or "/producer".
	 */
	public static final String LAYOUT_FURL_HOMEPAGE_ABOUT_US = "/about-us";

	public static final String LAYOUT_FURL_HOMEPAGE_CLAIMS = "/claims";

	public static final String LAYOUT_FURL_HOMEPAGE_FOR_BROKERS = "/for-brokers";

	public static final String LAYOUT_FURL_HOMEPAGE_PRODUCTS = "/products";

	public static final String LAYOUT_FURL_INSURED_MY_ACCOUNT = "/my-account";

	public static final String LAYOUT_FURL_INSURED_CLAIMS = "/claims";

	public static final String LAYOUT_FURL_INSURED_DASHBOARD = "/dashboard";

	public static final String LAYOUT_FURL_INSURED_DOCUMENTS = "/documents";

	public static final String LAYOUT_FURL_INSURED_PAYMENT = "/payment";

	public static final String LAYOUT_FURL_INSURED_POLICIES = "/policies";

	public static final String LAYOUT_FURL_INSURED_SEARCH = "/search";

	public static final String LAYOUT_FURL_INSURED_USER_REGISTRATION = "/user-registration";

	public static final String LAYOUT_FURL_PRODUCER_MY_ACCOUNT = "/my-account";

	public static final String LAYOUT_FURL_PRODUCER_APPLICATION = "/application";

	public static final String LAYOUT_FURL_PRODUCER_APPLICATIONS = "/applications";

	public static final String LAYOUT_FURL_PRODUCER_APPLICATIONS_EDIT = "/applications/edit";

	public static final String LAYOUT_FURL_PRODUCER_APPLICATIONS_UNASSIGNED = "/applications/unassigned";

	public static final String LAYOUT_FURL_PRODUCER_CLAIM = "/claim";

	public static final String LAYOUT_FURL_PRODUCER_CLAIMS = "/claims";

	public static final String LAYOUT_FURL_PRODUCER_CLAIMS_EDIT = "/claims/edit";

	public static final String LAYOUT_FURL_PRODUCER_DASHBOARD = "/dashboard";

	public static final String LAYOUT_FURL_PRODUCER_POLICIES = "/policies";

	public static final String LAYOUT_FURL_PRODUCER_POLICY = "/policy";

	public static final String LAYOUT_FURL_PRODUCER_REPORTS = "/reports";

	public static final String LAYOUT_FURL_PRODUCER_USER_REGISTRATION = "/user-registration";

	/**
	 * The replacements list the same two placeholders that appear in NOTIFICATION_BODY_TEMPLATE,
	 * title first and then body. A matching array of values must follow that order. For example,
	 * values {"Hi", "Text"} turn the title div into "Hi" and the body div into "Text".
	 */
	public static final String[] NOTIFICATION_BODY_REPLACEMENTS = {"[$TITLE$]", "[$BODY$]"};

	public static final String NOTIFICATION_BODY_TEMPLATE =
		"<div class=\"title\">[$TITLE$]</div><div class=\"body\">[$BODY$]</div>";

	public static final String NOTIFICATION_BODY_TEXT_KEY = "notificationBodyText";

	public static final String POLICY_URL_MAPPING = "policy";

	public static final String PRODUCER_PORTAL_GROUP_FRIENDLY_URL = "/producer";

	public static final String RAYLIFE_ADMIN = "Raylife Admin";

	public static final String RAYLIFE_DOCUMENTS_ROOT = "Raylife Documents Root";

	public static final String RAYLIFE_LOGO = "Raylife Logo";

	/**
	 * The path ends with a slash, so appending RAYLIFE_LOGO_IMAGE_FILE directly gives
	 * "/META-INF/images/raylife-logo.png". It points to the same directory as
	 * ContentSetupKeys.META_INF_IMAGES_DIRECTORY, plus the trailing slash.
	 */
	public static final String RAYLIFE_LOGO_IMAGE_PATH = "/META-INF/images/";

	public static final String RAYLIFE_LOGO_IMAGE_FILE = "raylife-logo.png";

	public static final String RAYLIFE_VERSION = "v1.3.2";

	public static final String UNASSIGNED_LEAD_COUNT = "unassignedLeadCount";

	public static final long UNASSIGNED_PRODUCER_ID = 0;

	public static final String CUSTOMER_CLARK_CUSTOMER_EMAIL =
		"customer.one@demo.example";

	public static final String DEFAULT_PASSWORD_TEST = "<default-password>";

	public static final String IMAGE_CUSTOMER_PNG = "/images/customer.png";

	/**
	 * These arrays list file names only, with no directory. The names carry their extensions: svg
	 * for the diagrams and jpg for the damage images.
	 */
	public static final String[] IMAGE_DAMAGE_DIAGRAMS_NAMES =
		{"Exterior.svg", "Interior.svg"};

	public static final String[] IMAGE_FILE_NAMES =
		{"driver-side-damage.jpg", "driver-side-damage-rear.jpg"};

	public static final String PRODUCER_MARIE_WHITE_EMAIL =
		"producer.one@demo.example";

	public static final String PRODUCER_SCOTT_FOSTER_EMAIL =
		"producer.two@demo.example";

	public static final String UNDERWRITER_RYAN_UNDERWRITER_EMAIL =
		"underwriter.one@demo.example";

}
