// Stand-in for the portal host: the custom attributes (typed columns) of one model object.
package com.liferay.expando.kernel.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.Map;

public interface ExpandoBridge {

	/**
	 * Adds the column (named attribute) to the table of the company and class name; its type is
	 * an ExpandoColumnConstants value.
	 */
	public void addAttribute(String name, int type, boolean secure)
		throws PortalException;

	public Serializable getAttribute(String name, boolean secure);

	public Map<String, Serializable> getAttributes();

	public String getClassName();

	public long getClassPK();

	public long getCompanyId();

	public boolean hasAttribute(String name);

	public void setAttribute(String name, Serializable value);

	/**
	 * The service context carries no custom attributes here, so nothing is set.
	 */
	public void setAttributes(ServiceContext serviceContext);

}
