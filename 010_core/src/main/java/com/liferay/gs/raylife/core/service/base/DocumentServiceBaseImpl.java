/*
 * Acts as the abstract base of the remote Document service, holding references to this module's
 * own services and persistence objects (applications, claims, documents, policies, quotes, sales
 * goals and related links) together with portal core and document library services. The container
 * fills the protected fields through their annotations, and each field also has a getter and
 * setter pair that reads or replaces it. Getters and setters share those fields as their only
 * state, so until injection runs, every getter returns null. The service identifies itself by the
 * DocumentService interface name and reports Document as its model class. runSQL runs a raw
 * statement against the data source of the document persistence and needs that field set before it
 * is called.
 */
package com.liferay.gs.raylife.core.service.base;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.document.library.kernel.service.DLAppLocalService;
import com.liferay.document.library.kernel.service.DLAppService;
import com.liferay.document.library.kernel.service.DLFileEntryLocalService;
import com.liferay.document.library.kernel.service.DLFileEntryService;
import com.liferay.document.library.kernel.service.persistence.DLFileEntryPersistence;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.gs.raylife.core.service.DocumentLocalService;
import com.liferay.gs.raylife.core.service.DocumentService;
import com.liferay.gs.raylife.core.service.InsuredClaimService;
import com.liferay.gs.raylife.core.service.InsuredPolicyService;
import com.liferay.gs.raylife.core.service.InsuredUserLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.PolicyService;
import com.liferay.gs.raylife.core.service.ProducerOrganizationPolicyService;
import com.liferay.gs.raylife.core.service.ProducerUserPolicyService;
import com.liferay.gs.raylife.core.service.QuoteLocalService;
import com.liferay.gs.raylife.core.service.QuoteService;
import com.liferay.gs.raylife.core.service.SalesGoalLocalService;
import com.liferay.gs.raylife.core.service.SalesGoalService;
import com.liferay.gs.raylife.core.service.SalesService;
import com.liferay.gs.raylife.core.service.persistence.ApplicationPersistence;
import com.liferay.gs.raylife.core.service.persistence.ApplicationRecordLinkPersistence;
import com.liferay.gs.raylife.core.service.persistence.ClaimPersistence;
import com.liferay.gs.raylife.core.service.persistence.DocumentPersistence;
import com.liferay.gs.raylife.core.service.persistence.PolicyPersistence;
import com.liferay.gs.raylife.core.service.persistence.QuotePersistence;
import com.liferay.gs.raylife.core.service.persistence.SalesGoalFinder;
import com.liferay.gs.raylife.core.service.persistence.SalesGoalPersistence;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.jdbc.ParamSetter;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdate;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.BaseServiceImpl;
import com.liferay.portal.kernel.service.ClassNameLocalService;
import com.liferay.portal.kernel.service.ClassNameService;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.GroupService;
import com.liferay.portal.kernel.service.ResourceLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.UserService;
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;
import com.liferay.portal.kernel.service.persistence.GroupPersistence;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import javax.sql.DataSource;

/**
 * Provides the base implementation for the document remote service.
 */
public abstract class DocumentServiceBaseImpl extends BaseServiceImpl
	implements DocumentService, IdentifiableOSGiService {

	/**
	 * Every getter in this class returns its field exactly as last written, either by container
	 * injection or by the matching setter; no field has an initializer, so before either happens
	 * the result is null.
	 */
	public ApplicationLocalService getApplicationLocalService() {
		return applicationLocalService;
	}

	/**
	 * Every setter overwrites its reference with no null check or copy, so passing null leaves the
	 * field null and any later dereference of it throws NullPointerException; the new object is
	 * used by every call made through the field afterwards.
	 */
	public void setApplicationLocalService(
		ApplicationLocalService applicationLocalService) {
		this.applicationLocalService = applicationLocalService;
	}

	public ApplicationService getApplicationService() {
		return applicationService;
	}

	public void setApplicationService(ApplicationService applicationService) {
		this.applicationService = applicationService;
	}

	public ApplicationPersistence getApplicationPersistence() {
		return applicationPersistence;
	}

	public void setApplicationPersistence(
		ApplicationPersistence applicationPersistence) {
		this.applicationPersistence = applicationPersistence;
	}

	/**
	 * The record link service and persistence below have no Service counterpart here, unlike
	 * Application, Claim, Document, Policy, Quote and SalesGoal, which each come with both local
	 * and remote service references.
	 */
	public ApplicationRecordLinkLocalService getApplicationRecordLinkLocalService() {
		return applicationRecordLinkLocalService;
	}

	public void setApplicationRecordLinkLocalService(
		ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {
		this.applicationRecordLinkLocalService = applicationRecordLinkLocalService;
	}

	public ApplicationRecordLinkPersistence getApplicationRecordLinkPersistence() {
		return applicationRecordLinkPersistence;
	}

	public void setApplicationRecordLinkPersistence(
		ApplicationRecordLinkPersistence applicationRecordLinkPersistence) {
		this.applicationRecordLinkPersistence = applicationRecordLinkPersistence;
	}

	public ClaimLocalService getClaimLocalService() {
		return claimLocalService;
	}

	public void setClaimLocalService(ClaimLocalService claimLocalService) {
		this.claimLocalService = claimLocalService;
	}

	public ClaimService getClaimService() {
		return claimService;
	}

	public void setClaimService(ClaimService claimService) {
		this.claimService = claimService;
	}

	public ClaimPersistence getClaimPersistence() {
		return claimPersistence;
	}

	public void setClaimPersistence(ClaimPersistence claimPersistence) {
		this.claimPersistence = claimPersistence;
	}

	/**
	 * Local service for the same Document entity; it is kept apart from documentService so code in
	 * subclasses can choose between the local and the remote interface.
	 */
	public DocumentLocalService getDocumentLocalService() {
		return documentLocalService;
	}

	public void setDocumentLocalService(
		DocumentLocalService documentLocalService) {
		this.documentLocalService = documentLocalService;
	}

	/**
	 * Returns the injected DocumentService reference, which is the instance the container supplied
	 * and so may be a different object from this one; calls through it reach that instance rather
	 * than this object directly.
	 */
	public DocumentService getDocumentService() {
		return documentService;
	}

	public void setDocumentService(DocumentService documentService) {
		this.documentService = documentService;
	}

	/**
	 * documentPersistence does double duty: besides serving document queries, runSQL takes its
	 * data source from it, so replacing it through setDocumentPersistence also changes where
	 * runSQL executes statements.
	 */
	public DocumentPersistence getDocumentPersistence() {
		return documentPersistence;
	}

	public void setDocumentPersistence(
		DocumentPersistence documentPersistence) {
		this.documentPersistence = documentPersistence;
	}

	public InsuredClaimService getInsuredClaimService() {
		return insuredClaimService;
	}

	public void setInsuredClaimService(
		InsuredClaimService insuredClaimService) {
		this.insuredClaimService = insuredClaimService;
	}

	/**
	 * The Insured and Producer services from here through ProducerUserPolicyService have only a
	 * remote service reference each, with no matching local service or persistence field in this
	 * class.
	 */
	public InsuredPolicyService getInsuredPolicyService() {
		return insuredPolicyService;
	}

	public void setInsuredPolicyService(
		InsuredPolicyService insuredPolicyService) {
		this.insuredPolicyService = insuredPolicyService;
	}

	public InsuredUserLocalService getInsuredUserLocalService() {
		return insuredUserLocalService;
	}

	public void setInsuredUserLocalService(
		InsuredUserLocalService insuredUserLocalService) {
		this.insuredUserLocalService = insuredUserLocalService;
	}

	public PolicyLocalService getPolicyLocalService() {
		return policyLocalService;
	}

	public void setPolicyLocalService(PolicyLocalService policyLocalService) {
		this.policyLocalService = policyLocalService;
	}

	public PolicyService getPolicyService() {
		return policyService;
	}

	public void setPolicyService(PolicyService policyService) {
		this.policyService = policyService;
	}

	public PolicyPersistence getPolicyPersistence() {
		return policyPersistence;
	}

	public void setPolicyPersistence(PolicyPersistence policyPersistence) {
		this.policyPersistence = policyPersistence;
	}

	public ProducerOrganizationPolicyService getProducerOrganizationPolicyService() {
		return producerOrganizationPolicyService;
	}

	public void setProducerOrganizationPolicyService(
		ProducerOrganizationPolicyService producerOrganizationPolicyService) {
		this.producerOrganizationPolicyService = producerOrganizationPolicyService;
	}

	public ProducerUserPolicyService getProducerUserPolicyService() {
		return producerUserPolicyService;
	}

	public void setProducerUserPolicyService(
		ProducerUserPolicyService producerUserPolicyService) {
		this.producerUserPolicyService = producerUserPolicyService;
	}

	public QuoteLocalService getQuoteLocalService() {
		return quoteLocalService;
	}

	public void setQuoteLocalService(QuoteLocalService quoteLocalService) {
		this.quoteLocalService = quoteLocalService;
	}

	public QuoteService getQuoteService() {
		return quoteService;
	}

	public void setQuoteService(QuoteService quoteService) {
		this.quoteService = quoteService;
	}

	public QuotePersistence getQuotePersistence() {
		return quotePersistence;
	}

	public void setQuotePersistence(QuotePersistence quotePersistence) {
		this.quotePersistence = quotePersistence;
	}

	public SalesService getSalesService() {
		return salesService;
	}

	public void setSalesService(SalesService salesService) {
		this.salesService = salesService;
	}

	public SalesGoalLocalService getSalesGoalLocalService() {
		return salesGoalLocalService;
	}

	public void setSalesGoalLocalService(
		SalesGoalLocalService salesGoalLocalService) {
		this.salesGoalLocalService = salesGoalLocalService;
	}

	public SalesGoalService getSalesGoalService() {
		return salesGoalService;
	}

	public void setSalesGoalService(SalesGoalService salesGoalService) {
		this.salesGoalService = salesGoalService;
	}

	public SalesGoalPersistence getSalesGoalPersistence() {
		return salesGoalPersistence;
	}

	public void setSalesGoalPersistence(
		SalesGoalPersistence salesGoalPersistence) {
		this.salesGoalPersistence = salesGoalPersistence;
	}

	/**
	 * The finder is the only finder reference here, and it belongs to SalesGoal; other entities
	 * are reached only through their persistence objects.
	 */
	public SalesGoalFinder getSalesGoalFinder() {
		return salesGoalFinder;
	}

	public void setSalesGoalFinder(SalesGoalFinder salesGoalFinder) {
		this.salesGoalFinder = salesGoalFinder;
	}

	/**
	 * From this getter on, the references belong to the portal core and the document library
	 * rather than this module, and their fields are filled by ServiceReference instead of
	 * BeanReference.
	 */
	public CounterLocalService getCounterLocalService() {
		return counterLocalService;
	}

	public void setCounterLocalService(
		CounterLocalService counterLocalService) {
		this.counterLocalService = counterLocalService;
	}

	public ClassNameLocalService getClassNameLocalService() {
		return classNameLocalService;
	}

	public void setClassNameLocalService(
		ClassNameLocalService classNameLocalService) {
		this.classNameLocalService = classNameLocalService;
	}

	public ClassNameService getClassNameService() {
		return classNameService;
	}

	public void setClassNameService(ClassNameService classNameService) {
		this.classNameService = classNameService;
	}

	public ClassNamePersistence getClassNamePersistence() {
		return classNamePersistence;
	}

	public void setClassNamePersistence(
		ClassNamePersistence classNamePersistence) {
		this.classNamePersistence = classNamePersistence;
	}

	public GroupLocalService getGroupLocalService() {
		return groupLocalService;
	}

	public void setGroupLocalService(GroupLocalService groupLocalService) {
		this.groupLocalService = groupLocalService;
	}

	public GroupService getGroupService() {
		return groupService;
	}

	public void setGroupService(GroupService groupService) {
		this.groupService = groupService;
	}

	public GroupPersistence getGroupPersistence() {
		return groupPersistence;
	}

	public void setGroupPersistence(GroupPersistence groupPersistence) {
		this.groupPersistence = groupPersistence;
	}

	public ResourceLocalService getResourceLocalService() {
		return resourceLocalService;
	}

	public void setResourceLocalService(
		ResourceLocalService resourceLocalService) {
		this.resourceLocalService = resourceLocalService;
	}

	public UserLocalService getUserLocalService() {
		return userLocalService;
	}

	public void setUserLocalService(UserLocalService userLocalService) {
		this.userLocalService = userLocalService;
	}

	public UserService getUserService() {
		return userService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public UserPersistence getUserPersistence() {
		return userPersistence;
	}

	public void setUserPersistence(UserPersistence userPersistence) {
		this.userPersistence = userPersistence;
	}

	/**
	 * The document library references come in three tiers, application-level services, file entry
	 * services and file entry persistence, each with its own getter and setter pair that behaves
	 * like the ones above.
	 */
	public DLAppLocalService getDLAppLocalService() {
		return dlAppLocalService;
	}

	public void setDLAppLocalService(DLAppLocalService dlAppLocalService) {
		this.dlAppLocalService = dlAppLocalService;
	}

	public DLAppService getDLAppService() {
		return dlAppService;
	}

	public void setDLAppService(DLAppService dlAppService) {
		this.dlAppService = dlAppService;
	}

	public DLFileEntryLocalService getDLFileEntryLocalService() {
		return dlFileEntryLocalService;
	}

	public void setDLFileEntryLocalService(
		DLFileEntryLocalService dlFileEntryLocalService) {
		this.dlFileEntryLocalService = dlFileEntryLocalService;
	}

	public DLFileEntryService getDLFileEntryService() {
		return dlFileEntryService;
	}

	public void setDLFileEntryService(DLFileEntryService dlFileEntryService) {
		this.dlFileEntryService = dlFileEntryService;
	}

	public DLFileEntryPersistence getDLFileEntryPersistence() {
		return dlFileEntryPersistence;
	}

	public void setDLFileEntryPersistence(
		DLFileEntryPersistence dlFileEntryPersistence) {
		this.dlFileEntryPersistence = dlFileEntryPersistence;
	}

	/**
	 * Lifecycle hook with an empty body; nothing in this class needs initializing once the fields
	 * are injected, so the references are usable as soon as the container has set them.
	 */
	public void afterPropertiesSet() {
	}

	/**
	 * Empty counterpart of afterPropertiesSet; this class opens nothing of its own, so there is
	 * nothing to release and the injected references are simply left in place.
	 */
	public void destroy() {
	}

	/**
	 * Returns the fully qualified DocumentService interface name rather than this class's name, so
	 * the identifier stays the same whatever concrete subclass is deployed.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return DocumentService.class.getName();
	}

	/**
	 * getModelClass and getModelClassName must name the same type; both are tied to Document, so
	 * changing the entity means changing both.
	 */
	protected Class<?> getModelClass() {
		return Document.class;
	}

	protected String getModelClassName() {
		return Document.class.getName();
	}

	/**
	 * Executes one SQL statement with no result set. For example, a statement that fails or a null
	 * documentPersistence both end in the catch block, so callers see a SystemException that
	 * carries the original cause.
	 */
	protected void runSQL(String sql) {
		try {
			// The statement is run on the same data source that backs the Document table, not a
			// separate portal connection, so it reaches the tables this persistence object uses.
			DataSource dataSource = documentPersistence.getDataSource();

			// Gets the database abstraction for the database currently configured, which the next
			// step needs in order to rewrite the statement for it.
			DB db = DBManagerUtil.getDB();

			// buildSQL rewrites the portable SQL for the configured database, and it must come
			// before transformSQL so the portal's own rewriting sees dialect-ready text; reversing
			// the order could leave portable tokens that the database does not accept.
			sql = db.buildSQL(sql);
			sql = PortalUtil.transformSQL(sql);

			// An empty ParamSetter array means no values are bound, so the statement must be
			// complete as passed in; any placeholder in it would be left without a value.
			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(dataSource,
					sql, new ParamSetter[0]);

			// Runs the update once; the affected row count it returns is not used, so callers
			// cannot tell how many rows changed.
			sqlUpdate.update();
		}
		catch (Exception e) {
			// Every checked or unchecked exception from the steps above, including one from a null
			// data source, is wrapped in SystemException with its cause kept, so callers need only
			// handle that one type.
			throw new SystemException(e);
		}
	}

	/**
	 * BeanReference fields are filled from this module's own bean context; they cover the entity
	 * services, persistence objects and the finder declared by this module.
	 */
	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;
	@BeanReference(type = ApplicationService.class)
	protected ApplicationService applicationService;
	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;
	/**
	 * No ApplicationRecordLinkService field is declared, so the record link entity is reachable
	 * from here only locally or through its persistence.
	 */
	@BeanReference(type = ApplicationRecordLinkLocalService.class)
	protected ApplicationRecordLinkLocalService applicationRecordLinkLocalService;
	@BeanReference(type = ApplicationRecordLinkPersistence.class)
	protected ApplicationRecordLinkPersistence applicationRecordLinkPersistence;
	@BeanReference(type = ClaimLocalService.class)
	protected ClaimLocalService claimLocalService;
	@BeanReference(type = ClaimService.class)
	protected ClaimService claimService;
	@BeanReference(type = ClaimPersistence.class)
	protected ClaimPersistence claimPersistence;
	@BeanReference(type = DocumentLocalService.class)
	protected DocumentLocalService documentLocalService;
	/**
	 * Self-typed reference to the remote Document service, injected like any other bean; going
	 * through it instead of this reaches the container's instance.
	 */
	@BeanReference(type = DocumentService.class)
	protected DocumentService documentService;
	/**
	 * Must be injected before runSQL is called, because runSQL reads its data source from this
	 * field and has no fallback.
	 */
	@BeanReference(type = DocumentPersistence.class)
	protected DocumentPersistence documentPersistence;
	@BeanReference(type = InsuredClaimService.class)
	protected InsuredClaimService insuredClaimService;
	@BeanReference(type = InsuredPolicyService.class)
	protected InsuredPolicyService insuredPolicyService;
	@BeanReference(type = InsuredUserLocalService.class)
	protected InsuredUserLocalService insuredUserLocalService;
	@BeanReference(type = PolicyLocalService.class)
	protected PolicyLocalService policyLocalService;
	@BeanReference(type = PolicyService.class)
	protected PolicyService policyService;
	@BeanReference(type = PolicyPersistence.class)
	protected PolicyPersistence policyPersistence;
	@BeanReference(type = ProducerOrganizationPolicyService.class)
	protected ProducerOrganizationPolicyService producerOrganizationPolicyService;
	@BeanReference(type = ProducerUserPolicyService.class)
	protected ProducerUserPolicyService producerUserPolicyService;
	@BeanReference(type = QuoteLocalService.class)
	protected QuoteLocalService quoteLocalService;
	@BeanReference(type = QuoteService.class)
	protected QuoteService quoteService;
	@BeanReference(type = QuotePersistence.class)
	protected QuotePersistence quotePersistence;
	@BeanReference(type = SalesService.class)
	protected SalesService salesService;
	@BeanReference(type = SalesGoalLocalService.class)
	protected SalesGoalLocalService salesGoalLocalService;
	@BeanReference(type = SalesGoalService.class)
	protected SalesGoalService salesGoalService;
	@BeanReference(type = SalesGoalPersistence.class)
	protected SalesGoalPersistence salesGoalPersistence;
	/**
	 * The last BeanReference field; every field after it is resolved through ServiceReference.
	 */
	@BeanReference(type = SalesGoalFinder.class)
	protected SalesGoalFinder salesGoalFinder;
	/**
	 * ServiceReference fields are resolved from the portal's service registry rather than the
	 * module's bean context, covering the counter, class name, group, resource and user services.
	 */
	@ServiceReference(type = CounterLocalService.class)
	protected CounterLocalService counterLocalService;
	@ServiceReference(type = ClassNameLocalService.class)
	protected ClassNameLocalService classNameLocalService;
	@ServiceReference(type = ClassNameService.class)
	protected ClassNameService classNameService;
	@ServiceReference(type = ClassNamePersistence.class)
	protected ClassNamePersistence classNamePersistence;
	@ServiceReference(type = GroupLocalService.class)
	protected GroupLocalService groupLocalService;
	@ServiceReference(type = GroupService.class)
	protected GroupService groupService;
	@ServiceReference(type = GroupPersistence.class)
	protected GroupPersistence groupPersistence;
	@ServiceReference(type = ResourceLocalService.class)
	protected ResourceLocalService resourceLocalService;
	@ServiceReference(type = UserLocalService.class)
	protected UserLocalService userLocalService;
	@ServiceReference(type = UserService.class)
	protected UserService userService;
	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;
	/**
	 * Document library services, also resolved through the registry, give access to file entries
	 * at the application, service and persistence levels.
	 */
	@ServiceReference(type = DLAppLocalService.class)
	protected DLAppLocalService dlAppLocalService;
	@ServiceReference(type = DLAppService.class)
	protected DLAppService dlAppService;
	@ServiceReference(type = DLFileEntryLocalService.class)
	protected DLFileEntryLocalService dlFileEntryLocalService;
	@ServiceReference(type = DLFileEntryService.class)
	protected DLFileEntryService dlFileEntryService;
	/**
	 * Last injected reference; like every other field here it stays null until injection or
	 * setDLFileEntryPersistence sets it.
	 */
	@ServiceReference(type = DLFileEntryPersistence.class)
	protected DLFileEntryPersistence dlFileEntryPersistence;
}
