/*
 * Holds each command name once, both as a constant for Java code and, through CONSTANTS_MAP, keyed
 * by the constant's own name for the views. The static block fills the map during class
 * initialization. It runs after CONSTANTS_MAP and the constants are set, and it puts all fourteen
 * of them.
 */
package com.liferay.gs.raylife.application.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * The mvc.command.name values of the action, render and resource commands of the application
 * list, edit and documents portlets. Render commands put CONSTANTS_MAP on the request as
 * "ApplicationCommandNames", so the views can build their URLs from it.
 */
public class ApplicationCommandNames {

	/**
	 * Each value must equal the mvc.command.name of its command exactly.
	 */
	public static final String ACTION_ADD_APPLICATION = "/application/add";

	public static final String ACTION_ADD_APPLICATION_DOCUMENT = "/application/document/add";

	public static final String ACTION_ASSIGN_APPLICATION = "/application/assign";

	/**
	 * Unlike the other names, this one has no "/application" prefix.
	 */
	public static final String ACTION_COLLECT_PAYMENT = "/collect-payment";

	public static final String ACTION_DELETE_APPLICATION = "/application/delete";

	/**
	 * Must stay declared above the static block, because static initializers run in textual order
	 * and the block needs the map to exist.
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	/**
	 * Render command names.
	 */
	public static final String RENDER_APPLICATION_DETAILS = "/application/details";

	public static final String RENDER_APPLICATION_DOCUMENTS = "/application/document/view";

	public static final String RENDER_EDIT_APPLICATION = "/application/edit";

	public static final String RENDER_LIST_ABANDONED_APPLICATIONS = "/application/list/abandoned";

	public static final String RENDER_LIST_ASSIGNED_APPLICATIONS = "/application/list/assigned";

	public static final String RENDER_LIST_OPEN_APPLICATIONS = "/application/list/open";

	public static final String RENDER_LIST_UNASSIGNED_APPLICATIONS = "/application/list/unassigned";

	/**
	 * Resource command names.
	 */
	public static final String RESOURCE_REMOVE_APPLICATION_RECORD = "/application/remove";

	public static final String RESOURCE_SAVE_APPLICATION_RECORD = "/application/save";

	static {
		// Each key is the constant name and each value is the command name.
		CONSTANTS_MAP.put("ACTION_ADD_APPLICATION", ACTION_ADD_APPLICATION);

		// A key is the constant's name spelled as a string. A misspelled key makes the view's
		// lookup return null, with no compile error.
		CONSTANTS_MAP.put("ACTION_ADD_APPLICATION_DOCUMENT", ACTION_ADD_APPLICATION_DOCUMENT);

		CONSTANTS_MAP.put("ACTION_ASSIGN_APPLICATION", ACTION_ASSIGN_APPLICATION);

		CONSTANTS_MAP.put("ACTION_COLLECT_PAYMENT", ACTION_COLLECT_PAYMENT);

		CONSTANTS_MAP.put("ACTION_DELETE_APPLICATION", ACTION_DELETE_APPLICATION);

		CONSTANTS_MAP.put("RENDER_APPLICATION_DETAILS", RENDER_APPLICATION_DETAILS);

		CONSTANTS_MAP.put("RENDER_APPLICATION_DOCUMENTS", RENDER_APPLICATION_DOCUMENTS);

		CONSTANTS_MAP.put("RENDER_EDIT_APPLICATION", RENDER_EDIT_APPLICATION);

		CONSTANTS_MAP.put("RENDER_LIST_ABANDONED_APPLICATIONS", RENDER_LIST_ABANDONED_APPLICATIONS);

		CONSTANTS_MAP.put("RENDER_LIST_ASSIGNED_APPLICATIONS", RENDER_LIST_ASSIGNED_APPLICATIONS);

		CONSTANTS_MAP.put("RENDER_LIST_OPEN_APPLICATIONS", RENDER_LIST_OPEN_APPLICATIONS);

		CONSTANTS_MAP.put(
			"RENDER_LIST_UNASSIGNED_APPLICATIONS",
			RENDER_LIST_UNASSIGNED_APPLICATIONS);

		CONSTANTS_MAP.put("RESOURCE_REMOVE_APPLICATION_RECORD", RESOURCE_REMOVE_APPLICATION_RECORD);

		// A new constant also needs a put here, or the views cannot reach it.
		CONSTANTS_MAP.put("RESOURCE_SAVE_APPLICATION_RECORD", RESOURCE_SAVE_APPLICATION_RECORD);
	}

}
