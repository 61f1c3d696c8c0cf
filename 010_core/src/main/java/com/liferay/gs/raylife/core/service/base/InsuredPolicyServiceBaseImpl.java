/*
 * Abstract base for the remote InsuredPolicyService that gathers the references a concrete
 * subclass needs, including sibling services, persistence objects, one finder and several portal
 * services, each exposed through a getter and setter pair. The fields are marked for injection:
 * @BeanReference for objects from this module and @ServiceReference for portal services, so they
 * start null and are only usable once injection has filled them. getOSGiServiceIdentifier names
 * the service by its interface, and runSQL lets a subclass execute one parameterless SQL update
 * adapted to the running database. The only shared state is these reference fields, and nothing
 * here enforces a call order beyond needing them set before use.
 */
package com.liferay.gs.raylife.core.service.base;

import com.liferay.counter.kernel.service.CounterLocalService;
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
import com.liferay.portal.kernel.service.ResourceLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.UserService;
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import javax.sql.DataSource;

/**
 * Declared abstract because it implements none of the InsuredPolicyService business methods
 * itself; a subclass supplies them and inherits the wiring, the identifier and the SQL helper from
 * here.
 */
public abstract class InsuredPolicyServiceBaseImpl
	extends BaseServiceImpl
	implements IdentifiableOSGiService, InsuredPolicyService {

	/**
	 * Every getter below returns the field exactly as it currently stands, which is null until
	 * injection or the matching setter has assigned it; every setter simply overwrites the field,
	 * so calling one replaces the injected reference for all later calls on this instance.
	 */
	public ApplicationLocalService getApplicationLocalService() {
		return applicationLocalService;
	}

	/**
	 * Accepts any value, null included, with no check, so a null passed here surfaces only later
	 * as a NullPointerException in whichever subclass method uses the reference.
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
	 * The Application record link service has only a local and a persistence reference in this
	 * class, with no remote service field, unlike Application, Claim, Document, Policy and Quote.
	 */
	public ApplicationRecordLinkLocalService
		getApplicationRecordLinkLocalService() {

		return applicationRecordLinkLocalService;
	}

	public void setApplicationRecordLinkLocalService(
		ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {

		this.applicationRecordLinkLocalService =
			applicationRecordLinkLocalService;
	}

	public ApplicationRecordLinkPersistence
		getApplicationRecordLinkPersistence() {

		return applicationRecordLinkPersistence;
	}

	public void setApplicationRecordLinkPersistence(
		ApplicationRecordLinkPersistence applicationRecordLinkPersistence) {

		this.applicationRecordLinkPersistence =
			applicationRecordLinkPersistence;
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

	public DocumentLocalService getDocumentLocalService() {
		return documentLocalService;
	}

	public void setDocumentLocalService(
		DocumentLocalService documentLocalService) {

		this.documentLocalService = documentLocalService;
	}

	public DocumentService getDocumentService() {
		return documentService;
	}

	public void setDocumentService(DocumentService documentService) {
		this.documentService = documentService;
	}

	public DocumentPersistence getDocumentPersistence() {
		return documentPersistence;
	}

	public void setDocumentPersistence(
		DocumentPersistence documentPersistence) {

		this.documentPersistence = documentPersistence;
	}

	/**
	 * InsuredClaimService, ProducerOrganizationPolicyService, ProducerUserPolicyService and
	 * SalesService appear only as service references here, with no local or persistence
	 * counterpart held in this class.
	 */
	public InsuredClaimService getInsuredClaimService() {
		return insuredClaimService;
	}

	public void setInsuredClaimService(
		InsuredClaimService insuredClaimService) {

		this.insuredClaimService = insuredClaimService;
	}

	/**
	 * Returns a reference whose type is the very interface this class implements, so a subclass
	 * can call its own service methods through the injected object rather than directly on this.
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

	public ProducerOrganizationPolicyService
		getProducerOrganizationPolicyService() {

		return producerOrganizationPolicyService;
	}

	public void setProducerOrganizationPolicyService(
		ProducerOrganizationPolicyService producerOrganizationPolicyService) {

		this.producerOrganizationPolicyService =
			producerOrganizationPolicyService;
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
	 * The finder is the single finder reference in this class and sits beside the SalesGoal
	 * persistence, giving subclasses a second way to query SalesGoal data.
	 */
	public SalesGoalFinder getSalesGoalFinder() {
		return salesGoalFinder;
	}

	public void setSalesGoalFinder(SalesGoalFinder salesGoalFinder) {
		this.salesGoalFinder = salesGoalFinder;
	}

	/**
	 * From here down the accessors cover portal-level services rather than this module's own;
	 * counterLocalService is the portal's counter service.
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
	 * Empty hook; a subclass can override it to do setup that relies on the injected fields, since
	 * none of that work is done here.
	 */
	public void afterPropertiesSet() {
	}

	/**
	 * Empty counterpart to afterPropertiesSet; a subclass can override it to release anything it
	 * set up, and the base class holds nothing that needs releasing.
	 */
	public void destroy() {
	}

	@Override
	public String getOSGiServiceIdentifier() {
		// Returns the fully qualified interface name, for example
		// "com.liferay.gs.raylife.core.service.InsuredPolicyService", so the identifier stays the
		// same for every subclass rather than naming the concrete implementation class.
		return InsuredPolicyService.class.getName();
	}

	/**
	 * Runs one SQL statement as an update with no bound parameters and no returned row count; the
	 * statement is reshaped for the running database before it executes, and any failure comes
	 * back as an unchecked SystemException.
	 */
	protected void runSQL(String sql) {
		try {
			// Takes the portal's shared DataSource on each call instead of caching it, so the
			// update goes to the same database the portal uses.
			DataSource dataSource = InfrastructureUtil.getDataSource();

			DB db = DBManagerUtil.getDB();

			// First rewrites the statement through the current DB object so that portable SQL
			// becomes the syntax of the configured database.
			sql = db.buildSQL(sql);
			// The dialect-adjusted string then passes through the portal's SQL transformer, and
			// only the result of both steps reaches execution, so a subclass must pass SQL in the
			// portable form these steps expect.
			sql = PortalUtil.transformSQL(sql);

			// The empty ParamSetter array means no parameters are bound, so the statement must
			// carry every value inline and contain no placeholders; one with a placeholder would
			// be left with an unbound parameter.
			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(
				dataSource, sql, new ParamSetter[0]);

			// The empty Object array matches the zero parameter setters above, and the update
			// count is discarded, so a caller cannot tell whether any rows changed.
			sqlUpdate.update(new Object[0]);
		}
		catch (Exception exception) {
			// Every exception from the lookup, rewriting or execution steps is wrapped with its
			// cause kept, and because runSQL declares no throws clause SystemException must be
			// unchecked, so callers are not forced to catch it.
			throw new SystemException(exception);
		}
	}

	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;

	@BeanReference(type = ApplicationService.class)
	protected ApplicationService applicationService;

	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;

	@BeanReference(type = ApplicationRecordLinkLocalService.class)
	protected ApplicationRecordLinkLocalService
		applicationRecordLinkLocalService;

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

	@BeanReference(type = DocumentService.class)
	protected DocumentService documentService;

	@BeanReference(type = DocumentPersistence.class)
	protected DocumentPersistence documentPersistence;

	@BeanReference(type = InsuredClaimService.class)
	protected InsuredClaimService insuredClaimService;

	/**
	 * The annotation asks for the InsuredPolicyService type itself, the same interface this class
	 * implements, which is what getInsuredPolicyService hands back to subclasses.
	 */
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
	protected ProducerOrganizationPolicyService
		producerOrganizationPolicyService;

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

	@BeanReference(type = SalesGoalFinder.class)
	protected SalesGoalFinder salesGoalFinder;

	@ServiceReference(type = CounterLocalService.class)
	protected CounterLocalService counterLocalService;

	@ServiceReference(type = ClassNameLocalService.class)
	protected ClassNameLocalService classNameLocalService;

	@ServiceReference(type = ClassNameService.class)
	protected ClassNameService classNameService;

	@ServiceReference(type = ClassNamePersistence.class)
	protected ClassNamePersistence classNamePersistence;

	@ServiceReference(type = ResourceLocalService.class)
	protected ResourceLocalService resourceLocalService;

	@ServiceReference(type = UserLocalService.class)
	protected UserLocalService userLocalService;

	@ServiceReference(type = UserService.class)
	protected UserService userService;

	/**
	 * The last reference field, paired with userLocalService and userService to cover the portal's
	 * local, remote and persistence layers for users, the same three-part pattern this class uses
	 * for ClassName.
	 */
	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;

}
