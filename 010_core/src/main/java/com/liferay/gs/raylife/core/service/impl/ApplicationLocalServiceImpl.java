/*
 * Manages insurance applications: it creates and deletes them along with their document folder,
 * asset entry, policies and quotes, moves them through status and pending-task values, and answers
 * list and count queries against the search index. Creation goes through _addApplication, which
 * persists the row and then registers an asset entry, while status changes go through
 * updateApplication so the REINDEX annotation refreshes the index. Several steps read Kaleo
 * workflow task tokens keyed by the application id to find a named task, then assign or complete
 * it or read its logs. Assignment and review steps also write website notifications to producers,
 * including a per-user count of unassigned leads that is updated in place rather than duplicated.
 */
package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalService;
import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.document.library.kernel.exception.NoSuchFolderException;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.exception.NoSuchQuoteException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.service.base.ApplicationLocalServiceBaseImpl;
import com.liferay.gs.raylife.core.util.BooleanQueryBuilder;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.gs.raylife.core.util.SearchHelperUtil;
import com.liferay.gs.raylife.core.util.ServiceRetrieverUtil;
import com.liferay.gs.raylife.core.util.form.ApplicationLogicCalculator;
import com.liferay.gs.raylife.core.util.search.ProducerSearchHelper;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroupRole;
import com.liferay.portal.kernel.model.UserNotificationDeliveryConstants;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.notifications.NotificationEvent;
import com.liferay.portal.kernel.portlet.PortletProvider;
import com.liferay.portal.kernel.portlet.PortletProviderUtil;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.generic.BooleanQueryImpl;
import com.liferay.portal.kernel.service.RoleLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextThreadLocal;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.ContentTypes;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.PrefsPropsUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.kernel.workflow.WorkflowHandlerRegistryUtil;
import com.liferay.portal.kernel.workflow.WorkflowTaskManagerUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;
import com.liferay.portal.workflow.kaleo.model.KaleoLog;
import com.liferay.portal.workflow.kaleo.model.KaleoTaskInstanceToken;
import com.liferay.portal.workflow.kaleo.service.KaleoLogLocalService;
import com.liferay.portal.workflow.kaleo.service.KaleoTaskInstanceTokenLocalService;
import com.liferay.portal.workflow.kaleo.service.KaleoTaskInstanceTokenLocalServiceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The implementation of the application local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.liferay.gs.raylife.core.service.ApplicationLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security checks
 * based on the propagated JAAS credentials because this service can only be
 * accessed from within the same VM.
 * </p>
 *
 * @see ApplicationLocalServiceBaseImpl
 */
@ProviderType
public class ApplicationLocalServiceImpl extends ApplicationLocalServiceBaseImpl {

	/**
	 * Convenience overload that takes the service context from the current thread, or a fresh
	 * empty one if none is bound. The context is then mutated by _addApplication (scope group and
	 * user id), so a thread-bound context keeps those values after the call returns.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application addApplication (long createUserId, long accountEntryId, String applicationNumber, Date submitDate
		, ApplicationStatus applicationStatus, ApplicationTask applicationTask, JSONObject taskJSON
		, ApplicationIssue applicationIssue, ApplicationSource applicationSource, ProductType productType) throws PortalException {
		ServiceContext serviceContext = ServiceContextThreadLocal.getServiceContext();

		if (serviceContext == null) {
			serviceContext = new ServiceContext();
		}

		return addApplication (createUserId, accountEntryId, applicationNumber, submitDate, applicationStatus, applicationTask
			, taskJSON, applicationIssue, applicationSource, productType, serviceContext);
	}

	/**
	 * Delegates to the private builder; the public entry point carries the REINDEX annotation so
	 * the returned application is indexed once it has been persisted.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application addApplication (long createUserId, long accountEntryId, String applicationNumber, Date submitDate
		, ApplicationStatus applicationStatus, ApplicationTask applicationTask, JSONObject taskJSON
		, ApplicationIssue applicationIssue, ApplicationSource applicationSource, ProductType productType, ServiceContext serviceContext)
		throws PortalException {

		return _addApplication (createUserId, accountEntryId, applicationNumber, submitDate, applicationStatus, applicationTask
			, taskJSON, applicationIssue, applicationSource, productType, serviceContext);
	}

	/**
	 * Creates the application and then a policy tied to its new id from the same data JSON. The
	 * product type is read from the JSON key "productType" as a database value and stored on the
	 * application by enum name, which is the form collectPayment later parses back with valueOf.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application addApplicationWithPolicy (long createUserId, long accountEntryId, long producerUserId
		, String applicationNumber, Date submitDate, ApplicationStatus applicationStatus, JSONObject dataJSON
		, ApplicationTask applicationTask, JSONObject taskJSON, ApplicationIssue applicationIssue
		, ApplicationSource applicationSource) throws PortalException {

		ProductType productType = ProductType.fromDatabaseValue (dataJSON.getString ("productType"));
		Application application = addApplication (createUserId, accountEntryId, applicationNumber, submitDate, applicationStatus
			, applicationTask, taskJSON, applicationIssue, applicationSource, productType);

		// The policy needs the application id, so it can only be added after the application row
		// exists.
		Policy policy = policyLocalService.addPolicy (createUserId, accountEntryId, producerUserId, application.getApplicationId()
			, dataJSON);

		if (_log.isDebugEnabled()) {
			_log.debug ("adding application AND policy with accountEntryId(" + accountEntryId + "), applicationId("
				+ application.getApplicationId() + "), applicationNumber(" + applicationNumber + "), applicationStatus("
				+ applicationStatus + "), applicationTask(" + applicationTask + "),  policyId(" + policy.getPolicyId()
				+ "), productType(" + policy.getProductType() + "), producerUserId(" + producerUserId + ")");
		}

		return application;
	}

	/**
	 * Assigns an application and all of its policies to one producer. Open or abandoned
	 * applications get their submit date reset to now; open ones also move to INCOMPLETE, while
	 * abandoned ones keep their status. The modified date is always set to the same instant before
	 * saving.
	 */
	@Override
	@Indexable(type = IndexableType.REINDEX)
	public Application assignApplication (long producerUserId, long applicationId) throws PortalException {
		Application application = getApplication (applicationId);

		Date currentDate = CalendarFactoryUtil.getCalendar().getTime();

		if (application.isOpen() || application.isAbandoned()) {
			application.setSubmitDate (currentDate);
		}

		// The policy ids are gathered so the producer can be updated on all policies in one call
		// instead of one call per policy.
		List<Long> policyIds = new ArrayList<>();
		List<Policy> policies = application.getPolicies();

		for (Policy policy : policies) {
			policyIds.add (policy.getPolicyId());
		}

		policyLocalService.updateProducer (producerUserId, policyIds);

		if (application.isOpen()) {
			application.setApplicationStatus (ApplicationStatus.INCOMPLETE.getDatabaseValue());
		}

		application.setModifiedDate (currentDate);

		return updateApplication (application);
	}

	/**
	 * Assigns each listed application to the producer and then refreshes the unassigned-lead
	 * notifications of the producer portal group. The lead count is taken before assigning and
	 * reduced by the number of ids passed, for example 5 unassigned leads and 2 ids give a new
	 * count of 3.
	 */
	@Override
	public List<Application> assignApplications (long producerOrganizationId, long producerPortalGroupId, long producerUserId
		, long[] applicationsIds) throws PortalException {

		// Passing 0 as producer user id and the issues of the UNASSIGNED aspect counts the
		// organization's leads that have no producer yet.
		int leadCount = getProducerApplicationsByApplicationIssuesCount (producerOrganizationId, 0, ApplicationIssue.getApplicationIssuesByApplicationAspect (ApplicationAspect.UNASSIGNED));
		List<Application> applications = new ArrayList<>();

		for (long applicationId : applicationsIds) {
			// Calls go through the service bean rather than this, so the REINDEX annotation on
			// assignApplication takes effect for each application.
			Application application = applicationLocalService.assignApplication (producerUserId, applicationId);

			applications.add (application);
		}

		int newLeadCount = leadCount - applicationsIds.length;

		updateNotificationsOnAssigning (producerPortalGroupId, newLeadCount);

		return applications;
	}

	/**
	 * Marks the application BOUND with no pending task, re-reads it so the returned object
	 * reflects both updates, and then creates its policy. The stored product type must be an enum
	 * name, as _addApplication writes it, for valueOf to parse it; an unknown name throws
	 * IllegalArgumentException.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application collectPayment (long applicationId, long userId) throws PortalException {
		applicationLocalService.updateApplicationStatus (applicationId, ApplicationStatus.BOUND);
		applicationLocalService.updateApplicationTask (applicationId, ApplicationTask.NONE);

		Application application = applicationLocalService.getApplication (applicationId);
		ProductType applicationProductType = ProductType.valueOf (application.getProductType());

		policyLocalService.createPolicy (application, userId, applicationProductType.getDatabaseValue());

		return application;
	}

	/**
	 * Finds the single workflow task named "reviewed" for the application, assigns it to the given
	 * user and completes it with the "approve" transition. If no such task or more than one
	 * exists, _getWorkflowTaskId throws before anything is assigned.
	 */
	@Override
	public Application executeCollectPaymentTask (long applicationId, long userId) throws PortalException {
		Application application = applicationLocalService.getApplication (applicationId);
		long workflowTaskId = _getWorkflowTaskId (applicationId, "reviewed");

		Map<String, Serializable> workflowContext = new HashMap<>();

		WorkflowTaskManagerUtil.assignWorkflowTaskToUser (application.getCompanyId(), userId, workflowTaskId, userId
			, "", new Date(), workflowContext);

		WorkflowTaskManagerUtil.completeWorkflowTask (application.getCompanyId(), userId, workflowTaskId
			, "approve", "", workflowContext);

		return application;
	}

	/**
	 * Removes everything attached to the application before the row itself: documents, policies
	 * and quotes, the asset entry and the workflow instance links. A missing document folder is
	 * only logged, so deletion still proceeds.
	 */
	@SystemEvent(type = 1)
	@Override
	public Application deleteApplication (Application application) throws PortalException {
		try {
			documentLocalService.deleteApplicationDocuments (application);
		}

		catch (NoSuchFolderException nsfe) {
			if (_log.isWarnEnabled()) {
				_log.warn ("Could not find folder for the Application " + application.getApplicationId());
			}
		}

		try {
			long applicationId = application.getApplicationId();

			// Policies are removed before quotes; if quote removal throws NoSuchQuoteException it
			// is logged and the policy removal already done stays in effect.
			policyPersistence.removeByApplicationId (applicationId);
			quotePersistence.removeByApplicationId (applicationId);
		}

		catch (NoSuchQuoteException nsqe) {
			if (_log.isWarnEnabled()) {
				_log.warn (nsqe, nsqe);
			}
		}

		assetEntryLocalService.deleteEntry (Application.class.getName(), application.getApplicationId());

		workflowInstanceLinkLocalService.deleteWorkflowInstanceLinks (application.getCompanyId(), application.getGroupId()
			, Application.class.getName(), application.getApplicationId());

		return applicationPersistence.remove (application);
	}

	/**
	 * Throws NoSuchApplicationException when the id is unknown, then deletes through the service
	 * bean so the system-event handling on the entity overload runs.
	 */
	@Override
	public Application deleteApplication (long applicationId) throws PortalException {

		Application application = applicationPersistence.findByPrimaryKey (applicationId);

		return applicationLocalService.deleteApplication (application);
	}

	/**
	 * Deletes every application of the account one by one through the full deletion path, so each
	 * one's documents, policies, quotes, asset and workflow links are removed too.
	 */
	public void deleteApplications (long accountEntryId) throws PortalException {
		List<Application> applications = applicationPersistence.findByAccountEntryId (accountEntryId);

		for (Application application : applications) {
			applicationLocalService.deleteApplication (application);
		}
	}

	/**
	 * Returns null when the policy does not exist or when it points at an application id with no
	 * row.
	 */
	@Override
	public Application fetchApplicationByPolicyId (long policyId) {
		Policy policy = policyPersistence.fetchByPrimaryKey (policyId);

		if (Validator.isNull (policy)) {
			return null;
		}

		long applicationId = policy.getApplicationId();

		return applicationPersistence.fetchByPrimaryKey (applicationId);
	}

	/**
	 * Index search followed by a database fetch of each hit, so results follow the index order and
	 * paging of the search.
	 */
	@Override
	public List<Application> getApplications (long producerOrganizationId, long accountEntryId, long producerUserId,
		ProductType productType, ApplicationStatus[] applicationStatuses, String keywords, int start, int end, Sort[] sorts)
		throws PortalException {

		Hits hits = search (producerOrganizationId, accountEntryId, producerUserId, productType, applicationStatuses
			, keywords, start, end, sorts);

		return convertHitsToList (hits);
	}

	@Override
	public List<Application> getApplications (long producerOrganizationId, long accountEntryId, long producerUserId,
		ProductType[] productTypes, ApplicationStatus[] applicationStatuses, ApplicationAspect[] applicationAspects
		, Map<String, Object> params, String keywords, int start, int end, Sort[] sorts) throws PortalException {

		Hits hits = search (producerOrganizationId, accountEntryId, producerUserId, productTypes, applicationStatuses
			, applicationAspects, params, keywords, start, end, sorts);

		return convertHitsToList (hits);
	}

	/**
	 * Start and end of -1 request all matches and the total hit length is returned as the count.
	 */
	@Override
	public int getApplicationsCount (long producerOrganizationId, long accountEntryId, long producerUserId, ProductType productType,
		ApplicationStatus[] applicationStatuses, String keywords) throws PortalException {

		Hits hits = search (producerOrganizationId, accountEntryId, producerUserId, productType, applicationStatuses, keywords
			, -1, -1, null);

		return hits.getLength();
	}

	@Override
	public int getApplicationsCount (long producerOrganizationId, long accountEntryId, long producerUserId, ProductType productType,
		ApplicationStatus[] applicationStatuses, String keywords, Date submitDateBegin, Date submitDateEnd) throws PortalException {

		Hits hits = search (producerOrganizationId, accountEntryId, producerUserId, productType, applicationStatuses, keywords
			, submitDateBegin, submitDateEnd, -1, -1, null);

		return hits.getLength();
	}

	@Override
	public int getApplicationsCount (long producerOrganizationId, long accountEntryId, long producerUserId,
		ProductType[] productTypes, ApplicationStatus[] applicationStatuses, ApplicationAspect[] applicationAspects
		, Map<String, Object> params, String keywords) throws PortalException {

		Hits hits = search (producerOrganizationId, accountEntryId, producerUserId, productTypes, applicationStatuses, applicationAspects
			, params, keywords, -1, -1, null);

		return hits.getLength();
	}

	/**
	 * Throws NoSuchApplicationException when no application carries the number.
	 */
	@Override
	public Application getByApplicationNumber (String applicationNumber) throws NoSuchApplicationException {
		return applicationPersistence.findByApplicationNumber (applicationNumber);
	}

	/**
	 * Each producer count method builds a criteria map from an index field name ("issue",
	 * "source", "applicationStatus", "pendingTask", "productType") to the allowed enum values and
	 * hands it to the shared producer search.
	 */
	@Override
	public int getProducerApplicationsByApplicationIssuesCount (long producerOrganizationId, long producerUserId
		, ApplicationIssue[] applicationIssues) throws PortalException {

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(1);

		applicationCriteria.put ("issue", applicationIssues);

		return getProducerApplicationsByCriteriaCount (producerOrganizationId, producerUserId, applicationCriteria);
	}

	@Override
	public int getProducerApplicationsByApplicationSourcesApplicationStatusesCount (long producerOrganizationId
		, long producerUserId, ApplicationSource[] applicationSources, ApplicationStatus[] applicationStatuses)
		throws PortalException {

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(2);

		applicationCriteria.put ("source", applicationSources);
		applicationCriteria.put ("applicationStatus", applicationStatuses);

		return getProducerApplicationsByCriteriaCount (producerOrganizationId, producerUserId, applicationCriteria);
	}

	public List<Application> getProducerApplicationsByApplicationStatuses (long producerOrganizationId, long producerUserId,
		ApplicationStatus[] applicationStatuses, int start, int end) throws PortalException {

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(1);

		applicationCriteria.put ("applicationStatus", applicationStatuses);

		Hits hits = getHitsProducerApplicationsByCriteria (producerOrganizationId, producerUserId, applicationCriteria
			, start, end);

		return convertHitsToList (hits);
	}

	@Override
	public int getProducerApplicationsByApplicationStatusesCount (long producerOrganizationId, long producerUserId,
		ApplicationStatus[] applicationStatuses) throws PortalException {

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(1);

		applicationCriteria.put ("applicationStatus", applicationStatuses);

		return getProducerApplicationsByCriteriaCount (producerOrganizationId, producerUserId, applicationCriteria);
	}

	@Override
	public int getProducerApplicationsByApplicationTasksCount (long producerOrganizationId, long producerUserId
		, ApplicationTask[] applicationTasks) throws PortalException {

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(1);

		applicationCriteria.put ("pendingTask", applicationTasks);

		return getProducerApplicationsByCriteriaCount (producerOrganizationId, producerUserId, applicationCriteria);
	}

	/**
	 * Counts producer applications whose statuses belong to the aspect and whose date, in the
	 * field the aspect names, falls in the given range. The range query is wrapped in its own
	 * boolean query as a SHOULD clause and only added when SearchHelperUtil returns one.
	 */
	@Override
	public int getProducerApplicationsByDateRangeApplicationAspectCount (long producerOrganizationId, long producerUserId,
		Date dateRangeBegin, Date dateRangeEnd, ApplicationAspect applicationAspect) throws PortalException {

		ApplicationStatus[] applicationStatuses = applicationAspect.getApplicationStatuses();

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(1);

		applicationCriteria.put ("applicationStatus", applicationStatuses);

		String dateField = applicationAspect.getDateField();

		BooleanQuery booleanQuery = new BooleanQueryImpl();

		BooleanQuery dataRangeQuery = SearchHelperUtil.getMustMatchBetweenDates (dateField, dateRangeBegin, dateRangeEnd);

		if (Validator.isNotNull (dataRangeQuery)) {
			booleanQuery.add (dataRangeQuery, BooleanClauseOccur.SHOULD);
		}

		Hits hits = getHitsProducerApplicationsByCriteria (producerOrganizationId, producerUserId, applicationCriteria, -1, -1
			, booleanQuery);

		return hits.getLength();
	}

	/**
	 * Lists producer applications of one product type that currently have one pending task, paged
	 * by start and end over the index hits.
	 */
	public List<Application> getProducerApplicationsByProductTypePendingTask(long producerOrganizationId, long producerUserId,
		ProductType productType, ApplicationTask applicationTask, int start, int end) throws PortalException {

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(2);

		applicationCriteria.put ("productType", new ProductType[] { productType });
		applicationCriteria.put ("pendingTask", new ApplicationTask[] { applicationTask });

		Hits hits = getHitsProducerApplicationsByCriteria (producerOrganizationId, producerUserId, applicationCriteria
			, start, end);

		return convertHitsToList (hits);
	}

	@Override
	public int getProducerApplicationsByProductTypesApplicationStatusesCount (long producerOrganizationId
		, long producerUserId, ProductType[] productTypes, ApplicationStatus[] applicationStatuses) throws PortalException {

		Map<String, DatabaseEnum[]> applicationCriteria = new HashMap<>(2);

		applicationCriteria.put ("productType", productTypes);
		applicationCriteria.put ("applicationStatus", applicationStatuses);

		return getProducerApplicationsByCriteriaCount (producerOrganizationId, producerUserId, applicationCriteria);
	}

	/**
	 * Chooses which workflow statuses apply to an application. INCOMPLETE returns the full
	 * workflow list; BOUND with no underwriting task returns only OPEN, QUOTED and BOUND; any
	 * other case returns the full list without INCOMPLETE.
	 */
	@Override
	public ApplicationStatus[]  getApplicationStatuses (Application application) {
		if (ApplicationStatus.INCOMPLETE.getDatabaseValue ().equals (application.getApplicationStatus ())) {
			return ApplicationStatus.getApplicationWorkflowStatuses ();
		}

		if (!hasUnderwritingTask (application) &&
			ApplicationStatus.BOUND.getDatabaseValue ().equals (application.getApplicationStatus ())) {

			return new ApplicationStatus[]{ApplicationStatus.OPEN, ApplicationStatus.QUOTED, ApplicationStatus.BOUND};
		}
	    // Arrays.asList is wrapped in an ArrayList because the fixed-size list it returns does not
	    // support remove.
	    ArrayList<ApplicationStatus> applicationWorkflowStatuses =
			new ArrayList<>(Arrays.asList (ApplicationStatus.getApplicationWorkflowStatuses ()));

	    applicationWorkflowStatuses.remove (ApplicationStatus.INCOMPLETE);

	    return applicationWorkflowStatuses.toArray (new ApplicationStatus [0]);
	}

	/**
	 * Collects the comments of task-completion log entries on the "refer-quote-to-UW" task,
	 * keeping only entries whose user holds the underwriter role in the organization's group.
	 * Comments are appended in log order with no separator, and the result is an empty string when
	 * none match.
	 */
	@Override
	public String getUnderwriterComments (long applicationId, long organizationId) throws PortalException {
		StringBuilder comment = new StringBuilder ();
		long workflowTaskId = _getWorkflowTaskId (applicationId, "refer-quote-to-UW");

		// Passing -1 for start and end with no comparator reads every log of the task instance.
		List<KaleoLog> kaleoLogs = _kaleoLogLocalService.getKaleoTaskInstanceTokenKaleoLogs (workflowTaskId,
			new ArrayList<>(), -1, -1, null);

		Organization organization = organizationLocalService.getOrganization (organizationId);

		for (KaleoLog kaleoLog : kaleoLogs) {
			if (!StringUtil.equals (kaleoLog.getType (), "TASK_COMPLETION")) {
				continue;
			}

			long userId = kaleoLog.getUserId ();

			boolean userHasUnderwriterRole = _userGroupRoleLocalService.hasUserGroupRole (userId, organization.getGroupId (),
				InsuranceCompanyRole.UNDERWRITER.getRoleName ());

			if (userHasUnderwriterRole) {
				comment.append (kaleoLog.getComment ());
			}
		}

		return comment.toString ();
	}

	/**
	 * True when any Kaleo task instance token for this application id is named
	 * "refer-quote-to-UW"; unlike _getWorkflowTaskId, several matches are accepted.
	 */
	@Override
	public boolean hasUnderwritingTask(Application application) {
		DynamicQuery workflowQuery = KaleoTaskInstanceTokenLocalServiceUtil.dynamicQuery();

		// The token query matches on classPK only, so tokens of other entity classes that share
		// the same numeric id are also read before the name filter.
		workflowQuery.add(PropertyFactoryUtil.forName("classPK").eq (application.getApplicationId()));
		List<KaleoTaskInstanceToken> matchingTokens = KaleoTaskInstanceTokenLocalServiceUtil.dynamicQuery (workflowQuery);

		List<KaleoTaskInstanceToken> tasks = matchingTokens.stream().filter(token -> token.getKaleoTaskName ()
			.equals ("refer-quote-to-UW")).collect (Collectors.toList());

		return CollectionsUtil.isNotEmpty (tasks);
	}

	/**
	 * Moves the application to REVIEWED with the bind task pending, then notifies the given user.
	 * The message is formatted in the JVM default locale with the application number as its
	 * argument.
	 */
	public Application setApplicationReviewed(long applicationId, long userId) throws PortalException {
		applicationLocalService.updateApplicationStatus (applicationId, ApplicationStatus.REVIEWED);
		applicationLocalService.updateApplicationTask (applicationId, ApplicationTask.POLICY_READY_TO_BIND);

		Application application = applicationLocalService.getApplication (applicationId);

		String notificationMessage = LanguageUtil.format (Locale.getDefault()
			, "application-x-has-been-reviewed-by-underwriting-and-requires-your-attention"
			, application.getApplicationNumber());

		JSONObject payload = JSONFactoryUtil.createJSONObject();
		payload.put ("notificationBodyText", notificationMessage);
		_sendProducerNotification (userId, application, payload);

		return application;
	}

	/**
	 * Sends one website notification to the user, typed by the portlet that views applications.
	 * Any given payload is extended with the application number, status message key, modified date
	 * and the company's producer portal group id; a null payload is replaced by an empty JSON
	 * object first.
	 */
	private void _sendProducerNotification (long userId, Application application, JSONObject payloadJSONObject)
		throws PortalException {

		String portletId = PortletProviderUtil.getPortletId (Application.class.getName()
			, PortletProvider.Action.VIEW);

		if (Validator.isNull (payloadJSONObject)) {
			payloadJSONObject = JSONFactoryUtil.createJSONObject();
		}

		payloadJSONObject.put ("applicationNumber", application.getApplicationNumber());
		payloadJSONObject.put ("applicationStatus", application.getApplicationStatusMessageKey());
		payloadJSONObject.put ("modifiedDate", application.getModifiedDate());

		long producerPortalGroupId = _insuranceCompanyService.getProducerPortalGroupId (application.getCompanyId());

		payloadJSONObject.put ("producerPortalGroupId", producerPortalGroupId);

		Date now = new Date();

		NotificationEvent notificationEvent = new NotificationEvent (now.getTime(), portletId, payloadJSONObject);

		// A deliver-by value of 0 is passed with website delivery so the event is stored as an
		// on-site notification.
		notificationEvent.setDeliverBy (0);
		notificationEvent.setDeliveryType (UserNotificationDeliveryConstants.TYPE_WEBSITE);
		userNotificationEventLocalService.addUserNotificationEvent (userId, notificationEvent);
	}

	/**
	 * Notifies the assigned producer about an application, except when there is no producer (user
	 * id 0) or the application is QUOTED, in which cases nothing is sent. The insured name and
	 * product type message key are added to the payload before the shared fields.
	 */
	public void sendNotifications (Application application, long producerUserId, long producerPortalGroupId, String insuredName
		, String productTypeMessageKey) throws PortalException {

		JSONObject payloadJSONObject = JSONFactoryUtil.createJSONObject();
		boolean isUnassigned = false;

		if (producerUserId == 0) {
			isUnassigned = true;
		}

		boolean isInReview = false;

		if (application.getApplicationStatusEnum() == ApplicationStatus.QUOTED) {
			isInReview = true;
		}

		if (isUnassigned || isInReview) {
			return;
		}

		payloadJSONObject.put ("fullName", insuredName);
		payloadJSONObject.put ("productType", productTypeMessageKey);

		_sendProducerNotification (producerUserId, application, payloadJSONObject);
	}

	/**
	 * Sends one website notification carrying the unassigned lead count and portal group id to a
	 * single producer; unlike updateNotificationsOnAssigning it always creates a new event and
	 * never looks for an existing one.
	 */
	public void sendUnassignedApplicationsNotification (long producerOrganizationId, long producerPortalGroupId
		, long producerUserId, int leadCount) throws PortalException {

		String portletId = PortletProviderUtil.getPortletId (Application.class.getName(), PortletProvider.Action.VIEW);
		JSONObject payloadJSONObject = JSONFactoryUtil.createJSONObject();

		payloadJSONObject.put ("unassignedLeadCount", leadCount);
		payloadJSONObject.put ("producerPortalGroupId", producerPortalGroupId);

		Date now = new Date();

		NotificationEvent notificationEvent = new NotificationEvent (now.getTime(), portletId, payloadJSONObject);

		notificationEvent.setDeliverBy (0);
		notificationEvent.setDeliveryType (UserNotificationDeliveryConstants.TYPE_WEBSITE);

		userNotificationEventLocalService.addUserNotificationEvent (producerUserId, notificationEvent);
	}

	/**
	 * Runs the calculator's default knockout conditions against the application; a new calculator
	 * is built on every call.
	 */
	public boolean shouldBeKnockedOut (Application application) throws Exception {
		ApplicationLogicCalculator applicationLogicCalculator = new ApplicationLogicCalculator();

		return applicationLogicCalculator.checkApplicationKnockoutConditions (applicationLogicCalculator.getDefaultKnockoutConditions()
			, application);
	}

	/**
	 * Runs the calculator's default underwriter-referral conditions against the application, again
	 * with a fresh calculator.
	 */
	public boolean shouldBeReferredToUnderwriter (Application application) throws Exception {
		ApplicationLogicCalculator applicationLogicCalculator = new ApplicationLogicCalculator();

		return applicationLogicCalculator.checkApplicationReferToUnderwriterConditions (applicationLogicCalculator
			.getDefaultReferralConditions(), application);
	}

	/**
	 * Starts the application workflow in the producer organization's group. The thread's service
	 * context is used if present, otherwise a default one, and its scope group is set to that
	 * organization's group before starting. The workflow context carries the account owner, the
	 * creating user, a notification sender address from the portal SMTP user preference, a sender
	 * name, the vehicle information and the application number.
	 */
	public void startWorkflowInstance (long applicationId, long createUserId, String productTypeString) throws PortalException {
		ServiceContext serviceContext = ServiceContextThreadLocal.getServiceContext();

		if(Validator.isNull (serviceContext)) {
			serviceContext = ContextDataHelper.getDefaultServiceContext();
		}

		Application application = getApplication (applicationId);

		Map<String, Serializable> workflowContext = new HashMap<>();

		// The account owner is looked up from the application's account entry so workflow steps
		// can address the owner as well as the creator.
		long accountOwnerUserId = _accountEntryBusinessService.getAccountEntryOwnerId (application.getAccountEntryId());

		workflowContext.put ("ACCOUNT_OWNER_USER_ID", accountOwnerUserId);
		workflowContext.put ("CREATOR_USER_ID", createUserId);

		long producerOrganizationId = application.getProducerOrganizationId();
		Organization producerOrganization = organizationLocalService.getOrganization (producerOrganizationId);
		long producerOrganizationGroupId = producerOrganization.getGroupId();

		serviceContext.setScopeGroupId (producerOrganizationGroupId);

		workflowContext.put ("notificationSenderAddress", PrefsPropsUtil.getString ("mail.session.mail.smtp.user"));
		workflowContext.put ("notificationSenderName", "Raylife Admin");
		workflowContext.put ("VEHICLES", application.getVehicleInformation());
		workflowContext.put ("APPLICATION_NUMBER", application.getApplicationNumber());

		WorkflowHandlerRegistryUtil.startWorkflowInstance (application.getCompanyId(), producerOrganizationGroupId
			, createUserId, Application.class.getName(), application.getPrimaryKey(), application, serviceContext
			, workflowContext);
	}

	/**
	 * Stores the enum's database value and saves through updateApplication; the REINDEX annotation
	 * here covers callers that already hold the entity.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application updateApplicationStatus (Application application, ApplicationStatus applicationStatus) {
		application.setApplicationStatus (applicationStatus.getDatabaseValue());

		return updateApplication (application);
	}

	/**
	 * Looks the application up by primary key and delegates to the entity overload, which writes
	 * the status and reindexes.
	 */
	@Override
	public Application updateApplicationStatus (long applicationId, ApplicationStatus applicationStatus) {
		Application application = applicationPersistence.fetchByPrimaryKey (applicationId);

		return updateApplicationStatus (application, applicationStatus);
	}

	/**
	 * Overwrites only the create date and saves; throws if the id is unknown.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application updateCreateDate (Date createDate, long applicationId) throws PortalException {
		Application application = getApplication (applicationId);

		application.setCreateDate (createDate);

		return updateApplication (application);
	}

	/**
	 * Keeps exactly the lead-count notifications of every producer in the portal group current.
	 * Producer users are those holding the company's producer role in the group; for each one,
	 * existing lead-count events are rewritten with the new count, stamped with now and
	 * unarchived, and only a user with no such event gets a new one.
	 */
	public void updateNotificationsOnAssigning (long producerPortalGroupId, int newLeadCount) throws PortalException {
		Group group = groupLocalService.getGroup (producerPortalGroupId);
		long companyId = group.getCompanyId();

		JSONObject payloadJSON = JSONFactoryUtil.createJSONObject();
		// This payload is only a search pattern: the placeholder count is later replaced by a
		// wildcard, so it must be a value that appears nowhere else in the serialized JSON.
		payloadJSON.put ("unassignedLeadCount", _HOLDER_VALUE);

		String portletId = PortletProviderUtil.getPortletId (Application.class.getName(), PortletProvider.Action.VIEW);

		// Fails with a PortalException if the company has no role with the producer role name.
		Role role = _roleLocalService.getRole (companyId, InsuranceCompanyRole.PRODUCER.getRoleName());

		List<UserGroupRole> userGroupRolesByGroupAndRole = _userGroupRoleLocalService.getUserGroupRolesByGroupAndRole (
			producerPortalGroupId, role.getRoleId());

		List<User> producerUsers = userGroupRolesByGroupAndRole.stream().map (userGroupRole->userLocalService.fetchUser (userGroupRole.getUserId()))
			.collect (Collectors.toList());

		// One payload object and one timestamp are shared by all users so every producer sees the
		// same count and time.
		JSONObject newPayloadJSON = JSONFactoryUtil.createJSONObject();
		newPayloadJSON.put ("unassignedLeadCount", newLeadCount);
		newPayloadJSON.put ("producerPortalGroupId", producerPortalGroupId);

		Date now = new Date();

		for (User user : producerUsers) {
			long userId = user.getUserId();

			List<UserNotificationEvent> notificationEvents = _getUnassignedUserNotificationEvents (userId, portletId, payloadJSON);

			if (ListUtil.isNotEmpty (notificationEvents)) {
				for (UserNotificationEvent notificationEvent : notificationEvents) {
					notificationEvent.setPayload (newPayloadJSON.toJSONString());
					notificationEvent.setTimestamp (now.getTime());
					notificationEvent.setArchived (false);

					userNotificationEventLocalService.updateUserNotificationEvent (notificationEvent);
				}
			}

			else {
				NotificationEvent notificationEvent = new NotificationEvent (now.getTime(), portletId, newPayloadJSON);

				notificationEvent.setDeliverBy (0);
				notificationEvent.setDeliveryType (UserNotificationDeliveryConstants.TYPE_WEBSITE);

				userNotificationEventLocalService.addUserNotificationEvent (userId, notificationEvent);
			}
		}

	}

	/**
	 * Saves the workflow status and then shows the asset entry only when the saved status is
	 * approved; every other status hides it. The status is re-read from the saved entity so
	 * visibility follows what was persisted.
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Application updateStatus (Application application, int status) throws PortalException {
		application.setStatus (status);

		application = applicationPersistence.update (application);

		status = application.getStatus();

		long applicationEntityId = application.getApplicationId();

		if (status == WorkflowConstants.STATUS_APPROVED) {
			assetEntryLocalService.updateVisible(Application.class.getName(), applicationEntityId, true);
		}

		else {
			assetEntryLocalService.updateVisible(Application.class.getName(), applicationEntityId, false);
		}

		return application;
	}

	/**
	 * Sets the pending task to the enum's database value and saves through updateApplication.
	 */
	@Override
	public Application updateApplicationTask (long applicationId, ApplicationTask applicationTask) {
		Application application = applicationPersistence.fetchByPrimaryKey (applicationId);

		application.setPendingTask (applicationTask.getDatabaseValue());

		return updateApplication (application);
	}

	/**
	 * Turns index hits into entities by reading each document's "applicationId" field and fetching
	 * that row, keeping hit order. A missing or unparsable field becomes 0, and a hit whose row no
	 * longer exists adds a null entry.
	 */
	protected List<Application> convertHitsToList (Hits hits) {
		List<Application> applications = new ArrayList<>();

		Document[] documents = hits.getDocs();

		for (Document document : documents) {
			long applicationId = GetterUtil.getLong (document.get ("applicationId"));

			applications.add (applicationPersistence.fetchByPrimaryKey (applicationId));
		}

		return applications;
	}

	/**
	 * Builds and persists a new application. The id comes from the counter for the Application
	 * class, the group is the account entry's group, and the company is that group's company.
	 * Create and modified dates share one instant, and the enum arguments and taskJSON must be
	 * non-null or a NullPointerException is thrown. A document folder named by the application
	 * number is created before the row is saved, so its id can be stored on the application, and
	 * the asset entry is added last.
	 */
	private Application _addApplication (long createUserId, long accountEntryId, String applicationNumber, Date submitDate
		, ApplicationStatus applicationStatus, ApplicationTask applicationTask, JSONObject taskJSON
		, ApplicationIssue applicationIssue, ApplicationSource applicationSource, ProductType productType
		, ServiceContext serviceContext) throws PortalException {

		Application application = applicationPersistence.create (counterLocalService.increment (Application.class.getName()));

		AccountEntry accountEntry = _accountEntryLocalService.getAccountEntry (accountEntryId);

		long groupId = accountEntry.getAccountEntryGroupId();

		Calendar cal = Calendar.getInstance();

		if (_log.isDebugEnabled()) {
			_log.debug ("adding policy with accountEntryId(" + accountEntryId + "), applicationNumber(" + applicationNumber + ")");
		}

		Group group = groupLocalService.getGroup (groupId);

		application.setCompanyId (group.getCompanyId());
		application.setGroupId (groupId);
		application.setModifiedUserId (createUserId);
		application.setCreateDate (cal.getTime());
		application.setModifiedDate (cal.getTime());
		application.setAccountEntryId (accountEntryId);
		application.setApplicationNumber (applicationNumber);
		application.setApplicationStatus (applicationStatus.getDatabaseValue());
		application.setSubmitDate (submitDate);
		application.setPendingTask (applicationTask.getDatabaseValue());
		application.setTaskJSON (taskJSON.toString());
		application.setIssue (applicationIssue.getDatabaseValue());
		application.setSource (applicationSource.getDatabaseValue());
		// Product type is stored by enum name, not by database value like the other enums.
		application.setProductType (productType.name());

		// The folder and asset entry are created in the account's group on behalf of the creating
		// user, so both are written onto the context before those calls.
		serviceContext.setScopeGroupId (groupId);
		serviceContext.setUserId (createUserId);

		Folder folder = documentLocalService.addFolder (Application.class.getName(), application.getApplicationNumber(),
			serviceContext);

		application.setDocumentFolderId (folder.getFolderId());

		application = applicationPersistence.update (application);

		_addAssetEntry (application, createUserId, serviceContext);

		return application;
	}

	/**
	 * Registers the application as a visible HTML asset whose title is the application number and
	 * whose summary is the entity's string form, carrying any categories and tags from the service
	 * context.
	 */
	private void _addAssetEntry (Application application, long userId, ServiceContext serviceContext) throws PortalException {
		long groupId = application.getGroupId();

		assetEntryLocalService.updateEntry (userId, groupId, application.getCreateDate(), application.getModifiedDate(),
			Application.class.getName(), application.getApplicationId(), application.getUuid(), 0,
			serviceContext.getAssetCategoryIds(), serviceContext.getAssetTagNames(), true, true,
			null, null, null, null, ContentTypes.TEXT_HTML, application.getApplicationNumber(), application.toString(),
			null, null, null, 0, 0, null);
	}

	/**
	 * Reads an enum array from the search params, returning null when the map is null or empty or
	 * the key is absent or null. The cast is unchecked, so an array of another type stored under
	 * the key fails with ClassCastException only when the caller assigns the result.
	 */
	private <T extends DatabaseEnum> T[]  _getApplicationEnums (Map<String, Object> params, String key) {
		if (Validator.isNull (params) || params.isEmpty() || Validator.isNull (params.get (key))) {
			return null;
		}

		return (T[]) params.get (key);
	}

	/**
	 * Finds a user's notification events that have the given portlet as type and a payload
	 * matching the pattern built from payloadJSON, using a SQL LIKE on the stored payload text.
	 */
	private List<UserNotificationEvent> _getUnassignedUserNotificationEvents (long producerUserId, String portletId
		, JSONObject payloadJSON) {

		DynamicQuery userNotificationEventDynamicQuery = userNotificationEventLocalService.dynamicQuery();

		Criterion producerUserIdCriterion = RestrictionsFactoryUtil.eq ("userId", producerUserId);

		userNotificationEventDynamicQuery.add (producerUserIdCriterion);

		String payload = payloadJSON.toJSONString();

		// Turn the placeholder lead count into a wildcard so any stored count matches

		payload = StringUtil.replace (payload, String.valueOf (_HOLDER_VALUE), "%");

		Criterion payloadCriterion = RestrictionsFactoryUtil.like ("payload", payload);
		userNotificationEventDynamicQuery.add (payloadCriterion);

		Criterion typeCriterion = RestrictionsFactoryUtil.eq ("type", portletId);

		userNotificationEventDynamicQuery.add (typeCriterion);

		return userNotificationEventLocalService.dynamicQuery (userNotificationEventDynamicQuery);

	}

	/**
	 * Returns the id of the one Kaleo task instance token for the application with the given task
	 * name. It throws a PortalException when no token matches and another when more than one does,
	 * so callers may rely on a single task.
	 */
	private long _getWorkflowTaskId (long applicationId, String taskName) throws PortalException {
		DynamicQuery workflowQuery = _kaleoTaskInstanceTokenLocalService.dynamicQuery();

		workflowQuery.add (PropertyFactoryUtil.forName ("classPK").eq (applicationId));
		List<KaleoTaskInstanceToken> matchingTokens = _kaleoTaskInstanceTokenLocalService.dynamicQuery (workflowQuery);

		List<KaleoTaskInstanceToken> tasks = matchingTokens.stream().filter (token->token.getKaleoTaskName().equals (taskName))
			.collect (Collectors.toList());

		if (tasks.size() == 0) {
			String msg = "No matching workflow task was found for application: " + applicationId;

			throw new PortalException (msg);
		}

		if (tasks.size() > 1) {
			String msg = "More than one matching workflow task was found for application: " + applicationId;

			throw new PortalException (msg);
		}

		return tasks.get (0).getKaleoTaskInstanceTokenId();
	}

	/**
	 * Creates a producer search helper for Application each call and passes any extra boolean
	 * queries through to it as additional criteria.
	 */
	private Hits getHitsProducerApplicationsByCriteria (long producerOrganizationId, long producerUserId,
		Map<String, DatabaseEnum[]> criteriaMap, int start, int end, BooleanQuery... additionalCriteria ) throws PortalException {

		ProducerSearchHelper producerSearchHelper = new ProducerSearchHelper (Application.class);

		return producerSearchHelper.getProducerHits (producerOrganizationId, producerUserId, criteriaMap, start, end
			, additionalCriteria);
	}

	/**
	 * Requests all hits (start and end of -1) and returns only their total length.
	 */
	private int getProducerApplicationsByCriteriaCount (long producerOrganizationId, long producerUserId,
		Map<String, DatabaseEnum[]> criteriaMap) throws PortalException {

		Hits hits = getHitsProducerApplicationsByCriteria (producerOrganizationId, producerUserId, criteriaMap, -1, -1);

		return hits.getLength();
	}

	/**
	 * Keyword and field search for applications. An id of -1 leaves that field unfiltered, while 0
	 * still filters, so producerUserId 0 restricts to unassigned applications. When no sort is
	 * given the results are ordered by submit date in reverse, newest first.
	 */
	private Hits search (long producerOrganizationId, long accountEntryId, long producerUserId, ProductType productType,
		ApplicationStatus[] applicationStatuses, String keywords, Date submitDateBegin, Date submitDateEnd,
		int start, int end, Sort[] sorts) throws PortalException {

		BooleanQueryBuilder booleanQueryBuilder = new BooleanQueryBuilder (Application.class);

		if (producerUserId != -1) {
			booleanQueryBuilder.addMustMatch ("producerUserId", producerUserId);
		}

		if (accountEntryId != -1) {
			booleanQueryBuilder.addMustMatch ("accountEntryId", accountEntryId);
		}

		if (producerOrganizationId != -1) {
			booleanQueryBuilder.addMustMatch ("producerOrganizationId", producerOrganizationId);
		}

		booleanQueryBuilder.addMustMatch ("productType", productType);
		booleanQueryBuilder.addMustMatchAtLeastOne ("applicationStatus", applicationStatuses);

		booleanQueryBuilder.addMustMatchBetweenDates ("submitDate", submitDateBegin, submitDateEnd);

		booleanQueryBuilder.addMustMatchKeyword (_KEYWORD_FIELD_NAMES, keywords);

		if (Validator.isNull (sorts)) {
			sorts = new Sort[] { new Sort ("submitDate", true) };
		}

		return SearchHelperUtil.getHits (booleanQueryBuilder.build(), start, end, sorts);
	}

	/**
	 * Same search with no submit-date range, both bounds passed as null.
	 */
	private Hits search (long producerOrganizationId, long accountEntryId, long producerUserId, ProductType productType,
		ApplicationStatus[] applicationStatuses, String keywords, int start, int end, Sort[] sorts) throws PortalException {

		Date submitDateBegin = null;
		Date submitDateEnd = null;

		return search (producerOrganizationId, accountEntryId, producerUserId, productType, applicationStatuses, keywords
			 , submitDateBegin, submitDateEnd, start, end, sorts);
	}

	/**
	 * Search driven by aspects and a params map. ABANDONED or OPEN among the aspects switches both
	 * the default sort and the age filter from submitDate to createDate. The producer filter is a
	 * list of allowed producer ids: with no aspects it is the given producer plus 0 (unassigned),
	 * otherwise one entry per aspect, the producer for ASSIGNED and 0 for any other aspect. For
	 * example, ASSIGNED and UNASSIGNED give {producerUserId, 0}.
	 */
	private Hits search (long producerOrganizationId, long accountEntryId, long producerUserId, ProductType[] productTypes,
		ApplicationStatus[] applicationStatuses, ApplicationAspect[] applicationAspects, Map<String, Object> params, String keywords
		, int start, int end, Sort[] sorts) throws PortalException {

		List<ApplicationAspect> applicationAspectList = Validator.isNull (applicationAspects) ? new ArrayList<>()
			: Arrays.asList (applicationAspects);

		String dateColumn = "submitDate";

		if (applicationAspectList.contains (ApplicationAspect.ABANDONED) || applicationAspectList.contains (ApplicationAspect.OPEN)) {
			dateColumn = "createDate";
		}

		if (Validator.isNull (sorts)) {
			sorts = new Sort[] { new Sort (dateColumn, true) };
		}

		BooleanQueryBuilder booleanQueryBuilder = new BooleanQueryBuilder ( Application.class);

		// Optional filters come from fixed params keys; each absent key yields null from
		// _getApplicationEnums.
		ApplicationTask[] applicationTasks = _getApplicationEnums (params, "applicationTasks");
		ApplicationIssue[] applicationIssues = _getApplicationEnums (params, "applicationIssues");
		ApplicationSource[] applicationSources = _getApplicationEnums (params, "applicationSources");
		TimeSpanOption[] timeSpanOptions = _getApplicationEnums (params, "applicationAges");

		long[] producerUserIds;

		if (Validator.isNull(applicationAspects) || applicationAspects.length <= 0) {
			producerUserIds = new long[] {producerUserId, 0};
		} else {
			producerUserIds = new long[applicationAspects.length];

			for (int i = 0; i < applicationAspects.length; i++) {
				if (applicationAspects[i] == ApplicationAspect.ASSIGNED) {
					producerUserIds[i] = producerUserId;
				} else {
					producerUserIds[i] = 0;
				}
			}
		}

		booleanQueryBuilder.addMustMatchAtLeastOne ("producerUserId", producerUserIds);

		if (accountEntryId != -1) {
			booleanQueryBuilder.addMustMatch ("accountEntryId", accountEntryId);
		}

		if (producerOrganizationId != -1) {
			booleanQueryBuilder.addMustMatch ("producerOrganizationId", producerOrganizationId);
		}

		booleanQueryBuilder.addMustMatchAtLeastOne ("productType", productTypes);
		booleanQueryBuilder.addMustMatchAtLeastOne ("applicationStatus", applicationStatuses);
		booleanQueryBuilder.addMustMatchAtLeastOne ("pendingTask", applicationTasks);
		booleanQueryBuilder.addMustMatchAtLeastOne ("issue", applicationIssues);
		booleanQueryBuilder.addMustMatchAtLeastOne ("source", applicationSources);

		booleanQueryBuilder.addMustMatchKeyword (_KEYWORD_FIELD_NAMES, keywords);

		// Each selected age option becomes a past time span on the chosen date column, and the
		// ranges are joined as SHOULD clauses in one nested query, so they act as alternatives to
		// one another. Null options are skipped.
		if (Validator.isNotNull (timeSpanOptions) && timeSpanOptions.length > 0) {
			BooleanQuery booleanQuery = new BooleanQueryImpl();

			for (TimeSpanOption timeSpanOption : timeSpanOptions) {
				if (Validator.isNull (timeSpanOption)) {
					continue;
				}

				TimeSpan timeSpan = _timeSpanFactory.getTimeSpan (timeSpanOption, "past");

				BooleanQuery dateRangeQuery = SearchHelperUtil.getMustMatchBetweenDates (dateColumn, timeSpan.getStartDate (),
					timeSpan.getEndDate ());

				if (Validator.isNotNull (dateRangeQuery)) {
					booleanQuery.add (dateRangeQuery, BooleanClauseOccur.SHOULD);
				}
			}

			booleanQueryBuilder.addBooleanQuery (booleanQuery);
		}

		return SearchHelperUtil.getHits (booleanQueryBuilder.build(), start, end, sorts);
	}

	/**
	 * Index fields that free-text keywords are matched against in both search variants.
	 */
	private static final String[] _KEYWORD_FIELD_NAMES = {"applicationNumber", "fullName", "emailAddress"};
	/**
	 * Placeholder lead count written into the notification lookup payload and then swapped for the
	 * LIKE wildcard.
	 */
	private static final int _HOLDER_VALUE = 100;

	private static final Log _log = LogFactoryUtil.getLog (ApplicationLocalServiceImpl.class);
	/**
	 * Resolved once when the class is initialized and shared by all instances; used to turn age
	 * options into date ranges.
	 */
	private static TimeSpanFactory _timeSpanFactory = (TimeSpanFactory) ServiceRetrieverUtil.getService (TimeSpanFactory.class);

	/**
	 * Injected service references used for account lookups, producer portal groups, Kaleo task
	 * tokens and logs, and producer and underwriter role checks.
	 */
	@ServiceReference(type = AccountEntryLocalService.class)
	private AccountEntryLocalService _accountEntryLocalService;
	@ServiceReference(type = AccountEntryBusinessService.class)
	private AccountEntryBusinessService _accountEntryBusinessService;
	@ServiceReference(type = InsuranceCompanyService.class)
	private InsuranceCompanyService _insuranceCompanyService;
	@ServiceReference(type = KaleoLogLocalService.class)
	private KaleoLogLocalService _kaleoLogLocalService;
	@ServiceReference(type = KaleoTaskInstanceTokenLocalService.class)
	private KaleoTaskInstanceTokenLocalService _kaleoTaskInstanceTokenLocalService;
	@ServiceReference(type = RoleLocalService.class)
	private RoleLocalService _roleLocalService;
	@ServiceReference(type = UserGroupRoleLocalService.class)
	private UserGroupRoleLocalService _userGroupRoleLocalService;

}
