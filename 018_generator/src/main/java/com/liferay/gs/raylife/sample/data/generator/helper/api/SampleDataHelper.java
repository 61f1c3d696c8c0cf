/*
 * Contract for adding the default sample data, deleting all data of a company by id, and deleting
 * one producer organization.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.api;

import com.liferay.portal.kernel.exception.PortalException;

public interface SampleDataHelper {

	public void addDefaultSampleData() throws Exception;

	public void deleteAllData(long companyId) throws Exception;

	public void deleteProducerOrganization(long producerOrganizationId)
		throws PortalException;

}
