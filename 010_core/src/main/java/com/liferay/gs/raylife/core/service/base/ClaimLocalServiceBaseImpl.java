package com.liferay.gs.raylife.core.service.base;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.DocumentLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.persistence.ClaimPersistence;
import com.liferay.gs.raylife.core.service.persistence.PolicyPersistence;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalServiceImpl;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.UserNotificationEventLocalService;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.io.Serializable;
import java.util.List;

/**
 * Provides the base implementation for the claim local service: the default create, read, update
 * and delete methods on the claim persistence, and the references that
 * {@link com.liferay.gs.raylife.core.service.impl.ClaimLocalServiceImpl} uses.
 *
 * @see com.liferay.gs.raylife.core.service.impl.ClaimLocalServiceImpl
 * @see com.liferay.gs.raylife.core.service.ClaimLocalServiceUtil
 */
public abstract class ClaimLocalServiceBaseImpl
	extends BaseLocalServiceImpl
	implements ClaimLocalService, IdentifiableOSGiService {

	/**
	 * Adds the claim to the database.
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Claim addClaim(Claim claim) {
		claim.setNew(true);

		return claimPersistence.update(claim);
	}

	/**
	 * Creates a new claim with the primary key. Does not add it to the database.
	 */
	@Override
	@Transactional(enabled = false)
	public Claim createClaim(long claimId) {
		return claimPersistence.create(claimId);
	}

	/**
	 * Deletes the claim with the primary key from the database.
	 *
	 * @throws PortalException if no claim has the primary key
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Claim deleteClaim(long claimId) throws PortalException {
		return claimPersistence.remove(claimId);
	}

	/**
	 * Deletes the claim from the database.
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Claim deleteClaim(Claim claim) throws PortalException {
		return claimPersistence.remove(claim);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		Class<?> clazz = getClass();

		return DynamicQueryFactoryUtil.forClass(
			Claim.class, clazz.getClassLoader());
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return claimPersistence.findWithDynamicQuery(dynamicQuery);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return claimPersistence.findWithDynamicQuery(dynamicQuery, start, end);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return claimPersistence.findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return claimPersistence.countWithDynamicQuery(dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return claimPersistence.countWithDynamicQuery(
			dynamicQuery, projection);
	}

	@Override
	public Claim fetchClaim(long claimId) {
		return claimPersistence.fetchByPrimaryKey(claimId);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		ActionableDynamicQuery actionableDynamicQuery =
			new DefaultActionableDynamicQuery();

		initActionableDynamicQuery(actionableDynamicQuery);

		return actionableDynamicQuery;
	}

	/**
	 * Returns the claim with the primary key.
	 *
	 * @throws PortalException if no claim has the primary key
	 */
	@Override
	public Claim getClaim(long claimId) throws PortalException {
		return claimPersistence.findByPrimaryKey(claimId);
	}

	/**
	 * Returns a range of all the claims.
	 */
	@Override
	public List<Claim> getClaims(int start, int end) {
		return claimPersistence.findAll(start, end);
	}

	/**
	 * Returns the number of claims.
	 */
	@Override
	public int getClaimsCount() {
		return claimPersistence.countAll();
	}

	@Override
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		IndexableActionableDynamicQuery indexableActionableDynamicQuery =
			new IndexableActionableDynamicQuery();

		initActionableDynamicQuery(indexableActionableDynamicQuery);

		return indexableActionableDynamicQuery;
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		return claimLocalService.deleteClaim((Claim)persistedModel);
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return claimPersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Updates the claim in the database or adds it if it does not yet exist.
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Claim updateClaim(Claim claim) {
		return claimPersistence.update(claim);
	}

	/**
	 * Registers the service for the Claim model once the references are injected.
	 */
	public void afterPropertiesSet() {
		persistedModelLocalServiceRegistry.register(
			"com.liferay.gs.raylife.core.model.Claim", claimLocalService);
	}

	public void destroy() {
		persistedModelLocalServiceRegistry.unregister(
			"com.liferay.gs.raylife.core.model.Claim");
	}

	/**
	 * Returns the OSGi service identifier: the name of the service interface.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return ClaimLocalService.class.getName();
	}

	@Override
	protected Class<?> getModelClass() {
		return Claim.class;
	}

	@Override
	protected String getModelClassName() {
		return Claim.class.getName();
	}

	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {

		actionableDynamicQuery.setBaseLocalService(claimLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(Claim.class);

		actionableDynamicQuery.setPrimaryKeyPropertyName("claimId");
	}

	/**
	 * Beans of this module, filled by type. Calls through claimLocalService go through the
	 * registered bean, so its @Indexable handling applies.
	 */
	@BeanReference(type = ClaimLocalService.class)
	protected ClaimLocalService claimLocalService;

	@BeanReference(type = ClaimPersistence.class)
	protected ClaimPersistence claimPersistence;

	@BeanReference(type = DocumentLocalService.class)
	protected DocumentLocalService documentLocalService;

	@BeanReference(type = PolicyLocalService.class)
	protected PolicyLocalService policyLocalService;

	@BeanReference(type = PolicyPersistence.class)
	protected PolicyPersistence policyPersistence;

	/**
	 * Portal services, resolved as OSGi services.
	 */
	@ServiceReference(type = CounterLocalService.class)
	protected CounterLocalService counterLocalService;

	@ServiceReference(type = PersistedModelLocalServiceRegistry.class)
	protected PersistedModelLocalServiceRegistry
		persistedModelLocalServiceRegistry;

	@ServiceReference(type = UserNotificationEventLocalService.class)
	protected UserNotificationEventLocalService
		userNotificationEventLocalService;

}
