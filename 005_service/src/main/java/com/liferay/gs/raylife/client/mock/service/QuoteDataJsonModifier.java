/*
 * Assembles a mock auto-insurance quote as JSON for an Application, reading answers stored in its
 * linked dynamic form records and filling the rest with fixed or randomly generated values.
 * buildData drives _buildQuoteJSON, which writes basic information, discounts, locations, drivers,
 * vehicles, auto coverages and per-vehicle coverages into one shared JSON object, then wraps it
 * under a "form" key. The location and driver steps must run before the vehicle step, because
 * their returned IDs are copied into each vehicle. modifyVehicleJSONArray works separately on
 * already-built JSON, attaching to each vehicle the coverage entry whose collision vehicleId
 * matches its own.
 */
package com.liferay.gs.raylife.client.mock.service;

import com.liferay.document.library.kernel.model.DLFileEntry;
import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.document.library.kernel.service.DLAppLocalServiceUtil;
import com.liferay.document.library.kernel.service.DLFileEntryLocalServiceUtil;
import com.liferay.document.library.kernel.service.DLFolderLocalServiceUtil;
import com.liferay.document.library.util.DLURLHelperUtil;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalServiceUtil;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.constants.enums.PolicyTerm;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalServiceUtil;
import com.liferay.gs.raylife.core.service.QuoteDataModifier;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.gs.raylife.core.util.form.QuoteJSONHelper;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.List;

import org.osgi.service.component.annotations.Component;

/**
 * Registered as an OSGi component providing QuoteDataModifier and activated immediately; it keeps
 * no fields, so each call builds its JSON from scratch.
 */
@Component(immediate = true, service = QuoteDataModifier.class)
public class QuoteDataJsonModifier implements QuoteDataModifier {

	@Override
	public JSONObject buildData(Application application)
		throws PortalException {

		// The term is always ANNUALLY here; only the term's month string reaches the JSON, while
		// the amounts written in _addBasicInformation stay the same.
		return _buildQuoteJSON(application, PolicyTerm.ANNUALLY);
	}

	/**
	 * Mutates each vehicle object in place by adding a "coverage" key; vehicleCoverageJSONArray is
	 * only read.
	 */
	@Override
	public void modifyVehicleJSONArray(
			JSONArray vehicleJSONArray, JSONArray vehicleCoverageJSONArray,
			long insuranceCompanyGroupId, ThemeDisplay themeDisplay)
		throws PortalException {

		int len = vehicleJSONArray.length();

		for (int i = 0; i < len; i++) {
			JSONObject vehicleJSON = vehicleJSONArray.getJSONObject(i);

			vehicleJSON.getString("make");

			long vehicleId = vehicleJSON.getLong("vehicleId");

			// Matching is by numeric ID: a vehicle with vehicleId 42 takes the first coverage
			// entry whose collision.vehicleId is 42.
			JSONObject vehicleCoverageJSON =
				_findVehicleCoverageByVehicleId(
					vehicleCoverageJSONArray, vehicleId);

			if (Validator.isNotNull(vehicleCoverageJSON)) {
				vehicleJSON.put("coverage", vehicleCoverageJSON);
			}
			else {
				// With no match the key is still written, as an empty string, so consumers always
				// find "coverage" but must accept either an object or a string.
				vehicleJSON.put("coverage", "");
			}
		}
	}

	/**
	 * Only the first record of the Coverages form is used and any further ones are ignored. With
	 * no record, an empty autoCoverages object is still added.
	 */
	private void _addAutoCoverages(
			JSONObject dataJSON, Application application)
		throws PortalException {

		JSONObject autoCoverages = JSONFactoryUtil.createJSONObject();

		String formName = "New Application - Coverages";

		List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(
			application, formName);

		DDMFormValues ddmFormValues = CollectionsUtil.getFirst(
			ddmFormValuesList);

		if (Validator.isNotNull(ddmFormValues)) {
			// Each coverage array is read at indexes 0, 1 and 2, so getCoverageField must return
			// at least three elements or the calls below fail with an index exception.
			String[] bodiyInjury = DDMFormUtil.getCoverageField(
				"BodilyInjury", ddmFormValues);
			String[] propertyDamage = DDMFormUtil.getCoverageField(
				"PropertyDamage", ddmFormValues);
			String[] medical = DDMFormUtil.getCoverageField(
				"Medical", ddmFormValues);
			String[] uninsuredUnderinsuredMotoristBodilyInjury =
				DDMFormUtil.getCoverageField(
					"UninsuredUnderinsuredMotoristBodilyInjured", ddmFormValues);
			String[] uninsuredUnderinsuredMotoristPropertyDamage =
				DDMFormUtil.getCoverageField(
					"UninsuredUnderinsuredMotoristPropertyDamage",
					ddmFormValues);

			// Auto-level coverages pass empty strings in the two slots that per-vehicle coverages
			// fill with the coverage's first element and a vehicle ID, so none of these is tied to
			// a vehicle.
			QuoteJSONHelper.addCoverage(
				autoCoverages, "bodilyInjuryLiability", 167, "", "",
				bodiyInjury[0], bodiyInjury[1], bodiyInjury[2]);

			QuoteJSONHelper.addCoverage(
				autoCoverages, "propertyDamageLiability", 211, "", "",
				propertyDamage[0], propertyDamage[1], propertyDamage[2]);

			QuoteJSONHelper.addCoverage(
				autoCoverages, "medicalPayment", 115, "", "", medical[0],
				medical[1], medical[2]);

			QuoteJSONHelper.addCoverage(
				autoCoverages, "uninsuredUnderinsuredMotoristBodilyInjury",
				111, "", "", uninsuredUnderinsuredMotoristBodilyInjury[0],
				uninsuredUnderinsuredMotoristBodilyInjury[1],
				uninsuredUnderinsuredMotoristBodilyInjury[2]);

			QuoteJSONHelper.addCoverage(
				autoCoverages, "uninsuredUnderinsuredMotoristPropertyDamage",
				98, "", "", uninsuredUnderinsuredMotoristPropertyDamage[0],
				uninsuredUnderinsuredMotoristPropertyDamage[1],
				uninsuredUnderinsuredMotoristPropertyDamage[2]);
		}

		dataJSON.put("autoCoverages", autoCoverages);
	}

	/**
	 * The start date is the moment of the call, not the application's creation date. Expiration
	 * adds 12 months and then one day through DateTimeUtil, so a start on March 1 gives an
	 * expiration on March 2 of the next year.
	 */
	private void _addBasicInformation(
		JSONObject dataJSON, Application application, PolicyTerm policyTerm) {

		long applicationId = application.getApplicationId();

		Date now = new Date();

		Date expirationDate = DateTimeUtil.addMonths(now, 12);

		expirationDate = DateTimeUtil.addDays(expirationDate, 1);

		dataJSON.put("agencyName", "Test Agency");

		// Premium amounts are constants, identical for every application and term.
		dataJSON.put("payInFullAmount", 55695);
		dataJSON.put("payMonthlyAmount", 9771);
		dataJSON.put("policyTerm", policyTerm.getTermInMonthsString());
		dataJSON.put("producerName", "Alex Rivera");
		// The application's primary key serves as the request ID.
		dataJSON.put("requestId", applicationId);

		QuoteJSONHelper.addDate(dataJSON, now, "policyStartDate");

		QuoteJSONHelper.addDate(
			dataJSON, expirationDate, "policyExpirationDate");

		QuoteJSONHelper.addDate(
			dataJSON, application.getCreateDate(), "createDate");
		QuoteJSONHelper.addDate(
			dataJSON, application.getModifiedDate(), "modifiedDate");
	}

	/**
	 * Discount values are constants and do not depend on the application.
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
	 * Each Driver Info record linked to the application becomes one driver entry. The returned ID
	 * is that of the last record processed, or an empty string when none is linked, and becomes
	 * the primary driver of every vehicle.
	 */
	private String _addDriver(JSONObject dataJSON, Application application)
		throws PortalException {

		String driverId = "";

		JSONObject drivers = JSONFactoryUtil.createJSONObject();
		JSONArray driver = JSONFactoryUtil.createJSONArray();

		String formName = "New Application - Driver Info";

		List<Long> recordIds =
			ApplicationRecordLinkLocalServiceUtil.
				getRecordIdsByApplicationIdFormName(
					application.getApplicationId(), formName);

		for (Long recordId : recordIds) {
			DDMFormInstanceRecord record =
				DDMFormInstanceRecordLocalServiceUtil.
					fetchDDMFormInstanceRecord(recordId);

			// A linked ID whose record cannot be fetched aborts the whole quote build with a
			// PortalException instead of skipping the driver.
			if (Validator.isNull(record)) {
				throw new PortalException(
					"Error: the form record with ID " + recordId +
						" does not exist.");
			}

			DDMFormValues ddmFormValues = record.getDDMFormValues();

			driverId = recordId.toString();
			String firstName = DDMFormUtil.getFormFieldValue(
				"FirstName", ddmFormValues);
			String lastName = DDMFormUtil.getFormFieldValue(
				"LastName", ddmFormValues);
			// Only first and last name come from the form; birthdate is the current time, state is
			// fixed and the license number is random, so these differ between calls.
			Date birthdate = new Date();
			String licensedState = "CA";
			String licenseNo = NumberFaker.getRandomId();

			JSONObject driverObject = JSONFactoryUtil.createJSONObject();

			QuoteJSONHelper.addDriver(
				driverObject, licenseNo, driverId, firstName, lastName,
				licensedState, birthdate);

			driver.put(driverObject);
		}

		QuoteJSONHelper.addJSONArray(drivers, driver, "driver");

		dataJSON.put("drivers", drivers);

		return driverId;
	}

	/**
	 * Each Contact Info value set becomes one location, and each gets its own random ID. The first
	 * ID is returned so vehicles can point to it; with no value sets, that ID is still returned
	 * although no location carries it.
	 */
	private String _addLocation(JSONObject dataJSON, Application application)
		throws PortalException {

		String locationId = NumberFaker.getRandomId();

		String firstLocationId = locationId;

		JSONObject locations = JSONFactoryUtil.createJSONObject();
		JSONArray locationArray = JSONFactoryUtil.createJSONArray();

		String formName = "New Application - Contact Info";

		List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(
			application, formName);

		for (DDMFormValues ddmFormValues : ddmFormValuesList) {
			String street1 = DDMFormUtil.getFormFieldValue(
				"StreetAddress", ddmFormValues);
			String street2 = "";

			String city = DDMFormUtil.getFormFieldValue("City", ddmFormValues);
			String state = DDMFormUtil.getFormFieldValue(
				"State", ddmFormValues);
			String zipCode = DDMFormUtil.getFormFieldValue(
				"ZipCode", ddmFormValues);
			String county = "";

			JSONObject location = JSONFactoryUtil.createJSONObject();

			QuoteJSONHelper.addLocation(
				location, locationId, street1, street2, city, state, zipCode,
				county);

			locationArray.put(location);

			// Drawn after writing, so the next location gets a fresh ID while firstLocationId
			// keeps the first one.
			locationId = NumberFaker.getRandomId();
		}

		QuoteJSONHelper.addJSONArray(locations, locationArray, "location");

		dataJSON.put("locations", locations);

		return firstLocationId;
	}

	/**
	 * Puts the assembled data as the value of a single "form" key, which is the shape buildData
	 * returns.
	 */
	private JSONObject _addToFormField(JSONObject dataJSON) {
		JSONObject formData = JSONFactoryUtil.createJSONObject();

		formData.put("form", dataJSON);

		return formData;
	}

	/**
	 * Builds one vehicle per Vehicle Info record, using the record ID as the vehicle ID so
	 * coverage records can refer to it through their relationshipRecordID field. All vehicles get
	 * the same driver and location IDs. Returns the last vehicle ID, or an empty string when none
	 * is linked.
	 */
	private String _addVehicle(
			JSONObject dataJSON, Application application, String driverId,
			String locationId)
		throws PortalException {

		String vehicleId = "";

		JSONArray vehiclesArray = JSONFactoryUtil.createJSONArray();

		JSONObject vehicleWrapper = JSONFactoryUtil.createJSONObject();

		String formName = "New Application - Vehicle Info";

		List<Long> recordIds =
			ApplicationRecordLinkLocalServiceUtil.
				getRecordIdsByApplicationIdFormName(
					application.getApplicationId(), formName);

		for (Long recordId : recordIds) {
			DDMFormInstanceRecord record =
				DDMFormInstanceRecordLocalServiceUtil.
					fetchDDMFormInstanceRecord(recordId);

			// As with drivers, a record that cannot be fetched aborts the build.
			if (Validator.isNull(record)) {
				throw new PortalException(
					"Error: the form record with ID " + recordId +
						" does not exist.");
			}

			DDMFormValues ddmFormValues = record.getDDMFormValues();

			vehicleId = recordId.toString();

			// GetterUtil turns a missing or non-numeric year into 0 instead of throwing.
			int year = GetterUtil.getInteger(
				DDMFormUtil.getFormFieldValue("Year", ddmFormValues));

			String make = DDMFormUtil.getFormFieldValue("Make", ddmFormValues);
			// model is the name resolved by DDMFormUtil, while modelValue is the raw stored field
			// value; both go into the vehicle.
			String model = DDMFormUtil.getVehicleModelName(ddmFormValues);
			String modelValue = DDMFormUtil.getFormFieldValue(
				"Model", ddmFormValues);
			// Prices are constants, not read from the form.
			int purchasePriceNew = 70000;
			int currentValue = 40000;
			String primaryDriverId = driverId;

			JSONObject vehicle = QuoteJSONHelper.createVehicle(
				vehicleId, primaryDriverId, locationId, year, make, model,
				modelValue, purchasePriceNew, currentValue);

			// Reads all Coverages Vehicle records again for each vehicle to find the one linked to
			// this vehicle's ID.
			JSONObject vehicleCoverage = createVehicleCoverage(
				application, vehicleId);

			vehicle.put("vehicleCoverage", vehicleCoverage);

			vehiclesArray.put(vehicle);
		}

		vehicleWrapper.put("vehicle", vehiclesArray);

		dataJSON.put("vehicles", vehicleWrapper);

		return vehicleId;
	}

	/**
	 * Writes comprehensive and collision entries into the given object; each array needs at least
	 * three elements, and element 0 and the vehicle ID fill the slots that auto-level coverages
	 * leave empty.
	 */
	private void _addVehicleCoverage(
		String[] comprehensive, String[] collision, String vehicleId,
		JSONObject vehicleCoverage) {

		QuoteJSONHelper.addCoverage(
			vehicleCoverage, "comprehensive", 85, comprehensive[0], vehicleId,
			"0", comprehensive[1], comprehensive[2]);

		QuoteJSONHelper.addCoverage(
			vehicleCoverage, "collision", 97, collision[0], vehicleId, "0",
			collision[1], collision[2]);
	}

	/**
	 * Lists coverage for every Coverages Vehicle record independently of the vehicles built
	 * earlier, so an entry appears even when its relationshipRecordID matches no vehicle. Its
	 * vehicle ID comes from the same field that createVehicleCoverage compares against.
	 */
	private void _addVehicleCoverages(
			JSONObject dataJSON, Application application)
		throws PortalException {

		JSONObject vehicleCoverages = JSONFactoryUtil.createJSONObject();

		JSONArray vehicleCoverageArray = JSONFactoryUtil.createJSONArray();

		String formName = "New Application - Coverages Vehicle";

		List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(
			application, formName);

		for (DDMFormValues ddmFormValues : ddmFormValuesList) {
			String[] comprehensive = DDMFormUtil.getCoverageField(
				"Comprehensive", ddmFormValues);
			String[] collision = DDMFormUtil.getCoverageField(
				"Collision", ddmFormValues);
			String vehicleId = DDMFormUtil.getFormFieldValue(
				"relationshipRecordID", ddmFormValues);

			JSONObject vehicleCoverage = JSONFactoryUtil.createJSONObject();

			_addVehicleCoverage(
				comprehensive, collision, vehicleId, vehicleCoverage);

			vehicleCoverageArray.put(vehicleCoverage);
		}

		QuoteJSONHelper.addJSONArray(
			vehicleCoverages, vehicleCoverageArray, "vehicleCoverage");

		dataJSON.put("vehicleCoverages", vehicleCoverages);
	}

	private JSONObject _buildQuoteJSON(
			Application application, PolicyTerm policyTerm)
		throws PortalException {

		// Moving _addVehicle ahead of _addLocation or _addDriver would break the vehicle links,
		// since it consumes the IDs those steps return.
		JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

		_addBasicInformation(dataJSON, application, policyTerm);

		_addDiscountInformation(dataJSON);

		String locationId = _addLocation(dataJSON, application);

		String driverId = _addDriver(dataJSON, application);

		_addVehicle(dataJSON, application, driverId, locationId);

		_addAutoCoverages(dataJSON, application);

		_addVehicleCoverages(dataJSON, application);

		JSONObject formData = _addToFormField(dataJSON);

		return formData;
	}

	/**
	 * Linear scan that returns the first entry whose nested collision.vehicleId equals the given
	 * ID, or null when none does. Every entry must hold a collision object, otherwise reading its
	 * vehicleId fails.
	 */
	private JSONObject _findVehicleCoverageByVehicleId(
		JSONArray vehicleCoverageJSONArray, long vehicleId) {

		int len = vehicleCoverageJSONArray.length();

		for (int i = 0; i < len; i++) {
			JSONObject jsonObject = vehicleCoverageJSONArray.getJSONObject(i);

			JSONObject collisionJSONObject = jsonObject.getJSONObject(
				"collision");

			long currentVehicleId = collisionJSONObject.getLong("vehicleId");

			if (currentVehicleId != vehicleId) {
				continue;
			}

			return jsonObject;
		}

		return null;
	}

	private String _getVehicleImageUrl(
			long insuranceCompanyGroupId, String make, ThemeDisplay themeDisplay)
		throws PortalException {

		DLFolder dlFolder = DLFolderLocalServiceUtil.fetchFolder(
			insuranceCompanyGroupId, 0, "vehicle-images");

		DLFileEntry dlFileEntry = DLFileEntryLocalServiceUtil.fetchFileEntry(
			insuranceCompanyGroupId, dlFolder.getFolderId(),
			make + ".png");

		FileEntry fileEntry = DLAppLocalServiceUtil.getFileEntry(
			dlFileEntry.getFileEntryId());

		String url = DLURLHelperUtil.getDownloadURL(
			fileEntry, fileEntry.getFileVersion(), themeDisplay, "");

		return url;
	}

	/**
	 * Returns the comprehensive and collision coverage of the first Coverages Vehicle record whose
	 * relationshipRecordID equals vehicleId as a string; vehicle "305" matches only a record
	 * storing "305". With no match an empty object is returned, so the vehicle still gets a
	 * vehicleCoverage key.
	 */
	private JSONObject createVehicleCoverage(
			Application application, String vehicleId)
		throws PortalException {

		String formName = "New Application - Coverages Vehicle";

		JSONObject vehicleCoverage = JSONFactoryUtil.createJSONObject();

		List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(
			application, formName);

		for (DDMFormValues ddmFormValues : ddmFormValuesList) {
			String[] comprehensive = DDMFormUtil.getCoverageField(
				"Comprehensive", ddmFormValues);
			String[] collision = DDMFormUtil.getCoverageField(
				"Collision", ddmFormValues);

			String _vehicleId = DDMFormUtil.getFormFieldValue(
				"relationshipRecordID", ddmFormValues);

			// Calling equals on vehicleId means a null relationshipRecordID simply fails the match
			// instead of throwing.
			if (!vehicleId.equals(_vehicleId)) {
				continue;
			}

			_addVehicleCoverage(
				comprehensive, collision, vehicleId, vehicleCoverage);

			return vehicleCoverage;
		}

		return vehicleCoverage;
	}

}
