/*
 * Local service that stores ApplicationRecordLink rows tying an application id to a form record id
 * under a form name, and builds or replaces dynamic-data-mapping form records for those links.
 * Most lookups build a DynamicQuery on formName (a LIKE match), applicationId and sometimes
 * recordId. addVehicleCoverageRecord copies vehicle fields from one form record into a "New
 * Application - Coverages Vehicle" record and stores the source record id in its
 * relationshipRecordID field. findCoverageVehicleByRecordID later reads that field back to find
 * the coverage record, which lets the same coverage record be updated or deleted rather than added
 * again. Deleting a record and deleting its link go together through one method.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.model.LocalizedValue;
import com.liferay.dynamic.data.mapping.model.Value;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalServiceUtil;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordServiceUtil;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceServiceUtil;
import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalServiceUtil;
import com.liferay.gs.raylife.core.service.base.ApplicationRecordLinkLocalServiceBaseImpl;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

/**
 * The implementation of the application record link local service.
 *
 * @see ApplicationRecordLinkLocalServiceBaseImpl
 */
public class ApplicationRecordLinkLocalServiceImpl
	extends ApplicationRecordLinkLocalServiceBaseImpl {

	/**
	 * Add an application record link
	 *
	 * @param recordId, applicationId, formName
	 * @return applicationRecordLink
	 */
	@Override
	public ApplicationRecordLink addApplicationRecordLink(
		long recordId, long applicationId, String formName) {

		// The counter yields a fresh primary key for this class name; create only builds the
		// entity in memory, and the update call is what persists it.
		long id = counterLocalService.increment(
			ApplicationRecordLink.class.getName());

		ApplicationRecordLink applicationRecordLink =
			applicationRecordLinkPersistence.create(id);

		applicationRecordLink.setRecordId(recordId);
		applicationRecordLink.setApplicationId(applicationId);
		applicationRecordLink.setFormName(formName);

		return applicationRecordLinkPersistence.update(applicationRecordLink);
	}

	/**
	 * ddmFormInstanceRecordId is the vehicle-info record copied from, while recordId is the value
	 * matched against existing coverage records' relationshipRecordID field, so the two ids select
	 * different things. A zero recordId skips that lookup and a new coverage record is always
	 * added.
	 */
	public void addVehicleCoverageRecord(
			HttpServletRequest httpServletRequest, long applicationId,
			long groupId, long recordId, long ddmFormInstanceRecordId,
			ServiceContext serviceContext)
		throws PortalException {

		DDMFormInstanceRecord ddmFormInstanceRecordVehicleInfo =
			DDMFormInstanceRecordServiceUtil.getFormInstanceRecord(
				ddmFormInstanceRecordId);

		DDMFormValues vehicleInfoDDMFormValues =
			ddmFormInstanceRecordVehicleInfo.getDDMFormValues();

		// The coverage form is looked up in the scope group of the request's theme display, while
		// the record is added under the groupId argument; a request without a THEME_DISPLAY
		// attribute throws NullPointerException at the lookup.
		ThemeDisplay themeDisplay =
			(ThemeDisplay)httpServletRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		DDMFormInstance ddmFormInstanceCoveragesVehicle =
			DDMFormUtil.retrieveDDMFormInstance(
				"New Application - Coverages Vehicle",
				themeDisplay.getScopeGroup().getGroupId());

		DDMForm coverageVehicleDDMForm =
			ddmFormInstanceCoveragesVehicle.getDDMForm();

		DDMFormValues coverageVehicleDDMFormValues =
			new DDMFormValues(coverageVehicleDDMForm);

		Locale defaultLocale = coverageVehicleDDMForm.getDefaultLocale();

		// Year, Make and Model from the source record become VehicleYear, VehicleMake and
		// VehicleModel, each stored as a LocalizedValue holding one string under the coverage
		// form's default locale.
		String year =
			DDMFormUtil.getFormFieldValue("Year", vehicleInfoDDMFormValues);
		String make =
			DDMFormUtil.getFormFieldValue("Make", vehicleInfoDDMFormValues);
		String model =
			DDMFormUtil.getFormFieldValue("Model", vehicleInfoDDMFormValues);

		DDMFormFieldValue coverageVehicleInfoDdmFormFieldValue1 =
			new DDMFormFieldValue();

		coverageVehicleInfoDdmFormFieldValue1.setInstanceId(
			coverageVehicleInfoDdmFormFieldValue1.getInstanceId());
		coverageVehicleInfoDdmFormFieldValue1.setName("VehicleYear");

		Value value = new LocalizedValue(defaultLocale);

		value.addString(defaultLocale, year);

		coverageVehicleInfoDdmFormFieldValue1.setValue(value);

		DDMFormFieldValue coverageVehicleInfoDdmFormFieldValue3 =
			new DDMFormFieldValue();

		coverageVehicleInfoDdmFormFieldValue3.setInstanceId(
			coverageVehicleInfoDdmFormFieldValue3.getInstanceId());
		coverageVehicleInfoDdmFormFieldValue3.setName("VehicleMake");

		Value value3 = new LocalizedValue(defaultLocale);

		value3.addString(defaultLocale, make);

		coverageVehicleInfoDdmFormFieldValue3.setValue(value3);

		DDMFormFieldValue coverageVehicleInfoDdmFormFieldValue4 =
			new DDMFormFieldValue();

		coverageVehicleInfoDdmFormFieldValue4.setInstanceId(
			coverageVehicleInfoDdmFormFieldValue4.getInstanceId());
		coverageVehicleInfoDdmFormFieldValue4.setName("VehicleModel");

		Value value4 = new LocalizedValue(defaultLocale);

		value4.addString(defaultLocale, model);

		coverageVehicleInfoDdmFormFieldValue4.setValue(value4);

		DDMFormFieldValue relationshipDdmFormFieldValue =
			new DDMFormFieldValue();

		relationshipDdmFormFieldValue.setInstanceId(
			relationshipDdmFormFieldValue.getInstanceId());
		// relationshipRecordID holds the source record id as a decimal string, for example 42
		// becomes "42"; findCoverageVehicleByRecordID compares against exactly this string form.
		relationshipDdmFormFieldValue.setName("relationshipRecordID");

		Value value5 = new LocalizedValue(defaultLocale);

		value5.addString(
			defaultLocale, String.valueOf(ddmFormInstanceRecordId));

		relationshipDdmFormFieldValue.setValue(value5);

		// Locales come from the coverage form so the values carry the same default and available
		// locales as the form they are saved against.
		coverageVehicleDDMFormValues.setDefaultLocale(defaultLocale);
		coverageVehicleDDMFormValues.setAvailableLocales(
			coverageVehicleDDMForm.getAvailableLocales());

		coverageVehicleDDMFormValues.addDDMFormFieldValue(
			coverageVehicleInfoDdmFormFieldValue1);

		coverageVehicleDDMFormValues.addDDMFormFieldValue(
			coverageVehicleInfoDdmFormFieldValue3);

		coverageVehicleDDMFormValues.addDDMFormFieldValue(
			coverageVehicleInfoDdmFormFieldValue4);

		coverageVehicleDDMFormValues.addDDMFormFieldValue(relationshipDdmFormFieldValue);

		long formInstanceCoveragesVehicleId =
			ddmFormInstanceCoveragesVehicle.getFormInstanceId();

		DDMFormInstanceRecord ddmFormInstanceRecordCoverageVehicle = null;

		Long coverageVehicleByRecordID = null;

		// Only coverage records linked to this application under the coverage form name are
		// scanned for a matching relationshipRecordID.
		if (Validator.isNotNull(recordId)) {

			List<ApplicationRecordLink>
				applicationRecordLinksCoveragesVehicle =
				applicationRecordLinkLocalService.
					getApplicationRecordLinksByApplicationIdFormName(
						applicationId, "New Application - Coverages Vehicle");

			coverageVehicleByRecordID =
				findCoverageVehicleByRecordID(
					recordId, applicationRecordLinksCoveragesVehicle);
		}

		// No matching coverage record means a new record is added; otherwise the matched record is
		// updated with the freshly built values, replacing its fields.
		if (coverageVehicleByRecordID == null) {
			ddmFormInstanceRecordCoverageVehicle =
				DDMFormInstanceRecordServiceUtil.addFormInstanceRecord(
					groupId, formInstanceCoveragesVehicleId,
					coverageVehicleDDMFormValues, serviceContext);
		}
		else {
			ddmFormInstanceRecordCoverageVehicle =
				DDMFormInstanceRecordServiceUtil.updateFormInstanceRecord(
					coverageVehicleByRecordID, false, coverageVehicleDDMFormValues, serviceContext);
		}

		// The link is upserted only after the record exists so its id is known; when a record was
		// updated its id is unchanged and the existing link is found again.
		applicationRecordLinkLocalService.createOrUpdateApplicationRecordLink(
			"New Application - Coverages Vehicle",
			applicationId,
			ddmFormInstanceRecordCoverageVehicle.getFormInstanceRecordId());

	}

	/**
	 * Upserts the link that matches all three of form name, application id and record id; the else
	 * branch reassigns the values it was matched on, and both branches pass the entity to
	 * updateApplicationRecordLink before returning it. Since formName goes through LIKE, a '%' or
	 * '_' in it acts as a wildcard.
	 */
	@Override
	public ApplicationRecordLink createOrUpdateApplicationRecordLink(
		String formName, long applicationId, long recordId) {

		DynamicQuery dynamicQuery =
			applicationRecordLinkLocalService.dynamicQuery();

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"formName"
			).like(
				formName
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"applicationId"
			).eq(
				applicationId
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"recordId"
			).eq(
				recordId
			));

		List<ApplicationRecordLink> applicationRecordLinks =
			applicationRecordLinkLocalService.dynamicQuery(
				dynamicQuery);

		ApplicationRecordLink applicationRecordLink =
			CollectionsUtil.getFirst(applicationRecordLinks);

		// A null first element is treated as "no link found", so a new link is added.
		if (Objects.isNull(applicationRecordLink)) {
			applicationRecordLink =
				applicationRecordLinkLocalService.addApplicationRecordLink(
					recordId, applicationId, formName);
		}
		else {
			applicationRecordLink.setRecordId(recordId);
			applicationRecordLink.setApplicationId(applicationId);
			applicationRecordLink.setFormName(formName);
		}

		return applicationRecordLinkLocalService.updateApplicationRecordLink(
			applicationRecordLink);
	}

	/**
	 * The form record is deleted before its link is looked up, so if that deletion throws, the
	 * link stays in place; the link is fetched with the same three-field query reduced by
	 * getOnlyOne.
	 */
	public void deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
			long applicationId, String formName, long recordId)
		throws PortalException {

		DDMFormInstanceRecordLocalServiceUtil.deleteFormInstanceRecord(
			recordId);

		ApplicationRecordLink applicationRecordLinks =
			_getApplicationRecordLinks(formName, applicationId, recordId);

		applicationRecordLinkLocalService.deleteApplicationRecordLink(
			applicationRecordLinks.getApplicationRecordLinkId());
	}

	/**
	 * Returns the first link for this form name and application regardless of record id; with
	 * several records under one form, which comes first depends on the query's result order.
	 */
	public ApplicationRecordLink fetchByFormNameAndApplicationId(
		String formName, long applicationId) {

		DynamicQuery dynamicQuery = dynamicQuery();

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"formName"
			).like(
				formName
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"applicationId"
			).eq(
				applicationId
			));

		return CollectionsUtil.getFirst(dynamicQuery(dynamicQuery));
	}

	/**
	 * Finds the coverage record tied to recordId through relationshipRecordID and removes both it
	 * and its link; when nothing matches it returns without change.
	 */
	public void findAndRemoveCoverageVehicleByRecordID(
			long recordId, long applicationId,
			List<ApplicationRecordLink> applicationRecordLinks)
		throws PortalException {

		Long recordToDelete =
			findCoverageVehicleByRecordID(recordId, applicationRecordLinks);

		if (recordToDelete == null) {
			return;
		}

		ApplicationRecordLinkLocalServiceUtil.deleteFormInstanceRecordAndApplicationRecordLinkByApplicationIdFormNameRecordId(
			applicationId, "New Application - Coverages Vehicle",
			recordToDelete);
	}

	public List<ApplicationRecordLink> findByApplicationId(long applicationId)
	{
		return applicationRecordLinkPersistence.findByApplicationId(
			applicationId);
	}

	/**
	 * Linear scan that loads each linked record and returns the record id of the first whose
	 * relationshipRecordID equals recordIdVehicleInfo as a string, or null when the list is empty
	 * or nothing matches. Each link costs one record load, and a link whose record is gone makes
	 * getDDMFormInstanceRecord throw PortalException.
	 */
	public Long findCoverageVehicleByRecordID(
			long recordIdVehicleInfo,
			List<ApplicationRecordLink> applicationRecordLinks)
		throws PortalException {

		for(ApplicationRecordLink applicationRecordVehicleCoverages :
			applicationRecordLinks) {

			DDMFormInstanceRecord formOfApplicationRecordLink =
				DDMFormInstanceRecordLocalServiceUtil.getDDMFormInstanceRecord(
					applicationRecordVehicleCoverages.getRecordId());

			DDMFormValues ddmFormValues =
				formOfApplicationRecordLink.getDDMFormValues();

			String relationshipRecordID = DDMFormUtil.getFormFieldValue(
				"relationshipRecordID", ddmFormValues);

			if (Validator.isNotNull(relationshipRecordID) &&
				relationshipRecordID.equals(String.valueOf(recordIdVehicleInfo))
			) {

				return applicationRecordVehicleCoverages.getRecordId();
			}
		}

		return null;
	}

	/**
	 * Returns every link for the application under the form name as a list, in query order,
	 * without narrowing by record id.
	 */
	@Override
	public List<ApplicationRecordLink>
		getApplicationRecordLinksByApplicationIdFormName(
			Long applicationId, String formName) {

		DynamicQuery dynamicQuery =
			applicationRecordLinkLocalService.dynamicQuery();

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"formName"
			).like(
				formName
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"applicationId"
			).eq(
				applicationId
			));

		return applicationRecordLinkLocalService.dynamicQuery(dynamicQuery);
	}

	public ApplicationRecordLink
		getApplicationRecordLinksByApplicationIdFormNameAndRecordId(
			Long applicationId, String formName, Long recordId) {

		DynamicQuery dynamicQuery =
			applicationRecordLinkLocalService.dynamicQuery();

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"formName"
			).like(
				formName
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"applicationId"
			).eq(
				applicationId
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"recordId"
			).eq(
				recordId
			));

		return CollectionsUtil.getFirst(
			applicationLocalService.dynamicQuery(dynamicQuery));
	}

	/**
	 * Builds values for the form instance from request parameters whose names contain the
	 * namespace, then applies the form's default and available locales before returning.
	 */
	public DDMFormValues getDdmFormValuesByNamespace(
			long ddmFormInstanceId, Map<String, String[]> parameterMap,
			String namespace)
		throws PortalException {

		DDMFormInstance ddmFormInstance =
			DDMFormInstanceServiceUtil.getFormInstance(ddmFormInstanceId);

		DDMForm ddmForm = ddmFormInstance.getDDMForm();

		Locale defaultLocale = ddmForm.getDefaultLocale();

		DDMFormValues ddmFormValues = new DDMFormValues(ddmForm);

		parameterMap.forEach(
			(parameterName, parameterValue) -> {
				// contains is a substring test, so the namespace can appear anywhere in the
				// parameter name, not just at its start.
				if (parameterName.contains(namespace)) {

					DDMFormFieldValue ddmFormFieldValue =
						new DDMFormFieldValue();

					ddmFormFieldValue.setInstanceId(
						ddmFormFieldValue.getInstanceId());

					// The field name is the third '$'-separated segment, for example "ns$x$Year$0"
					// gives "Year"; a matching name with fewer than three segments throws
					// ArrayIndexOutOfBoundsException.
					String realParamName = parameterName.split("\\$")[2];

					ddmFormFieldValue.setName(realParamName);

					ddmForm.getDDMFormFields().forEach(ddmFormField -> {
						if (ddmFormField.getName().equals(realParamName)) {
							Value value = new LocalizedValue(defaultLocale);

							// Only the first value of a multi-valued parameter is kept.
							String paramValueString = parameterValue[0];

							// Select fields store their value as a JSON array string, for example
							// Blue becomes ["Blue"]; every other field type stores the raw string.
							if ("select".equals(ddmFormField.getType())){
								value.addString(
									defaultLocale, "[\"" + paramValueString +
										"\"]");
							}
							else {
								value.addString(
									defaultLocale, paramValueString);
							}

							ddmFormFieldValue.setValue(value);
						}
					});

					// The field value is added even when no form field has that name, in which
					// case it carries no value.
					ddmFormValues.addDDMFormFieldValue(ddmFormFieldValue);
				}
			}
		);

		ddmFormValues.setDefaultLocale(defaultLocale);
		ddmFormValues.setAvailableLocales(ddmForm.getAvailableLocales());

		return ddmFormValues;
	}

	/**
	 * Links whose record id is null or zero per Validator are skipped, so the result can be
	 * shorter than the link list.
	 */
	public List<Long> getRecordIdsByApplicationIdFormName(
		Long applicationId, String formName) {

		List<ApplicationRecordLink> applicationRecordLinks =
			getApplicationRecordLinksByApplicationIdFormName(
				applicationId, formName);

		List<Long> recordIds = new ArrayList<>();

		for (ApplicationRecordLink applicationRecordLink :
			applicationRecordLinks) {

			Long recordId = applicationRecordLink.getRecordId();

			if (Validator.isNotNull(recordId)) {
				recordIds.add(recordId);
			}
		}

		return recordIds;
	}

	/**
	 * Same three-field query as createOrUpdateApplicationRecordLink, but reduced with getOnlyOne
	 * instead of taking the first result.
	 */
	private ApplicationRecordLink _getApplicationRecordLinks(
		String formName, long applicationId, long applicationRecordId) {

		DynamicQuery dynamicQuery =
			applicationRecordLinkLocalService.dynamicQuery();

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"formName"
			).like(
				formName
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"applicationId"
			).eq(
				applicationId
			));

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"recordId"
			).eq(
				applicationRecordId
			));

		return CollectionsUtil.getOnlyOne(applicationRecordLinkLocalService.dynamicQuery(
			dynamicQuery));
	}

	public static final String REGEX = "\\]|\\[|\\_|\"";

}
