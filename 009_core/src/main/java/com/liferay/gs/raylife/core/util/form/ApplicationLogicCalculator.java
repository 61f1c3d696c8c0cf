package com.liferay.gs.raylife.core.util.form;

import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalServiceUtil;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Evaluates knockout and referral rules against the form records linked to an application. Rules
 * are keyed by form name. Each rule is a list of field name, operator and comparison value, in
 * that order.
 */
public class ApplicationLogicCalculator {
	public ApplicationLogicCalculator() {
		// The default rules are built per instance in mutable maps. The getters return these same
		// maps, so a caller's edits change later evaluations on this instance.
		defaultReferralConditions.put(
			"New Application - Driver Info",
			Collections.singletonList(
				Arrays.asList(
					"AccidentsOrCitationsInTheLast10Years",
					"equals", "Yes")));

		defaultReferralConditions.put(
			"New Application - Vehicle Info",
			Collections.singletonList(
				Arrays.asList(
					"AnnualMileage", ">", "80000"
				)));

		defaultKnockoutConditions.put(
			"New Application - Driver Info",
			Collections.singletonList(
				Arrays.asList(
					"AccidentCitation", "equals",
					"CitationDrivingUnderTheInfluence")));
	}

	/**
	 * Checks from a collection of conditions if an application fulfills at
	 * least one of them.
	 *
	 * @param knockoutConditions Map containing forms names with all its
	 * conditions.
	 * @param application The application to evaluate the conditions.
	 *
	 * @return True if it fulfills at least one condition.
	 *
	 * @throws PortalException
	 */
	public boolean checkApplicationKnockoutConditions(
			Map<String,List<List<String>>> knockoutConditions,
			Application application)
		throws PortalException {

		// Returns on the first rule met in any form. A form with no linked records, or with an
		// empty rule list, contributes nothing. Each rule must have at least three entries.
		for (String formName : knockoutConditions.keySet()) {
			List<Long> recordIds =
				ApplicationRecordLinkLocalServiceUtil.
					getRecordIdsByApplicationIdFormName(
						application.getApplicationId(), formName);

			List<List<String>> conditions = knockoutConditions.get(formName);

			for (Long recordId : recordIds) {
				for (List<String> condition: conditions) {
					if (checkKnockoutCondition(
							condition.get(0), condition.get(1),
							condition.get(2), application, recordId)) {

						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Checks from the collection of conditions if an application fulfills at
	 * least one of them.
	 *
	 * @param referralConditions Map containing forms names with all its
	 * conditions.
	 * @param application The application to evaluate the conditions.
	 *
	 * @return True if it fulfills at least one condition.
	 *
	 * @throws PortalException
	 */
	public boolean checkApplicationReferToUnderwriterConditions(
			Map<String,List<List<String>>> referralConditions,
			Application application)
		throws PortalException {

		for (String formName : referralConditions.keySet()) {
			List<Long> recordIds =
				ApplicationRecordLinkLocalServiceUtil.
					getRecordIdsByApplicationIdFormName(
						application.getApplicationId(), formName);

			List<List<String>> conditions = referralConditions.get(formName);

			for (Long recordId : recordIds) {
				for (List<String> condition: conditions) {
					if (checkReferToUnderwriterCondition(
							condition.get(0), condition.get(1),
							condition.get(2), application, recordId)) {

						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Evaluates a condition. Returns "true", "false" or an empty string as an
	 * error.
	 *
	 * @param fieldValue Value of the field option.
	 * @param evaluateFunction Comparison indicator symbol.
	 * @param comparator Value to compare the first parameter with.
	 *
	 * @return True, False or an empty string as error.
	 *
	 * @throws Exception
	 */
	public String evaluateField(
			String fieldValue, String evaluateFunction, String comparator)
		throws Exception {

		int val = GetterUtil.getInteger(fieldValue);
		int comp = GetterUtil.getInteger(comparator);

		// Numbers are compared only when both sides parse to a positive int. GetterUtil yields 0
		// for text, so "Yes" or "-5" fall through to the string comparison below. For example,
		// "90000" > "80000" gives "true". "==" is recognised only in this branch and "equals" only
		// in the string branch.
		if ((val > 0) && (comp > 0)) {
			switch (evaluateFunction) {
				case ">":

					return Boolean.toString(val > comp);
				case "=":
				case "==":

					return Boolean.toString(val == comp);
				case "<":

					return Boolean.toString(val < comp);
			}
		}
		else {
			// Lexicographic, case-sensitive comparison of the raw strings.
			switch (evaluateFunction) {
				case ">":

					return Boolean.toString(
						fieldValue.compareTo(comparator) > 0);
				case "=":
				case "equals":

					return Boolean.toString(
						fieldValue.compareTo(comparator) == 0);
				case "<":

					return Boolean.toString(
						fieldValue.compareTo(comparator) < 0);
			}

		}

		// An operator not handled by the branch taken ends here, and callers read the empty string
		// as not met.
		return "";
	}

	/**
	 * @return The Knockout conditions values.
	 */
	public Map<String,List<List<String>>> getDefaultKnockoutConditions() {
		return defaultKnockoutConditions;
	}

	/**
	 * @return The referral conditions values.
	 */
	public Map<String,List<List<String>>> getDefaultReferralConditions() {
		return defaultReferralConditions;
	}

	private boolean checkKnockoutCondition(
			String fieldName, String evaluateFunction, String comparator,
			Application application, long recordId)
		throws PortalException {

		String shouldBeKnockedOut = conditionFulfilled(
			fieldName, evaluateFunction, comparator, application, recordId);

		// An empty result, from a failed lookup or an unhandled operator, counts as not met.
		return (
			Validator.isNotNull(shouldBeKnockedOut) &&
				shouldBeKnockedOut.equals("true"));
	}

	/**
	 * Unlike a knockout, a met referral rule also depends on the application status before it
	 * counts.
	 */
	private boolean checkReferToUnderwriterCondition(
			String fieldName, String evaluateFunction, String comparator,
			Application application, long recordId)
		throws PortalException {

		String shouldBeReferredToUnderwriter = conditionFulfilled(
			fieldName, evaluateFunction, comparator, application, recordId);

		if ((Validator.isNotNull(shouldBeReferredToUnderwriter) &&
				shouldBeReferredToUnderwriter.equals("true"))) {

			String applicationStatus = application.getApplicationStatus();

			if (Validator.isNotNull(applicationStatus) &&
				!applicationStatus.equals(
					ApplicationStatus.OPEN.getDatabaseValue()) &&
				!applicationStatus.equals(
					ApplicationStatus.BOUND.getDatabaseValue())) {

				return true;
			}
		}

		return false;
	}

	/**
	 * A failure to load the record, find the field or compare the values is logged and turned into
	 * an empty string. One bad record therefore doesn't stop the remaining rules from being
	 * checked.
	 */
	private String conditionFulfilled(
			String fieldName, String evaluateFunction, String comparator,
			Application application, long recordId)
		throws PortalException {

		String conditionFulfilled = "";

		try {
			DDMFormInstanceRecord record =
				DDMFormInstanceRecordLocalServiceUtil.getDDMFormInstanceRecord(
					recordId);

			// The value gets the same cleanup as other reads: brackets and quotes are removed, and
			// of a comma-separated value only the second part is kept.
			String fieldValue = DDMFormUtil.getFormFieldValue(
				fieldName, record.getDDMFormValues());

			conditionFulfilled = evaluateField(
				fieldValue, evaluateFunction, comparator);
		}
		catch (Exception pe) {
			_log.error(
				"Unable to get the Application data for field " + fieldName);
		}

		return conditionFulfilled;
	}

	private final Logger _log = LoggerFactory.getLogger(
		ApplicationLogicCalculator.class);

	private Map<String,List<List<String>>> defaultKnockoutConditions =
		new HashMap<>();
	private Map<String,List<List<String>>> defaultReferralConditions =
		new HashMap<>();

}
