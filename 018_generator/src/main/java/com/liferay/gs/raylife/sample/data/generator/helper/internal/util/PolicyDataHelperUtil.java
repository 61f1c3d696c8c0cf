/*
 * Builds randomized sample insurance policy data as Liferay JSON objects for the data generator.
 * generateRandomPolicyDataJSON draws a policy number, a term premium and a commission derived from
 * that premium, and passes them to PolicyJSONHelper.addPolicy. It then attaches contacts and, for
 * AUTO policies only, contact history, drivers, driving history, home, insurance coverage and
 * vehicles. The open and abandoned flags thin out the generated sections: most helpers receive
 * them merged into one flag, while vehicles get both separately. Randomness comes from
 * NumberFaker, the other faker classes and ThreadLocalRandom, and the class holds no per-call
 * state.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal.util;

import com.liferay.gs.raylife.core.constants.enums.ContactType;
import com.liferay.gs.raylife.core.constants.enums.DriverLicenseStatus;
import com.liferay.gs.raylife.core.constants.enums.IncidentType;
import com.liferay.gs.raylife.core.constants.enums.MaritalStatus;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.PossessionType;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.ResidentType;
import com.liferay.gs.raylife.core.constants.enums.VehiclePrimaryUse;
import com.liferay.gs.raylife.core.util.form.PolicyJSONHelper;
import com.liferay.gs.raylife.data.faker.AddressFaker;
import com.liferay.gs.raylife.data.faker.AddressFakerFactory;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.gs.raylife.data.faker.PhoneNumberFaker;
import com.liferay.gs.raylife.data.faker.TimeFaker;
import com.liferay.gs.raylife.data.faker.UserFaker;
import com.liferay.gs.raylife.data.faker.VehicleFaker;
import com.liferay.gs.raylife.data.faker.constants.NameConstants;
import com.liferay.gs.raylife.data.faker.constants.VehicleConstants;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ArrayUtil;

import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

public class PolicyDataHelperUtil {

	public static final int AVERAGE_DAYS_IN_ONE_MONTH = 30;

	/**
	 * Produces a complete policy: both flags are passed as false, so every section is filled with
	 * random values.
	 */
	public static JSONObject generateRandomPolicyDataJSON(
		ProductType productType, String[] names, Date policyStartDate,
		Date policyEndDate, PolicyStatus policyStatus) {

		return generateRandomPolicyDataJSON(
			productType, names, policyStartDate, policyEndDate, policyStatus,
			false, false);
	}

	public static JSONObject generateRandomPolicyDataJSON(
		ProductType productType, String[] names, Date policyStartDate,
		Date policyEndDate, PolicyStatus policyStatus, boolean isOpen,
		boolean isAbandoned) {

		// Contacts, drivers, driving history, home and coverage treat open and abandoned quotes
		// alike; only getRandomVehicles tells them apart.
		boolean isOpenOrAbandoned = false;

		if (isOpen || isAbandoned) {
			isOpenOrAbandoned = true;
		}

		String policyNumber = getRandomPolicyNumber(productType);

		int randomTermPremium = getRandomTermPremium(productType);

		// The commission is computed from the premium just drawn, so both describe the same
		// policy; for example, a premium of 80000 at a ratio of 0.12 gives a commission of 9600.
		int commission = getRandomCommission(
			randomTermPremium, policyStatus, productType);

		JSONObject policyJSON = PolicyJSONHelper.addPolicy(
			policyNumber, productType, policyStatus, policyStartDate,
			policyEndDate, randomTermPremium, commission, 250000L, 10000000L,
			"USD");

		policyJSON.put(
			"contact", getRandomContacts(names, isOpenOrAbandoned));

		if (productType == ProductType.AUTO) {
			policyJSON.put("contactHistory", getRandomContactHistory(names));

			policyJSON.put(
				"drivers", getRandomDrivers(names, isOpenOrAbandoned));

			policyJSON.put(
				"drivingHistory",
				getRandomDrivingHistory(names, isOpenOrAbandoned));
			policyJSON.put("home", getRandomHome(isOpenOrAbandoned));
			policyJSON.put(
				"insuranceCoverage",
				getRandomInsuranceCoverage(isOpenOrAbandoned));

			policyJSON.put(
				"vehicles", getRandomVehicles(names, isOpen, isAbandoned));
		}

		return policyJSON;
	}

	/**
	 * Picks a ratio by status and product family, then rounds premium times ratio to an int.
	 * EXECUTED auto, home or property draws from 0.1 to 0.15, and RENEWED from 0.02 to 0.05.
	 * EXECUTED life or health draws from 0.4 to 0.8, and RENEWED from 0.01 to 0.02. Any other
	 * pairing, such as WORKERS_COMPENSATION or another status, keeps the default draw.
	 * policyStatus must not be null, because equals is called on it.
	 */
	public static int getRandomCommission(
		int premium, PolicyStatus policyStatus, ProductType productType) {

		boolean isAutoHomePropertyType = false;

		if (ProductType.AUTO.equals(productType) ||
			ProductType.HOME.equals(productType) ||
			ProductType.PROPERTY.equals(productType)) {

			isAutoHomePropertyType = true;
		}

		boolean isLifeHealthType = false;

		if (ProductType.LIFE.equals(productType) ||
			ProductType.HEALTH.equals(productType)) {

			isLifeHealthType = true;
		}

		// nextDouble excludes its upper bound, so every ratio stays strictly below the top of its
		// band.
		double commissionRatio = ThreadLocalRandom.current().nextDouble(
			0.01, _DEFAULT_COMMISSION_RATIO);

		if (policyStatus.equals(PolicyStatus.EXECUTED) &&
			isAutoHomePropertyType) {

			commissionRatio = ThreadLocalRandom.current().nextDouble(
				0.1, 0.15);
		}
		else if (policyStatus.equals(PolicyStatus.RENEWED) &&
				 isAutoHomePropertyType) {

			commissionRatio = ThreadLocalRandom.current().nextDouble(
				0.02, 0.05);
		}
		else if (policyStatus.equals(PolicyStatus.EXECUTED) &&
				 isLifeHealthType) {

			commissionRatio = ThreadLocalRandom.current().nextDouble(0.4, 0.8);
		}
		else if (policyStatus.equals(PolicyStatus.RENEWED) && isLifeHealthType) {
			commissionRatio = ThreadLocalRandom.current().nextDouble(
				0.01, 0.02);
		}

		// Example: a premium of 50000 with a ratio of 0.034 gives 1700 after Math.round.
		return (int)Math.round(premium * commissionRatio);
	}

	/**
	 * Adds one extra random full name to the given names, so n names yield n + 1 phone-call
	 * entries. Each entry is dated with one of three sequential dates from the past five years and
	 * given one of the fixed descriptions.
	 */
	public static JSONArray getRandomContactHistory(String[] names) {
		String randomName = UserFaker.getRandomFullName(true);

		String[] allNames = ArrayUtil.append(names, randomName);

		JSONArray contactHistories = JSONFactoryUtil.createJSONArray();

		Date[] contactHistoryDates =
			TimeFaker.getThreeRandomSequentialDatesFromPastFiveYears();

		// Highest valid index into the date array, used as the upper bound of the random pick.
		int length = contactHistoryDates.length - 1;

		for (String name : allNames) {
			Date date = contactHistoryDates[
				NumberFaker.getRandomNumber(0, length)];

			int descriptionLength = _CONTACT_HISTORY_DESCRIPTIONS.length - 1;

			String randomDescription =
				_CONTACT_HISTORY_DESCRIPTIONS[
					NumberFaker.getRandomNumber(0, descriptionLength)];

			JSONObject contactHistory = _generateRandomContactHistory(
				date, name, randomDescription);

			contactHistories.put(contactHistory);
		}

		return contactHistories;
	}

	/**
	 * The first name becomes the primary policy holder and every later one is secondary. Open or
	 * abandoned quotes get name and email only; complete ones also get a phone number. An empty
	 * names array gives an empty array.
	 */
	public static JSONArray getRandomContacts(
		String[] names, boolean isOpenOrAbandoned) {

		JSONArray contacts = JSONFactoryUtil.createJSONArray();

		boolean primaryPolicyHolder = true;

		if (isOpenOrAbandoned) {
			for (String name : names) {
				JSONObject contact = PolicyJSONHelper.addContact(
					name, UserFaker.getMailinatorEmailAddress(name),
					primaryPolicyHolder);

				contacts.put(contact);

				primaryPolicyHolder = false;
			}
		}
		else {
			for (String name : names) {
				JSONObject contact = PolicyJSONHelper.addContact(
					name, UserFaker.getMailinatorEmailAddress(name),
					PhoneNumberFaker.getPhoneNumber(), primaryPolicyHolder);

				contacts.put(contact);

				primaryPolicyHolder = false;
			}
		}

		return contacts;
	}

	/**
	 * Returns an empty array for open or abandoned quotes. Otherwise it adds one driver per name,
	 * each married, with an active CA license and a random birthday, education, occupation, credit
	 * rating and license.
	 */
	public static JSONArray getRandomDrivers(
		String[] names, boolean isOpenOrAbandoned) {

		JSONArray drivers = JSONFactoryUtil.createJSONArray();

		if (!isOpenOrAbandoned) {
			for (String name : names) {
				String email = UserFaker.getMailinatorEmailAddress(name);

				boolean male = UserFaker.isMale(name);

				JSONObject driver = PolicyJSONHelper.addDriver(
					name, UserFaker.getRandomBirthday(), male, email,
					PhoneNumberFaker.getPhoneNumber(), MaritalStatus.MARRIED,
					UserDataHelperUtil.getRandomEducationLevel(),
					UserFaker.getRandomOccupation(),
					UserDataHelperUtil.getRandomCreditRating(),
					DriverLicenseStatus.ACTIVE, "CA",
					UserFaker.getRandomLicense());

				drivers.put(driver);
			}
		}

		return drivers;
	}

	/**
	 * Produces one entry per IncidentType constant, each given a random name and one of three
	 * sequential dates. Only ACCIDENT carries a description and an amount; other types keep an
	 * empty string and zero. Open or abandoned quotes get an empty array.
	 */
	public static JSONArray getRandomDrivingHistory(
		String[] names, boolean isOpenOrAbandoned) {

		JSONArray drivingHistories = JSONFactoryUtil.createJSONArray();

		if (!isOpenOrAbandoned) {
			Date[] drivingHistoryDates =
				TimeFaker.getThreeRandomSequentialDatesFromPastFiveYears();

			int length = drivingHistoryDates.length - 1;

			IncidentType[] incidentTypes = IncidentType.values();

			for (IncidentType incidentType : incidentTypes) {
				Date date = drivingHistoryDates[
					NumberFaker.getRandomNumber(0, length)];

				String additionalInfo = "";
				long amount = 0;

				if (incidentType.equals(IncidentType.ACCIDENT)) {
					additionalInfo =
						"Insured made an illegal u-turn in a busy intersection"
							+ " when the accident happened.";

					amount = 570000L;
				}

				String randomName =
					names[NumberFaker.getRandomNumber(0, names.length - 1)];

				JSONObject drivingHistory = _generateRandomDrivingHistory(
					incidentType, date, randomName, additionalInfo, amount);

				drivingHistories.put(drivingHistory);
			}
		}

		return drivingHistories;
	}

	/**
	 * Open or abandoned quotes get the no-argument home object. Otherwise the home gets a faked
	 * address owned by the resident. The state is chosen first, because the postal code depends on
	 * it and the county is looked up from the postal code.
	 */
	public static JSONObject getRandomHome(boolean isOpenOrAbandoned) {
		if (isOpenOrAbandoned) {
			return PolicyJSONHelper.addHome();
		}

		AddressFaker addressFaker = AddressFakerFactory.create();

		String state = addressFaker.getState();

		String postalCode = addressFaker.getPostalCode(state);

		String lengthOfResidence = NumberFaker.getRandomNumber(
			1, 10, "year", "years");

		return PolicyJSONHelper.addHome(
			addressFaker.getAddressLines(), "", addressFaker.getCity(), state,
			postalCode, addressFaker.getCounty(postalCode),
			ResidentType.OWN, lengthOfResidence);
	}

	/**
	 * Open or abandoned quotes get the no-argument coverage. Otherwise it builds an insured record
	 * with a random company, an insured length drawn between 1 and 10 years, and an expiration
	 * drawn between 1 and 5 months.
	 */
	public static JSONObject getRandomInsuranceCoverage(
		boolean isOpenOrAbandoned) {

		if (isOpenOrAbandoned) {
			return PolicyJSONHelper.addInsuranceCoverage();
		}

		String randomLengthOfInsurance = NumberFaker.getRandomNumber(
			1, 10, "Year", "Years");

		String randomExpirationOfInsurance = NumberFaker.getRandomNumber(
			1, 5, "Month", "Months");

		String randomInsuranceCompany =
			SampleDataGeneratorUtil.getRandomElement(
				NameConstants.INSURANCE_COMPANIES);

		return PolicyJSONHelper.addInsuranceCoverage(
			true, randomInsuranceCompany, randomLengthOfInsurance, "Standard",
			"Full Coverage", 50000L, 50000L, randomExpirationOfInsurance);
	}

	/**
	 * Appends the product's prefix followed by three random groups joined by dashes, such as the
	 * prefix then 150-482-7731. The bounds keep the groups at three, three and four digits.
	 */
	public static String getRandomPolicyNumber(ProductType productType) {
		StringBuilder sb = new StringBuilder();

		sb.append(productType.getPolicyNumberPrefix());

		sb.append(NumberFaker.getRandomNumber(100, 199));

		sb.append("-");

		sb.append(NumberFaker.getRandomNumber(100, 999));

		sb.append("-");

		sb.append(NumberFaker.getRandomNumber(1000, 9999));

		return sb.toString();
	}

	public static ProductType getRandomProductType(
		ProductType[] productTypes) {

		return SampleDataGeneratorUtil.getRandomElement(productTypes);
	}

	/**
	 * Each product type has its own range, and the drawn value is multiplied by 100, so every
	 * premium is a multiple of 100; AUTO drawing 800 gives 80000.
	 */
	public static int getRandomTermPremium(ProductType productType) {
		switch (productType) {
			case AUTO:
				return NumberFaker.getRandomNumber(400, 1200) * 100;
			case HOME:
				return NumberFaker.getRandomNumber(800, 2000) * 100;
			case HEALTH:
				return NumberFaker.getRandomNumber(4000, 7000) * 100;
			case LIFE:
				return NumberFaker.getRandomNumber(1200, 12000) * 100;
			case PROPERTY:
				return NumberFaker.getRandomNumber(300, 10000) * 100;
			case WORKERS_COMPENSATION:
				return NumberFaker.getRandomNumber(2000, 10000) * 100;
			case NONE:
				return NumberFaker.getRandomNumber(1000, 10000) * 100;
			// Any type without its own case logs a warning and falls back to the same range as
			// NONE.
			default:
				if (_log.isWarnEnabled()) {
					_log.warn(
						"Unable to get reasonable value for term premium, " +
							"unknown product type: " +
								productType.getDatabaseValue());
				}

				return NumberFaker.getRandomNumber(1000, 10000) * 100;
		}
	}

	/**
	 * Draws a number between 1 and 3 to choose one of three fixed make, model and trim
	 * combinations. Volvo uses VEHICLE_FEATURES, while Ford and Toyota share VEHICLE_FEATURES_1.
	 */
	public static JSONObject getRandomVehicle(
		String name, boolean isAbandoned) {

		int randomInteger = NumberFaker.getRandomNumber(1, 3);

		if (randomInteger <= 1) {
			return _generateRandomVehicle(
				name, "Volvo", "S90", "R-Design",
				VehicleConstants.VEHICLE_FEATURES, isAbandoned);
		}
		else if (randomInteger <= 2) {
			return _generateRandomVehicle(
				name, "Ford", "Edge", "SE",
				VehicleConstants.VEHICLE_FEATURES_1, isAbandoned);
		}

		return _generateRandomVehicle(
			name, "Toyota", "Corolla", "LE",
			VehicleConstants.VEHICLE_FEATURES_1, isAbandoned);
	}

	/**
	 * Open quotes get an empty object. Abandoned ones still get one vehicle per name, but in the
	 * reduced form built by _generateRandomVehicle.
	 */
	public static JSONObject getRandomVehicles(
		String[] names, boolean isOpen, boolean isAbandoned) {

		JSONObject vehicles = JSONFactoryUtil.createJSONObject();

		if (!isOpen) {
			for (String name : names) {
				JSONObject randomVehicle = getRandomVehicle(name, isAbandoned);

				// Vehicles are keyed by VIN, or by name when there is no VIN, so a repeated key
				// replaces the earlier vehicle.
				String key = randomVehicle.getString("vin");

				if (key.isEmpty()) {
					key = name;
				}

				vehicles.put(key, randomVehicle);
			}
		}

		return vehicles;
	}

	private static JSONObject _generateRandomContactHistory(
		Date date, String name, String description) {

		return PolicyJSONHelper.addContactHistory(
			ContactType.PHONE_CALL, date, name, description);
	}

	private static JSONObject _generateRandomDrivingHistory(
		IncidentType incidentType, Date date, String name,
		String additionalInfo, long amount) {

		return PolicyJSONHelper.addHistory(
			date, incidentType, name, amount, false, additionalInfo);
	}

	/**
	 * The model value joins model and trim without a separator, as in S90R-Design. Abandoned
	 * vehicles carry only year, make, model, model value and trim. Other vehicles also get a
	 * random VIN, commuting use, mileage figures, owned possession, the feature list and the
	 * driver name.
	 */
	private static JSONObject _generateRandomVehicle(
		String name, String make, String model, String trim,
		String[] features, boolean isAbandoned) {

		VehicleFaker vehicleFaker = new VehicleFaker();

		String modelValue = model.concat(trim);

		int milesPerDay = NumberFaker.getRandomNumber(10, 100);

		int estimatedAnnualMileage = NumberFaker.getRandomNumber(
			10000, 20000);

		int year = NumberFaker.getRandomNumber(2013, 2020);

		if (isAbandoned) {
			return PolicyJSONHelper.addVehicle(
				year, make, model, modelValue, trim);
		}

		return PolicyJSONHelper.addVehicle(
			year, make, model, modelValue, trim,
			vehicleFaker.getRandomVIN(), VehiclePrimaryUse.COMMUTING, milesPerDay,
			estimatedAnnualMileage, PossessionType.OWN, features, name);
	}

	/**
	 * Pool of contact history descriptions, one of which is picked at random for each entry.
	 */
	private static final String[] _CONTACT_HISTORY_DESCRIPTIONS =
		new String[] {
			"Called to report odometer readings for discount.",
			"Called to inquire about available discounts.",
			"Asked for proof of insurance."
		};

	/**
	 * Upper bound of the random commission ratio used when no specific
	 * range applies.
	 */
	private static final double _DEFAULT_COMMISSION_RATIO = 0.075;

	/**
	 * Used only to warn about product types that have no premium range.
	 */
	private static Log _log = LogFactoryUtil.getLog(
		PolicyDataHelperUtil.class);

}
