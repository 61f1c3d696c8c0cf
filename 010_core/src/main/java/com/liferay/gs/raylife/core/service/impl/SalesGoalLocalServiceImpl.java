/*
 * Stores sales goals per producer user and reads them back. Each goal holds an amount, month, day,
 * year and an optional product type string. Range queries walk month by month through the
 * persistence finders and add up the long amounts, while the BigDecimal range sum is handed to
 * salesGoalFinder. Deletes by id or by producer go through the salesGoalLocalService reference
 * rather than this, so each delete passes the service proxy that handles the @SystemEvent
 * annotation.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.service.base.SalesGoalLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.SystemEventConstants;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalesGoalLocalServiceImpl extends SalesGoalLocalServiceBaseImpl {

	public SalesGoal addGoal(
		long producerUserId, long amount, int month, int day, int year,
		ProductType productType) {

		// The id is drawn from the counter named after the SalesGoal class, so goal ids form one
		// sequence across all producers.
		long goalId = counterLocalService.increment(
			SalesGoal.class.getName());
		// A null product type is stored as a null type value instead of failing.
		String type =
			Validator.isNull(productType) ? null :
				productType.getDatabaseValue();

		SalesGoal salesGoal = salesGoalPersistence.create(goalId);

		salesGoal.setAmount(amount);
		salesGoal.setProducerUserId(producerUserId);
		// The month is stored as given. getGoalsByDateRange looks goals up with Calendar.MONTH,
		// which is zero-based (January is 0), so a goal is found only if it was stored with the
		// same numbering.
		salesGoal.setMonth(month);
		salesGoal.setDay(day);
		salesGoal.setYear(year);
		salesGoal.setProductType(type);

		return salesGoalPersistence.update(salesGoal);
	}

	/**
	 * Loads every goal of the producer and deletes them one by one through the service, so each
	 * removal raises its own delete system event. A producer with no goals yields an empty list
	 * and nothing is deleted.
	 */
	public void deleteByProducerUserId(long producerUserId){

		List<SalesGoal> salesGoalList =
			salesGoalPersistence.findByProducerUserId(producerUserId);

		for (SalesGoal salesGoal : salesGoalList) {
			salesGoalLocalService.deleteSalesGoal(salesGoal);
		}
	}

	@Override
	public SalesGoal deleteSalesGoal(long goalId) {
		SalesGoal salesGoal;

		try {
			// A missing id surfaces as an unchecked SystemException wrapping the lookup's
			// PortalException, because this override declares no checked exception.
			salesGoal = salesGoalPersistence.findByPrimaryKey(goalId);
		}
		catch (PortalException portalException) {
			throw new SystemException(portalException);
		}

		return salesGoalLocalService.deleteSalesGoal(salesGoal);

	}

	@Override
	@SystemEvent(type = SystemEventConstants.TYPE_DELETE)
	public SalesGoal deleteSalesGoal(SalesGoal salesGoal) {

		return (SalesGoal)salesGoalPersistence.remove(salesGoal);

	}

	@Override
	public long getGoalAmountByDateRange(
		Date startDate, Date endDate, ProductType productType,
		long producerUserId) {

		List<SalesGoal> salesGoals =
			getGoalsByDateRange(startDate, endDate, productType, producerUserId);

		return _calculateAmountTotal(salesGoals);
	}

	public List<SalesGoal> getGoalsByDateRange(
		Date startDate, Date endDate, ProductType productType,
		long producerUserId) {

		// Only the month and year of each date are used; the day is ignored. For example, a range
		// from mid-November to early February queries November, December, January and February.
		Calendar calendar = CalendarFactoryUtil.getCalendar(startDate.getTime());
		Calendar endCalendar =
			CalendarFactoryUtil.getCalendar(endDate.getTime());

		String type =
			Validator.isNull(productType) ? null:
				productType.getDatabaseValue();


		List<SalesGoal> goals = new ArrayList<SalesGoal>();

		List<SalesGoal> salesGoals = new ArrayList<SalesGoal>();

		int month, year, endMonth, endYear;

		// The start month is always queried at least once. The loop stops after querying the month
		// whose month and year both equal those of endDate.
		do {
			month = calendar.get(Calendar.MONTH);
			year = calendar.get(Calendar.YEAR);
			endMonth = endCalendar.get(Calendar.MONTH);
			endYear = endCalendar.get(Calendar.YEAR);

			salesGoals = new ArrayList<SalesGoal>();

			// With no product type, the finder on month, year and user is used. Otherwise the
			// type's database value narrows the query.
			salesGoals =
				Validator.isNull(productType) ?
					salesGoalPersistence.findByM_Y_U(
						month, year, producerUserId)
					:salesGoalPersistence.findByM_Y_P_U(
						month, year, type, producerUserId);

			goals.addAll(salesGoals);

			// Calendar.add carries into the year, so December moves to January of the next year.
			calendar.add(Calendar.MONTH, 1);

		}
		while ((month != endMonth) || (year != endYear));

		return goals;

	}

	@Override
	public BigDecimal sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
		Date dateRangeBegin, Date dateRangeEnd, ProductType[] productTypes,
		long producerUserId) {

		return salesGoalFinder.
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				dateRangeBegin, dateRangeEnd, productTypes, producerUserId);

	}

	/**
	 * Adds the long amounts in list order; an empty list gives 0.
	 */
	private long _calculateAmountTotal(List<SalesGoal> salesGoals) {

		long totalAmount = 0;

		for (SalesGoal salesGoal : salesGoals) {
			long amount = salesGoal.getAmount();
			totalAmount += amount;
		}
		return totalAmount;
	}

}
