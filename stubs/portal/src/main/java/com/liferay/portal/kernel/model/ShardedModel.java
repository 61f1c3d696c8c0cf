// Stand-in for the portal host: a model that belongs to a company.
package com.liferay.portal.kernel.model;

public interface ShardedModel {

	public long getCompanyId();

	public void setCompanyId(long companyId);

}
