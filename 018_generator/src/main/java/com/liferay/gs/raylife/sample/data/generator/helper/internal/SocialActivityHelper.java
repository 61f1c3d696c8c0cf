/*
 * Records backdated Liferay social activity entries against an application or policy in the
 * producer portal site, so the records show a history of events. Each entry carries a JSON payload
 * built by PolicyJSONHelper from a title, date, actor and description, and is stored with one
 * fixed activity type. The list overloads loop over policies and delegate to the single-record
 * methods. For policies, each record's own start date (and for initiated entries its user name)
 * replaces the values passed in.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.util.form.PolicyJSONHelper;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.CalendarUtil;
import com.liferay.portal.kernel.util.LocaleThreadLocal;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.social.kernel.service.SocialActivityLocalService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, service = SocialActivityHelper.class)
public class SocialActivityHelper  {

	/**
	 * Adds one "application initiated" entry. The date is startDate, or now when startDate is
	 * null, moved back five days when the record is not an application.
	 */
	public void addInitiatedSocialActivity(
			long producerPortalGroupId, long userId, String className,
			long classPK, String insuredName, Date startDate,
		boolean isApplication)
		throws PortalException {

		Calendar cal = CalendarFactoryUtil.getCalendar();

		Locale locale = LocaleThreadLocal.getDefaultLocale();

		if (Validator.isNotNull(startDate)) {
			cal.setTime(startDate);
		}

		if (!isApplication) {
			cal.add(Calendar.DAY_OF_MONTH, -5);
		}

		Date activityDate1 = cal.getTime();

		addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.format(
				locale, "application-initiated-by-x", insuredName),
			"Application initiated but was not completed.",
			LanguageUtil.get(locale, "n-a"), activityDate1, null);
	}

	/**
	 * For applications, the same insuredName and startDate are used for every policy in the list.
	 * For non-applications, both are replaced by each policy's own values before delegating.
	 */
	public void addInitiatedSocialActivity(
			long producerPortalGroupId, User producerUser, String className,
			List<Policy> policies, String insuredName, Date startDate,
			boolean isApplication)
		throws PortalException {

		for (Policy policy : policies) {
			long classPK = policy.getPrimaryKey();

			if (!isApplication) {
				insuredName = policy.getUserName();
				startDate = policy.getStartDate();
			}

			addInitiatedSocialActivity(
				producerPortalGroupId, producerUser.getUserId(), className,
				classPK, insuredName, startDate, isApplication);
		}
	}

	/**
	 * Adds the three-entry history from addPolicySocialActivities for each policy, naming the
	 * producer by full name. For non-applications, each policy's own start date replaces
	 * startDate.
	 */
	public void addPoliciesSocialActivities(
			long producerPortalGroupId, User producerUser, String className,
			List<Policy> policies, Date startDate,
			boolean isApplication)
		throws PortalException {

		for (Policy policy : policies) {
			long classPK = policy.getPrimaryKey();

			if (!isApplication) {
				startDate = policy.getStartDate();
			}

			addPolicySocialActivities(
				producerPortalGroupId, producerUser.getUserId(), className,
				classPK, producerUser.getFullName(), startDate, isApplication);
		}
	}

	/**
	 * Adds three entries in sequence, with each date derived from the one before. For an
	 * application starting on day D they fall on D, D+1 and D+2. For a policy they fall on D-5,
	 * D-8 and D-9, because the negative offsets also add up from the previous date. The first date
	 * is never clamped, because no previous date is passed for it.
	 */
	public void addPolicySocialActivities(
			long producerPortalGroupId, long userId, String className,
			long classPK, String producerName, Date startDate,
			boolean isApplication)
		throws PortalException {

		Locale locale = LocaleThreadLocal.getDefaultLocale();

		Date activityDate1 = _generateSocialActivityDate(
			startDate, null, isApplication, 0, -5);

		addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.get(locale, "application-submitted"),
			"The insured called me this morning at 10am requesting a " +
				"multi-line application for both auto and home. I submitted " +
					"the application on behalf of the insured, and the " +
						"application is currently waiting for underwriting " +
							"process to begin.",
			LanguageUtil.format(locale, "x-producer", producerName),
			activityDate1, null);

		Date activityDate2 = _generateSocialActivityDate(
			activityDate1, activityDate1, isApplication, 1, -3);

		addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.get(locale, "inquiry-for-documents"),
			"For further risk assessment, we need more information regarding " +
				"the insured's driving history. Please contact the insured " +
					"and request complete driving history including any " +
						"driver's education classes.",
			LanguageUtil.format(locale, "x-underwriter", "Dana Whitfield"),
			activityDate2, null);

		Date activityDate3 = _generateSocialActivityDate(
			activityDate2, activityDate2, isApplication, 1, -1);

		addSocialActivity(
			userId, producerPortalGroupId, className, classPK,
			LanguageUtil.get(locale, "requested-driving-history"),
			"I contacted the insured with the request from the underwriter " +
				"for a full driving history. Waiting for reply.",
			LanguageUtil.format(locale, "x-producer", producerName),
			activityDate3, null);
	}

	/**
	 * The JSON payload is serialized into the activity's extraData. The activity date is also used
	 * as its creation date, so the entry appears at that date rather than at insertion time.
	 * Passing 0L as the receiver user ID leaves the entry without a receiver.
	 */
	public void addSocialActivity(
			long userId, long producerPortalGroupId, String className,
			long classPK, String title, String description, String actor,
			Date activityDate, JSONObject additionalInfo)
		throws PortalException {

		String extraData =
				PolicyJSONHelper.createJsonActivity(
						title, activityDate, actor, description,
				additionalInfo).toString();

		_socialActivityLocalService.addActivity(
			userId, producerPortalGroupId, activityDate, className, classPK,
				_SOCIAL_ACTIVITY_TYPE, extraData, 0L);
	}

	/**
	 * Shifts startDate by trueAmount days for applications or by falseAmount days otherwise. For
	 * example, startDate on the 10th with isApplication false and falseAmount -3 gives the 7th.
	 * CalendarUtil.isFuture only compares month, day and year, so a later time on the current day
	 * is not treated as future.
	 */
	private Date _generateSocialActivityDate(
			Date startDate, Date previousDate, boolean isApplication,
			int trueAmount, int falseAmount) {

		Calendar cal = CalendarFactoryUtil.getCalendar();

		cal.setTime(startDate);

		if (!isApplication) {
			cal.add(Calendar.DAY_OF_MONTH, falseAmount);
		}
		else {
			cal.add(Calendar.DAY_OF_MONTH, trueAmount);
		}

		Date date = cal.getTime();

		// Keep the activity out of the future by placing it one minute after
		// the previous one

		if (Validator.isNotNull(previousDate) &&
				(CalendarUtil.isFuture(cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.YEAR)))) {

			cal.setTime(previousDate);
			cal.add(Calendar.MINUTE, 1);

			date = cal.getTime();
		}

		return date;
	}

	private static final int _SOCIAL_ACTIVITY_TYPE = 99;

	@Reference
	private SocialActivityLocalService _socialActivityLocalService;
}
