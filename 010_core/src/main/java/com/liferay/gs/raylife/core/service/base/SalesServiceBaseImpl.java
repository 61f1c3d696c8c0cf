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
 * Provides the base implementation for the sales remote service.
 */
public abstract class SalesServiceBaseImpl
	extends BaseServiceImpl
	implements IdentifiableOSGiService, SalesService {

	/**
	 * The container fills fields marked BeanReference from the beans of this module's Spring
	 * context. They are null until injection finishes, so no constructor or field initializer may
	 * call through them.
	 */
	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;
	@BeanReference(type = ApplicationService.class)
	protected ApplicationService applicationService;
	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;
	@BeanReference(type = ApplicationRecordLinkLocalService.class)
	protected ApplicationRecordLinkLocalService applicationRecordLinkLocalService;
	@BeanReference(
		type = ApplicationRecordLinkPersistence.class
	)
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
	/**
	 * This field points at the SalesService bean itself. A call made through it goes through the
	 * container's bean, with any wrapping the container puts around that bean. A direct call on
	 * this skips that wrapping.
	 */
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
	/**
	 * Fields marked ServiceReference come from the OSGi service registry rather than this module's
	 * beans. They are the portal's shared services for counters, class names, resources and users.
	 */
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

	/**
	 * Returns the application local service.
	 *
	 * @return the application local service
	 */
	public ApplicationLocalService getApplicationLocalService() {
		// Each getter returns the field as it stands. That is null before injection, or null if a
		// setter was last given null.
		return applicationLocalService;
	}

	/**
	 * Sets the application local service.
	 *
	 * @param applicationLocalService the application local service
	 */
	public void setApplicationLocalService(
		ApplicationLocalService applicationLocalService) {

		// Each setter replaces the injected reference outright and does no null check. After a
		// setter is passed null, any later call through that field fails with a
		// NullPointerException. The setters also let a test put a stub in place of the container's
		// bean.
		this.applicationLocalService = applicationLocalService;
	}

	/**
	 * Returns the application remote service.
	 *
	 * @return the application remote service
	 */
	public ApplicationService getApplicationService() {
		return applicationService;
	}

	/**
	 * Sets the application remote service.
	 *
	 * @param applicationService the application remote service
	 */
	public void setApplicationService(
		ApplicationService applicationService) {

		this.applicationService = applicationService;
	}

	/**
	 * Returns the application persistence.
	 *
	 * @return the application persistence
	 */
	public ApplicationPersistence getApplicationPersistence() {
		return applicationPersistence;
	}

	/**
	 * Sets the application persistence.
	 *
	 * @param applicationPersistence the application persistence
	 */
	public void setApplicationPersistence(
		ApplicationPersistence applicationPersistence) {

		this.applicationPersistence = applicationPersistence;
	}

	/**
	 * Returns the application record link local service.
	 *
	 * @return the application record link local service
	 */
	public ApplicationRecordLinkLocalService
		getApplicationRecordLinkLocalService() {

		return applicationRecordLinkLocalService;
	}

	/**
	 * Sets the application record link local service.
	 *
	 * @param applicationRecordLinkLocalService the application record link local service
	 */
	public void setApplicationRecordLinkLocalService(
		ApplicationRecordLinkLocalService applicationRecordLinkLocalService) {

		this.applicationRecordLinkLocalService =
			applicationRecordLinkLocalService;
	}

	/**
	 * Returns the application record link persistence.
	 *
	 * @return the application record link persistence
	 */
	public ApplicationRecordLinkPersistence
		getApplicationRecordLinkPersistence() {

		return applicationRecordLinkPersistence;
	}

	/**
	 * Sets the application record link persistence.
	 *
	 * @param applicationRecordLinkPersistence the application record link persistence
	 */
	public void setApplicationRecordLinkPersistence(
		ApplicationRecordLinkPersistence applicationRecordLinkPersistence) {

		this.applicationRecordLinkPersistence =
			applicationRecordLinkPersistence;
	}

	/**
	 * Returns the claim local service.
	 *
	 * @return the claim local service
	 */
	public ClaimLocalService getClaimLocalService() {
		return claimLocalService;
	}

	/**
	 * Sets the claim local service.
	 *
	 * @param claimLocalService the claim local service
	 */
	public void setClaimLocalService(ClaimLocalService claimLocalService) {
		this.claimLocalService = claimLocalService;
	}

	/**
	 * Returns the claim remote service.
	 *
	 * @return the claim remote service
	 */
	public ClaimService getClaimService() {
		return claimService;
	}

	/**
	 * Sets the claim remote service.
	 *
	 * @param claimService the claim remote service
	 */
	public void setClaimService(ClaimService claimService) {
		this.claimService = claimService;
	}

	/**
	 * Returns the claim persistence.
	 *
	 * @return the claim persistence
	 */
	public ClaimPersistence getClaimPersistence() {
		return claimPersistence;
	}

	/**
	 * Sets the claim persistence.
	 *
	 * @param claimPersistence the claim persistence
	 */
	public void setClaimPersistence(ClaimPersistence claimPersistence) {
		this.claimPersistence = claimPersistence;
	}

	/**
	 * Returns the document local service.
	 *
	 * @return the document local service
	 */
	public DocumentLocalService getDocumentLocalService() {
		return documentLocalService;
	}

	/**
	 * Sets the document local service.
	 *
	 * @param documentLocalService the document local service
	 */
	public void setDocumentLocalService(
		DocumentLocalService documentLocalService) {

		this.documentLocalService = documentLocalService;
	}

	/**
	 * Returns the document remote service.
	 *
	 * @return the document remote service
	 */
	public DocumentService getDocumentService() {
		return documentService;
	}

	/**
	 * Sets the document remote service.
	 *
	 * @param documentService the document remote service
	 */
	public void setDocumentService(DocumentService documentService) {
		this.documentService = documentService;
	}

	/**
	 * Returns the document persistence.
	 *
	 * @return the document persistence
	 */
	public DocumentPersistence getDocumentPersistence() {
		return documentPersistence;
	}

	/**
	 * Sets the document persistence.
	 *
	 * @param documentPersistence the document persistence
	 */
	public void setDocumentPersistence(
		DocumentPersistence documentPersistence) {

		this.documentPersistence = documentPersistence;
	}

	/**
	 * Returns the insured claim remote service.
	 *
	 * @return the insured claim remote service
	 */
	public InsuredClaimService getInsuredClaimService() {
		return insuredClaimService;
	}

	/**
	 * Sets the insured claim remote service.
	 *
	 * @param insuredClaimService the insured claim remote service
	 */
	public void setInsuredClaimService(
		InsuredClaimService insuredClaimService) {

		this.insuredClaimService = insuredClaimService;
	}

	/**
	 * Returns the insured policy remote service.
	 *
	 * @return the insured policy remote service
	 */
	public InsuredPolicyService getInsuredPolicyService() {
		return insuredPolicyService;
	}

	/**
	 * Sets the insured policy remote service.
	 *
	 * @param insuredPolicyService the insured policy remote service
	 */
	public void setInsuredPolicyService(
		InsuredPolicyService insuredPolicyService) {

		this.insuredPolicyService = insuredPolicyService;
	}

	/**
	 * Returns the insured user local service.
	 *
	 * @return the insured user local service
	 */
	public InsuredUserLocalService getInsuredUserLocalService() {
		return insuredUserLocalService;
	}

	/**
	 * Sets the insured user local service.
	 *
	 * @param insuredUserLocalService the insured user local service
	 */
	public void setInsuredUserLocalService(
		InsuredUserLocalService insuredUserLocalService) {

		this.insuredUserLocalService = insuredUserLocalService;
	}

	/**
	 * Returns the policy local service.
	 *
	 * @return the policy local service
	 */
	public PolicyLocalService getPolicyLocalService() {
		return policyLocalService;
	}

	/**
	 * Sets the policy local service.
	 *
	 * @param policyLocalService the policy local service
	 */
	public void setPolicyLocalService(PolicyLocalService policyLocalService) {
		this.policyLocalService = policyLocalService;
	}

	/**
	 * Returns the policy remote service.
	 *
	 * @return the policy remote service
	 */
	public PolicyService getPolicyService() {
		return policyService;
	}

	/**
	 * Sets the policy remote service.
	 *
	 * @param policyService the policy remote service
	 */
	public void setPolicyService(PolicyService policyService) {
		this.policyService = policyService;
	}

	/**
	 * Returns the policy persistence.
	 *
	 * @return the policy persistence
	 */
	public PolicyPersistence getPolicyPersistence() {
		return policyPersistence;
	}

	/**
	 * Sets the policy persistence.
	 *
	 * @param policyPersistence the policy persistence
	 */
	public void setPolicyPersistence(PolicyPersistence policyPersistence) {
		this.policyPersistence = policyPersistence;
	}

	/**
	 * Returns the producer organization policy remote service.
	 *
	 * @return the producer organization policy remote service
	 */
	public ProducerOrganizationPolicyService
		getProducerOrganizationPolicyService() {

		return producerOrganizationPolicyService;
	}

	/**
	 * Sets the producer organization policy remote service.
	 *
	 * @param producerOrganizationPolicyService the producer organization policy remote service
	 */
	public void setProducerOrganizationPolicyService(
		ProducerOrganizationPolicyService producerOrganizationPolicyService) {

		this.producerOrganizationPolicyService =
			producerOrganizationPolicyService;
	}

	/**
	 * Returns the producer user policy remote service.
	 *
	 * @return the producer user policy remote service
	 */
	public ProducerUserPolicyService getProducerUserPolicyService() {
		return producerUserPolicyService;
	}

	/**
	 * Sets the producer user policy remote service.
	 *
	 * @param producerUserPolicyService the producer user policy remote service
	 */
	public void setProducerUserPolicyService(
		ProducerUserPolicyService producerUserPolicyService) {

		this.producerUserPolicyService = producerUserPolicyService;
	}

	/**
	 * Returns the quote local service.
	 *
	 * @return the quote local service
	 */
	public QuoteLocalService getQuoteLocalService() {
		return quoteLocalService;
	}

	/**
	 * Sets the quote local service.
	 *
	 * @param quoteLocalService the quote local service
	 */
	public void setQuoteLocalService(QuoteLocalService quoteLocalService) {
		this.quoteLocalService = quoteLocalService;
	}

	/**
	 * Returns the quote remote service.
	 *
	 * @return the quote remote service
	 */
	public QuoteService getQuoteService() {
		return quoteService;
	}

	/**
	 * Sets the quote remote service.
	 *
	 * @param quoteService the quote remote service
	 */
	public void setQuoteService(QuoteService quoteService) {
		this.quoteService = quoteService;
	}

	/**
	 * Returns the quote persistence.
	 *
	 * @return the quote persistence
	 */
	public QuotePersistence getQuotePersistence() {
		return quotePersistence;
	}

	/**
	 * Sets the quote persistence.
	 *
	 * @param quotePersistence the quote persistence
	 */
	public void setQuotePersistence(QuotePersistence quotePersistence) {
		this.quotePersistence = quotePersistence;
	}

	/**
	 * Returns the sales remote service.
	 *
	 * @return the sales remote service
	 */
	public SalesService getSalesService() {
		return salesService;
	}

	/**
	 * Sets the sales remote service.
	 *
	 * @param salesService the sales remote service
	 */
	public void setSalesService(SalesService salesService) {
		this.salesService = salesService;
	}

	/**
	 * Returns the sales goal local service.
	 *
	 * @return the sales goal local service
	 */
	public SalesGoalLocalService getSalesGoalLocalService() {
		return salesGoalLocalService;
	}

	/**
	 * Sets the sales goal local service.
	 *
	 * @param salesGoalLocalService the sales goal local service
	 */
	public void setSalesGoalLocalService(
		SalesGoalLocalService salesGoalLocalService) {

		this.salesGoalLocalService = salesGoalLocalService;
	}

	/**
	 * Returns the sales goal remote service.
	 *
	 * @return the sales goal remote service
	 */
	public SalesGoalService getSalesGoalService() {
		return salesGoalService;
	}

	/**
	 * Sets the sales goal remote service.
	 *
	 * @param salesGoalService the sales goal remote service
	 */
	public void setSalesGoalService(SalesGoalService salesGoalService) {
		this.salesGoalService = salesGoalService;
	}

	/**
	 * Returns the sales goal persistence.
	 *
	 * @return the sales goal persistence
	 */
	public SalesGoalPersistence getSalesGoalPersistence() {
		return salesGoalPersistence;
	}

	/**
	 * Sets the sales goal persistence.
	 *
	 * @param salesGoalPersistence the sales goal persistence
	 */
	public void setSalesGoalPersistence(
		SalesGoalPersistence salesGoalPersistence) {

		this.salesGoalPersistence = salesGoalPersistence;
	}

	/**
	 * Returns the sales goal finder.
	 *
	 * @return the sales goal finder
	 */
	public SalesGoalFinder getSalesGoalFinder() {
		return salesGoalFinder;
	}

	/**
	 * Sets the sales goal finder.
	 *
	 * @param salesGoalFinder the sales goal finder
	 */
	public void setSalesGoalFinder(SalesGoalFinder salesGoalFinder) {
		this.salesGoalFinder = salesGoalFinder;
	}

	/**
	 * Returns the counter local service.
	 *
	 * @return the counter local service
	 */
	public CounterLocalService getCounterLocalService() {
		return counterLocalService;
	}

	/**
	 * Sets the counter local service.
	 *
	 * @param counterLocalService the counter local service
	 */
	public void setCounterLocalService(
		CounterLocalService counterLocalService) {

		this.counterLocalService = counterLocalService;
	}

	/**
	 * Returns the class name local service.
	 *
	 * @return the class name local service
	 */
	public ClassNameLocalService getClassNameLocalService() {
		return classNameLocalService;
	}

	/**
	 * Sets the class name local service.
	 *
	 * @param classNameLocalService the class name local service
	 */
	public void setClassNameLocalService(
		ClassNameLocalService classNameLocalService) {

		this.classNameLocalService = classNameLocalService;
	}

	/**
	 * Returns the class name remote service.
	 *
	 * @return the class name remote service
	 */
	public ClassNameService getClassNameService() {
		return classNameService;
	}

	/**
	 * Sets the class name remote service.
	 *
	 * @param classNameService the class name remote service
	 */
	public void setClassNameService(ClassNameService classNameService) {
		this.classNameService = classNameService;
	}

	/**
	 * Returns the class name persistence.
	 *
	 * @return the class name persistence
	 */
	public ClassNamePersistence getClassNamePersistence() {
		return classNamePersistence;
	}

	/**
	 * Sets the class name persistence.
	 *
	 * @param classNamePersistence the class name persistence
	 */
	public void setClassNamePersistence(
		ClassNamePersistence classNamePersistence) {

		this.classNamePersistence = classNamePersistence;
	}

	/**
	 * Returns the resource local service.
	 *
	 * @return the resource local service
	 */
	public ResourceLocalService getResourceLocalService() {
		return resourceLocalService;
	}

	/**
	 * Sets the resource local service.
	 *
	 * @param resourceLocalService the resource local service
	 */
	public void setResourceLocalService(
		ResourceLocalService resourceLocalService) {

		this.resourceLocalService = resourceLocalService;
	}

	/**
	 * Returns the user local service.
	 *
	 * @return the user local service
	 */
	public UserLocalService getUserLocalService() {
		return userLocalService;
	}

	/**
	 * Sets the user local service.
	 *
	 * @param userLocalService the user local service
	 */
	public void setUserLocalService(UserLocalService userLocalService) {
		this.userLocalService = userLocalService;
	}

	/**
	 * Returns the user remote service.
	 *
	 * @return the user remote service
	 */
	public UserService getUserService() {
		return userService;
	}

	/**
	 * Sets the user remote service.
	 *
	 * @param userService the user remote service
	 */
	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	/**
	 * Returns the user persistence.
	 *
	 * @return the user persistence
	 */
	public UserPersistence getUserPersistence() {
		return userPersistence;
	}

	/**
	 * Sets the user persistence.
	 *
	 * @param userPersistence the user persistence
	 */
	public void setUserPersistence(UserPersistence userPersistence) {
		this.userPersistence = userPersistence;
	}

	/**
	 * The container calls this once all references are set. It is empty here, so nothing is
	 * checked or prepared at startup, and subclasses may override it for setup that needs the
	 * injected services.
	 */
	public void afterPropertiesSet() {
	}

	/**
	 * The container calls this on shutdown. It is empty, so this class holds and releases nothing
	 * of its own.
	 */
	public void destroy() {
	}

	/**
	 * Returns the OSGi service identifier of this service.
	 *
	 * @return the OSGi service identifier of this service
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		// The identifier is the interface name, not the implementing class, so it stays the same
		// whichever subclass carries the implementation. Anything that looks this service up by
		// identifier relies on the string matching SalesService exactly.
		return SalesService.class.getName();
	}

	/**
	 * Runs one SQL statement straight against the database, past the persistence beans declared in
	 * this class. Any exception becomes a SystemException.
	 */
	protected void runSQL(String sql) {
		try {
			// The portal-wide data source from InfrastructureUtil is used, so the statement runs
			// on the same database as the portal's own tables.
			DataSource dataSource = InfrastructureUtil.getDataSource();

			DB db = DBManagerUtil.getDB();

			// Rewrites the portable SQL text for the dialect of the database the portal runs on.
			// It comes before transformSQL, so the portal transform sees text already written for
			// that dialect.
			sql = db.buildSQL(sql);
			sql = PortalUtil.transformSQL(sql);

			// The empty ParamSetter array binds no parameters, so the statement must carry its
			// values inline and contain no placeholders.
			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(
				dataSource, sql, new ParamSetter[0]);

			// The statement runs once. Nothing update returns is kept, so callers cannot tell how
			// many rows, if any, were changed.
			sqlUpdate.update();
		}
		catch (Exception exception) {
			// Every failure is rethrown here, whether the data source is missing, the dialect
			// rewrite fails or the statement is rejected, with the original exception kept as the
			// cause. runSQL declares no checked exceptions, so SystemException is unchecked and
			// callers need no throws clause.
			throw new SystemException(exception);
		}
	}

}
