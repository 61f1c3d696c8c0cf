/*
 * Groups the string keys used when setting up site content: column ids, a color scheme, layout
 * template ids, resource directories inside the bundle, portlet preference keys and theme ids.
 * Every member is a compile-time string constant, so classes that read these fields copy the value
 * into their own compiled code. Those classes must be recompiled to see a changed value.
 */
package com.liferay.gs.raylife.core.constants;

public class ContentSetupKeys {

	/**
	 * Column ids count up from one ("column-1" to "column-3"). They use hyphens, unlike the
	 * underscore ids in the SETUP constants below.
	 */
	public static final String COL_ID_COLUMN_1 = "column-1";

	public static final String COL_ID_COLUMN_2 = "column-2";

	public static final String COL_ID_COLUMN_3 = "column-3";

	public static final String COLOR_SCHEME_CUSTOMER = "02-customer";

	/**
	 * The value is the fully qualified class name of the Liferay Group model.
	 */
	public static final String GROUP_MODEL_RESOURCE_NAME =
		"com.liferay.portal.kernel.model.Group";

	public static final String LAYOUT_1_COLUMN = "1_column";

	/**
	 * Layout template ids are written with hyphens and "columns" in the plural, as in
	 * "gsdc-2-columns-33-66". The SETUP ids further down use underscores and the singular, as in
	 * "gsdc_2_column_33_66". The two forms are different strings and cannot be swapped for each
	 * other.
	 */
	public static final String LAYOUT_RAYLIFE_2_COLUMNS_25_75 =
		"gsdc-2-columns-25-75";

	public static final String LAYOUT_RAYLIFE_2_COLUMNS_25_75_CONNECTED =
		"gsdc-2-columns-25-75-connected";

	public static final String LAYOUT_RAYLIFE_2_COLUMNS_33_66 =
		"gsdc-2-columns-33-66";

	public static final String LAYOUT_RAYLIFE_2_COLUMNS_40_60 =
		"gsdc-2-columns-40-60";

	public static final String LAYOUT_RAYLIFE_2_COLUMNS_66_33 =
		"gsdc-2-columns-66-33";

	public static final String LAYOUT_RAYLIFE_2_COLUMNS_SAME_HEIGHT =
		"gsdc-2-columns-same-height";

	public static final String LAYOUT_RAYLIFE_3_COLUMNS_SAME_HEIGHT =
		"gsdc-3-columns-same-height";

	/**
	 * Every directory path here starts with "/META-INF" and has no trailing slash, so a file name
	 * has to be joined with a separating slash. RESOURCES_DIRECTORY follows the same pattern.
	 */
	public static final String META_INF_DIRECTORY = "/META-INF";

	public static final String META_INF_DOCUMENTS_DIRECTORY =
		"/META-INF/documents";

	public static final String META_INF_IMAGES_DIRECTORY = "/META-INF/images";

	public static final String META_INF_VEHICLE_IMAGES_DIRECTORY =
		"/META-INF/vehicle-images";

	/**
	 * These are preference key names rather than values. They must match the spelling expected by
	 * whatever stores the preferences, including case.
	 */
	public static final String PREF_KEY_LAYOUT_TEMPLATE_ID =
		"layoutTemplateId";

	public static final String PREF_KEY_PORTLET_SETUP_CSS =
		"portletSetupCss";

	public static final String PREF_KEY_PORTLET_SETUP_PORTLET_DECORATOR_ID =
		"portletSetupPortletDecoratorId";

	public static final String RESOURCES_DIRECTORY =
		"/META-INF/resources";

	/**
	 * The SETUP ids cover only the 33-66, 40-60 and 66-33 splits. There are no setup ids for the
	 * 25-75 or same-height layouts.
	 */
	public static final String SETUP_RAYLIFE_2_COLUMNS_33_66 =
		"gsdc_2_column_33_66";

	public static final String SETUP_RAYLIFE_2_COLUMNS_40_60 =
		"gsdc_2_column_40_60";

	public static final String SETUP_RAYLIFE_2_COLUMNS_66_33 =
		"gsdc_2_column_66_33";

	/**
	 * Each theme id repeats a name on both sides of "_WAR_", for example tabula_WAR_tabulatheme.
	 */
	public static final String THEME_ID_LOGIN = "login_WAR_logintheme";

	public static final String THEME_ID_RAYLIFE_CUSTOMER =
		"raylifecustomertheme_WAR_raylifecustomertheme";

	public static final String THEME_ID_RAYLIFE_HOMEPAGE =
		"raylifehomepagetheme_WAR_raylifehomepagetheme";

	public static final String THEME_ID_RAYLIFE_ONLY_PORTLETS =
		"raylifeonlyportletstheme_WAR_raylifeonlyportletstheme";

	public static final String THEME_ID_TABULA =
		"tabula_WAR_tabulatheme";

}
