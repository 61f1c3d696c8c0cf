/*
 * Converts between decimal money strings, long amounts scaled by a number of fraction digits, and
 * display strings for a site group. The group's default language picks the locale, and the
 * locale's country picks the currency. Unreadable groups fall back to the US locale. Invalid
 * currency codes in getCurrency fall back to the thread's default locale.
 */
package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.util.LocaleThreadLocal;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyUtil {

	/**
	 * movePointRight then longValue drops any digits beyond the scale: "12.345" with scale 2 gives
	 * 1234.5, stored as 1234.
	 */
	public static long convertFormattedValueToLong(String moneyValue, int scale) {
		return new BigDecimal(moneyValue).movePointRight(scale).longValue();
	}

	/**
	 * Inverse of the previous conversion: 1234 with scale 2 gives 12.34.
	 */
	public static BigDecimal convertLongToBigDecimal(long value, int scale) {
		return new BigDecimal(value).movePointLeft(scale);
	}

	public static String convertLongToFormattedValue(long value, int scale) {
		return convertLongToBigDecimal(value, scale).toPlainString();
	}

	public static String formatMoney(long value, long groupId) {
		return formatMoney(value, groupId, true);
	}

	public static String formatMoney(long value, long groupId, boolean hasFraction) {
		Currency currency = getCurrency(getGroupCurrencyType(groupId));

		NumberFormat nf = NumberFormat.getNumberInstance(getGroupLocale(groupId));

		nf.setGroupingUsed(true);

		// Only a minimum is set, so amounts always show at least the currency's fraction digits.
		nf.setMinimumFractionDigits(currency.getDefaultFractionDigits());

		BigDecimal bigDecimal = null;

		// When hasFraction is true, value is in minor units: 123456 with two fraction digits
		// formats as 1,234.56. When false, value is whole units: 1234 formats as 1,234.00.
		if (hasFraction) {
			bigDecimal = convertLongToBigDecimal(value, currency.getDefaultFractionDigits());
		} else {
			bigDecimal = new BigDecimal(value);
		}

		return currency.getSymbol() + nf.format(bigDecimal);
	}

	public static int getCurrencyScaleDigits(String currencyType) {
		return getCurrency(currencyType).getDefaultFractionDigits();
	}

	public static String getCurrencySymbol(long groupId) {
		// Calls Currency.getInstance directly, without getCurrency's fallback.
		Currency currency = Currency.getInstance(getGroupCurrencyType(groupId));

		return currency.getSymbol();
	}

	public static String getGroupCurrencyType(long groupId) {
		return Currency.getInstance(getGroupLocale(groupId)).getCurrencyCode();
	}

	public static CurrencyUtil getInstance() {
		return CurrencyUtil._instance;
	}

	private static Currency getCurrency(String currencyType) {
		try {
			return Currency.getInstance(currencyType);
		} catch (Exception exception) {
			return Currency.getInstance(LocaleThreadLocal.getDefaultLocale());
		}
	}

	/**
	 * Any failure, including a missing group, yields LocaleUtil.US rather than an exception.
	 */
	private static Locale getGroupLocale(long groupId) {
		try {
			Group group = GroupLocalServiceUtil.getGroup(groupId);

			return LocaleUtil.fromLanguageId(group.getDefaultLanguageId());
		} catch (Exception exception) {
			return LocaleUtil.US;
		}
	}

	private CurrencyUtil() {
	}

	private static final CurrencyUtil _instance = new CurrencyUtil();

}
