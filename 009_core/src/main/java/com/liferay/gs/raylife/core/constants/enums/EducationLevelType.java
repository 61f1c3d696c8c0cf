/*
 * Education levels whose toString returns a hyphenated lowercase key, such as high-school for
 * HIGHSCHOOL, rather than the constant name.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum EducationLevelType {
	BACHELORS("bachelors-degree"),
	COLLEGE("college"),
	HIGHSCHOOL("high-school"),
	MASTERS("masters"),
	PHD("phd"),
	POST_GRADUATE("post-graduate"),
	SOME_COLLEGE("some-college"),
	SOME_POST_GRADUATE("some-post-graduate");

	private String key;

	private EducationLevelType(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
}
