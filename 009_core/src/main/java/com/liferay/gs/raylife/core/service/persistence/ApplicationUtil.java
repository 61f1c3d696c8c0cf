/*
 * Gives code that cannot receive injected services a static entry point to the persistence layer
 * for Application entities. Every public method calls getPersistence, which asks an OSGi
 * ServiceTracker for the current ApplicationPersistence service. It then forwards its arguments
 * unchanged and returns or rethrows whatever that service produces. The tracker is built and
 * opened once, in the static initializer when the class is first initialized, and is the only
 * state the class holds. Because the lookup is repeated on each call, a replaced service is picked
 * up by the next call. A call made while no service is tracked fails on the null reference.
 */
package com.liferay.gs.raylife.core.service.persistence;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Holds only static members, so callers use it without an instance. Each method is a single
 * delegation that adds no checks, defaults or caching beyond what the tracked service does.
 */
public class ApplicationUtil {
	/**
	 * The effect on cached Application entries is entirely up to the tracked implementation,
	 * because nothing is cached in this class.
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * Narrows the cache clear to one entity instance, which reaches the service exactly as given,
	 * null included.
	 */
	public static void clearCache(Application application) {
		getPersistence().clearCache(application);
	}

	/**
	 * Returns long where the named count methods below return int, matching what the persistence
	 * call yields, so callers must not narrow it without checking.
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Batch form of fetchByPrimaryKey: one call resolves a set of keys and yields a map from key
	 * to entity rather than a list.
	 */
	public static Map<Serializable, Application> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * Runs a DynamicQuery the caller has already built; the query object passes through untouched,
	 * so all criteria, projections and ordering must be set on it beforehand.
	 */
	public static List<Application> findWithDynamicQuery(
		DynamicQuery dynamicQuery) {

		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * start and end reach the service unchanged: findWithDynamicQuery(query, 0, 20) becomes
	 * getPersistence().findWithDynamicQuery(query, 0, 20), and any range handling happens there.
	 */
	public static List<Application> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Adds an OrderByComparator to the ranged form; a null comparator is handed to the service as
	 * null, and the service decides the resulting order.
	 */
	public static List<Application> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the entity produced by the service. Callers should keep using the returned value
	 * rather than the argument, since nothing here guarantees they are the same object.
	 */
	public static Application update(Application application) {
		return getPersistence().update(application);
	}

	/**
	 * Same as update(Application), but also hands the ServiceContext to the service; this method
	 * never reads the context itself.
	 */
	public static Application update(
		Application application, ServiceContext serviceContext) {

		return getPersistence().update(application, serviceContext);
	}

	/**
	 * The uuid finders come in four overloads that widen step by step: all matches, a start/end
	 * range, a range with ordering, and a range with ordering plus a finder-cache flag. Each
	 * forwards to the service overload that has the identical parameter list.
	 */
	public static List<Application> findByUuid(String uuid) {
		return getPersistence().findByUuid(uuid);
	}

	public static List<Application> findByUuid(String uuid, int start, int end) {
		return getPersistence().findByUuid(uuid, start, end);
	}

	public static List<Application> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().findByUuid(uuid, start, end, orderByComparator);
	}

	/**
	 * useFinderCache is forwarded as given; any difference between true and false comes only from
	 * the service's handling of it.
	 */
	public static List<Application> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByUuid(
			uuid, start, end, orderByComparator, useFinderCache);
	}

	/**
	 * The find _First and _Last forms declare NoSuchApplicationException and let it propagate from
	 * the service. The matching fetch forms declare no checked exception, so callers choose
	 * between catching an exception and inspecting the result.
	 */
	public static Application findByUuid_First(
			String uuid, OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByUuid_First(uuid, orderByComparator);
	}

	/**
	 * Declares no checked exception, so a caller must detect an absent match from the returned
	 * value rather than in a catch block.
	 */
	public static Application fetchByUuid_First(
		String uuid, OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByUuid_First(uuid, orderByComparator);
	}

	public static Application findByUuid_Last(
			String uuid, OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByUuid_Last(uuid, orderByComparator);
	}

	public static Application fetchByUuid_Last(
		String uuid, OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByUuid_Last(uuid, orderByComparator);
	}

	/**
	 * Takes the applicationId of an entity among the uuid matches and returns the array the
	 * service builds around it under the given ordering; the array is handed back without
	 * inspection.
	 */
	public static Application[] findByUuid_PrevAndNext(
			long applicationId, String uuid,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByUuid_PrevAndNext(
			applicationId, uuid, orderByComparator);
	}

	/**
	 * Deletes through the service the Applications matching the uuid. It returns nothing, so a
	 * caller that needs the number removed must call countByUuid first.
	 */
	public static void removeByUuid(String uuid) {
		getPersistence().removeByUuid(uuid);
	}

	public static int countByUuid(String uuid) {
		return getPersistence().countByUuid(uuid);
	}

	/**
	 * A uuid paired with a groupId selects a single Application rather than a list, so this form
	 * returns one entity and declares NoSuchApplicationException.
	 */
	public static Application findByUUID_G(String uuid, long groupId)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByUUID_G(uuid, groupId);
	}

	public static Application fetchByUUID_G(String uuid, long groupId) {
		return getPersistence().fetchByUUID_G(uuid, groupId);
	}

	/**
	 * Adds the finder-cache flag. The two-argument fetchByUUID_G reaches a separate service
	 * overload rather than supplying a default flag here.
	 */
	public static Application fetchByUUID_G(
		String uuid, long groupId, boolean useFinderCache) {

		return getPersistence().fetchByUUID_G(uuid, groupId, useFinderCache);
	}

	/**
	 * Unlike removeByUuid, which returns void, this removal returns the single removed entity and
	 * can throw NoSuchApplicationException.
	 */
	public static Application removeByUUID_G(String uuid, long groupId)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().removeByUUID_G(uuid, groupId);
	}

	public static int countByUUID_G(String uuid, long groupId) {
		return getPersistence().countByUUID_G(uuid, groupId);
	}

	/**
	 * The uuid and companyId finders repeat the uuid family with a second key; findByUuid_C(uuid,
	 * 20097) forwards the same pair to the service's findByUuid_C(uuid, 20097).
	 */
	public static List<Application> findByUuid_C(String uuid, long companyId) {
		return getPersistence().findByUuid_C(uuid, companyId);
	}

	public static List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end) {

		return getPersistence().findByUuid_C(uuid, companyId, start, end);
	}

	public static List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().findByUuid_C(
			uuid, companyId, start, end, orderByComparator);
	}

	public static List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByUuid_C(
			uuid, companyId, start, end, orderByComparator, useFinderCache);
	}

	public static Application findByUuid_C_First(
			String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByUuid_C_First(
			uuid, companyId, orderByComparator);
	}

	public static Application fetchByUuid_C_First(
		String uuid, long companyId,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByUuid_C_First(
			uuid, companyId, orderByComparator);
	}

	public static Application findByUuid_C_Last(
			String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByUuid_C_Last(
			uuid, companyId, orderByComparator);
	}

	public static Application fetchByUuid_C_Last(
		String uuid, long companyId,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByUuid_C_Last(
			uuid, companyId, orderByComparator);
	}

	/**
	 * applicationId comes first and the filter keys follow, matching the service's parameter
	 * order. applicationId and companyId are both long, so swapping them would still compile while
	 * silently changing the lookup.
	 */
	public static Application[] findByUuid_C_PrevAndNext(
			long applicationId, String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByUuid_C_PrevAndNext(
			applicationId, uuid, companyId, orderByComparator);
	}

	public static void removeByUuid_C(String uuid, long companyId) {
		getPersistence().removeByUuid_C(uuid, companyId);
	}

	public static int countByUuid_C(String uuid, long companyId) {
		return getPersistence().countByUuid_C(uuid, companyId);
	}

	/**
	 * Finders keyed by accountEntryId follow the same list, first, last, prev-and-next, remove and
	 * count pattern as the uuid family.
	 */
	public static List<Application> findByAccountEntryId(long accountEntryId) {
		return getPersistence().findByAccountEntryId(accountEntryId);
	}

	public static List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end) {

		return getPersistence().findByAccountEntryId(accountEntryId, start, end);
	}

	public static List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().findByAccountEntryId(
			accountEntryId, start, end, orderByComparator);
	}

	public static List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByAccountEntryId(
			accountEntryId, start, end, orderByComparator, useFinderCache);
	}

	public static Application findByAccountEntryId_First(
			long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByAccountEntryId_First(
			accountEntryId, orderByComparator);
	}

	public static Application fetchByAccountEntryId_First(
		long accountEntryId,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByAccountEntryId_First(
			accountEntryId, orderByComparator);
	}

	public static Application findByAccountEntryId_Last(
			long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByAccountEntryId_Last(
			accountEntryId, orderByComparator);
	}

	public static Application fetchByAccountEntryId_Last(
		long accountEntryId,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByAccountEntryId_Last(
			accountEntryId, orderByComparator);
	}

	/**
	 * Both leading parameters are long: applicationId names the current entity and accountEntryId
	 * the filter. Their order must stay as the service expects, because a swap is not caught at
	 * compile time.
	 */
	public static Application[] findByAccountEntryId_PrevAndNext(
			long applicationId, long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByAccountEntryId_PrevAndNext(
			applicationId, accountEntryId, orderByComparator);
	}

	public static void removeByAccountEntryId(long accountEntryId) {
		getPersistence().removeByAccountEntryId(accountEntryId);
	}

	public static int countByAccountEntryId(long accountEntryId) {
		return getPersistence().countByAccountEntryId(accountEntryId);
	}

	/**
	 * applicationNumber selects a single entity, like the uuid and groupId pair, so find, fetch
	 * and remove here deal in one Application rather than a list.
	 */
	public static Application findByApplicationNumber(String applicationNumber)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByApplicationNumber(applicationNumber);
	}

	public static Application fetchByApplicationNumber(
		String applicationNumber) {

		return getPersistence().fetchByApplicationNumber(applicationNumber);
	}

	/**
	 * Fetch with the finder-cache flag; the one-argument form reaches its own service overload
	 * instead.
	 */
	public static Application fetchByApplicationNumber(
		String applicationNumber, boolean useFinderCache) {

		return getPersistence().fetchByApplicationNumber(
			applicationNumber, useFinderCache);
	}

	/**
	 * Returns the removed entity; when nothing matches, the service's NoSuchApplicationException
	 * reaches the caller unchanged.
	 */
	public static Application removeByApplicationNumber(
			String applicationNumber)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().removeByApplicationNumber(applicationNumber);
	}

	/**
	 * Returns int, so a caller can test for zero before calling findByApplicationNumber and avoid
	 * the exception path.
	 */
	public static int countByApplicationNumber(String applicationNumber) {
		return getPersistence().countByApplicationNumber(applicationNumber);
	}

	/**
	 * The groupId finders take the same shape as the uuid family, with a long key in place of the
	 * String.
	 */
	public static List<Application> findByGroupId(long groupId) {
		return getPersistence().findByGroupId(groupId);
	}

	public static List<Application> findByGroupId(
		long groupId, int start, int end) {

		return getPersistence().findByGroupId(groupId, start, end);
	}

	public static List<Application> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().findByGroupId(
			groupId, start, end, orderByComparator);
	}

	public static List<Application> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByGroupId(
			groupId, start, end, orderByComparator, useFinderCache);
	}

	public static Application findByGroupId_First(
			long groupId, OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByGroupId_First(groupId, orderByComparator);
	}

	public static Application fetchByGroupId_First(
		long groupId, OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByGroupId_First(groupId, orderByComparator);
	}

	public static Application findByGroupId_Last(
			long groupId, OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByGroupId_Last(groupId, orderByComparator);
	}

	public static Application fetchByGroupId_Last(
		long groupId, OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByGroupId_Last(groupId, orderByComparator);
	}

	public static Application[] findByGroupId_PrevAndNext(
			long applicationId, long groupId,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByGroupId_PrevAndNext(
			applicationId, groupId, orderByComparator);
	}

	public static void removeByGroupId(long groupId) {
		getPersistence().removeByGroupId(groupId);
	}

	public static int countByGroupId(long groupId) {
		return getPersistence().countByGroupId(groupId);
	}

	/**
	 * status is an int forwarded without any range check, so an unexpected value simply reaches
	 * the service as given.
	 */
	public static List<Application> findByStatus(int status) {
		return getPersistence().findByStatus(status);
	}

	public static List<Application> findByStatus(int status, int start, int end) {
		return getPersistence().findByStatus(status, start, end);
	}

	public static List<Application> findByStatus(
		int status, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().findByStatus(
			status, start, end, orderByComparator);
	}

	public static List<Application> findByStatus(
		int status, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByStatus(
			status, start, end, orderByComparator, useFinderCache);
	}

	public static Application findByStatus_First(
			int status, OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByStatus_First(status, orderByComparator);
	}

	public static Application fetchByStatus_First(
		int status, OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByStatus_First(status, orderByComparator);
	}

	public static Application findByStatus_Last(
			int status, OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByStatus_Last(status, orderByComparator);
	}

	public static Application fetchByStatus_Last(
		int status, OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByStatus_Last(status, orderByComparator);
	}

	public static Application[] findByStatus_PrevAndNext(
			long applicationId, int status,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByStatus_PrevAndNext(
			applicationId, status, orderByComparator);
	}

	public static void removeByStatus(int status) {
		getPersistence().removeByStatus(status);
	}

	public static int countByStatus(int status) {
		return getPersistence().countByStatus(status);
	}

	/**
	 * G_S combines groupId and status; findByG_S(20123, 0) forwards 20123 and 0 to the service's
	 * findByG_S in that order.
	 */
	public static List<Application> findByG_S(long groupId, int status) {
		return getPersistence().findByG_S(groupId, status);
	}

	public static List<Application> findByG_S(
		long groupId, int status, int start, int end) {

		return getPersistence().findByG_S(groupId, status, start, end);
	}

	public static List<Application> findByG_S(
		long groupId, int status, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().findByG_S(
			groupId, status, start, end, orderByComparator);
	}

	public static List<Application> findByG_S(
		long groupId, int status, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByG_S(
			groupId, status, start, end, orderByComparator, useFinderCache);
	}

	public static Application findByG_S_First(
			long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByG_S_First(
			groupId, status, orderByComparator);
	}

	public static Application fetchByG_S_First(
		long groupId, int status,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByG_S_First(
			groupId, status, orderByComparator);
	}

	public static Application findByG_S_Last(
			long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByG_S_Last(
			groupId, status, orderByComparator);
	}

	public static Application fetchByG_S_Last(
		long groupId, int status,
		OrderByComparator<Application> orderByComparator) {

		return getPersistence().fetchByG_S_Last(
			groupId, status, orderByComparator);
	}

	/**
	 * Leading arguments are applicationId, then groupId, then status, in the service's order; the
	 * first two are both long, so their positions matter.
	 */
	public static Application[] findByG_S_PrevAndNext(
			long applicationId, long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByG_S_PrevAndNext(
			applicationId, groupId, status, orderByComparator);
	}

	/**
	 * Bulk delete for a groupId and status pair. It returns nothing, so pair it with countByG_S
	 * when the number affected matters.
	 */
	public static void removeByG_S(long groupId, int status) {
		getPersistence().removeByG_S(groupId, status);
	}

	public static int countByG_S(long groupId, int status) {
		return getPersistence().countByG_S(groupId, status);
	}

	/**
	 * Forwards one entity to the service's cacheResult; the list overload below does the same for
	 * several entities in one call.
	 */
	public static void cacheResult(Application application) {
		getPersistence().cacheResult(application);
	}

	public static void cacheResult(List<Application> applications) {
		getPersistence().cacheResult(applications);
	}

	/**
	 * The caller chooses applicationId. The returned entity comes from the service's create, not
	 * from a constructor here.
	 */
	public static Application create(long applicationId) {
		return getPersistence().create(applicationId);
	}

	/**
	 * Removes by primary key and returns the removed entity; a failure surfaces as the service's
	 * NoSuchApplicationException.
	 */
	public static Application remove(long applicationId)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().remove(applicationId);
	}

	/**
	 * Calls the service's updateImpl directly rather than going through update, so whatever extra
	 * handling update has on the service is not involved.
	 */
	public static Application updateImpl(Application application) {
		return getPersistence().updateImpl(application);
	}

	/**
	 * Primary-key lookup in both styles: this form declares the checked exception, while
	 * fetchByPrimaryKey below declares none.
	 */
	public static Application findByPrimaryKey(long applicationId)
		throws com.liferay.gs.raylife.core.exception.
			NoSuchApplicationException {

		return getPersistence().findByPrimaryKey(applicationId);
	}

	public static Application fetchByPrimaryKey(long applicationId) {
		return getPersistence().fetchByPrimaryKey(applicationId);
	}

	/**
	 * The findAll overloads follow the finder pattern without a filter key: all rows, a range, a
	 * range with ordering, and a range with ordering plus the cache flag.
	 */
	public static List<Application> findAll() {
		return getPersistence().findAll();
	}

	public static List<Application> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	public static List<Application> findAll(
		int start, int end, OrderByComparator<Application> orderByComparator) {

		return getPersistence().findAll(start, end, orderByComparator);
	}

	public static List<Application> findAll(
		int start, int end, OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findAll(
			start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Deletes every Application through the service in one call; countAll beforehand reports how
	 * many exist at that moment.
	 */
	public static void removeAll() {
		getPersistence().removeAll();
	}

	public static int countAll() {
		return getPersistence().countAll();
	}

	/**
	 * Returns the service's set unchanged; its contents are defined by the persistence
	 * implementation.
	 */
	public static Set<String> getBadColumnNames() {
		return getPersistence().getBadColumnNames();
	}

	/**
	 * Every method above calls this on each invocation rather than keeping a reference, so the
	 * currently tracked service is always used. getService returns null while no
	 * ApplicationPersistence is registered, and the delegating methods then throw
	 * NullPointerException. When several are registered, it returns the one with the highest
	 * service ranking.
	 */
	public static ApplicationPersistence getPersistence() {
		return _serviceTracker.getService();
	}

	/**
	 * Assigned once in the static initializer and never reassigned; only getPersistence reads it.
	 */
	private static ServiceTracker<ApplicationPersistence, ApplicationPersistence>
		_serviceTracker;

	static {
		// Resolves the bundle that loaded ApplicationPersistence. Outside an OSGi framework this
		// yields null, and the dereference in the next statement aborts class initialization with
		// ExceptionInInitializerError.
		Bundle bundle = FrameworkUtil.getBundle(ApplicationPersistence.class);

		// The null third argument means no customizer, so the tracker keeps the registered service
		// objects themselves, typed as ApplicationPersistence on both generic parameters.
		ServiceTracker<ApplicationPersistence, ApplicationPersistence>
			serviceTracker =
				new ServiceTracker
					<ApplicationPersistence, ApplicationPersistence>(
						bundle.getBundleContext(),
						ApplicationPersistence.class, null);

		// Tracking starts only with open; without this call, getService would return null even
		// with the service registered.
		serviceTracker.open();

		// The field is set only after open, so every read through getPersistence sees an already
		// opened tracker.
		_serviceTracker = serviceTracker;
	}

}
