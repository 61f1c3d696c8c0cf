/*
 * Builds a mock insurance policy as a JSON object for an application and its quote, mixing values
 * read from the application's saved form entries with random and fixed sample data. buildData
 * hands off to _buildData, which first creates the policy header from the quote's pay-in-full
 * amount, with a random commission and a random policy number. It then adds contacts and
 * activities for every product type, and for AUTO only it also adds drivers, vehicles, contact
 * history, driving history, insurance coverage and home. Each add method writes its own key into
 * that one shared JSON object, and no state is kept on the instance between calls. The driver step
 * must run before the vehicle and driving-history steps, because it returns the driver name both
 * of them reuse.
 */
package com.liferay.gs.raylife.client.mock.service;

import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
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
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.service.PolicyDataModifier;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.gs.raylife.core.util.form.PolicyJSONHelper;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.gs.raylife.data.faker.TimeFaker;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.osgi.service.component.annotations.Component;

/**
 * Registered as an OSGi component that provides the PolicyDataModifier service; immediate = true
 * activates it as soon as its references are satisfied, not on first lookup.
 */
@Component(immediate = true, service = PolicyDataModifier.class)
public class PolicyDataJsonModifier implements PolicyDataModifier
{

    /**
     * Returns the object from _buildData unchanged; a PortalException from any of the form lookups
     * propagates to the caller.
     */
    @Override
    public JSONObject buildData(Application application, Quote quote, ProductType productType)
            throws PortalException {
        JSONObject jsonObject = _buildData(application, quote, productType);

        return jsonObject;
    }

    /**
     * Picks a random commission ratio and multiplies the premium by it. A ratio in [.01, .075) is
     * drawn first and replaced when the status and product group match one of four cases. For
     * example, premium 1200 with EXECUTED and AUTO draws from [.1, .15), giving about 120 to 180.
     * Other statuses, and products in neither group, keep the default draw. A null policyStatus
     * would throw at the first equals call, since it is the receiver.
     */
    private static int _getCommission(
            int premium, PolicyStatus policyStatus, ProductType productType) {
        boolean autoHomePropertyType = false;
        if (ProductType.AUTO.equals(productType) || ProductType.HOME.equals(productType)
                || ProductType.PROPERTY.equals(productType)) {
            autoHomePropertyType = true;
        }
        boolean lifehealthType = false;
        if (ProductType.LIFE.equals(productType) || ProductType.HEALTH.equals(productType)
                || ProductType.WORKERS_COMPENSATION.equals(productType)) {
            lifehealthType = true;
        }
        // ThreadLocalRandom.nextDouble(origin, bound) excludes the bound, so the default ratio
        // stays below _DEFAULT_COMMISSION_RATIO. The value is drawn even when a branch below
        // replaces it.
        double commissionRatio = ThreadLocalRandom.current().nextDouble(.01, _DEFAULT_COMMISSION_RATIO);
        if (policyStatus.equals(PolicyStatus.EXECUTED) && autoHomePropertyType) {
            commissionRatio = ThreadLocalRandom.current().nextDouble(.1, .15);
        }
        else if (policyStatus.equals(PolicyStatus.RENEWED) && autoHomePropertyType) {
            commissionRatio = ThreadLocalRandom.current().nextDouble(.02, .05);
        }
        else if (policyStatus.equals(PolicyStatus.EXECUTED) && lifehealthType) {
            commissionRatio = ThreadLocalRandom.current().nextDouble(.4, .8);
        }
        else if (policyStatus.equals(PolicyStatus.RENEWED) && lifehealthType) {
            commissionRatio = ThreadLocalRandom.current().nextDouble(.01, .02);
        }

        // Math.round yields a long, which is narrowed to int; for example 1000 * .1234 = 123.4
        // gives 123.
        return (int) Math.round(premium * commissionRatio);
    }

    /**
     * Builds a policy number from the product's prefix followed by three dash-separated random
     * groups drawn from the ranges 100–199, 100–999 and 1000–9999, giving the shape prefix + 3
     * digits - 3 digits - 4 digits.
     */
    private static String _getPolicyNumber(ProductType productType)
    {
        StringBuilder sb = new StringBuilder();

        sb.append(productType.getPolicyNumberPrefix());
        sb.append(NumberFaker.getRandomNumber(100, 199));
        sb.append("-");
        sb.append(NumberFaker.getRandomNumber(100, 999));
        sb.append("-");
        sb.append(NumberFaker.getRandomNumber(1000, 9999));

        return sb.toString();
    }

    /**
     * Writes a three-step activity timeline under "activities". Each step moves one shared
     * Calendar further, so the entries land 10 days ago, 5 days ago and today. Only the first
     * entry carries the applicant's name; the other two use fixed author names.
     */
    private void _addActivities(
            JSONObject dataJSON, Application application, ProductType productType) throws PortalException {
        JSONArray activities = JSONFactoryUtil.createJSONArray();
        // Workers compensation applications store contact data under a different form name, so the
        // lookup switches on the product type.
        String formName = "New Application - Contact Info";
        if (ProductType.WORKERS_COMPENSATION.equals(productType)){
             formName = "Workers Compensation - Contact Info";
        }
        List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(application,formName);

        String fullName = application.getFullName();

        DDMFormValues ddmFormValues =
                (DDMFormValues) CollectionsUtil.getFirst(ddmFormValuesList);

        // Validator.isNotNull is false for a null object, so when no contact entry exists the name
        // from application.getFullName() is kept.
        if (Validator.isNotNull(ddmFormValues)) {
            String firstName = DDMFormUtil.getFormFieldValue("FirstName", ddmFormValues);
            String lastName = DDMFormUtil.getFormFieldValue("LastName", ddmFormValues);

            fullName = firstName + " " + lastName;
        }

        Calendar calendar = Calendar.getInstance();
        // _DAYS_BEFORE is negative, so this moves the calendar back 10 days from now.
        calendar.add(Calendar.DAY_OF_MONTH, _DAYS_BEFORE);

        JSONObject jsonActivity =
                PolicyJSONHelper.createJsonActivity(
                        _APPLICATION_STARTED, calendar.getTime(), fullName,
                        _APPLICATION_STARTED_DESCRIPTION, null);
        activities.put(jsonActivity);

        // add() works on the same calendar, so this lands at -10 + 5 = -5 days, and the next call
        // at 0.
        calendar.add(Calendar.DAY_OF_MONTH, _DAYS_AFTER);
        jsonActivity =
                PolicyJSONHelper.createJsonActivity(
                        _APPLICATION_SUBMITTED, calendar.getTime(), "Scott Foster",
                        _APPLICATION_SUBMITTED_DESCRIPTION, null);
        activities.put(jsonActivity);

        calendar.add(Calendar.DAY_OF_MONTH, _DAYS_AFTER);
        jsonActivity =
                PolicyJSONHelper.createJsonActivity(
                        _INQUIRE_FOR_DOCUMENTS, calendar.getTime(), _BACKOFFICE_NAME,
                        _INQUIRE_FOR_DOCUMENTS_DESCRIPTION, null);
        activities.put(jsonActivity);

        dataJSON.put("activities", activities);
    }

    /**
     * Writes three phone-call notes with fixed callers and texts under "contactHistory". Each note
     * takes its date from the same random array by an independently drawn index. Two notes can
     * therefore share a date, and the array order need not follow date order.
     */
    private void _addContactHistory(JSONObject dataJSON) {
        Date[] contactHistoryDates = TimeFaker.getThreeRandomSequentialDatesFromPastFiveYears();
        // Last valid index of the date array, used as the upper end of each random index draw.
        int length = contactHistoryDates.length - 1;
        JSONObject contactHistory1 =
                PolicyJSONHelper.addContactHistory(
                        ContactType.PHONE_CALL, contactHistoryDates[NumberFaker.getRandomNumber(0, length)],
                        _SCOTT_FOSTER, "Called to report odometer readings for discount.");
        JSONObject contactHistory2 =
                PolicyJSONHelper.addContactHistory(
                        ContactType.PHONE_CALL, contactHistoryDates[NumberFaker.getRandomNumber(0, length)],
                        "Marie White", "Called to inquire about available discounts.");
        JSONObject contactHistory3 =
                PolicyJSONHelper.addContactHistory(
                        ContactType.PHONE_CALL, contactHistoryDates[NumberFaker.getRandomNumber(0, length)],
                        "Omar Tatum", "Asked for proof of insurance.");

        JSONArray contactHistory = JSONFactoryUtil.createJSONArray();
        contactHistory.put(contactHistory1);
        contactHistory.put(contactHistory2);
        contactHistory.put(contactHistory3);

        dataJSON.put("contactHistory", contactHistory);
    }

    /**
     * Adds one contact per entry of the contact form, under the key "contact". Every contact is
     * flagged as primary policyholder, even when several entries exist. No entries yields an empty
     * array.
     */
    private void _addContacts(JSONObject dataJSON, Application application, ProductType productType)
            throws PortalException{
        JSONArray contacts = JSONFactoryUtil.createJSONArray();
        String formName = "New Application - Contact Info";
        if (ProductType.WORKERS_COMPENSATION.equals(productType)){
            formName = "Workers Compensation - Contact Info";
        }
        List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(application,formName);
        String fullName;
        String firstName;
        String lastName;
        String email;
        String phone;
        boolean primaryPolicyHolder;
        for (DDMFormValues ddmFormValues : ddmFormValuesList) {
            firstName = DDMFormUtil.getFormFieldValue("FirstName", ddmFormValues);
            lastName = DDMFormUtil.getFormFieldValue("LastName", ddmFormValues);

            fullName = firstName + " " + lastName;
            email = DDMFormUtil.getFormFieldValue("Email", ddmFormValues);
            phone = DDMFormUtil.getFormFieldValue("Phone", ddmFormValues);
            primaryPolicyHolder = true;
            JSONObject contact =
                    PolicyJSONHelper.addContact(fullName,email,phone ,primaryPolicyHolder);
            contacts.put(contact);
        }

        dataJSON.put("contact", contacts);
    }

    /**
     * Adds one driver per entry of the driver form and returns the name of the last one processed,
     * or "" when there are none. Name, gender, marital status, education and occupation come from
     * each driver entry. Birthday and state are read from the first contact entry, so all drivers
     * share them, while phone, credit rating and license status are fixed.
     */
    private String _addDrivers(JSONObject dataJSON, Application application)
            throws PortalException {
        String driverName = "";
        JSONArray drivers = JSONFactoryUtil.createJSONArray();
        String formName = "New Application - Driver Info";
        List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(application,formName);
        for (DDMFormValues ddmFormValues : ddmFormValuesList) {
            String firstName = DDMFormUtil.getFormFieldValue("FirstName", ddmFormValues);
            String lastName = DDMFormUtil.getFormFieldValue("LastName", ddmFormValues);
            String fullName = firstName + " " + lastName;
            // Overwritten on every pass, so only the final driver's name reaches the vehicle and
            // driving-history steps.
            driverName = fullName;


            String email = StringUtil.replace(fullName, " ", ".");

            email = email.concat("@email.com");

            String gender = DDMFormUtil.getFormFieldValue("Gender", ddmFormValues);
            // Only the exact string "Male" sets the flag; any other value, including null or
            // different casing, counts as not male.
            boolean isMale = "Male".equals(gender);

            // Enum.valueOf throws IllegalArgumentException when the uppercased text matches no
            // constant, and a missing field fails at toUpperCase.
            MaritalStatus maritalStatus =
                    MaritalStatus.valueOf(
                            DDMFormUtil.getFormFieldValue("MaritalStatus", ddmFormValues).toUpperCase());
            String highestEducation = DDMFormUtil.getFormFieldValue("HighestEducation", ddmFormValues).toUpperCase();

            // Spaces are removed before the lookup, so a value like "High School" is looked up as
            // HIGHSCHOOL.
            EducationLevelType educationLevelType =
                    EducationLevelType.valueOf(highestEducation.replace(" ", ""));

            String occupation = DDMFormUtil.getOccupationValue(ddmFormValues);

            String phone = "(333) 444-5555";

            CreditRatingType creditRatingType = CreditRatingType.EXCELLENT;
            DriverLicenseStatus driverLicenseStatus = DriverLicenseStatus.ACTIVE;

            // Re-queries the contact form on every driver, although the result is the same on each
            // pass.
            Date birthday = _getBirthdayFromContactForm(application);

            String selectedState = _getSelectedStateFromContactForm(application);

            String licenseNumber = _getRandomLicenseNumber();

            JSONObject driver =
                    PolicyJSONHelper.addDriver(
                            fullName, birthday, isMale, email, phone, maritalStatus, educationLevelType,
                            occupation, creditRatingType, driverLicenseStatus, selectedState, licenseNumber);

            drivers.put(driver);
        }

        dataJSON.put("drivers", drivers);

        return driverName;
    }

    /**
     * Writes four incidents, all attributed to driverName, under "drivingHistory". Only the
     * accident has a nonzero amount and a description; the three tickets use 0 and "". Dates are
     * drawn independently from one random array, so entries can repeat a date and are not kept in
     * date order.
     */
    private void _addDrivingHistory(JSONObject dataJSON, String driverName) {
        JSONArray drivingHistory = JSONFactoryUtil.createJSONArray();

        Date[] drivingHistoryDates = TimeFaker.getThreeRandomSequentialDatesFromPastFiveYears();
        int length = drivingHistoryDates.length - 1;

        JSONObject drivingHistory1 =
                PolicyJSONHelper.addHistory(
                        drivingHistoryDates[NumberFaker.getRandomNumber(0, length)], IncidentType.ACCIDENT,
                        driverName, 570000L, false,
                        "Insured made an illegal u-turn in a busy intersection when the accident happened.");
        JSONObject drivingHistory2 =
                PolicyJSONHelper.addHistory(
                        drivingHistoryDates[NumberFaker.getRandomNumber(0, length)],
                        IncidentType.TICKET_SPEEDING, driverName, 0L, false, "");
        JSONObject drivingHistory3 =
                PolicyJSONHelper.addHistory(
                        drivingHistoryDates[NumberFaker.getRandomNumber(0, length)],
                        IncidentType.TICKET_DISTRACTED_DRIVING, driverName, 0L, false, "");
        JSONObject drivingHistory4 =
                PolicyJSONHelper.addHistory(
                        drivingHistoryDates[NumberFaker.getRandomNumber(0, length)],
                        IncidentType.TICKET_ILLEGAL_MANEUVERING, driverName, 0L, false, "");

        drivingHistory.put(drivingHistory1);
        drivingHistory.put(drivingHistory2);
        drivingHistory.put(drivingHistory3);
        drivingHistory.put(drivingHistory4);

        dataJSON.put("drivingHistory", drivingHistory);
    }

    /**
     * Fills "home" from the first contact entry's address and ownership fields, with blank second
     * street line and county and a fixed residency length. When no contact entry exists, the
     * "home" key is never written.
     */
    private void _addHome(JSONObject dataJSON, Application application) throws PortalException {
        String formName = "New Application - Contact Info";
        List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(application,formName);

        DDMFormValues ddmFormValues =
                (DDMFormValues) CollectionsUtil.getFirst(ddmFormValuesList);
        if (Validator.isNotNull(ddmFormValues)) {
            String street1 = DDMFormUtil.getFormFieldValue("StreetAddress", ddmFormValues);
            String street2 = "";
            String city = DDMFormUtil.getFormFieldValue("City", ddmFormValues);
            String state = DDMFormUtil.getFormFieldValue("State", ddmFormValues);
            String postalCode = DDMFormUtil.getFormFieldValue("ZipCode", ddmFormValues);
            String county = "";

            String lengthOfResidency = "3 years";
            // ResidentType.valueOf throws IllegalArgumentException if the uppercased HomeOwnership
            // value names no constant.
            ResidentType ownership = ResidentType.valueOf(DDMFormUtil.getFormFieldValue("HomeOwnership", ddmFormValues).toUpperCase());

            JSONObject home =
                    PolicyJSONHelper.addHome(street1, street2, city, state, postalCode, county, ownership,
                            lengthOfResidency);

            dataJSON.put("home", home);
        }
    }

    /**
     * Writes "insuranceCoverage" with random coverage length and expiration from NumberFaker's
     * 2–10 range and a company picked at random from _INSURANCE_COMPANIES. The coverage flags and
     * amounts are fixed.
     */
    private void _addInsuranceCoverage(JSONObject dataJSON) {
        Random rand = new Random();

        String lengthOfInsurance = NumberFaker.getRandomNumber(2, 10) + " Years";
        String expirationOfInsurance = NumberFaker.getRandomNumber(2, 10) + " Months";
        String insuranceCompany = _INSURANCE_COMPANIES[rand.nextInt(_INSURANCE_COMPANIES.length)];
        boolean currentlyInsured = true;
        String desiredCoverage = "Standard";
        String coverageType = "Full Coverage";
        long collisionAmount = 50000L;
        long comprehensiveAmount = 50000L;

        JSONObject insuranceCoverage =
                PolicyJSONHelper.addInsuranceCoverage(currentlyInsured,insuranceCompany,
                        lengthOfInsurance, desiredCoverage, coverageType, collisionAmount ,comprehensiveAmount,
                        expirationOfInsurance);

        dataJSON.put("insuranceCoverage", insuranceCoverage);
    }

    /**
     * Adds one vehicle per entry of the vehicle form into a JSON object keyed by VIN, each tied to
     * the same driverName. VINs come at random from _SAMPLE_VIN, and a new one is drawn after each
     * vehicle.
     */
    private void _addVehicles(JSONObject dataJSON, Application application, String driverName)
            throws PortalException {
        Random rand = new Random();
        String vin = _SAMPLE_VIN[rand.nextInt(_SAMPLE_VIN.length)];

        JSONObject vehicles = JSONFactoryUtil.createJSONObject();
        String formName = "New Application - Vehicle Info";
        List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(application,formName);

        for (DDMFormValues ddmFormValues : ddmFormValuesList) {

            // GetterUtil.getLong returns 0 for a value it cannot parse, so a missing year becomes
            // 0 rather than failing.
            Long year = GetterUtil.getLong(DDMFormUtil.getFormFieldValue("Year", ddmFormValues));

            String make = DDMFormUtil.getFormFieldValue("Make", ddmFormValues);

            String model = DDMFormUtil.getVehicleModelName(ddmFormValues);

            String modelValue = DDMFormUtil.getFormFieldValue("Model", ddmFormValues);

            String trim = "3.2 AWD 4D GA";

            VehiclePrimaryUse vehiclePrimaryUse =
                    VehiclePrimaryUse.valueOf(
                            DDMFormUtil.getFormFieldValue("VehiclePrimaryUsage", ddmFormValues).toUpperCase());

            int estimatedAnnualMileage =
                    GetterUtil.getInteger(DDMFormUtil.getFormFieldValue("AnnualMileage", ddmFormValues));

            // Integer division truncates, e.g. 12000 / 365 gives 32; an unparsable mileage gives 0
            // and so 0 miles per day.
            int milesPerDay = estimatedAnnualMileage / 365;

            // PossessionType.valueOf throws IllegalArgumentException if the uppercased
            // VehicleOwnership value names no constant.
            PossessionType ownership =
                    PossessionType.valueOf(DDMFormUtil.getFormFieldValue("VehicleOwnership", ddmFormValues).toUpperCase());

            String[] features = {_FEATURE1, _FEATURE2};

            JSONObject vehicle =
                    PolicyJSONHelper.addVehicle(
                            year, make, model, modelValue, trim, vin, vehiclePrimaryUse, milesPerDay,
                            estimatedAnnualMileage, ownership, features, driverName);

            vehicles.put(vin, vehicle);
            // Redraws while the VIN is already a key, but only until the object holds as many
            // entries as the 25 sample VINs. After that the last draw is kept and the next put
            // replaces the vehicle stored under that VIN.
            do {
                vin = _SAMPLE_VIN[rand.nextInt(_SAMPLE_VIN.length)];
            }
            while (vehicles.has(vin) && (vehicles.length() < _SAMPLE_VIN.length));
        }

        dataJSON.put("vehicles", vehicles);
    }

    /**
     * Runs the steps in a fixed order on one JSON object. For AUTO, _addDrivers must come before
     * _addVehicles and _addDrivingHistory, since its returned name is passed to both. Other
     * product types get only the policy header, contacts and activities.
     */
    private JSONObject _buildData(Application application, Quote quote, ProductType productType)
            throws PortalException {
        JSONObject policyJSON = _createPolicyJSON(quote, productType);

        _addContacts(policyJSON, application, productType);
        _addActivities(policyJSON, application, productType);

        if (productType == ProductType.AUTO) {
            String driverName = _addDrivers(policyJSON, application);
            _addVehicles(policyJSON, application, driverName);
            _addContactHistory(policyJSON);
            _addDrivingHistory(policyJSON, driverName);
            _addInsuranceCoverage(policyJSON);
            _addHome(policyJSON, application);
        }

        return policyJSON;
    }

    /**
     * Reads the premium from the quote's "payInFullAmount" and always uses EXECUTED, so only the
     * executed branches of _getCommission are reached from here. Coverage limits and the "USD"
     * currency are fixed, and two arguments of addPolicy are passed as null.
     */
    private JSONObject _createPolicyJSON(Quote quote, ProductType productType) {
        JSONObject quoteJSON = quote.getDataJSONAsJSONObject();

        int totalPremium = quoteJSON.getInt("payInFullAmount");
        PolicyStatus policyStatus = PolicyStatus.EXECUTED;
        int commission =
                _getCommission(totalPremium, policyStatus, productType);

        String policyNumber = _getPolicyNumber(productType);

        long coverageLimitUsed = 250000L;
        long coverageLimitAvailable = 10000000L;

        return PolicyJSONHelper.addPolicy(
                policyNumber, productType, policyStatus, null, null, totalPremium, commission,
                coverageLimitUsed, coverageLimitAvailable, "USD");
    }

    /**
     * Parses the first contact entry's DateOfBirth with pattern yyyy-MM-dd, e.g. "1990-04-17".
     */
    private Date _getBirthdayFromContactForm(Application application) throws PortalException {
        String contactBirthday = _getValueFromContactForm(application, "DateOfBirth");

        return DateTimeUtil.parseDate(contactBirthday, "yyyy-MM-dd");
    }

    /**
     * Builds "D" followed by two random groups, e.g. 1234 and 5678 give "D12345678"; the second
     * group starts at 5000.
     */
    private String _getRandomLicenseNumber() {
        int licensePartOne = NumberFaker.getRandomNumber(1000, 9999);
        int licensePartTwo = NumberFaker.getRandomNumber(5000, 9999);

        return "D".concat(String.valueOf(licensePartOne)).concat(String.valueOf(licensePartTwo));
    }

    private String _getSelectedStateFromContactForm(Application application) throws PortalException {
        return _getValueFromContactForm(application, "State");
    }

    /**
     * Reads the named field from the first entry of the standard contact form, whatever the
     * product type, so workers compensation data is not consulted here.
     */
    private String _getValueFromContactForm(Application application, String value)
            throws PortalException {
        List<DDMFormValues> contactValues =
                DDMFormUtil.getDDMFormValues(application, "New Application - Contact Info");

        return DDMFormUtil.getFormFieldValue(value, (DDMFormValues) CollectionsUtil.getFirst(contactValues));
    }

    private static final String _APPLICATION_STARTED = "Application started";

    private static final String _APPLICATION_STARTED_DESCRIPTION = "Application initiated but was not completed.";

    private static final String _APPLICATION_SUBMITTED = "Application submitted";

    private static final String _APPLICATION_SUBMITTED_DESCRIPTION =
            "The insured called me this morning at 10am requesting a multi-line application for both auto "
                    + "and home. I submitted the application on behalf of the insured, and the application is "
                    + "currently waiting for underwriting process to begin.";

    private static final String _BACKOFFICE_NAME = "Carl Alexander";

    /**
     * Step added to the calendar between activities; together with _DAYS_BEFORE it places them at
     * -10, -5 and 0 days.
     */
    private static final int _DAYS_AFTER = 5;

    private static final int _DAYS_BEFORE = -10;

    /**
     * Exclusive upper bound of the default commission ratio, used whenever no status and product
     * case applies.
     */
    private static final double _DEFAULT_COMMISSION_RATIO = .075;

    private static final String _INQUIRE_FOR_DOCUMENTS = "Inquire for documents";

    private static final String _INQUIRE_FOR_DOCUMENTS_DESCRIPTION =
            "For further risk assessment, we need more information regarding the insured's driving history. "
                    + "Please contact the insured and request complete driving history including any "
                    + "driver's education classes.";

    /**
     * Pool from which _addInsuranceCoverage picks one name at random per policy.
     */
    private static final String[] _INSURANCE_COMPANIES = {
            "Allstate", "Geico", "Mercury", "21st Century", "State Farm"
    };

    private static final String _FEATURE1 =
            "Anti-lock braking system that is factory-installed";

    private static final String _FEATURE2 =
            "Alarm that can be heard from at least 300 feet away for three or more minutes";

    /**
     * Pool of sample VINs; its length, 25, caps how many vehicles can get distinct keys in
     * _addVehicles.
     */
    private static final String[] _SAMPLE_VIN = {
            "1FDXK74CXPVA79773", "1FMJU1H54CEF52683", "WBAFU7C52CDU32243", "1G1JC12F037386362",
            "1FMEE11N1LHB62258", "1FDKE30G9NHA55270", "2FTEF14H1LCA02007", "1FTGS24Y2LHB63811",
            "1D3HE22KX9S732501", "1GTDC14Z1KE583112", "1G1JC84T0R7345640", "JA3EB30G2RZ084005",
            "1FTES14Y3DHA07473", "4JGCB25E09A051489", "YS3AS45D7H7071371", "3C4PDCGG6CT114468",
            "1FTGS24H1NHB09094", "1GCEC14V85Z259282", "5PVNJ8JT9D4S96029", "2B7JB31ZXVK559073",
            "1C3BH48EXGN236844", "1G4GA5GD8BF163508", "1FTSW21526EC41843", "5SAAK49K7A7147860",
            "JT2MA71M5M0155103"
    };
    /**
     * Caller name for the first contact-history entry; _addActivities writes the same text as a
     * literal instead of using this constant.
     */
    private static final String _SCOTT_FOSTER = "Scott Foster";

}
