/*
 * Declares the remote Application service: each method is published as a JSON web service under
 * context raylife, path Application, and passes an access-control check before reaching the
 * implementation. The interface-level transaction uses portal isolation and rolls back on
 * PortalException or SystemException. Query and count methods override this with SUPPORTS and
 * readOnly, so they join a caller's transaction when one exists and otherwise run without one. The
 * remaining methods keep the read-write default. List queries taking start, end and Sort arrays
 * have getByProducerCount overloads that take the same filters and return the matching total.
 */
package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.access.control.AccessControlled;
import com.liferay.portal.kernel.service.BaseService;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Provides the remote service interface for Application. Methods of this
 * service are access controlled and exposed as JSON web services.
 */
@AccessControlled
@JSONWebService
@OSGiBeanProperties(
	property = {
		"json.web.service.context.name=raylife",
		"json.web.service.context.path=Application"
	},
	service = ApplicationService.class
)
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface ApplicationService extends BaseService {

	// There is no method-level annotation, so this runs in the read-write interface transaction. A
	// PortalException thrown for any id in the array rolls back every change made during the call.
	public void assignApplications(
			long assigningUserId, long requestingUserId,
			long[] applicationIds)
		throws PortalException;

	// Runs read-write under the interface default, so a failed delete that throws PortalException
	// rolls back.
	public void deleteApplication(long applicationId) throws PortalException;

	// Runs read-write under the interface default and returns the resulting Application, so its
	// changes commit or roll back as one unit.
	public com.liferay.gs.raylife.core.model.Application executeCollectPayment(
			long lockingUserId, long applicationId)
		throws PortalException;

	// Declares no checked exception, unlike getByApplicationNumber, which declares
	// NoSuchApplicationException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.gs.raylife.core.model.Application fetchApplicationByPolicyId(
		long policyEntryId);

	// Filters on one product type and a status array. The start and end arguments bound the page,
	// and sort sets its order. The getByProducerCount overload with the same first four arguments
	// gives the total.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<com.liferay.gs.raylife.core.model.Application>
			getApplicationsByProducer(
				long excludedProducerId, ProductType productType,
				com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
					applicationStatusesToInclude,
				String username, int start, int end, Sort[] sort)
		throws PortalException;

	// Takes arrays of product types, statuses and aspects plus a searchCriteria map. Its count
	// counterpart is the getByProducerCount overload ending in searchCriteria and username.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<com.liferay.gs.raylife.core.model.Application>
			getApplicationsByProducer(
				long excludedProducerId,
				com.liferay.gs.raylife.core.constants.enums.ProductType[]
					productTypesToInclude,
				com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
					applicationStatusesToInclude,
				com.liferay.gs.raylife.core.constants.enums.ApplicationAspect[]
					applicationAspectsToInclude,
				Map<String, Object> searchCriteria, String username, int start,
				int end, Sort[] sort)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getApplicationsCount();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[] getApplicationStatuses(
		com.liferay.gs.raylife.core.model.Application application);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.gs.raylife.core.model.Application getByApplicationNumber(
			String applicationNumber)
		throws NoSuchApplicationException;

	// The two date-only overloads return long, while the filter-based count overloads return int.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long getByProducerCount(
		long excludedProducerId, Date startDate, Date endDate);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long getByProducerCount(long excludedProducerId, Date[] dates);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getByProducerCount(
			long excludedProducerId, ProductType productType,
			com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
				applicationStatusesToInclude,
			String username)
		throws PortalException;

	// Applies the same filters as the preceding overload, narrowed further by startDate and
	// endDate.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getByProducerCount(
			long excludedProducerId, ProductType productType,
			com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
				applicationStatusesToInclude,
			String username, java.util.Date startDate, java.util.Date endDate)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getByProducerCount(
			long excludedProducerId,
			com.liferay.gs.raylife.core.constants.enums.ProductType[]
				productTypes,
			com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
				applicationStatusesToInclude,
			com.liferay.gs.raylife.core.constants.enums.ApplicationAspect[]
				applicationAspects,
			Map<String, Object> searchCriteria, String username)
		throws PortalException;

	// Has no method-level annotation, so it carries the read-write interface default.
	public String getOSGiServiceIdentifier();

	// Each count in this group takes fmo and producerGroupId and adds one filter set: issues,
	// sources with statuses, statuses, tasks, a date range with one aspect, or product types with
	// statuses.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByApplicationIssuesCount(
			long fmo, long producerGroupId,
			com.liferay.gs.raylife.core.constants.enums.ApplicationIssue[]
				applicationIssues)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int
			getProducerApplicationsByApplicationSourcesApplicationStatusesCount(
				long fmo, long producerGroupId,
				com.liferay.gs.raylife.core.constants.enums.ApplicationSource[]
					applicationSources,
				com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
					applicationStatuses)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByApplicationStatusesCount(
			long fmo, long producerGroupId,
			com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
				applicationStatuses)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByApplicationTasksCount(
			long fmo, long producerGroupId,
			com.liferay.gs.raylife.core.constants.enums.ApplicationTask[]
				applicationTasks)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByDateRangeApplicationAspectCount(
			long fmo, long producerGroupId, java.util.Date startDate,
			java.util.Date endDate,
			com.liferay.gs.raylife.core.constants.enums.ApplicationAspect
				applicationAspect)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerApplicationsByProductTypesApplicationStatusesCount(
			long fmo, long producerGroupId,
			com.liferay.gs.raylife.core.constants.enums.ProductType[]
				productTypes,
			com.liferay.gs.raylife.core.constants.enums.ApplicationStatus[]
				applicationStatuses)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public String getUnderwriterComments(long fmoGroupId, long applicationId)
		throws PortalException;

	// Takes the Application model rather than an id and declares no checked exception.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public boolean hasUnderwritingTask(
		com.liferay.gs.raylife.core.model.Application application);

	// Declares no PortalException, so an implementation cannot let a checked failure escape. The
	// call still runs read-write under the interface default.
	public com.liferay.gs.raylife.core.model.Application
			updateApplicationStatus(
				long applicationId,
				com.liferay.gs.raylife.core.constants.enums.ApplicationStatus
					applicationStatus);

	// Like updateApplicationStatus, it has no throws clause and runs read-write, returning the
	// updated Application.
	public com.liferay.gs.raylife.core.model.Application updateApplicationTask(
			long applicationId,
			com.liferay.gs.raylife.core.constants.enums.ApplicationTask
				applicationTask);

}
