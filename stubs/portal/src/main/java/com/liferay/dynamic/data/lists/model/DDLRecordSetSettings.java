// Stand-in for the portal host: the settings of a form instance, one method per setting.
package com.liferay.dynamic.data.lists.model;

public interface DDLRecordSetSettings {

	public boolean requireAuthentication();

	public String storageType();

	public String workflowDefinition();

}
