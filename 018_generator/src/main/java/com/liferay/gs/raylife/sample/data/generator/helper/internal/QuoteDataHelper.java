/*
 * Builds sample insurance-quote form data for existing applications and saves it as quotes through
 * the quote service. Both public entry points call _getSampleQuoteDataJSON, which reads the
 * application and its policy and writes general fields with fixed prices. For AUTO policies,
 * _populateAutoPolicyJSON then adds locations, drivers, vehicles and coverages taken from the
 * policy's data JSON. _populateFormData wraps the result under a "form" key before addQuote is
 * called. The auto steps pass ids and the state through instance fields, so they must run in the
 * order locations, drivers, vehicles, vehicle coverages.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.PolicyTerm;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.QuoteLocalService;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.form.QuoteJSONHelper;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.gs.raylife.sample.data.generator.helper.dto.DataHelperDTO;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	service = QuoteDataHelper.class
)
public class QuoteDataHelper {

	/**
	 * Quotes each QUOTED application of the DTO's producer with the BI_ANNUALLY term, naming the
	 * DTO's producer as creator and its underwriter as underwriter. The first failure is logged
	 * and rethrown, which ends the loop, so later applications in the list get no quote.
	 */
	public void addSampleQuotesToQuotedApplications(
			DataHelperDTO dataHelperDTO)
		throws PortalException {

		long createUserId = dataHelperDTO.getProducerUserId();

		// Start and end of -1 ask for the full, unpaginated list, following Liferay's convention.
		List<Application> quotedApplications = _getQuotedApplications(
			dataHelperDTO, -1, -1);

		for (Application quotedApplication : quotedApplications) {

			long applicationId = quotedApplication.getApplicationId();

			try {
				JSONObject quoteDataJSON = _getSampleQuoteDataJSON(
					applicationId, PolicyTerm.BI_ANNUALLY.getTermInMonthsString());

				JSONObject formData = _populateFormData(quoteDataJSON);

				_quoteLocalService.addQuote(
					createUserId, applicationId, PolicyTerm.BI_ANNUALLY,
					dataHelperDTO.getUnderwriterUserId(), formData);
			}
			catch (Exception exception) {
				_log.error(
					"Unable to add sample quote to application with " +
						"applicationId=" + applicationId,
					exception);

				throw new PortalException(exception);
			}
		}
	}

	/**
	 * Writes a fixed "discount" object, replacing any earlier "discount" entry in dataJSON.
	 */
	private void _addDiscountInformation(JSONObject dataJSON) {

		JSONObject discount = JSONFactoryUtil.createJSONObject();

		discount.put("antiTheftDevice", 20);
		discount.put("goodDriver", 50);
		discount.put("groupInsurancePlan", 0);
		discount.put("multiCarDiscount", 70);

		dataJSON.put("discount", discount);
	}

	/**
	 * Quotes a single application with the caller's term. Unlike the batch method, a
	 * PortalException is only logged, so the caller gets no signal that the quote was not added;
	 * runtime exceptions still propagate.
	 */
	public void createQuoteForApplication(
		long applicationId, DataHelperDTO dataHelperDTO,
		PolicyTerm policyTerm) {

		try {
			JSONObject quoteDataJSON = _getSampleQuoteDataJSON(
				applicationId, policyTerm.getTermInMonthsString());

			JSONObject formData = _populateFormData(quoteDataJSON);

			_quoteLocalService.addQuote(
				dataHelperDTO.getProducerUserId(), applicationId, policyTerm,
				dataHelperDTO.getUnderwriterUserId(), formData);
		}
		catch (PortalException pe) {
			_log.error(
				"Unable to create quote for application id: " + applicationId,
				pe);
		}
	}

	private List<Application> _getQuotedApplications(
			DataHelperDTO dataHelperDTO, int start, int end)
		throws PortalException {

		// The service takes an array of statuses, so QUOTED is wrapped in a one-element array.
		ApplicationStatus[] applicationStatuses = {ApplicationStatus.QUOTED};

		return _applicationLocalService.
			getProducerApplicationsByApplicationStatuses(
				dataHelperDTO.getProducerOrganizationId(),
				dataHelperDTO.getProducerUserId(), applicationStatuses, start,
				end);
	}

	/**
	 * Returns null when no application has this id. Otherwise the result always carries the
	 * general quote fields, and it carries the auto sections only for AUTO policies.
	 */
	private JSONObject _getSampleQuoteDataJSON(
		long applicationId, String policyTerm) {

		Application application = _applicationLocalService.fetchApplication(
			applicationId);

		if (Validator.isNull(application)) {
			return null;
		}

		// Prefers the application's first AUTO policy and falls back to its first policy of any
		// product type.
		Policy policy = application.fetchFirstPolicy(ProductType.AUTO);

		if (Validator.isNull(policy)) {
			policy = _policyLocalService.getFirstPolicy(applicationId);
		}

		long userId = policy.getProducerUserId();

		User user = _userLocalService.fetchUser(userId);

		// Producer name stays empty when the policy's producer user no longer exists.
		String producerName = "";

		if (Validator.isNotNull(user)) {
			producerName = user.getFullName();
		}

		JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

		QuoteJSONHelper.addRequestId(dataJSON, applicationId);
		QuoteJSONHelper.addProducerName(dataJSON, producerName);
		QuoteJSONHelper.addAgency(dataJSON, _AGENCY_NAME);
		QuoteJSONHelper.addPolicyTerm(dataJSON, policyTerm);
		QuoteJSONHelper.addDiscount(dataJSON, 50, 0, 70, 20);
		QuoteJSONHelper.addPayInFullAmount(
			dataJSON, _AUTO_POLICY_PAY_IN_FULL_PRICE);
		QuoteJSONHelper.addPayMonthlyAmount(
			dataJSON, _AUTO_POLICY_PAY_MONTHLY_PRICE);
		QuoteJSONHelper.addDate(
			dataJSON, policy.getStartDate(), "policyStartDate");
		QuoteJSONHelper.addDate(
			dataJSON, policy.getEndDate(), "policyExpirationDate");
		QuoteJSONHelper.addDate(
			dataJSON, application.getCreateDate(), "createDate");
		QuoteJSONHelper.addDate(
			dataJSON, application.getModifiedDate(), "modifiedDate");

		// Non-auto policies stop here, with only the general fields.
		if (!ProductType.AUTO.equals(policy.getProductTypeEnum())) {
			return dataJSON;
		}

		_populateAutoPolicyJSON(policy, dataJSON);

		return dataJSON;
	}

	/**
	 * Adds fixed sample coverage figures that do not depend on the policy or on any vehicle.
	 */
	private void _populateAutoPolicyAutoCoverages(JSONObject dataJSON) {

		JSONObject autoCoverages = JSONFactoryUtil.createJSONObject();

		QuoteJSONHelper.addCoverage(
			autoCoverages, "bodilyInjuryLiability", 16662, "",
			"", "0", "250000", _BODILY_INJURY_LIMIT);
		QuoteJSONHelper.addCoverage(
			autoCoverages, "propertyDamageLiability", 12016, "",
			"", "100000", "0", "0");
		QuoteJSONHelper.addCoverage(
			autoCoverages, "medicalPayment", 508, "",
			"", "1000", "0", "0");
		QuoteJSONHelper.addCoverage(
			autoCoverages, "uninsuredUnderinsuredMotoristBodilyInjury", 2394,
			"", "", "0", "250000",
			_BODILY_INJURY_LIMIT);
		QuoteJSONHelper.addCoverage(
			autoCoverages, "uninsuredUnderinsuredMotoristPropertyDamage", 175,
			"", "", "250000", "250000",
			_BODILY_INJURY_LIMIT);

		dataJSON.put("autoCoverages", autoCoverages);
	}

	/**
	 * Turns each entry of the policy's "drivers" array into a quote driver with random license and
	 * driver ids. The licensed state comes from _state, so _populateAutoPolicyLocations must run
	 * first.
	 */
	private void _populateAutoPolicyDrivers(
			JSONObject policyJSON, JSONObject dataJSON) {

		JSONArray policyDrivers = policyJSON.getJSONArray("drivers");

		JSONObject drivers = JSONFactoryUtil.createJSONObject();
		JSONArray driver = JSONFactoryUtil.createJSONArray();

		// Reset so that a policy with no drivers leaves an empty primary driver id instead of one
		// from an earlier call.
		_primaryDriverId = "";

		for (int i = 0; i < policyDrivers.length(); i++) {
			JSONObject policyDriverObject = policyDrivers.getJSONObject(i);

			String licenseNo = NumberFaker.getRandomId();
			String driverId = NumberFaker.getRandomId();

			// Overwritten on each pass, so the primary driver id ends as the id of the last driver
			// in the array.
			_primaryDriverId = driverId;

			String birthdayString = policyDriverObject.getString("birthday");
			String fullName = policyDriverObject.getString("fullName");
			// The name is split on spaces into first and last name, and any further tokens are
			// dropped. For example, "Ana Maria Silva" gives first name "Ana" and last name
			// "Maria".
			String[] names = StringUtil.split(fullName, " ");

			String firstName = names[0];
			String lastName = names[1];
			String licensedState = _state;

			JSONObject driverObject = JSONFactoryUtil.createJSONObject();

			// Defaults to the current time, which is kept when the birthday string cannot be
			// parsed.
			Date birthday = new Date();

			try {
				birthday = DateTimeUtil.parseDate(birthdayString);
			}
			catch (PortalException pe) {
				if (_log.isWarnEnabled()) {
					_log.warn(pe, pe);
				}
			}

			QuoteJSONHelper.addDriver(
				driverObject, licenseNo, driverId, firstName, lastName,
				licensedState, birthday);

			driver.put(driverObject);
		}

		QuoteJSONHelper.addJSONArray(drivers, driver, "driver");

		dataJSON.put("drivers", drivers);
	}

	/**
	 * The order matters: locations sets _state and _locationId, drivers sets _primaryDriverId, and
	 * vehicles reads both ids and sets the _vehicleId used by vehicle coverages.
	 */
	private JSONObject _populateAutoPolicyJSON(
		Policy policy, JSONObject dataJSON) {

		JSONObject policyJSON = _populateAutoPolicyLocations(policy, dataJSON);

		_populateAutoPolicyDrivers(policyJSON, dataJSON);

		_populateAutoPolicyVehicles(policyJSON, dataJSON);

		_populateAutoPolicyAutoCoverages(dataJSON);

		_populateAutoPolicyVehicleCoverages(dataJSON);

		return dataJSON;
	}

	/**
	 * Reads the "home" address from the policy's data JSON as the single quote location with a
	 * random id. It returns that parsed policy JSON so the driver and vehicle steps read from the
	 * same object.
	 */
	private JSONObject _populateAutoPolicyLocations(
		Policy policy, JSONObject dataJSON) {

		JSONObject policyJSON = policy.getDataJSONAsJSONObject();

		JSONObject policyHome = policyJSON.getJSONObject("home");

		String street1 = policyHome.getString("street1");
		String street2 = policyHome.getString("street2");
		String city = policyHome.getString("city");

		// Stored in a field because the driver step uses it as each driver's licensed state.
		_state = policyHome.getString("state");

		String postalCode = policyHome.getString("postalCode");
		String county = policyHome.getString("county");

		_locationId = NumberFaker.getRandomId();

		JSONObject locations = JSONFactoryUtil.createJSONObject();

		JSONObject location = JSONFactoryUtil.createJSONObject();

		QuoteJSONHelper.addLocation(
			location, _locationId, street1, street2, city, _state, postalCode,
			county);

		locations.put("location", location);

		dataJSON.put("locations", locations);

		return policyJSON;
	}

	/**
	 * Every coverage here is tied to _vehicleId, which holds the last vehicle's id, or is empty
	 * when the policy has no vehicles.
	 */
	private void _populateAutoPolicyVehicleCoverages(JSONObject dataJSON) {

		JSONObject vehicleCoverages = JSONFactoryUtil.createJSONObject();

		JSONArray vehicleCoverageArray = JSONFactoryUtil.createJSONArray();

		QuoteJSONHelper.addCoverage(
			vehicleCoverages, "comprehensive", 3912, "250", _vehicleId, "0", "0",
			"0");
		QuoteJSONHelper.addCoverage(
			vehicleCoverages, "collision", 22631, "500", _vehicleId, "0", "0",
			"0");
		QuoteJSONHelper.addCoverage(
			vehicleCoverages, "emergencyRoadsideService", 328, "None",
			_vehicleId, "0", "0", "0");

		QuoteJSONHelper.addJSONArray(
			vehicleCoverages, vehicleCoverageArray, "vehicleCoverage");

		dataJSON.put("vehicleCoverages", vehicleCoverages);
	}

	/**
	 * The policy stores vehicles as a JSON object keyed by name. Its values are first copied into
	 * an array in key-iteration order, then each one becomes a quote vehicle with a random id.
	 */
	private void _populateAutoPolicyVehicles(
		JSONObject policyJSON, JSONObject dataJSON) {

		JSONObject policyVehicles = policyJSON.getJSONObject("vehicles");

		JSONArray vehicle = JSONFactoryUtil.createJSONArray();
		JSONObject vehicles = JSONFactoryUtil.createJSONObject();
		JSONArray policyVehiclesArray = JSONFactoryUtil.createJSONArray();

		Iterator<String> keys = policyVehicles.keys();

		while (keys.hasNext()) {
			String key = keys.next();

			policyVehiclesArray.put(policyVehicles.getJSONObject(key));
		}

		// Reset so that no vehicles leaves an empty id for the vehicle-coverage step.
		_vehicleId = "";

		// These same fixed purchase and current values are applied to every vehicle.
		int purchasePriceNew = 70000;
		int currentValue = 40000;

		for (int i = 0; i < policyVehiclesArray.length(); i++) {
			JSONObject policyVehicle = policyVehiclesArray.getJSONObject(i);

			JSONObject vehicleCoverage = JSONFactoryUtil.createJSONObject();

			_vehicleId = NumberFaker.getRandomId();

			int year = policyVehicle.getInt("year");
			String make = policyVehicle.getString("make");
			String model = policyVehicle.getString("model");
			String trim = policyVehicle.getString("trim");

			// Joined without a separator, so model "Civic" with trim "LX" gives "CivicLX".
			String modelValue = model.concat(trim);

			// Every vehicle is linked to the last driver's id and to the one location.
			JSONObject quoteVehicle = QuoteJSONHelper.createVehicle(
				_vehicleId, _primaryDriverId, _locationId, year, make, model,
				modelValue, purchasePriceNew, currentValue);

			// Each vehicle gets its own comprehensive and collision coverage under its id.
			// Emergency roadside service appears only in the top-level vehicle coverages.
			QuoteJSONHelper.addCoverage(
				vehicleCoverage, "comprehensive", 3912, "250", _vehicleId, "0",
				"0", "0");
			QuoteJSONHelper.addCoverage(
				vehicleCoverage, "collision", 22631, "500", _vehicleId, "0", "0",
				"0");

			quoteVehicle.put("vehicleCoverage", vehicleCoverage);

			vehicle.put(quoteVehicle);
		}

		QuoteJSONHelper.addJSONArray(vehicles, vehicle, "vehicle");

		dataJSON.put("vehicles", vehicles);
	}

	/**
	 * Nests the quote data under the "form" key, the shape that is handed to addQuote.
	 */
	private JSONObject _populateFormData(JSONObject quoteDataJSON) {
		JSONObject formData = JSONFactoryUtil.createJSONObject();

		formData.put("form", quoteDataJSON);

		return formData;
	}

	private static final String _AGENCY_NAME = "Test Agency";

	private static final String _BODILY_INJURY_LIMIT = "500000";

	private static final Log _log = LogFactoryUtil.getLog(
		QuoteDataHelper.class.getName());

	private static final int _AUTO_POLICY_PAY_IN_FULL_PRICE = 55695;

	private static final int _AUTO_POLICY_PAY_MONTHLY_PRICE = 9771;

	/**
	 * Per-call working state shared between the auto-population steps. These fields are
	 * overwritten on each quote and are not tied to any single application.
	 */
	private String _locationId;
	private String _state;
	private String _vehicleId;

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private PolicyLocalService _policyLocalService;

	private String _primaryDriverId;

	@Reference
	private QuoteLocalService _quoteLocalService;

	@Reference
	private UserLocalService _userLocalService;

}
