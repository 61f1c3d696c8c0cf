/*
 * Exercises the persistence, finder and service rules of the core module against a database: each
 * test builds its own persistence or service with new, stores rows through small helpers, then
 * checks finder order, blank and array matching, range cutting, sums over months and term date
 * arithmetic. Dates come from _date, which takes a 1-based month, while sales goals store a
 * 0-based Calendar month, so the sums depend on that offset. Private collaborators that nothing
 * else sets here are put in by reflection before the first call.
 */
package com.liferay.gs.raylife.core.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.liferay.gs.raylife.core.api.configuration.PolicyTermConfigurator;
import com.liferay.gs.raylife.core.constants.enums.PolicyExpiringSignal;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.model.impl.PolicyImpl;
import com.liferay.gs.raylife.core.service.persistence.impl.ApplicationPersistenceImpl;
import com.liferay.gs.raylife.core.service.persistence.impl.PolicyPersistenceImpl;
import com.liferay.gs.raylife.core.service.persistence.impl.SalesGoalFinderImpl;
import com.liferay.gs.raylife.core.service.persistence.impl.SalesGoalPersistenceImpl;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.comparator.PolicyStartDateComparator;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.lang.reflect.Field;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import portalhost.db.CustomSQLImpl;

/**
 * The project's persistences run against the stand-in's embedded database; each test uses its
 * own keys.
 */
public class CoreServiceRulesTest {

	/**
	 * All three policies share company 10 and application 100, so every application finder below
	 * sees the same three rows.
	 */
	@Test
	public void testPolicyFindersMatchTheirColumnsInOrder() throws Exception {
		PolicyPersistenceImpl policyPersistence = new PolicyPersistenceImpl();

		// Policy 1 ends on the day its renewal, policy 2, starts, and both carry number PN-1.
		_addPolicy(
			policyPersistence, 1, "PN-1", "AUTO", "EXECUTED", _date(2023, 1, 1),
			_date(2024, 1, 1));

		Policy renewal = _addPolicy(
			policyPersistence, 2, "PN-1", "AUTO", "RENEWED", _date(2024, 1, 1),
			_date(2025, 1, 1));
		// Blank number and null start date, used below to check blank matching and ordering by end
		// date alone.
		Policy home = _addPolicy(
			policyPersistence, 3, "", "HOME", "IN_APPLICATION", null,
			_date(2023, 6, 1));

		// Rows come by end date; the second column of A_P is the product type; the latest term
		// of a number is the one with the latest start date.

		assertEquals(Arrays.asList(3L, 1L, 2L), _ids(policyPersistence.findByApplicationId(100)));
		// Of the three rows only policy 3 has product type HOME, so the first match under
		// application 100 is 3.
		assertEquals(3L, policyPersistence.fetchByA_P_First(100, "HOME", null).getPolicyId());
		assertEquals(
			2L,
			policyPersistence.findByPolicyNumber_First(
				"PN-1", new PolicyStartDateComparator(false)).getPolicyId());
		// The stored text is 6 characters of prefix, 4992 y's and 2 closing characters, so a
		// length of 5000 shows nothing was cut.
		assertEquals(5000, policyPersistence.findByPrimaryKey(1).getDataJSON().length());

		// A blank value matches a blank column, an array any of its values, an empty array
		// nothing.

		assertEquals(1, policyPersistence.countByPolicyNumber(null));
		// Company 10 holds policy 1 as EXECUTED and policy 2 as RENEWED, hence 2.
		assertEquals(2, policyPersistence.countByPolicyStatus(10, new String[] {"EXECUTED", "RENEWED"}));
		assertEquals(0, policyPersistence.countByPolicyStatus(10, new String[0]));

		// With a comparator all rows are sorted before the range is cut.

		OrderByComparator<Policy> byIdDescending = new OrderByComparator<Policy>() {

			@Override
			public int compare(Policy policy1, Policy policy2) {
				return Long.compare(policy2.getPolicyId(), policy1.getPolicyId());
			}

		};

		// Descending ids give 3, 2, 1; the range from 1 to 3 then keeps positions 1 and 2, which
		// are 2 and 1.
		assertEquals(
			Arrays.asList(2L, 1L),
			_ids(policyPersistence.findByApplicationId(100, 1, 3, byIdDescending)));

		// Around policy 1 in end date order the neighbours are 3 (June 2023) and 2 (January 2025),
		// so the array reads 3, 1, 2.
		Policy[] prevAndNext = policyPersistence.findByApplicationId_PrevAndNext(1, 100, null);

		assertEquals(Arrays.asList(3L, 1L, 2L), _ids(Arrays.asList(prevAndNext)));

		// After the renewal moves to PN-2 and policy 3 is removed, only policy 1 keeps PN-1 and
		// two rows remain under application 100.
		renewal.setPolicyNumber("PN-2");
		policyPersistence.update(renewal);
		policyPersistence.remove(home.getPolicyId());

		assertEquals(1, policyPersistence.countByPolicyNumber("PN-1"));
		assertEquals(2, policyPersistence.countByApplicationId(100));

		// Both find and remove of a missing key throw NoSuchPolicyException rather than returning
		// null.
		_assertThrows(NoSuchPolicyException.class, () -> policyPersistence.findByPrimaryKey(3));
		_assertThrows(NoSuchPolicyException.class, () -> policyPersistence.remove(3));
		// A _First finder with no match throws as well, unlike the fetch variant used above.
		_assertThrows(
			NoSuchPolicyException.class,
			() -> policyPersistence.findByPolicyNumber_First("PN-9", null));
	}

	@Test
	public void testApplicationUuidAndUniqueFinders() throws Exception {
		ApplicationPersistenceImpl applicationPersistence = new ApplicationPersistenceImpl();

		// Creating with a given key does not store the row; update does, and only then is the UUID
		// assigned.
		Application application = applicationPersistence.create(200);

		application.setGroupId(20);
		application.setApplicationNumber("APP-200");
		applicationPersistence.update(application);

		// An application gets a UUID when it is first stored; UUID_G is unique per group.

		String uuid = applicationPersistence.fetchByPrimaryKey(200).getUuid();

		// 36 characters is the hyphenated text form of a UUID.
		assertEquals(36, uuid.length());
		assertEquals(200L, applicationPersistence.findByUUID_G(uuid, 20).getApplicationId());
		assertEquals(200L, applicationPersistence.findByApplicationNumber("APP-200").getApplicationId());

		// The same UUID under another group finds nothing, so UUID_G lookups are scoped to the
		// group.
		_assertThrows(
			NoSuchApplicationException.class,
			() -> applicationPersistence.findByUUID_G(uuid, 21));
		_assertThrows(
			NoSuchApplicationException.class,
			() -> applicationPersistence.findByApplicationNumber("APP-201"));
	}

	@Test
	public void testSalesGoalsSumByMonthAcrossYears() throws Exception {
		SalesGoalPersistenceImpl salesGoalPersistence = new SalesGoalPersistenceImpl();

		// Months as Calendar values: 9 is October.

		_addSalesGoal(salesGoalPersistence, 1, 2021, 10, "AUTO", 55, 3);
		// Goal 1 (November 2021) and goal 8 (March 2023) fall outside every range asserted below;
		// goal 7 belongs to producer 56 and is always excluded.
		_addSalesGoal(salesGoalPersistence, 2, 2021, 11, "AUTO", 55, 5);
		_addSalesGoal(salesGoalPersistence, 3, 2022, 9, "AUTO", 55, 1000);
		_addSalesGoal(salesGoalPersistence, 4, 2022, 10, "AUTO", 55, 100);
		_addSalesGoal(salesGoalPersistence, 5, 2022, 11, "HOME", 55, 40);
		_addSalesGoal(salesGoalPersistence, 6, 2023, 0, "AUTO", 55, 250);
		_addSalesGoal(salesGoalPersistence, 7, 2023, 0, "AUTO", 56, 999);
		_addSalesGoal(salesGoalPersistence, 8, 2023, 2, "AUTO", 55, 7);

		SalesGoalFinderImpl salesGoalFinder = new SalesGoalFinderImpl();

		// SalesGoalFinderImpl is built with new, so the test sets its private _customSQL itself;
		// if that field is renamed getDeclaredField throws NoSuchFieldException.
		Field field = SalesGoalFinderImpl.class.getDeclaredField("_customSQL");

		field.setAccessible(true);
		field.set(salesGoalFinder, new CustomSQLImpl());

		ProductType[] auto = {ProductType.AUTO};

		// Within a year, across one year end, and over a whole middle year.

		assertEquals(
			new BigDecimal(1100),
			salesGoalFinder.sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				_date(2022, 10, 1), _date(2022, 11, 30), auto, 55));
		// November 2022 (100), December 2022 HOME (40) and January 2023 (250) sum to 390; a range
		// starting on the 15th still takes the goal stored on the 1st, so matching is by month.
		assertEquals(
			new BigDecimal(390),
			salesGoalFinder.sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				_date(2022, 11, 15), _date(2023, 2, 10),
				new ProductType[] {ProductType.AUTO, ProductType.HOME}, 55));
		// December 2021 (5), October 2022 (1000), November 2022 (100) and January 2023 (250) give
		// 1355.
		assertEquals(
			new BigDecimal(1355),
			salesGoalFinder.sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				_date(2021, 12, 1), _date(2023, 1, 31), auto, 55));

		// The local service walks month by month; without a product type it takes every type.

		SalesGoalLocalServiceImpl salesGoalLocalService = new SalesGoalLocalServiceImpl();

		// The local service reads goals through this persistence, not through the finder above.
		salesGoalLocalService.setSalesGoalPersistence(salesGoalPersistence);

		Date begin = _date(2022, 11, 15);
		Date end = _date(2023, 2, 10);

		// The same window as the 390 sum above; with AUTO alone the HOME 40 drops out, leaving
		// 350.
		assertEquals(390, salesGoalLocalService.getGoalAmountByDateRange(begin, end, null, 55));
		assertEquals(
			350,
			salesGoalLocalService.getGoalAmountByDateRange(begin, end, ProductType.AUTO, 55));
	}

	@Test
	public void testPolicyTermDatesAndExpiry() throws Exception {
		PolicyTermConfigurator policyTermConfigurator = new PolicyTermConfigurator();

		// Unset values take the defaults: effective 1 day after binding, 365 days long,
		// renewable in the last 5 days.

		policyTermConfigurator.activate(new HashMap<>());

		PolicyTermServiceImpl policyTermService = new PolicyTermServiceImpl();

		// Same reflection step as for the finder: the service only sees the configurator activated
		// above.
		Field field = PolicyTermServiceImpl.class.getDeclaredField("_policyTermConfigurator");

		field.setAccessible(true);
		field.set(policyTermService, policyTermConfigurator);

		Policy policy = new PolicyImpl();

		// Binding on 10 January 2023 gives an effective date one day later and an end 365 days
		// after that, one calendar year since 2023 is not a leap year.
		policy.setBoundDate(_date(2023, 1, 10));

		assertEquals(_date(2023, 1, 11), policyTermService.getTermEffectiveDate(policy));
		assertEquals(_date(2024, 1, 11), policyTermService.getTermEndDate(policy));
		// The start is taken back from the end date: 365 days before 11 January 2024.
		assertEquals(_date(2023, 1, 11), policyTermService.getTermStartDate(_date(2024, 1, 11)));

		// The next due date is the end date, one term later once paid in its renewal period;
		// a payment due date comes first.

		policy.setEndDate(_date(2024, 1, 11));
		// The renewal period is the last 5 days before 11 January, from the 6th on, so a payment
		// on the 5th leaves the due date at the end date.
		policy.setLastPaymentDate(_date(2024, 1, 5));

		assertEquals(_date(2024, 1, 11), policyTermService.getNextDueDate(policy));

		policy.setLastPaymentDate(_date(2024, 1, 6));

		// 2024 is a leap year, so 365 days after 11 January 2024 is 10 January 2025.
		assertEquals(_date(2025, 1, 10), policyTermService.getNextDueDate(policy));

		policy.setPaymentDueDate(_date(2024, 7, 1));

		assertEquals(_date(2024, 7, 1), policyTermService.getNextDueDate(policy));

		// Renewal is for executed or renewed policies inside the window only.

		assertFalse(policyTermService.isEligibleForRenewal(null));
		// 363 days into a 365-day term is inside the last 5 days, so only the IN_APPLICATION
		// status makes this false.
		assertFalse(
			policyTermService.isEligibleForRenewal(
				_policy("IN_APPLICATION", _daysFromNow(-363), null)));
		// Started 100 days ago, the term is far from its last 5 days.
		assertFalse(
			policyTermService.isEligibleForRenewal(
				_policy("EXECUTED", _daysFromNow(-100), null)));
		// The end date is 2 days past, so the window is already closed.
		assertFalse(
			policyTermService.isEligibleForRenewal(
				_policy("RENEWED", _daysFromNow(-400), _daysFromNow(-2))));

		// Expiring soon from 0 to 14 days left.

		assertEquals(
			PolicyExpiringSignal.EXPIRING_SOON,
			_policy("EXECUTED", null, _daysFromNow(14)).getExpiringSignal());
		// 15 days left is one past the EXPIRING_SOON limit.
		assertEquals(
			PolicyExpiringSignal.NONE,
			_policy("EXECUTED", null, _daysFromNow(15)).getExpiringSignal());
		// Any end date in the past reads as EXPIRED.
		assertEquals(
			PolicyExpiringSignal.EXPIRED,
			_policy("EXECUTED", null, _daysFromNow(-1)).getExpiringSignal());

		// 1 year, 2 months and some days are 15 months: $1,000.00 / 15 = $66.67.

		Policy premiumPolicy = _policy("EXECUTED", _date(2023, 1, 1), _date(2024, 3, 15));

		premiumPolicy.setGroupId(-1);
		// The premium is held in cents: 100000 / 15 = 6666.67 cents, shown as $66.67.
		premiumPolicy.setTermPremium(100000);

		assertEquals("$66.67", premiumPolicy.getFormattedMonthlyPremium());
	}

	/**
	 * Every policy gets company 10, account 7 and application 100, and the same 5000-character
	 * JSON; the caller sets only key, number, type, status and dates.
	 */
	private static Policy _addPolicy(
		PolicyPersistenceImpl policyPersistence, long policyId, String policyNumber,
		String productType, String policyStatus, Date startDate, Date endDate) {

		Policy policy = policyPersistence.create(policyId);

		policy.setCompanyId(10);
		policy.setAccountEntryId(7);
		policy.setApplicationId(100);
		policy.setPolicyNumber(policyNumber);
		policy.setProductType(productType);
		policy.setPolicyStatus(policyStatus);
		policy.setStartDate(startDate);
		policy.setEndDate(endDate);
		policy.setDataJSON("{\"x\":\"" + "y".repeat(4992) + "\"}");

		// The returned instance is what update hands back, which the caller may change and update
		// again.
		return policyPersistence.update(policy);
	}

	/**
	 * month is a Calendar month, 0 for January, unlike _date; day is always 1, so each goal counts
	 * for its whole month.
	 */
	private static void _addSalesGoal(
		SalesGoalPersistenceImpl salesGoalPersistence, long goalId, int year, int month,
		String productType, long producerUserId, long amount) {

		SalesGoal salesGoal = salesGoalPersistence.create(goalId);

		salesGoal.setYear(year);
		salesGoal.setMonth(month);
		salesGoal.setDay(1);
		salesGoal.setProductType(productType);
		salesGoal.setProducerUserId(producerUserId);
		salesGoal.setAmount(amount);

		salesGoalPersistence.update(salesGoal);
	}

	/**
	 * The exception class must match exactly; a subclass fails the assertEquals. fail() throws
	 * AssertionError, an Error, which this catch does not take, so a call that throws nothing
	 * fails the test.
	 */
	private static void _assertThrows(
		Class<? extends Exception> exceptionClass, Callable callable) {

		try {
			callable.call();

			fail();
		}
		catch (Exception exception) {
			assertEquals(exceptionClass, exception.getClass());
		}
	}

	/**
	 * month is 1-based and shifted for GregorianCalendar; the result is local midnight.
	 */
	private static Date _date(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day).getTime();
	}

	/**
	 * Relative to the current clock, so checks built on it move with the day the test runs.
	 */
	private static Date _daysFromNow(int days) {
		return DateTimeUtil.addDays(new Date(), days);
	}

	private static List<Long> _ids(List<Policy> policies) {
		List<Long> ids = new ArrayList<>();

		for (Policy policy : policies) {
			// Null entries stay as null, so the ends of a prev-and-next array can be compared too.
			ids.add((policy == null) ? null : policy.getPolicyId());
		}

		return ids;
	}

	/**
	 * An unsaved PolicyImpl; getters that compute from dates work on it without any persistence.
	 */
	private static Policy _policy(String policyStatus, Date startDate, Date endDate) {
		Policy policy = new PolicyImpl();

		policy.setPolicyStatus(policyStatus);
		policy.setStartDate(startDate);
		policy.setEndDate(endDate);

		return policy;
	}

	/**
	 * call() may throw checked exceptions, so lambdas can wrap the finder and remove calls.
	 */
	private interface Callable {

		public Object call() throws Exception;

	}

}
