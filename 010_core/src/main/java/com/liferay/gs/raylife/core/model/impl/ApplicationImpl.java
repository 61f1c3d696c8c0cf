/*
 * Adds derived behavior to the Application persistence model: status, issue and source enums with
 * their message keys, product-type checks, contact details, policy lookups and preview data.
 * Values come from two places: the application's policies, fetched through the policy service, and
 * Dynamic Data Mapping form values stored against the application id and read by form name. The
 * first policy and the contact form values are loaded on first need and reused while non-null, so
 * the email, name, address, phone, state and assignment getters share them. The choice of contact
 * form depends on the product-type key, which in turn depends on the policy count.
 */
package com.liferay.gs.raylife.core.model.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalServiceUtil;
import com.liferay.account.service.business.AccountEntryBusinessServiceUtil;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalServiceUtil;
import com.liferay.gs.raylife.core.service.PolicyLocalServiceUtil;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The extended model implementation for the Application service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class.
 * </p>
 */
@ProviderType
public class ApplicationImpl extends ApplicationBaseImpl {

	/**
	 * Message key returned instead of a single product type whenever the application holds more
	 * than one policy.
	 */
	private static final String _BUNDLED = "bundled";

	public ApplicationImpl() {
	}

	/**
	 * Also true when auto is asked for and this application's product type key equals the auto
	 * key.
	 */
	@Override
	public boolean containsProductType(ProductType productType) {
		// Any stored policy of the requested type settles the answer before the auto fallback is
		// tried.
		Policy policy = fetchFirstPolicy(productType);
		if (Validator.isNotNull(policy)) {
			return true;
		}
		// The fallback applies to auto only. It compares the auto key with this application's
		// product-type key, which becomes bundled once there are two or more policies, so it
		// matches only when the single stored product type maps to the auto key.
		if (ProductType.AUTO.equals(productType) &&
			ProductType.AUTO.getMessageKey().equals(
				this.getProductTypeMessageKey())) {
			return true;
		}

		return false;
	}

	@Override
	public Policy fetchFirstPolicy(ProductType productType) {
		return PolicyLocalServiceUtil.fetchFirstPolicy(getApplicationId(), productType);
	}

	@Override
	public AccountEntry getAccountEntry() throws PortalException {
		return AccountEntryLocalServiceUtil.getAccountEntry(getAccountEntryId());
	}

	@Override
	public String getAddress() throws PortalException {
		// With no contact form values the address is an empty string rather than an exception.
		DDMFormValues ddmFormValues = getContactFormValues();
		if(Validator.isNotNull(ddmFormValues)) {
			String street = DDMFormUtil.getFormFieldValue("StreetAddress", ddmFormValues);
			String city = DDMFormUtil.getFormFieldValue("City", ddmFormValues);
			String state = DDMFormUtil.getFormFieldValue("State", ddmFormValues);
			String zip = DDMFormUtil.getFormFieldValue("ZipCode", ddmFormValues);
			// Produces street<br/>city, state zip, with the line break written as HTML markup.
			return String.format("%s<br/>%s, %s %s", street, city, state, zip);
		}
		return "";
	}

	@Override
	public ApplicationIssue getApplicationIssueEnum() {
		return ApplicationIssue.fromDatabaseValue(getIssue());
	}

	@Override
	public String getApplicationIssueMessageKey() {
		return getApplicationIssueEnum().getMessageKey();
	}

	@Override
	public ApplicationSource getApplicationSourceEnum() {
		return ApplicationSource.fromDatabaseValue(getSource());
	}

	@Override
	public String getApplicationSourceMessageKey() {
		return getApplicationSourceEnum().getMessageKey();
	}

	@Override
	public ApplicationStatus getApplicationStatusEnum() {
		return ApplicationStatus.fromDatabaseValue(getApplicationStatus());
	}

	@Override
	public String getApplicationStatusMessageKey() {
		return getApplicationStatusEnum().getMessageKey();
	}

	@Override
	public String getEmailAddress() throws PortalException {
		// The first policy's email wins; the contact form is consulted only when the application
		// has no policy.
		Policy policy = getPolicy_First();

		if (Validator.isNotNull(policy)) {
			return policy.getEmailAddress();
		}

		DDMFormValues ddmFormValues = getContactFormValues();
		if(Validator.isNotNull(ddmFormValues)) {
			return DDMFormUtil.getFormFieldValue("Email", ddmFormValues);
		}
		return "";
	}
	
	@Override
	public String getFullName() throws PortalException {
		Policy policy = getPolicy_First();

		if (Validator.isNotNull(policy)) {
			return policy.getFullName();
		}

		DDMFormValues ddmFormValues = getContactFormValues();
		if(Validator.isNotNull(ddmFormValues)) {
			String firstName = DDMFormUtil.getFormFieldValue("FirstName", ddmFormValues);
			String lastName = DDMFormUtil.getFormFieldValue("LastName", ddmFormValues);
			// The first and last name are joined by one space, so Ann and Lee give "Ann Lee".
			return firstName + " " + lastName;
			
		}
		return "";
	}

	@Override
	public String getPhoneNumber() throws PortalException {
		DDMFormValues ddmFormValues = getContactFormValues();
		if(Validator.isNotNull(ddmFormValues)) {
			return DDMFormUtil.getFormFieldValue("Phone", ddmFormValues);
		}
		return "";
	}

	@Override
	public List<Policy> getPolicies() {
		return PolicyLocalServiceUtil.getApplicationPolicies(getApplicationId());
	}

	@Override
	public Policy getPolicy_First() {
		// Only a non-null result is cached, so an application without policies queries the service
		// on every call.
		if (Validator.isNull(_associatedPolicy)) {
			_associatedPolicy = PolicyLocalServiceUtil.getFirstPolicy(getApplicationId());
		}
		return _associatedPolicy;
	}

	@Override
	public int getPolicyCount() {
		return PolicyLocalServiceUtil.getApplicationPoliciesCount(getApplicationId());
	}

	@Override
	public List<Long> getPolicyIds() {

		// The IDs keep the order in which the service returns the policies.
		List<Policy> policies = getPolicies();

		List<Long> policyIds = new ArrayList<Long>();
		for(Policy policy : policies) {
			policyIds.add(policy.getPolicyId());
		}

		return policyIds;
	}

	@Override
	public Map<String, List<String>> getPreviewDrivers()
			throws PortalException {

		String formName = "New Application - Driver Info";
		
		Map<String, List<String>> drivers = new HashMap<>();

		// Each submitted driver form becomes one entry, keyed "First Last" and mapped to that
		// driver's repeated accident and citation values.
		List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(getApplicationId(), formName);

		for(DDMFormValues ddmFormValues : ddmFormValuesList) {

			String firstName = DDMFormUtil.getFormFieldValue("FirstName", ddmFormValues);
			String lastName = DDMFormUtil.getFormFieldValue("LastName", ddmFormValues);
			
			List<String> accidentsAndCitations = DDMFormUtil.getRepeatedFieldValues("AccidentCitation", ddmFormValues);
			
			// A HashMap keeps no order, and two drivers with the same first and last name share
			// one key, so the later form replaces the earlier one.
			drivers.put(String.format("%s %s", firstName, lastName), accidentsAndCitations);
		}

		return drivers;
	}

	@Override
	public Map<String, String> getPreviewVehicles() throws PortalException {
		String formName = "New Application - Vehicle Info";
		
		Map<String, String> vehicles = new HashMap<>();

		List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(getApplicationId(), formName);

		for(DDMFormValues ddmFormValues : ddmFormValuesList) {
			String year = DDMFormUtil.getFormFieldValue("Year", ddmFormValues);
			String make = DDMFormUtil.getFormFieldValue("Make", ddmFormValues);
			String model = DDMFormUtil.getVehicleModelName(ddmFormValues);
			String annualMileage = DDMFormUtil.getFormFieldValue("AnnualMileage", ddmFormValues);

			// Vehicles are keyed "year make model" with the annual mileage as the value, so 2019,
			// Ford and F-150 give "2019 Ford F-150"; identical descriptions collapse into one
			// entry.
			String vehicle = String.format("%s %s %s", year, make, model);

			vehicles.put(vehicle, annualMileage);
		}

		return vehicles;
	}

	@Override
	public long getProducerOrganizationId() throws PortalException {

		// The account entry is resolved first and its id is passed to the business service; a
		// failed account lookup surfaces as PortalException.
		AccountEntry accountEntry = this.getAccountEntry();
		long producerOrganizationId =
			AccountEntryBusinessServiceUtil.getAccountEntryOrganizationId(
				accountEntry.getAccountEntryId());

		return producerOrganizationId;
	}

	@Override
	public long getProducerUserId() {
		return getPolicy_First().getProducerUserId();
	}

	@Override
	public String getProductTypeMessageKey() {
		// Two or more policies always report bundled, even when every policy has the same type.
		if(this.getPolicyCount() > 1) {
			return _BUNDLED;
		}

		// With zero or one policy, the stored product type string is mapped by enum constant name,
		// so it must match a ProductType name or valueOf throws IllegalArgumentException.
		ProductType productType = ProductType.valueOf(getProductType());
		return productType.getMessageKey();
	}

	@Override
	public List<ProductType> getProductTypesEnum() {
		List<Policy> policies = this.getPolicies();
		List<ProductType> productTypes = new ArrayList<>();

		for(Policy policy : policies) {
			// Adds one entry per policy, so repeated types appear more than once.
			productTypes.add(policy.getProductTypeEnum());
		}

		return productTypes;
	}

	@Override
	public String getState() throws PortalException {
		DDMFormValues ddmFormValues = getContactFormValues();
		if(Validator.isNotNull(ddmFormValues)) {
			return DDMFormUtil.getFormFieldValue("State", ddmFormValues);
		}
		return "";
	}

	@Override
	public String getTitle() {

		String policyHolderName = "";
		// A failed name lookup only drops the "Name - " prefix; the title is still built from the
		// number and the product key.
		try {
			policyHolderName = this.getFullName() + " - ";
		}
		catch (PortalException pe) {
			if (_log.isWarnEnabled()) {
				_log.warn("Warning: Application contact name could not be found.");
			}

		}

		String applicationNumber = this.getApplicationNumber();

		String productType = getProductTypeMessageKey();

		// For full name Ann Lee, number 100 and key bundled, the result is "Ann Lee -  100
		// (Bundled)": the prefix's trailing space is followed by the format's separator.
		productType = StringUtil.upperCaseFirstLetter(productType);

		return String.format(
			"%s %s (%s)",
			policyHolderName,
			applicationNumber,
			productType);
	}

	@Override
	public String getVehicleInformation() throws PortalException {
		String formName = "New Application - Vehicle Info";
		
		String vehicles = "";

		List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(getApplicationId(), formName);

		for(DDMFormValues ddmFormValues : ddmFormValuesList) {
			String year = DDMFormUtil.getFormFieldValue("Year", ddmFormValues);
			String make = DDMFormUtil.getFormFieldValue("Make", ddmFormValues);
			String model = DDMFormUtil.getVehicleModelName(ddmFormValues);

			// The separator goes before every vehicle after the first, so two forms give "2019
			// Ford F-150, 2021 Honda Civic".
			if(Validator.isNotNull(vehicles)) {
				vehicles += ", ";
			}
			vehicles += String.format("%s %s %s", year, make, model);
		}

		return vehicles;
	}

	@Override
	public boolean hasQuote() {
		ApplicationStatus applicationStatus = getApplicationStatusEnum();
		// Quoted, in underwriting and bound all count as having a quote; any other status,
		// including reviewed or rejected, does not.
		if (applicationStatus.equals(ApplicationStatus.QUOTED) || 
			applicationStatus.equals(ApplicationStatus.IN_UNDERWRITING) ||
			applicationStatus.equals(ApplicationStatus.BOUND)) {

			return true;
		}
		
		return false;
	}

	/**
	 * @return True if the application has an abandoned status and no
	 *         producer is assigned.
	 */
	@Override
	public boolean isAbandoned() {
		ApplicationStatus applicationStatus = getApplicationStatusEnum();
		// Both conditions are required, so an abandoned status with an assigned producer, or with
		// no policy at all, does not count as abandoned.
		if(ArrayUtil.contains(ApplicationStatus.getAbandonedApplicationStatuses(), applicationStatus)
			&& isUnassigned()) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isApplicationCreatedByForm() {
		List<ApplicationRecordLink> applicationRecordLinks =
			ApplicationRecordLinkLocalServiceUtil.findByApplicationId(
				getApplicationId());

		// A single record link is enough to count the application as created by a form.
		if (Validator.isNull(applicationRecordLinks) ||
			applicationRecordLinks.isEmpty()) {

			return false;
		}

		return true;
	}

	@Override
	public boolean isBundled() {
		if(this.getPolicyCount() > 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isOpen() {
		ApplicationStatus applicationStatus = getApplicationStatusEnum();
		return ArrayUtil.contains(ApplicationStatus.getOpenApplicationStatuses(), applicationStatus);
	}

	@Override
	public boolean isReviewed() {
		ApplicationStatus applicationStatus = getApplicationStatusEnum();
		if(ApplicationStatus.REVIEWED.equals(applicationStatus)) {
			return true;
		}
		
		return false;
	}

	@Override
	public boolean isRejected() {
		ApplicationStatus applicationStatus = getApplicationStatusEnum();
		if(ApplicationStatus.REJECTED.equals(applicationStatus)) {
			return true;
		}
		
		return false;
	}

	@Override
	public boolean isUnassigned() {
		Policy policy = getPolicy_First();

		// A producer user id of 0 means no producer is assigned; with no first policy the method
		// returns false.
		if (Validator.isNotNull(policy) &&
				policy.getProducerUserId() == 0) {

			return true;
		}

		return false;
	}

	private DDMFormValues getContactFormValues() throws PortalException {
		// Workers' compensation applications keep their contact details in their own form; every
		// other key, including bundled, uses the general contact form.
		if(ProductType.WORKERS_COMPENSATION.getMessageKey().equals(this.getProductTypeMessageKey())) {
			return getContactFormValues("Workers Compensation - Contact Info");
		}
		return getContactFormValues("New Application - Contact Info");
	}

	private DDMFormValues getContactFormValues(String formName) throws PortalException {

		// Once filled, the cache ignores formName, so the form chosen on the first successful load
		// serves all later calls; a null result is looked up again on the next call.
		if(Validator.isNull(_contactFormValues)) {
			List<DDMFormValues> ddmFormValuesList = DDMFormUtil.getDDMFormValues(getApplicationId(), formName);
			DDMFormValues ddmFormValues = (DDMFormValues) CollectionsUtil.getFirst(ddmFormValuesList);
			_contactFormValues = ddmFormValues;
		}

		return _contactFormValues;
	}

	private static final Log _log = LogFactoryUtil.getLog(ApplicationImpl.class);

	/**
	 * Filled lazily by getPolicy_First and kept for the life of this instance, so policy changes
	 * made after the first load are not seen through it.
	 */
	private Policy _associatedPolicy;

	/**
	 * Contact form values cached by getContactFormValues and shared by the address, email, name,
	 * phone and state getters.
	 */
	private DDMFormValues _contactFormValues;

}
