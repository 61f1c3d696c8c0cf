/*
 * Builds the JSON payload for an insurance quote by writing keys into a JSONObject or JSONArray
 * that the caller passes in. Every method except createVehicle changes its first argument and
 * returns nothing. A quote is assembled by calling several of these methods on the same object.
 * Nested objects, filled with addDriver or addLocation or returned by createVehicle, are attached
 * as arrays through addJSONArray. Values are written as given, except deductibles, limits, dates
 * and the request id, which are converted or filtered first. Calling a method again with the same
 * key overwrites the earlier value.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.Validator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QuoteJSONHelper {

	public static void addAgency(JSONObject jsonObject, String agencyName) {
		jsonObject.put("agencyName", agencyName);
	}

	/**
	 * Stores one coverage under the key given by type, so a second call with the same type
	 * replaces the first. Limits equal to the string LIMIT_DEFAULT are left out instead of
	 * written.
	 */
	public static void addCoverage(
		JSONObject jsonObject, String type, int quotedAmount,
		String deductible, String vehicleId, String limit, String perAccLimit,
		String aggLimit) {

		JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

		dataJSON.put("quotedAmount", quotedAmount);

		// A deductible that parses to a positive number is stored as an int, e.g. "500" becomes
		// 500. Any other non-blank value, such as "0" or a word, is kept as the original string.
		if (!Validator.isBlank(deductible)) {
			int deductibleInt = GetterUtil.getInteger(deductible);

			if (deductibleInt > 0) {
				dataJSON.put("deductible", deductibleInt);
			}
			else {
				dataJSON.put("deductible", deductible);
			}
		}

		if (!Validator.isBlank(vehicleId)) {
			dataJSON.put("vehicleId", vehicleId);
		}

		// A single limit takes precedence, and the split limits are checked only when it is "0".
		// Both split limits must be non-zero to be written together as coverageRecord. For
		// example, limit "0", aggLimit "600000" and perAccLimit "300000" give a coverageRecord
		// holding both values. If either split limit is "0", no limit key is written at all.
		if (!LIMIT_DEFAULT.equals(limit)) {
			dataJSON.put("limit", limit);
		}
		else {
			if (!LIMIT_DEFAULT.equals(aggLimit) &&
				!LIMIT_DEFAULT.equals(perAccLimit)) {

				JSONObject jsonObject2 = JSONFactoryUtil.createJSONObject();

				jsonObject2.put("aggLimit", aggLimit);
				jsonObject2.put("perAccLimit", perAccLimit);

				dataJSON.put("coverageRecord", jsonObject2);
			}
		}

		jsonObject.put(type, dataJSON);
	}

	public static void addDate(JSONObject jsonObject, Date date, String key) {
		// A new formatter is made on each call, so no SimpleDateFormat instance is shared between
		// threads. The output is a four-digit year, a two-digit month and a two-digit day joined
		// by hyphens.
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);

		String dateString = dateFormat.format(date);

		jsonObject.put(key, dateString);
	}

	public static void addDiscount(
		JSONObject dataJSON, int goodDriverDiscount,
		int groupInsurancePlanDiscount, int multiCarDiscount,
		int antiTheftDiscount) {

		JSONObject jsonObject2 = JSONFactoryUtil.createJSONObject();

		jsonObject2.put("antiTheftDevice", antiTheftDiscount);
		jsonObject2.put("goodDriver", goodDriverDiscount);
		jsonObject2.put("groupInsurancePlan", groupInsurancePlanDiscount);
		jsonObject2.put("multiCarDiscount", multiCarDiscount);

		dataJSON.put("discount", jsonObject2);
	}

	public static void addDriver(
		JSONObject dataJSON, String licenseNo, String driverId,
		String driverFirstName, String driverLastName,
		String driverLicensedState, Date driverBirthDate) {

		dataJSON.put("driverFirstName", driverFirstName);
		dataJSON.put("driverId", driverId);
		dataJSON.put("driverLastName", driverLastName);
		dataJSON.put("driverLicensedState", driverLicensedState);
		dataJSON.put("licenseNo", licenseNo);

		// The birth date goes through addDate, so it is stored in the same year-month-day text as
		// other dates.
		addDate(dataJSON, driverBirthDate, "driverBirthDate");
	}

	public static void addJSONArray(
		JSONObject dataJSON, JSONArray jsonArray, String key) {

		dataJSON.put(key, jsonArray);
	}

	public static void addLocation(
		JSONObject dataJSON, String locationId, String address,
		String address2, String city, String state, String zip,
		String county) {

		dataJSON.put("address", address);
		dataJSON.put("address2", address2);
		dataJSON.put("city", city);
		dataJSON.put("county", county);
		dataJSON.put("locationId", locationId);
		dataJSON.put("state", state);
		dataJSON.put("zip", zip);
	}

	public static void addPayInFullAmount(JSONObject jsonObject, int amount) {
		jsonObject.put("payInFullAmount", amount);
	}

	public static void addPayMonthlyAmount(JSONObject jsonObject, int amount) {
		jsonObject.put("payMonthlyAmount", amount);
	}

	public static void addPolicyTerm(JSONObject jsonObject, String termStr) {
		jsonObject.put("policyTerm", termStr);
	}

	public static void addProducerName(
		JSONObject jsonObject, String producerName) {

		jsonObject.put("producerName", producerName);
	}

	public static void addRequestId(
		JSONObject resultJsonObject, long requestId) {

		// Math.toIntExact throws ArithmeticException when the id is outside the int range, instead
		// of silently truncating it.
		resultJsonObject.put("requestId", Math.toIntExact(requestId));
	}

	/**
	 * Appends the vehicle directly into an array. createVehicle writes the same fields plus
	 * modelValue, but it returns the object and leaves adding it to an array to the caller.
	 */
	@Deprecated
	public static void addVehicle(
		JSONArray dataJSON, String vehicleId, String primaryDriverId,
		String locationId, int year, String model, String make,
		int purchasePriceNew, int currentValue) {

		JSONObject jsonObject = JSONFactoryUtil.createJSONObject();

		jsonObject.put("currentValue", currentValue);
		jsonObject.put("locationId", locationId);
		jsonObject.put("make", make);
		jsonObject.put("model", model);
		jsonObject.put("primaryDriverId", primaryDriverId);
		jsonObject.put("purchasePriceNew", purchasePriceNew);
		jsonObject.put("vehicleId", vehicleId);
		jsonObject.put("year", year);

		dataJSON.put(jsonObject);
	}

	public static JSONObject createVehicle(
		String vehicleId, String primaryDriverId, String locationId, int year,
		String make, String model, String modelValue,
		int purchasePriceNew, int currentValue) {

		JSONObject jsonObject = JSONFactoryUtil.createJSONObject();

		jsonObject.put("currentValue", currentValue);
		jsonObject.put("locationId", locationId);
		jsonObject.put("make", make);
		jsonObject.put("model", model);
		jsonObject.put("modelValue", modelValue);
		jsonObject.put("primaryDriverId", primaryDriverId);
		jsonObject.put("purchasePriceNew", purchasePriceNew);
		jsonObject.put("vehicleId", vehicleId);
		jsonObject.put("year", year);

		return jsonObject;
	}

	/**
	 * Limit strings equal to this value are left out of the coverage JSON by addCoverage.
	 */
	public static final String LIMIT_DEFAULT = "0";

	private static final String DATE_FORMAT = "yyyy-MM-dd";

}
