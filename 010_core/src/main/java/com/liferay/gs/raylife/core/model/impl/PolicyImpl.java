/*
 * Adds computed, display-ready views to a policy entity on top of its stored fields. Several
 * methods parse the dataJSON text into a JSON object and read its contact array. Others format
 * stored amounts and dates, derive expiry state from the end date, or call services to load the
 * related account, documents and policy-term data. The due-date and renewal methods look the
 * policy up again by its id instead of using this instance, and they can throw PortalException.
 */
package com.liferay.gs.raylife.core.model.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalServiceUtil;
import com.liferay.account.service.business.AccountEntryBusinessServiceUtil;
import com.liferay.document.library.kernel.service.DLAppLocalServiceUtil;
import com.liferay.gs.raylife.core.constants.enums.PolicyExpiringSignal;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.DocumentLocalServiceUtil;
import com.liferay.gs.raylife.core.service.PolicyLocalServiceUtil;
import com.liferay.gs.raylife.core.service.PolicyTermServiceUtil;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.TextDisplayUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.CalendarUtil;
import com.liferay.portal.kernel.util.DateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The extended model implementation for the Policy service.
 *
 * <p>
 * Helper methods and application logic for a policy are put in this class.
 * </p>
 */
@ProviderType
public class PolicyImpl extends PolicyBaseImpl {

	/**
	 * Resolves accountEntryId through the account service on every call; nothing is kept on the
	 * entity.
	 */
	public AccountEntry getAccountEntry() throws PortalException {

		return AccountEntryLocalServiceUtil.getAccountEntry(
			getAccountEntryId());
	}

	@Override
	public com.liferay.portal.kernel.json.JSONObject
		getDataJSONAsJSONObject() {

		// Any exception while parsing, such as malformed text, yields an empty JSON object
		// instead. This lets the contact methods read keys without a null check on the object
		// itself.
		JSONObject dataJSON = null;
		try {
			dataJSON = JSONFactoryUtil.createJSONObject(getDataJSON());
		}
		catch (Exception e) {
			dataJSON = JSONFactoryUtil.createJSONObject();
		}

		return dataJSON;
	}

	/**
	 * Compares the current time against the end date after CalendarUtil.getLTDate adjusts it.
	 * Returns -1 once now is past that point, and otherwise the count from
	 * DateUtil.getDaysBetween. getEndDate() must be non-null, or getTime() throws
	 * NullPointerException.
	 */
	public int getDaysUntilExpiration() {

		Date today = new Date();
		Calendar endDate = CalendarFactoryUtil.getCalendar(
			getEndDate().getTime());

		Date endCalendarDate = CalendarUtil.getLTDate(endDate);

		if (today.after(endCalendarDate)) {
			return -1;
		}

		return DateUtil.getDaysBetween(today, endCalendarDate);
	}

	@Override
	public PolicyExpiringSignal getExpiringSignal() {

		// A negative count means EXPIRED, 0 through 14 means EXPIRING_SOON, and 15 or more means
		// NONE. For example, 14 days left gives EXPIRING_SOON and 15 gives NONE.
		int daysUntilExpiration = getDaysUntilExpiration();

		if (daysUntilExpiration < 0) {
			return PolicyExpiringSignal.EXPIRED;
		}

		if (daysUntilExpiration <= 14) {
			return PolicyExpiringSignal.EXPIRING_SOON;
		}

		return PolicyExpiringSignal.NONE;
	}

	public String getFormattedCommission() {
		return CurrencyUtil.formatMoney(getCommission(), getGroupId());
	}

	/**
	 * Spreads the term premium over calculateMonths() months. A BigDecimal built from a long has
	 * scale 0, so divide keeps scale 0 and rounds half up to a whole amount: 1000 over 6 is
	 * 166.67, giving 167, and 1000 over 3 gives 333. When start and end fall on the same day,
	 * months is 0 and divide throws ArithmeticException.
	 */
	public String getFormattedMonthlyPremium() {

		int months = calculateMonths();

		BigDecimal totalPremium = new BigDecimal(getTermPremium());

		BigDecimal monthlyPremium = totalPremium.divide(
			new BigDecimal(months), RoundingMode.HALF_UP);

		return CurrencyUtil.formatMoney(
			monthlyPremium.longValue(), getGroupId());
	}

	@Override
	public String getFormattedTotalPremium() {

		return CurrencyUtil.formatMoney(getTermPremium(), getGroupId());
	}

	public String getLastPaymentDateAsString() {

		return DateTimeUtil.formatDateMM_dd_yyyy(getLastPaymentDate());
	}

	/**
	 * Returns one fullName per entry of the dataJSON contact array, in array order. If that key is
	 * absent, it returns an empty array.
	 */
	public String[] getNameContacts() {

		JSONObject JSONDataObject = this.getDataJSONAsJSONObject();

		JSONArray contactArray = JSONDataObject.getJSONArray("contact");

		String[] contacts = Objects.nonNull(contactArray) ?
			new String[contactArray.length()] : new String[0];

		if ((Objects.nonNull(contactArray)) && (contactArray.length() > 0)) {
			for (int i = 0; i < contactArray.length(); i++) {
				JSONObject contact = contactArray.getJSONObject(i);

				contacts[i] = contact.getString("fullName");
			}
		}

		return contacts;
	}

	/**
	 * Loads the stored policy by this id and asks the policy term service for its next due date,
	 * then formats that date with formatDateMM_dd_yyyy.
	 */
	public String getNextPolicyDueDateAsString() throws PortalException {

		Policy policy = PolicyLocalServiceUtil.getPolicy(getPolicyId());

		Date nextPolicyDueDate = PolicyTermServiceUtil.getNextDueDate(policy);

		return DateTimeUtil.formatDateMM_dd_yyyy(nextPolicyDueDate);
	}

	/**
	 * Reads the due date from the policy the service returns for this id, not from this instance's
	 * own paymentDueDate field.
	 */
	public String getPaymentDueDateAsString() throws PortalException {

		Policy policy = PolicyLocalServiceUtil.getPolicy(getPolicyId());

		Date policyDueDate = policy.getPaymentDueDate();

		return DateTimeUtil.formatDateMM_dd_yyyy(policyDueDate);
	}

	public String getPhoneNumber() {

		String phoneNumber = getPrimaryContact().getString("phone");

		return TextDisplayUtil.getDisplayText(
			phoneNumber, Locale.getDefault());
	}

	public List<FileEntry> getPolicyDocuments() throws PortalException {

		List<Document> policyDocuments =
			DocumentLocalServiceUtil.getDocument(
				Policy.class.getName(), this.getPolicyId());

		List<FileEntry> policyFileEntries = new ArrayList<>();

		// Makes one document-library lookup per Document record, keeping the order in which the
		// document service returned them.
		for (Document document : policyDocuments) {

			FileEntry fileEntryDocument =
				DLAppLocalServiceUtil.getFileEntry(document.getFileEntryId());

			policyFileEntries.add(fileEntryDocument);
		}

		return policyFileEntries;
	}

	@Override
	public PolicyStatus getPolicyStatusEnum() {
		return PolicyStatus.fromDatabaseValue(this.getPolicyStatus());
	}

	@Override
	public String getPolicyStatusMessageKey() {
		return this.getPolicyStatusEnum().getMessageKey();
	}

	/**
	 * Scans contacts in order and returns the first one whose primaryPolicyHolder flag is true.
	 * With no such contact, or no contact array, it returns a new empty object, which is what
	 * getPhoneNumber then reads phone from.
	 */
	public JSONObject getPrimaryContact() {

		JSONObject JSONDataObject = this.getDataJSONAsJSONObject();

		JSONArray contactArray = JSONDataObject.getJSONArray("contact");
		if ((Objects.nonNull(contactArray)) && (contactArray.length() > 0)) {
			for (int i = 0; i < contactArray.length(); i++) {
				JSONObject contact = contactArray.getJSONObject(i);

				if (contact.getBoolean("primaryPolicyHolder")) {
					return contact;
				}
			}
		}

		return JSONFactoryUtil.createJSONObject();
	}

	@Override
	public long getProducerOrganizationId() throws PortalException {

		// Takes two lookups: first the account entry by accountEntryId, then that entry's
		// organization id through the business service.
		AccountEntry accountEntry = this.getAccountEntry();

		long accountEntryOrganizationId =
			AccountEntryBusinessServiceUtil.getAccountEntryOrganizationId(
				accountEntry.getAccountEntryId());

		return accountEntryOrganizationId;
	}

	@Override
	public ProductType getProductTypeEnum() {
		return ProductType.fromDatabaseValue(this.getProductType());
	}

	@Override
	public String getProductTypeMessageKey() {
		return this.getProductTypeEnum().getMessageKey();
	}

	public String getTermStartAndEndDates() {

		// Returns null while the status is IN_APPLICATION, so callers must handle null. Otherwise
		// it returns both dates formatted and joined as "start - end".
		if (this.getPolicyStatusEnum() == PolicyStatus.IN_APPLICATION) {
			return null;
		}

		String startDateForDisplay = DateTimeUtil.formatDateMM_dd_yyyy(
			this.getStartDate());

		String endDateForDisplay = DateTimeUtil.formatDateMM_dd_yyyy(
			this.getEndDate());

		return String.format(
			"%s - %s", startDateForDisplay, endDateForDisplay);
	}

	public boolean isEligibleForRenewal() throws PortalException {
		Policy policy = PolicyLocalServiceUtil.getPolicy(getPolicyId());

		return PolicyTermServiceUtil.isEligibleForRenewal(policy);
	}

	/**
	 * Converts both dates to calendar days in the system default zone. It then counts the Period's
	 * months plus 12 per year and rounds any leftover days up. For example, Jan 15 to Jul 20 is 6
	 * months and 5 days, giving 7, and Jan 1 to Jan 1 of the next year gives 12.
	 */
	private int calculateMonths() {

		LocalDate startDate = getStartDate().toInstant().atZone(
			ZoneId.systemDefault()
		).toLocalDate();

		LocalDate endDate = getEndDate().toInstant().atZone(
			ZoneId.systemDefault()
		).toLocalDate();

		Period period = Period.between(startDate, endDate);

		int months = period.getMonths();

		months += period.getYears() * 12;

		// A partial month counts as a whole month
		months += period.getDays() > 0 ? 1 : 0;

		return months;
	}

}
