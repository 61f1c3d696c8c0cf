/*
 * Static builders, each returning a new JSON object for one part of an insurance policy record,
 * such as contacts, drivers, vehicles or the policy itself. No state is shared between calls. Each
 * method puts its arguments under fixed keys, formats dates through DateTimeUtil, and turns most
 * enum arguments into strings, either with toString or with the enum's database value. Shorter
 * overloads fill the remaining fields with empty strings, zeros or nulls so callers can build
 * partial records.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.gs.raylife.core.constants.enums.ContactType;
import com.liferay.gs.raylife.core.constants.enums.CreditRatingType;
import com.liferay.gs.raylife.core.constants.enums.DriverLicenseStatus;
import com.liferay.gs.raylife.core.constants.enums.EducationLevelType;
import com.liferay.gs.raylife.core.constants.enums.IncidentType;
import com.liferay.gs.raylife.core.constants.enums.MaritalStatus;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.PossessionType;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.ResidentType;
import com.liferay.gs.raylife.core.constants.enums.VehiclePrimaryUse;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;

public class PolicyJSONHelper {

    /**
     * Shorthand for a contact without a phone number; the phone key is still written, as an empty
     * string.
     */
    public static JSONObject addContact(
            String fullName, String email, boolean primaryPolicyHolder) {

        return addContact(fullName, email, "", primaryPolicyHolder);
    }

    /**
     * All four keys are written whatever the values, so readers can rely on them being present.
     */
    public static JSONObject addContact(
            String fullName, String email, String phone,
            boolean primaryPolicyHolder) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        dataJSON.put("email", email);
        dataJSON.put("fullName", fullName);
        dataJSON.put("phone", phone);
        dataJSON.put("primaryPolicyHolder", primaryPolicyHolder);

        return dataJSON;
    }

    /**
     * contactDate goes through the ISO 8601 formatter, and contactType must be non-null since its
     * toString is called.
     */
    public static JSONObject addContactHistory(
            ContactType contactType, Date contactDate, String csr,
            String description) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        dataJSON.put("contactDate", DateTimeUtil.formatDateUsingISO8601InDefault(contactDate));
        dataJSON.put("contactType", contactType.toString());
        dataJSON.put("customerServiceRepresentative", csr);
        dataJSON.put("description", description);

        return dataJSON;
    }

    /**
     * The birth date is stored twice: once through the ISO 8601 formatter under birthday and once
     * through formatDateMM_dd_yyyy under driverBirthDate. All four enum arguments must be non-null
     * because each is converted with toString.
     */
    public static JSONObject addDriver(
            String fullName, Date birthday, boolean male, String email,
            String phone, MaritalStatus maritalStatus,
            EducationLevelType educationLevelType, String occupation,
            CreditRatingType creditRatingType,
            DriverLicenseStatus driverLicenseStatus, String licenseState,
            String licenseNumber) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();
        dataJSON.put("birthday", DateTimeUtil.formatDateUsingISO8601InDefault(birthday));
        dataJSON.put("creditRating", creditRatingType.toString());
        dataJSON.put("driverBirthDate", DateTimeUtil.formatDateMM_dd_yyyy(birthday));
        dataJSON.put("driverLicenseStatus", driverLicenseStatus.toString());
        dataJSON.put("driverLicensedState", licenseState);
        dataJSON.put("educationLevel", educationLevelType.toString());
        dataJSON.put("email", email);
        dataJSON.put("fullName", fullName);
        dataJSON.put("licenseNo", licenseNumber);
        dataJSON.put("male", male);
        dataJSON.put("maritalStatus", maritalStatus.toString());
        dataJSON.put("occupation", occupation);
        dataJSON.put("phone", phone);

        return dataJSON;
    }

    /**
     * incidentType is stored as its database value rather than its enum name, and the name
     * argument goes under the key fullname.
     */
    public static JSONObject addHistory(
            Date incidentDate, IncidentType incidentType, String fullName,
            long amount, boolean injuriesOrFatalities, String additionalInfo) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        dataJSON.put("additionalInfo", additionalInfo);
        dataJSON.put("amount", amount);
        dataJSON.put("fullname", fullName);
        dataJSON.put("incidentDate", DateTimeUtil.formatDateUsingISO8601InDefault(incidentDate));
        dataJSON.put("incidentType", incidentType.getDatabaseValue());
        dataJSON.put("injuriesOrFatalities", injuriesOrFatalities);

        return dataJSON;
    }

    /**
     * Blank home: every address key is an empty string, and because residentType is null the
     * residentType key is left out.
     */
    public static JSONObject addHome() {
        return addHome("", "", "", "", "", "", null, "");
    }

    public static JSONObject addHome(
            String street1, String street2, String city, String state,
            String postalCode, String county, ResidentType residentType,
            String lengthOfResidency) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        dataJSON.put("city", city);
        dataJSON.put("county", county);
        dataJSON.put("lengthOfResidency", lengthOfResidency);
        dataJSON.put("postalCode", postalCode);
        dataJSON.put("state", state);
        dataJSON.put("street1", street1);
        dataJSON.put("street2", street2);

        // The enum object itself is put here, whereas the other builders store a string form of
        // their enums.
        if (Validator.isNotNull(residentType)) {
            dataJSON.put("residentType", residentType);
        }

        return dataJSON;
    }

    /**
     * Empty coverage: not currently insured, zero collision and comprehensive amounts, and empty
     * strings for the rest.
     */
    public static JSONObject addInsuranceCoverage() {
        return addInsuranceCoverage(false, "", "", "", "", 0, 0, "");
    }

    /**
     * Amounts are stored as the given longs, with no conversion here.
     */
    public static JSONObject addInsuranceCoverage(
            boolean currentlyInsured, String insuranceCompany,
            String lengthOfInsurance, String desiredCoverage, String coverageType,
            long collisionAmount, long comprehensiveAmount,
            String policyExpiration) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        dataJSON.put("collisionAmount", collisionAmount);
        dataJSON.put("comprehensiveAmount", comprehensiveAmount);
        dataJSON.put("coverageType", coverageType);
        dataJSON.put("currentlyInsured", currentlyInsured);
        dataJSON.put("desiredCoverage", desiredCoverage);
        dataJSON.put("insuranceCompany", insuranceCompany);
        dataJSON.put("lengthOfInsurance", lengthOfInsurance);
        dataJSON.put("policyExpiration", policyExpiration);

        return dataJSON;
    }

    /**
     * totalPremium is written under the key termPremium, and policy status and product type go in
     * as database values, so both must be non-null.
     */
    public static JSONObject addPolicy(
            String policyNumber, ProductType productType,
            PolicyStatus policyStatus, Date startDate, Date endDate,
            long totalPremium, long commission, long coverageLimitUsed,
            long coverageLimitAvailable, String currencyType) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        // Dates are written only as a pair: with a start date but no end date, neither key
        // appears.
        if (Validator.isNotNull(startDate) && Validator.isNotNull(endDate)) {
            dataJSON.put("endDate", DateTimeUtil.formatDateUsingISO8601InDefault(endDate));
            dataJSON.put("startDate", DateTimeUtil.formatDateUsingISO8601InDefault(startDate));
        }

        dataJSON.put("commission", commission);
        dataJSON.put("coverageLimitAvailable", coverageLimitAvailable);
        dataJSON.put("coverageLimitUsed", coverageLimitUsed);
        dataJSON.put("currencyType", currencyType);
        dataJSON.put("policyNumber", policyNumber);
        dataJSON.put("policyStatus", policyStatus.getDatabaseValue());
        dataJSON.put("productType", productType.getDatabaseValue());
        dataJSON.put("termPremium", totalPremium);

        return dataJSON;
    }

    /**
     * Minimal vehicle: empty vin and driverName, zero mileage, and null use, possession and
     * features, so the optional keys are skipped and features becomes an empty array.
     */
    public static JSONObject addVehicle(
            long year, String make, String model, String modelValue,
            String trim) {

        return addVehicle(
                year, make, model, modelValue, trim, "", null,
                0, 0, null, null, "");
    }

    public static JSONObject addVehicle(
            long year, String make, String model, String modelValue,
            String trim, String vin, VehiclePrimaryUse vehiclePrimaryUse,
            int milesPerDay, int estimatedAnnualMileage,
            PossessionType possessionType, String[] features,
            String driverName) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        dataJSON.put("driverName", driverName);
        dataJSON.put("estimatedAnnualMileage", estimatedAnnualMileage);
        dataJSON.put("make", make);
        dataJSON.put("milesPerDay", milesPerDay);
        dataJSON.put("model", model);
        dataJSON.put("modelValue", modelValue);
        dataJSON.put("trim", trim);
        dataJSON.put("vin", vin);
        dataJSON.put("year", year);

        // A null primary use or possession type leaves its key out instead of writing null.
        if (Validator.isNotNull(vehiclePrimaryUse)) {
            dataJSON.put(
                    "vehiclePrimaryUse", vehiclePrimaryUse.toString());
        }

        if (Validator.isNotNull(possessionType)) {
            dataJSON.put(
                    "vehiclePossessionType", possessionType.toString());
        }

        // features is always present in the output; with no features given it is an empty JSON
        // array.
        JSONArray array = JSONFactoryUtil.createJSONArray();

        if (Validator.isNotNull(features)) {
            for (String feature : features) {
                array.put(feature);
            }
        }

        dataJSON.put("features", array);

        return dataJSON;
    }

    /**
     * additionalInfo is nested as a JSON object rather than flattened, and activityDate uses the
     * same ISO 8601 formatter as the other builders.
     */
    public static JSONObject createJsonActivity(
            String title, Date activityDate, String actor, String description,
            JSONObject additionalInfo) {

        JSONObject dataJSON = JSONFactoryUtil.createJSONObject();

        dataJSON.put("activityDate", DateTimeUtil.formatDateUsingISO8601InDefault(activityDate));
        dataJSON.put("actor", actor);
        dataJSON.put("additionalInfo", additionalInfo);
        dataJSON.put("description", description);
        dataJSON.put("title", title);

        return dataJSON;
    }
}
