package com.liferay.gs.raylife.core.service.base;

import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.service.SalesGoalLocalService;
import com.liferay.gs.raylife.core.service.SalesGoalService;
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
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import javax.sql.DataSource;

/**
 * Abstract base for the remote SalesGoal service. It holds the injected references to sibling
 * services, persistences and portal services, reports the OSGi service identifier, and offers a
 * raw SQL helper. Only a subclass is ever instantiated.
 */
public abstract class SalesGoalServiceBaseImpl extends BaseServiceImpl
	implements IdentifiableOSGiService, SalesGoalService {
	/**
	 * Returns the application local service, or null before it has been injected or set.
	 */
	public com.liferay.gs.raylife.core.service.ApplicationLocalService
		getApplicationLocalService() {
		return applicationLocalService;
	}

	/**
	 * Sets the application local service.
	 *
	 * @param applicationLocalService the application local service
	 */
	public void setApplicationLocalService(
		com.liferay.gs.raylife.core.service.ApplicationLocalService
			applicationLocalService) {
		// Replaces the reference for every later call through this instance. Nothing checks the
		// argument, so passing null clears it.
		this.applicationLocalService = applicationLocalService;
	}

	/**
	 * Returns the application remote service.
	 *
	 * @return the application remote service
	 */
	public com.liferay.gs.raylife.core.service.ApplicationService
		getApplicationService() {
		return applicationService;
	}

	/**
	 * Sets the application remote service.
	 *
	 * @param applicationService the application remote service
	 */
	public void setApplicationService(
		com.liferay.gs.raylife.core.service.ApplicationService
			applicationService) {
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
	public com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService
		getApplicationRecordLinkLocalService() {
		return applicationRecordLinkLocalService;
	}

	/**
	 * Sets the application record link local service.
	 *
	 * @param applicationRecordLinkLocalService the application record link local service
	 */
	public void setApplicationRecordLinkLocalService(
		com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService
			applicationRecordLinkLocalService) {
		this.applicationRecordLinkLocalService = applicationRecordLinkLocalService;
	}

	/**
	 * Returns the application record link persistence.
	 *
	 * @return the application record link persistence
	 */
	public ApplicationRecordLinkPersistence getApplicationRecordLinkPersistence() {
		return applicationRecordLinkPersistence;
	}

	/**
	 * Sets the application record link persistence.
	 *
	 * @param applicationRecordLinkPersistence the application record link persistence
	 */
	public void setApplicationRecordLinkPersistence(
		ApplicationRecordLinkPersistence applicationRecordLinkPersistence) {
		this.applicationRecordLinkPersistence = applicationRecordLinkPersistence;
	}

	/**
	 * Returns the claim local service.
	 *
	 * @return the claim local service
	 */
	public com.liferay.gs.raylife.core.service.ClaimLocalService
		getClaimLocalService() {
		return claimLocalService;
	}

	/**
	 * Sets the claim local service.
	 *
	 * @param claimLocalService the claim local service
	 */
	public void setClaimLocalService(
		com.liferay.gs.raylife.core.service.ClaimLocalService
			claimLocalService) {
		this.claimLocalService = claimLocalService;
	}

	/**
	 * Returns the claim remote service.
	 *
	 * @return the claim remote service
	 */
	public com.liferay.gs.raylife.core.service.ClaimService getClaimService() {
		return claimService;
	}

	/**
	 * Sets the claim remote service.
	 *
	 * @param claimService the claim remote service
	 */
	public void setClaimService(
		com.liferay.gs.raylife.core.service.ClaimService claimService) {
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
	public com.liferay.gs.raylife.core.service.DocumentLocalService
		getDocumentLocalService() {
		return documentLocalService;
	}

	/**
	 * Sets the document local service.
	 *
	 * @param documentLocalService the document local service
	 */
	public void setDocumentLocalService(
		com.liferay.gs.raylife.core.service.DocumentLocalService
			documentLocalService) {
		this.documentLocalService = documentLocalService;
	}

	/**
	 * Returns the document remote service.
	 *
	 * @return the document remote service
	 */
	public com.liferay.gs.raylife.core.service.DocumentService
		getDocumentService() {
		return documentService;
	}

	/**
	 * Sets the document remote service.
	 *
	 * @param documentService the document remote service
	 */
	public void setDocumentService(
		com.liferay.gs.raylife.core.service.DocumentService documentService) {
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
	public com.liferay.gs.raylife.core.service.InsuredClaimService
		getInsuredClaimService() {
		// Insured claim, insured policy, producer policy and sales are referenced only as
		// services; no persistence for them is injected into this class.
		return insuredClaimService;
	}

	/**
	 * Sets the insured claim remote service.
	 *
	 * @param insuredClaimService the insured claim remote service
	 */
	public void setInsuredClaimService(
		com.liferay.gs.raylife.core.service.InsuredClaimService
			insuredClaimService) {
		this.insuredClaimService = insuredClaimService;
	}

	/**
	 * Returns the insured policy remote service.
	 *
	 * @return the insured policy remote service
	 */
	public com.liferay.gs.raylife.core.service.InsuredPolicyService
		getInsuredPolicyService() {
		return insuredPolicyService;
	}

	/**
	 * Sets the insured policy remote service.
	 *
	 * @param insuredPolicyService the insured policy remote service
	 */
	public void setInsuredPolicyService(
		com.liferay.gs.raylife.core.service.InsuredPolicyService
			insuredPolicyService) {
		this.insuredPolicyService = insuredPolicyService;
	}

	/**
	 * Returns the insured user local service.
	 *
	 * @return the insured user local service
	 */
	public com.liferay.gs.raylife.core.service.InsuredUserLocalService
		getInsuredUserLocalService() {
		return insuredUserLocalService;
	}

	/**
	 * Sets the insured user local service.
	 *
	 * @param insuredUserLocalService the insured user local service
	 */
	public void setInsuredUserLocalService(
		com.liferay.gs.raylife.core.service.InsuredUserLocalService
			insuredUserLocalService) {
		this.insuredUserLocalService = insuredUserLocalService;
	}

	/**
	 * Returns the policy local service.
	 *
	 * @return the policy local service
	 */
	public com.liferay.gs.raylife.core.service.PolicyLocalService
		getPolicyLocalService() {
		return policyLocalService;
	}

	/**
	 * Sets the policy local service.
	 *
	 * @param policyLocalService the policy local service
	 */
	public void setPolicyLocalService(
		com.liferay.gs.raylife.core.service.PolicyLocalService
			policyLocalService) {
		this.policyLocalService = policyLocalService;
	}

	/**
	 * Returns the policy remote service.
	 *
	 * @return the policy remote service
	 */
	public com.liferay.gs.raylife.core.service.PolicyService getPolicyService() {
		return policyService;
	}

	/**
	 * Sets the policy remote service.
	 *
	 * @param policyService the policy remote service
	 */
	public void setPolicyService(
		com.liferay.gs.raylife.core.service.PolicyService policyService) {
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
	public com.liferay.gs.raylife.core.service.ProducerOrganizationPolicyService
		getProducerOrganizationPolicyService() {
		return producerOrganizationPolicyService;
	}

	/**
	 * Sets the producer organization policy remote service.
	 *
	 * @param producerOrganizationPolicyService the producer organization policy remote service
	 */
	public void setProducerOrganizationPolicyService(
		com.liferay.gs.raylife.core.service.ProducerOrganizationPolicyService
			producerOrganizationPolicyService) {
		this.producerOrganizationPolicyService = producerOrganizationPolicyService;
	}

	/**
	 * Returns the producer user policy remote service.
	 *
	 * @return the producer user policy remote service
	 */
	public com.liferay.gs.raylife.core.service.ProducerUserPolicyService
		getProducerUserPolicyService() {
		return producerUserPolicyService;
	}

	/**
	 * Sets the producer user policy remote service.
	 *
	 * @param producerUserPolicyService the producer user policy remote service
	 */
	public void setProducerUserPolicyService(
		com.liferay.gs.raylife.core.service.ProducerUserPolicyService
			producerUserPolicyService) {
		this.producerUserPolicyService = producerUserPolicyService;
	}

	/**
	 * Returns the quote local service.
	 *
	 * @return the quote local service
	 */
	public com.liferay.gs.raylife.core.service.QuoteLocalService
		getQuoteLocalService() {
		return quoteLocalService;
	}

	/**
	 * Sets the quote local service.
	 *
	 * @param quoteLocalService the quote local service
	 */
	public void setQuoteLocalService(
		com.liferay.gs.raylife.core.service.QuoteLocalService
			quoteLocalService) {
		this.quoteLocalService = quoteLocalService;
	}

	/**
	 * Returns the quote remote service.
	 *
	 * @return the quote remote service
	 */
	public com.liferay.gs.raylife.core.service.QuoteService getQuoteService() {
		return quoteService;
	}

	/**
	 * Sets the quote remote service.
	 *
	 * @param quoteService the quote remote service
	 */
	public void setQuoteService(
		com.liferay.gs.raylife.core.service.QuoteService quoteService) {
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
	public com.liferay.gs.raylife.core.service.SalesService getSalesService() {
		return salesService;
	}

	/**
	 * Sets the sales remote service.
	 *
	 * @param salesService the sales remote service
	 */
	public void setSalesService(
		com.liferay.gs.raylife.core.service.SalesService salesService) {
		this.salesService = salesService;
	}

	/**
	 * Returns the sales goal local service.
	 *
	 * @return the sales goal local service
	 */
	public SalesGoalLocalService getSalesGoalLocalService() {
		// Returns null until injected. Like every getter here, it returns the field as it stands
		// and never triggers a lookup.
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
	public com.liferay.gs.raylife.core.service.SalesGoalService getSalesGoalService() {
		return salesGoalService;
	}

	/**
	 * Sets the sales goal remote service.
	 *
	 * @param salesGoalService the sales goal remote service
	 */
	public void setSalesGoalService(
		com.liferay.gs.raylife.core.service.SalesGoalService salesGoalService) {
		this.salesGoalService = salesGoalService;
	}

	/**
	 * Returns the sales goal persistence.
	 *
	 * @return the sales goal persistence
	 */
	public SalesGoalPersistence getSalesGoalPersistence() {
		// This is the same persistence whose data source runSQL uses.
		return salesGoalPersistence;
	}

	/**
	 * Sets the sales goal persistence.
	 *
	 * @param salesGoalPersistence the sales goal persistence
	 */
	public void setSalesGoalPersistence(
		SalesGoalPersistence salesGoalPersistence) {
		// Replacing the persistence also changes the data source that later runSQL calls write to.
		this.salesGoalPersistence = salesGoalPersistence;
	}

	/**
	 * Returns the sales goal finder.
	 *
	 * @return the sales goal finder
	 */
	public SalesGoalFinder getSalesGoalFinder() {
		// Returns null until injected. The finder is injected alongside the persistence as a
		// separate reference.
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
	public com.liferay.counter.kernel.service.CounterLocalService getCounterLocalService() {
		// Returns the portal counter service, or null before the registry has supplied it.
		return counterLocalService;
	}

	/**
	 * Sets the counter local service.
	 *
	 * @param counterLocalService the counter local service
	 */
	public void setCounterLocalService(
		com.liferay.counter.kernel.service.CounterLocalService counterLocalService) {
		this.counterLocalService = counterLocalService;
	}

	/**
	 * Returns the class name local service.
	 *
	 * @return the class name local service
	 */
	public com.liferay.portal.kernel.service.ClassNameLocalService getClassNameLocalService() {
		return classNameLocalService;
	}

	/**
	 * Sets the class name local service.
	 *
	 * @param classNameLocalService the class name local service
	 */
	public void setClassNameLocalService(
		com.liferay.portal.kernel.service.ClassNameLocalService classNameLocalService) {
		this.classNameLocalService = classNameLocalService;
	}

	/**
	 * Returns the class name remote service.
	 *
	 * @return the class name remote service
	 */
	public com.liferay.portal.kernel.service.ClassNameService getClassNameService() {
		return classNameService;
	}

	/**
	 * Sets the class name remote service.
	 *
	 * @param classNameService the class name remote service
	 */
	public void setClassNameService(
		com.liferay.portal.kernel.service.ClassNameService classNameService) {
		this.classNameService = classNameService;
	}

	/**
	 * Returns the class name persistence.
	 *
	 * @return the class name persistence
	 */
	public ClassNamePersistence getClassNamePersistence() {
		// Portal-level persistence, resolved through the service registry, not a bean of this
		// module.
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
	public com.liferay.portal.kernel.service.ResourceLocalService getResourceLocalService() {
		return resourceLocalService;
	}

	/**
	 * Sets the resource local service.
	 *
	 * @param resourceLocalService the resource local service
	 */
	public void setResourceLocalService(
		com.liferay.portal.kernel.service.ResourceLocalService resourceLocalService) {
		this.resourceLocalService = resourceLocalService;
	}

	/**
	 * Returns the user local service.
	 *
	 * @return the user local service
	 */
	public com.liferay.portal.kernel.service.UserLocalService getUserLocalService() {
		return userLocalService;
	}

	/**
	 * Sets the user local service.
	 *
	 * @param userLocalService the user local service
	 */
	public void setUserLocalService(
		com.liferay.portal.kernel.service.UserLocalService userLocalService) {
		this.userLocalService = userLocalService;
	}

	/**
	 * Returns the user remote service.
	 *
	 * @return the user remote service
	 */
	public com.liferay.portal.kernel.service.UserService getUserService() {
		return userService;
	}

	/**
	 * Sets the user remote service.
	 *
	 * @param userService the user remote service
	 */
	public void setUserService(
		com.liferay.portal.kernel.service.UserService userService) {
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
		// Replacing a portal reference through a setter affects only this instance; the registry
		// entry stays as it was.
		this.userPersistence = userPersistence;
	}

	/**
	 * Lifecycle hook with no body. Work that needs the injected references belongs in an override
	 * of this method, because the fields are still null while a constructor runs.
	 */
	public void afterPropertiesSet() {
	}

	/**
	 * Teardown hook with no body. A subclass that acquires resources in afterPropertiesSet
	 * releases them here.
	 */
	public void destroy() {
	}

	/**
	 * Uses the SalesGoalService interface name rather than this class's name, so the identifier
	 * stays the same for whichever subclass supplies the implementation.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return SalesGoalService.class.getName();
	}

	/**
	 * Ties this service to the SalesGoal model. This method and getModelClassName must name the
	 * same class.
	 */
	protected Class<?> getModelClass() {
		return SalesGoal.class;
	}

	protected String getModelClassName() {
		return SalesGoal.class.getName();
	}

	/**
	 * Runs one SQL statement against the data source behind salesGoalPersistence, so it reaches
	 * the database that persistence uses. No bind parameters are supplied, so every value must
	 * already be written into the string.
	 */
	protected void runSQL(String sql) {
		try {
			// This is read inside the try block. If the persistence has not been injected yet, the
			// resulting NullPointerException leaves wrapped in a SystemException rather than bare.
			DataSource dataSource = salesGoalPersistence.getDataSource();

			DB db = DBManagerUtil.getDB();

			// buildSQL rewrites portable SQL into the dialect of the database in use, and the
			// portal transformation is then applied to that result. Both steps overwrite sql, so
			// the caller's original text is no longer available after them.
			sql = db.buildSQL(sql);
			sql = PortalUtil.transformSQL(sql);

			// The empty ParamSetter array binds nothing, so any "?" placeholder in the statement
			// is left without a value.
			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(dataSource,
					sql, new ParamSetter[0]);

			// Any result of the update is discarded, so callers cannot learn how many rows
			// changed.
			sqlUpdate.update();
		}
		catch (Exception e) {
			// Every failure, checked or unchecked, including lookup, dialect rewriting and
			// execution, reaches the caller as one SystemException with the original cause kept.
			throw new SystemException(e);
		}
	}

	/**
	 * Fields marked with BeanReference are resolved from beans of this module. Every field stays
	 * null until it is resolved or its setter is called. The fields are protected, so subclasses
	 * may read them directly and bypass the getters.
	 */
	@BeanReference(type = com.liferay.gs.raylife.core.service.ApplicationLocalService.class)
	protected com.liferay.gs.raylife.core.service.ApplicationLocalService applicationLocalService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.ApplicationService.class)
	protected com.liferay.gs.raylife.core.service.ApplicationService applicationService;
	@BeanReference(type = ApplicationPersistence.class)
	protected ApplicationPersistence applicationPersistence;
	@BeanReference(type = com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService.class)
	protected com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService applicationRecordLinkLocalService;
	@BeanReference(type = ApplicationRecordLinkPersistence.class)
	protected ApplicationRecordLinkPersistence applicationRecordLinkPersistence;
	@BeanReference(type = com.liferay.gs.raylife.core.service.ClaimLocalService.class)
	protected com.liferay.gs.raylife.core.service.ClaimLocalService claimLocalService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.ClaimService.class)
	protected com.liferay.gs.raylife.core.service.ClaimService claimService;
	@BeanReference(type = ClaimPersistence.class)
	protected ClaimPersistence claimPersistence;
	@BeanReference(type = com.liferay.gs.raylife.core.service.DocumentLocalService.class)
	protected com.liferay.gs.raylife.core.service.DocumentLocalService documentLocalService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.DocumentService.class)
	protected com.liferay.gs.raylife.core.service.DocumentService documentService;
	@BeanReference(type = DocumentPersistence.class)
	protected DocumentPersistence documentPersistence;
	@BeanReference(type = com.liferay.gs.raylife.core.service.InsuredClaimService.class)
	protected com.liferay.gs.raylife.core.service.InsuredClaimService insuredClaimService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.InsuredPolicyService.class)
	protected com.liferay.gs.raylife.core.service.InsuredPolicyService insuredPolicyService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.InsuredUserLocalService.class)
	protected com.liferay.gs.raylife.core.service.InsuredUserLocalService insuredUserLocalService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.PolicyLocalService.class)
	protected com.liferay.gs.raylife.core.service.PolicyLocalService policyLocalService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.PolicyService.class)
	protected com.liferay.gs.raylife.core.service.PolicyService policyService;
	@BeanReference(type = PolicyPersistence.class)
	protected PolicyPersistence policyPersistence;
	@BeanReference(type = com.liferay.gs.raylife.core.service.ProducerOrganizationPolicyService.class)
	protected com.liferay.gs.raylife.core.service.ProducerOrganizationPolicyService producerOrganizationPolicyService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.ProducerUserPolicyService.class)
	protected com.liferay.gs.raylife.core.service.ProducerUserPolicyService producerUserPolicyService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.QuoteLocalService.class)
	protected com.liferay.gs.raylife.core.service.QuoteLocalService quoteLocalService;
	@BeanReference(type = com.liferay.gs.raylife.core.service.QuoteService.class)
	protected com.liferay.gs.raylife.core.service.QuoteService quoteService;
	@BeanReference(type = QuotePersistence.class)
	protected QuotePersistence quotePersistence;
	@BeanReference(type = com.liferay.gs.raylife.core.service.SalesService.class)
	protected com.liferay.gs.raylife.core.service.SalesService salesService;
	@BeanReference(type = SalesGoalLocalService.class)
	protected SalesGoalLocalService salesGoalLocalService;
	/**
	 * Same type as the imported SalesGoalService that this class implements, written with its full
	 * name.
	 */
	@BeanReference(type = com.liferay.gs.raylife.core.service.SalesGoalService.class)
	protected com.liferay.gs.raylife.core.service.SalesGoalService salesGoalService;
	@BeanReference(type = SalesGoalPersistence.class)
	protected SalesGoalPersistence salesGoalPersistence;
	@BeanReference(type = SalesGoalFinder.class)
	protected SalesGoalFinder salesGoalFinder;
	/**
	 * The counter, class name, resource and user references come from the portal through the OSGi
	 * service registry rather than from this module's beans.
	 */
	@ServiceReference(type = com.liferay.counter.kernel.service.CounterLocalService.class)
	protected com.liferay.counter.kernel.service.CounterLocalService counterLocalService;
	@ServiceReference(type = com.liferay.portal.kernel.service.ClassNameLocalService.class)
	protected com.liferay.portal.kernel.service.ClassNameLocalService classNameLocalService;
	@ServiceReference(type = com.liferay.portal.kernel.service.ClassNameService.class)
	protected com.liferay.portal.kernel.service.ClassNameService classNameService;
	@ServiceReference(type = ClassNamePersistence.class)
	protected ClassNamePersistence classNamePersistence;
	@ServiceReference(type = com.liferay.portal.kernel.service.ResourceLocalService.class)
	protected com.liferay.portal.kernel.service.ResourceLocalService resourceLocalService;
	@ServiceReference(type = com.liferay.portal.kernel.service.UserLocalService.class)
	protected com.liferay.portal.kernel.service.UserLocalService userLocalService;
	@ServiceReference(type = com.liferay.portal.kernel.service.UserService.class)
	protected com.liferay.portal.kernel.service.UserService userService;
	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;
}
