// Stand-in for the portal host: a display template (script and language) of a group.
package com.liferay.dynamic.data.mapping.model;

public interface DDMTemplate {

	public long getClassNameId();

	public long getClassPK();

	public long getCompanyId();

	public long getGroupId();

	public String getLanguage();

	public String getMode();

	/**
	 * Returns the localized name as XML, one Name element per locale.
	 */
	public String getName();

	public long getResourceClassNameId();

	public String getScript();

	public long getTemplateId();

	public String getTemplateKey();

	public String getType();

}
