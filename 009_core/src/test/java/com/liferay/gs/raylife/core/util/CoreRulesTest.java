/*
 * Checks the core helpers: money and date conversions, reading form field values, display
 * fallbacks, the database-value lookup of every DatabaseEnum, the statuses of each application
 * aspect and the operators of the application rules. Each test calls static helpers or a freshly
 * built object, so the tests share no state and can run in any order.
 */
package com.liferay.gs.raylife.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.liferay.dynamic.data.mapping.model.UnlocalizedValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.util.form.ApplicationLogicCalculator;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class CoreRulesTest {

	/**
	 * With two scale digits, "1234.56" is stored as 123456 and formats back to the same text, so a
	 * round trip keeps the value; JPY has zero scale digits.
	 */
	@Test
	public void testCurrencyConversionsKeepTheScale() {
		assertEquals(
			123456L, CurrencyUtil.convertFormattedValueToLong("1234.56", 2));
		assertEquals(
			"1234.56", CurrencyUtil.convertLongToFormattedValue(123456L, 2));
		assertEquals(0, CurrencyUtil.getCurrencyScaleDigits("JPY"));

		// A group that can't be found formats in US dollars.

		assertEquals("$1,234.56", CurrencyUtil.formatMoney(123456L, -1));
		// With the flag false the same long is shown as whole units, $123,456.00, instead of being
		// divided by 100.
		assertEquals(
			"$123,456.00", CurrencyUtil.formatMoney(123456L, -1, false));
	}

	@Test
	public void testDateTimeBoundaries() throws Exception {
		// 31 January 2023 at 13:05 in the default time zone; the last day of a month makes the day
		// and month arithmetic below a boundary case.
		Date date = new GregorianCalendar(2023, Calendar.JANUARY, 31, 13, 5).getTime();

		assertNull(DateTimeUtil.formatDateForIndexer(null));
		assertEquals(7L, DateTimeUtil.formatDateForIndexerAsLong(null, 7L));
		assertEquals(
			"20230131130500", DateTimeUtil.formatDateForIndexer(date));
		assertEquals("01/31/2023", DateTimeUtil.formatDateMM_dd_yyyy(date));

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// Truncating to midnight of the 31st and adding one day gives 1 February, moved to its
		// last second, 23:59:59.
		assertEquals(
			"2023-02-01 23:59:59",
			format.format(DateTimeUtil.addDaysAndGetLastSecondOfDate(
				DateTimeUtil.getDateWithTruncatedTime(date), 1)));
		assertEquals(
			"2023-02-01 00:00:00",
			format.format(DateTimeUtil.getFirstDayOfNextMonth(date)));
		// Adding a month to 31 January clamps to 28 February, since 2023 is not a leap year, and
		// keeps the time of day.
		assertEquals(
			"2023-02-28 13:05:00",
			format.format(DateTimeUtil.addMonths(date, 1)));
		// Formatting in ISO 8601 and parsing the text back must give a Date equal to the one
		// formatted.
		assertEquals(
			date,
			DateTimeUtil.parseDate(
				DateTimeUtil.formatDateUsingISO8601InDefault(date)));

		// A date written year first does not match the MM/dd/yyyy pattern, so parsing must throw
		// PortalException; fail() is reached only if it does not.
		try {
			DateTimeUtil.parseDateMM_dd_yyyy("2023-01-31");

			fail();
		}
		catch (PortalException portalException) {
		}
	}

	@Test
	public void testFormFieldValueKeepsTheCommasOfText() throws Exception {
		DDMFormValues ddmFormValues = new DDMFormValues(null);

		// A plain text value must come back unchanged even though it contains a comma.
		_addFormFieldValue(ddmFormValues, "StreetAddress", "1 Main St, Apt 2");
		// The Model value is a JSON array of two strings; the assertion below expects its last
		// element, CivicEX.
		_addFormFieldValue(ddmFormValues, "Model", "[\"Civic\",\"CivicEX\"]");

		assertEquals(
			"1 Main St, Apt 2",
			DDMFormUtil.getFormFieldValue("StreetAddress", ddmFormValues));
		assertEquals(
			"CivicEX", DDMFormUtil.getFormFieldValue("Model", ddmFormValues));
	}

	@Test
	public void testTextDisplayFallsBackToNotAvailable() throws Exception {
		Locale locale = Locale.US;

		// A blank string counts as missing and gives the "n-a" key.
		assertEquals("n-a", TextDisplayUtil.getDisplayText(" ", locale));
		assertEquals("text", TextDisplayUtil.getDisplayText("text", locale));
		assertEquals(
			"n-a",
			TextDisplayUtil.getDisplayJsonText(
				JSONFactoryUtil.createJSONObject("{\"a\":\"\"}"), "a", locale));
		assertEquals(
			"x",
			TextDisplayUtil.getDisplayJsonText(
				JSONFactoryUtil.createJSONObject("{\"a\":\"x\"}"), "a", locale));
		assertEquals(
			"n-a", TextDisplayUtil.getFormattedDate(null, null, locale));
	}

	@Test
	public void testEveryDatabaseEnumFindsItsConstantsByDatabaseValue()
		throws Exception {

		// The path is relative to the working directory, so the test expects to run from the
		// module root, where the source folder of the enums lives.
		File dir = new File(
			"src/main/java/com/liferay/gs/raylife/core/constants/enums");

		int checked = 0;

		for (String name : dir.list()) {
			Class<?> clazz = Class.forName(
				"com.liferay.gs.raylife.core.constants.enums." +
					name.replace(".java", ""));

			// Files that are not enums implementing DatabaseEnum are skipped, as are enums without
			// a public fromDatabaseValue(String).
			if (!clazz.isEnum() || !DatabaseEnum.class.isAssignableFrom(clazz)) {

				continue;
			}

			Method method;

			try {
				method = clazz.getMethod("fromDatabaseValue", String.class);
			}
			catch (NoSuchMethodException noSuchMethodException) {
				continue;
			}

			for (Object constant : clazz.getEnumConstants()) {
				// assertSame demands the very constant back, not just an equal one; invoke gets
				// null as target because fromDatabaseValue is static.
				assertSame(
					constant,
					method.invoke(
						null, ((DatabaseEnum)constant).getDatabaseValue()));

				checked++;
			}
		}

		// Keeps the test from passing while checking nothing: more than 50 constants must have
		// been checked across all enums.
		assertEquals(true, checked > 50);

		try {
			// An unknown database value must throw IllegalArgumentException rather than return
			// null.
			ProductType.fromDatabaseValue("UNKNOWN");

			fail();
		}
		catch (IllegalArgumentException illegalArgumentException) {
		}
	}

	@Test
	public void testApplicationStatusesByAspect() {
		// Each aspect must map to the same statuses as its dedicated getter, compared element by
		// element and in order.
		assertArrayEquals(
			ApplicationStatus.getAbandonedApplicationStatuses(),
			ApplicationStatus.getStatusesByAspect(ApplicationAspect.ABANDONED));
		assertArrayEquals(
			ApplicationStatus.getUnassignedStatuses(),
			ApplicationStatus.getStatusesByAspect(
				ApplicationAspect.UNASSIGNED));
		assertArrayEquals(
			ApplicationStatus.getOpenApplicationStatuses(),
			ApplicationStatus.getStatusesByAspect(ApplicationAspect.OPEN));
		assertArrayEquals(
			ApplicationStatus.getAssignedApplicationStatuses(),
			ApplicationStatus.getStatusesByAspect(ApplicationAspect.ASSIGNED));
	}

	/**
	 * The referral and knockout rules compare numbers as numbers and form values as they are
	 * spelled.
	 */
	@Test
	public void testApplicationRuleComparisons() throws Exception {
		ApplicationLogicCalculator applicationLogicCalculator =
			new ApplicationLogicCalculator();

		// Numbers are compared as numbers: "100000" > "80000" is true, although as strings "1"
		// sorts before "8".
		assertEquals(
			"true",
			applicationLogicCalculator.evaluateField("100000", ">", "80000"));
		assertEquals(
			"false",
			applicationLogicCalculator.evaluateField("12000", ">", "80000"));
		assertEquals(
			"true",
			applicationLogicCalculator.evaluateField("Yes", "equals", "Yes"));
		// equals is case sensitive, so "yes" does not match "Yes".
		assertEquals(
			"false",
			applicationLogicCalculator.evaluateField("yes", "equals", "Yes"));
		// An operator the calculator does not know yields an empty string rather than "true" or
		// "false".
		assertEquals(
			"", applicationLogicCalculator.evaluateField("Yes", "==", "Yes"));
	}

	/**
	 * Builds an unlocalized value under the given field name and adds it to the form values, which
	 * is all getFormFieldValue needs to find it by name.
	 */
	private void _addFormFieldValue(
		DDMFormValues ddmFormValues, String name, String value) {

		DDMFormFieldValue ddmFormFieldValue = new DDMFormFieldValue();

		ddmFormFieldValue.setName(name);
		ddmFormFieldValue.setValue(new UnlocalizedValue(value));

		ddmFormValues.addDDMFormFieldValue(ddmFormFieldValue);
	}

}
