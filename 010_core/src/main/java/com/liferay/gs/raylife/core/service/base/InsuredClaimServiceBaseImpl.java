/*
 * Serves as the abstract base for the insured-claim remote service, collecting the collaborators a
 * subclass may need into protected fields that the container fills at startup. Fields tagged
 * @BeanReference are resolved from the module's own Spring context, while those tagged
 * @ServiceReference come from the OSGi service registry, so the two groups are found in different
 * places. Each field is exposed through a plain getter and setter pair that reads or writes it
 * directly, with no checks. The class also reports its OSGi identifier and offers runSQL, which
 * adapts a SQL string to the current database and then executes it as an update.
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
 * Declared abstract, so a concrete subclass is what gets instantiated, and any InsuredClaimService
 * method not defined here must be implemented there; IdentifiableOSGiService obliges the class to
 * report an identifier, which getOSGiServiceIdentifier below does.
 */
public abstract class InsuredClaimServiceBaseImpl extends BaseServiceImpl
	implements IdentifiableOSGiService, InsuredClaimService {
	/**
	 * Every getter and setter in this class follows one pattern: the getter returns the field as
	 * it stands, which is null until injection has run, and the setter overwrites it with whatever
	 * is passed, null included, so a replacement affects every later call a subclass makes through
	 * that field.
	 */
	public ApplicationLocalService getApplicationLocalService() {
		return applicationLocalService;
	}
	
	public void setApplicationLocalService(ApplicationLocalService applicationLocalService) {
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
	
	public void setApplicationPersistence(ApplicationPersistence applicationPersistence) {
		this.applicationPersistence = applicationPersistence;
	}
	
	public ApplicationRecordLinkLocalService getApplicationRecordLinkLocalService() {
		return applicationRecordLinkLocalService;
	}
	
	public void setApplicationRecordLinkLocalService(ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {
		this.applicationRecordLinkLocalService = applicationRecordLinkLocalService;
	}
	
	public ApplicationRecordLinkPersistence getApplicationRecordLinkPersistence() {
		return applicationRecordLinkPersistence;
	}
	
	public void setApplicationRecordLinkPersistence(ApplicationRecordLinkPersistence applicationRecordLinkPersistence) {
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
	
	public DocumentLocalService getDocumentLocalService() {
		return documentLocalService;
	}
	
	public void setDocumentLocalService(DocumentLocalService documentLocalService) {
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
	
	public void setDocumentPersistence(DocumentPersistence documentPersistence) {
		this.documentPersistence = documentPersistence;
	}
	
	/**
	 * The service holds a reference typed by its own interface; calling through
	 * insuredClaimService instead of this goes to whatever bean the container registered for
	 * InsuredClaimService, which need not be this very instance.
	 */
	public InsuredClaimService getInsuredClaimService() {
		return insuredClaimService;
	}
	
	public void setInsuredClaimService(InsuredClaimService insuredClaimService) {
		this.insuredClaimService = insuredClaimService;
	}
	
	public InsuredPolicyService getInsuredPolicyService() {
		return insuredPolicyService;
	}
	
	public void setInsuredPolicyService(InsuredPolicyService insuredPolicyService) {
		this.insuredPolicyService = insuredPolicyService;
	}
	
	public InsuredUserLocalService getInsuredUserLocalService() {
		return insuredUserLocalService;
	}
	
	public void setInsuredUserLocalService(InsuredUserLocalService insuredUserLocalService) {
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
	
	public void setProducerOrganizationPolicyService(ProducerOrganizationPolicyService producerOrganizationPolicyService) {
		this.producerOrganizationPolicyService = producerOrganizationPolicyService;
	}
	
	public ProducerUserPolicyService getProducerUserPolicyService() {
		return producerUserPolicyService;
	}
	
	public void setProducerUserPolicyService(ProducerUserPolicyService producerUserPolicyService) {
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
	
	public void setSalesGoalLocalService(SalesGoalLocalService salesGoalLocalService) {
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
	
	public void setSalesGoalPersistence(SalesGoalPersistence salesGoalPersistence) {
		this.salesGoalPersistence = salesGoalPersistence;
	}
	
	public SalesGoalFinder getSalesGoalFinder() {
		return salesGoalFinder;
	}
	
	public void setSalesGoalFinder(SalesGoalFinder salesGoalFinder) {
		this.salesGoalFinder = salesGoalFinder;
	}
	
	public CounterLocalService getCounterLocalService() {
		return counterLocalService;
	}
	
	public void setCounterLocalService(CounterLocalService counterLocalService) {
		this.counterLocalService = counterLocalService;
	}
	
	public ClassNameLocalService getClassNameLocalService() {
		return classNameLocalService;
	}
	
	public void setClassNameLocalService(ClassNameLocalService classNameLocalService) {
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
	
	public void setClassNamePersistence(ClassNamePersistence classNamePersistence) {
		this.classNamePersistence = classNamePersistence;
	}
	
	public ResourceLocalService getResourceLocalService() {
		return resourceLocalService;
	}
	
	public void setResourceLocalService(ResourceLocalService resourceLocalService) {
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
	 * Called by the container once the reference fields have been set, making it the first hook to
	 * run after injection; it is empty, so a subclass that overrides it has no base behaviour to
	 * chain to.
	 */
	public void afterPropertiesSet() {
	}

	/**
	 * Shutdown counterpart of afterPropertiesSet, also empty; a subclass that opens its own
	 * resources would release them by overriding this method.
	 */
	public void destroy() {
	}

	/**
	 * Returns the interface's fully qualified name,
	 * "com.liferay.gs.raylife.core.service.InsuredClaimService", taken from the class literal, so
	 * the identifier is the same whichever subclass is deployed and follows the interface if it is
	 * renamed or moved.
	 */
	public String getOSGiServiceIdentifier() {
		return InsuredClaimService.class.getName();
	}

	/**
	 * Executes one statement that returns no rows. The string passes through two rewrites before
	 * it reaches the database, and it runs on the portal's shared data source rather than on a
	 * connection supplied by the caller.
	 */
	protected void runSQL(String sql) {
		try {
			// The DataSource comes from the portal infrastructure, so the statement runs against
			// the same database the portal itself uses.
			DataSource dataSource = InfrastructureUtil.getDataSource();

			// The DB object describes the database the portal is configured for; it supplies the
			// dialect rules applied in the next step.
			DB db = DBManagerUtil.getDB();

			// buildSQL adapts the generic SQL to that database's dialect; its result replaces sql,
			// so the following step works on the dialect-specific text rather than the input.
			sql = db.buildSQL(sql);
			// transformSQL then applies the portal's own rewriting to that text; each pass feeds
			// the next, so dropping either one would send the database text that only one rewrite
			// has touched.
			sql = PortalUtil.transformSQL(sql);

			// The empty ParamSetter array means no bind parameters are supplied: the statement
			// must already contain every value, and a placeholder left in it would have nothing to
			// fill it.
			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(
				dataSource, sql, new ParamSetter[0]);

			// The count returned by update is discarded, so a caller of runSQL cannot tell how
			// many rows the statement changed, or whether it changed any.
			sqlUpdate.update();
		}
		catch (Exception e) {
			// Any failure, from fetching the data source through executing the statement, is
			// wrapped in SystemException with the original kept as cause; because runSQL declares
			// no checked exceptions, this type is unchecked and reaches the subclass caller
			// without a throws clause.
			throw new SystemException(e);
		}
	}

	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;
	@BeanReference(type = ApplicationService.class)
	protected ApplicationService applicationService;
	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;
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
	@BeanReference(type = DocumentService.class)
	protected DocumentService documentService;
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
	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;
}
