/*
 * Generates the JSON objects for sample auto claims: claim records, incidents, policy coverage
 * summaries, and a vehicle picked at random from a policy's vehicles. The main path is
 * populateIncidentJSON. It fakes a second vehicle, its driver, that driver's insurer and a policy
 * number, and wraps the driver as the sole entry of populateDriverPassengersJSON. It then passes
 * everything to populateSampleIncidentJSONData, which adds a faked location, one detail
 * combination and a vehicle condition. Every method is static and holds no state, and each call
 * builds new JSON objects.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimType;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.data.faker.AddressFaker;
import com.liferay.gs.raylife.data.faker.AddressFakerFactory;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.gs.raylife.data.faker.UserFaker;
import com.liferay.gs.raylife.lang.util.dto.Address;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.constants.ClaimJSONHelperConstants;
import com.liferay.gs.raylife.sample.data.generator.helper.internal.util.PolicyDataHelperUtil;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ClaimJSONHelper {

	/**
	 * Returns an array with exactly one entry, built by _populateDriverPassengerJSON from the
	 * three arguments.
	 */
	public static JSONArray populateDriverPassengersJSON(
		String driverPassengerFullName, String otherInsuranceCompany,
		String otherPolicyNumber) {

		JSONArray driverPassengersJSON =
			JSONFactoryUtil.createJSONArray();

		JSONObject driver1Passenger1JSON = _populateDriverPassengerJSON(
			driverPassengerFullName, otherInsuranceCompany, otherPolicyNumber);

		driverPassengersJSON.put(driver1Passenger1JSON);

		return driverPassengersJSON;
	}

	/**
	 * The incident is always typed ClaimType.COLLISION. Its driver is the policy holder's full
	 * name, and its vin comes from the "vin" of vehicleJSON. One random full name is used both to
	 * fake the other vehicle and as the name in its single passenger entry.
	 */
	public static JSONObject populateIncidentJSON(
		JSONObject vehicleJSON, Policy policy, String description,
		ProductType productType, int faultPercentage, Date incidentDate) {

		String vin = vehicleJSON.getString("vin");

		String driverPassengerFullName = UserFaker.getRandomFullName(true);

		JSONObject jsonOtherVehicle =
			PolicyDataHelperUtil.getRandomVehicle(driverPassengerFullName, false);

		// Only year, make, model and vin are copied from the faked vehicle, plus a random license.
		// Any other fields it holds are left out of driverJSON.
		JSONObject driverJSON = JSONFactoryUtil.createJSONObject();

		driverJSON.put("year", jsonOtherVehicle.get("year"));
		driverJSON.put("make", jsonOtherVehicle.get("make"));
		driverJSON.put("model", jsonOtherVehicle.get("model"));
		driverJSON.put("vin", jsonOtherVehicle.get("vin"));
		driverJSON.put("license", UserFaker.getRandomLicense());

		// The other party's policy number is drawn for the given productType, while the claim type
		// stays fixed at collision.
		String otherPolicyNumber = PolicyDataHelperUtil.getRandomPolicyNumber(
			productType);
		String otherInsuranceCompany = UserFaker.getRandomInsuranceCompany();

		JSONArray driverPassengersJSON = populateDriverPassengersJSON(
			driverPassengerFullName, otherInsuranceCompany, otherPolicyNumber);

		driverJSON.put("passengers", driverPassengersJSON);

		JSONObject incidentJSON =
			populateSampleIncidentJSONData(
				ClaimType.COLLISION, description, policy.getFullName(), vin,
				faultPercentage, incidentDate, driverJSON);

		return incidentJSON;
	}

	/**
	 * policyJSON must hold an "insuranceCoverage" object with coverageType, collisionAmount and
	 * comprehensiveAmount. The code dereferences it without a check.
	 */
	public static JSONObject populatePolicyCoverageJSON(
		JSONObject policyJSON, String policyNumber) {

		JSONObject coverageJSON = policyJSON.getJSONObject(
			"insuranceCoverage");

		JSONObject policyCoverageJSON = populateSamplePolicyCoverage(
			policyNumber, coverageJSON.getString("coverageType"),
			coverageJSON.getLong("collisionAmount"),
			coverageJSON.getLong("comprehensiveAmount"));

		return policyCoverageJSON;
	}

	/**
	 * Dates become ISO 8601 strings through DateTimeUtil, and the status is stored as its database
	 * value. The key "primaryUserFullname" has a lowercase "n", like "driverFullname" in
	 * _populateDataJSON.
	 */
	public static JSONObject populateSampleClaimJSONData(
		long claimAmount, String claimNumber, ClaimStatus claimStatus,
		Date incidentDate, Date settledDate, Date receivedDate, long policyId,
		String primaryUserFullName) {

		JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

		dataJSON.put("claimAmount", claimAmount);

		dataJSON.put("claimNumber", claimNumber);

		dataJSON.put("claimStatus", claimStatus.getDatabaseValue());

		dataJSON.put(
			"incidentDate",
			DateTimeUtil.formatDateUsingISO8601InDefault(incidentDate));

		dataJSON.put(
			"settledDate",
			DateTimeUtil.formatDateUsingISO8601InDefault(settledDate));

		dataJSON.put(
			"receivedDate",
			DateTimeUtil.formatDateUsingISO8601InDefault(receivedDate));

		dataJSON.put("policyId", policyId);

		dataJSON.put("primaryUserFullname", primaryUserFullName);

		return dataJSON;
	}

	public static JSONObject populateSampleIncidentJSONData(
		ClaimType claimType, String description, String driverFullName,
		String vin, int faultPercentage, Date incidentDate,
		JSONObject driverJSON) {

		// Five fake addresses are built but only one is used. The index bounds, 0 and size - 1,
		// cover exactly the list's valid positions, here 0 to 4.
		ArrayList<Address> incidentAddresses = _getAddressesList(5);

		int index = NumberFaker.getRandomNumber(
			0, incidentAddresses.size() - 1);

		JSONObject dataJSON = _populateDataJSON(
			claimType, description, driverFullName, faultPercentage,
			incidentDate, vin);

		JSONObject locationJSON = _populateLocationJSON(
			incidentAddresses.get(index));

		dataJSON.put("location", locationJSON);

		index = NumberFaker.getRandomNumber(
			0, ClaimJSONHelperConstants.VALID_DETAILS_COMBINATIONS_LIST.size() -
				1);

		// A whole row is chosen so that detail, type and location description belong together. The
		// row is read by position: [0] is the detail, [1] the type and [2] the location
		// description, so each row needs at least three elements.
		String[] incidentDetails =
			ClaimJSONHelperConstants.VALID_DETAILS_COMBINATIONS_LIST.get(
				index);

		String locationDescription = incidentDetails[2];

		dataJSON.put("locationDescription", locationDescription);

		String incidentType = incidentDetails[1];

		dataJSON.put("incidentType", incidentType);

		String incidentDetail = incidentDetails[0];

		dataJSON.put("incidentDetail", incidentDetail);

		// otherVehicles always holds exactly one entry, the driverJSON passed in.
		JSONArray otherVehiclesJSON =
			JSONFactoryUtil.createJSONArray();

		otherVehiclesJSON.put(driverJSON);

		dataJSON.put("otherVehicles", otherVehiclesJSON);

		// The vehicle condition is drawn separately from the detail row, so any condition can go
		// with any combination.
		index = NumberFaker.getRandomNumber(
			0, ClaimJSONHelperConstants.VEHICLE_CONDITIONS.length - 1);

		String vehicleCondition =
			ClaimJSONHelperConstants.VEHICLE_CONDITIONS[index];

		dataJSON.put("vehicleCondition", vehicleCondition);

		return dataJSON;
	}

	public static JSONObject populateSamplePolicyCoverage(
		String policyNumber, String coverageType, long collisionAmount,
		long comprehensiveAmount) {

		JSONObject policyCoverageJSON = JSONFactoryUtil.createJSONObject();

		policyCoverageJSON.put("policyNumber", policyNumber);
		policyCoverageJSON.put("coverageType", coverageType);
		policyCoverageJSON.put("collisionAmount", collisionAmount);
		policyCoverageJSON.put("comprehensiveAmount", comprehensiveAmount);

		return policyCoverageJSON;
	}

	/**
	 * keys() gives only an iterator, so the keys are copied into a list to allow random indexing.
	 * With an empty policyVehicles, nextInt(0) throws IllegalArgumentException. With one key, that
	 * key is always returned.
	 */
	public static JSONObject populateVehicleJSON(JSONObject policyVehicles) {
		Iterator<String> keysIterator = policyVehicles.keys();

		List<String> keys = new ArrayList<>();

		while (keysIterator.hasNext()) {
			keys.add(keysIterator.next());
		}

		Random random = new Random();

		String key = keys.get(random.nextInt(keys.size()));

		JSONObject vehicleJSON = policyVehicles.getJSONObject(key);

		return vehicleJSON;
	}

	/**
	 * All addresses come from one AddressFaker. Each postal code is requested for the state drawn
	 * just before it.
	 */
	private static ArrayList<Address> _getAddressesList(int length) {
		ArrayList<Address> addresses = new ArrayList<>();

		AddressFaker addressFaker = AddressFakerFactory.create();

		for (int i = 0; i < length; i++) {
			String addressLine1 = addressFaker.getAddressLine1();

			String city = addressFaker.getCity();

			String state = addressFaker.getState();

			String postalCode = addressFaker.getPostalCode(state);

			Address newAddress = new Address(
				addressLine1, city, state, postalCode);

			addresses.add(newAddress);
		}

		return addresses;
	}
	/**
	 * Builds the fields every incident shares. populateSampleIncidentJSONData adds location,
	 * details, other vehicles and condition afterwards.
	 */
	private static JSONObject _populateDataJSON(
		ClaimType claimType, String description, String driverFullName,
		int faultPercentage, Date incidentDate, String vin) {

		JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

		dataJSON.put("claimType", claimType.getDatabaseValue());

		dataJSON.put("description", description);

		dataJSON.put("driverFullname", driverFullName);

		dataJSON.put("faultPercentage", faultPercentage);

		dataJSON.put(
			"incidentDate",
			DateTimeUtil.formatDateUsingISO8601InDefault(incidentDate));

		dataJSON.put("vin", vin);

		return dataJSON;
	}

	private static JSONObject _populateDriverPassengerJSON(
		String driverPassengerFullName, String otherInsuranceCompany,
		String otherPolicyNumber) {

		JSONObject driverPassengerJSON = JSONFactoryUtil.createJSONObject();

		driverPassengerJSON.put("fullName", driverPassengerFullName);
		driverPassengerJSON.put("insurance", otherInsuranceCompany);
		driverPassengerJSON.put("policyNumber", otherPolicyNumber);

		return driverPassengerJSON;
	}

	/**
	 * Address getters map onto the JSON keys as street to "addressLine1" and zip to "zip".
	 */
	private static JSONObject _populateLocationJSON(Address incidentAddress) {
		JSONObject locationJSON =
			JSONFactoryUtil.createJSONObject();

		locationJSON.put("addressLine1", incidentAddress.getStreet());
		locationJSON.put("city", incidentAddress.getCity());
		locationJSON.put("state", incidentAddress.getState());
		locationJSON.put("zip", incidentAddress.getZip());

		return locationJSON;
	}

}
