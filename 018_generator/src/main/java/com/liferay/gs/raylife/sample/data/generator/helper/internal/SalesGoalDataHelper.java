/*
 * Seeds monthly sales goals for one producer. For each executable product type it adds goals for
 * the previous, current and next calendar years, one goal per month, and each goal has a random
 * amount drawn from a range that depends on the product type.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.service.SalesGoalLocalService;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.gs.raylife.data.faker.constants.TimeConstants;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;

import java.util.Calendar;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	service = SalesGoalDataHelper.class
)
public class SalesGoalDataHelper {

	/**
	 * Subtracting one year and then adding two moves the calendar from the current year to the
	 * following one, which yields three consecutive years.
	 */
	public void addSampleSalesGoalsToProducer(User producerUser) {
		ProductType[] productTypes = ProductType.getExecutableProductTypes();

		Calendar calendar = CalendarFactoryUtil.getCalendar();

		int year = calendar.get(Calendar.YEAR);

		calendar.add(Calendar.YEAR, -1);

		int prevYear = calendar.get(Calendar.YEAR);

		calendar.add(Calendar.YEAR, 2);

		int nextYear = calendar.get(Calendar.YEAR);

		for (ProductType productType : productTypes) {
			_setSalesGoals(
				producerUser.getUserId(), prevYear, productType);
			_setSalesGoals(producerUser.getUserId(), year, productType);
			_setSalesGoals(producerUser.getUserId(), nextYear, productType);
		}
	}

	/**
	 * Multiplies the helper's result by 10000; for example, a result of 85 gives a goal of 850000.
	 * A product type that matches none of the branches gets a goal of 0.
	 */
	private long _getRandomAmount(ProductType productType) {
		long amount = 0;

		if (productType.equals(ProductType.AUTO)) {
			amount = NumberFaker.getRandomNumberRoundTo5(80, 90) * 10000;
		}
		else if (productType.equals(ProductType.HOME)) {
			amount = NumberFaker.getRandomNumberRoundTo5(80, 90) * 10000;
		}
		else if (productType.equals(ProductType.HEALTH)) {
			amount = NumberFaker.getRandomNumberRoundTo5(100, 110) * 10000;
		}
		else if (productType.equals(ProductType.LIFE)) {
			amount = NumberFaker.getRandomNumberRoundTo5(160, 170) * 10000;
		}
		else if (productType.equals(ProductType.PROPERTY)) {
			amount = NumberFaker.getRandomNumberRoundTo5(160, 170) * 10000;
		}
		else if (productType.equals(ProductType.WORKERS_COMPENSATION)) {
			amount = NumberFaker.getRandomNumberRoundTo5(100, 120) * 10000;
		}

		return amount;
	}

	/**
	 * Adds one goal for each month in TimeConstants.MONTHS, and each month draws a fresh random
	 * amount, so the monthly goals within a year differ.
	 */
	private void _setSalesGoals(
		long userId, int year, ProductType productType) {

		for (int month : TimeConstants.MONTHS) {
			_salesGoalLocalService.addGoal(
				userId, _getRandomAmount(productType), month, 1, year,
				productType);
		}
	}

	@Reference
	private SalesGoalLocalService _salesGoalLocalService;

}
