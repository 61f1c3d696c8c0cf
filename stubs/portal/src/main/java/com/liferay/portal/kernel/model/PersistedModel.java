// Stand-in for the portal host: a model that can save itself.
package com.liferay.portal.kernel.model;

public interface PersistedModel {

	public void persist();

}
