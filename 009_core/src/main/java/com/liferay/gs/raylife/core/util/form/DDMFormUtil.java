/*
 * Static helpers for dynamic data mapping forms used by the application code.
 * createDDMFormInstance turns form JSON into a stored form instance open to site members.
 * getFormFieldValue reads one field from a record's DDMFormValues, and the coverage, long,
 * occupation and vehicle readers all go through it. Select values are turned into option labels
 * through the form definition, and the retrieve methods find data providers and form instances by
 * the localized name stored in the database. The methods keep no state between calls.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.dynamic.data.lists.model.DDLRecordSetSettings;
import com.liferay.dynamic.data.mapping.exception.NoSuchDataProviderInstanceException;
import com.liferay.dynamic.data.mapping.form.values.factory.DDMFormValuesFactory;
import com.liferay.dynamic.data.mapping.model.DDMDataProviderInstance;
import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormField;
import com.liferay.dynamic.data.mapping.model.DDMFormFieldOptions;
import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.model.DDMFormLayout;
import com.liferay.dynamic.data.mapping.model.LocalizedValue;
import com.liferay.dynamic.data.mapping.model.UnlocalizedValue;
import com.liferay.dynamic.data.mapping.model.Value;
import com.liferay.dynamic.data.mapping.service.DDMDataProviderInstanceLocalServiceUtil;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceLocalServiceUtil;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalServiceUtil;
import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.dynamic.data.mapping.util.DDMFormFactoryHelper;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalServiceUtil;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.gs.raylife.core.util.ServiceRetrieverUtil;
import com.liferay.gs.raylife.vehiclemodel.ws.model.VehicleModel;
import com.liferay.gs.raylife.vehiclemodel.ws.provider.VehicleModelProvider;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.ResourceConstants;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.service.ResourcePermissionLocalServiceUtil;
import com.liferay.portal.kernel.service.RoleLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.osgi.service.component.annotations.Reference;

public class DDMFormUtil {
	/**
	 * Adds the form instance in the given group, then grants the Site Member role view, add
	 * record, update and delete on it. The grant must come after the add because the permission is
	 * keyed on the new instance id. It fails with a PortalException when no role of that name
	 * exists in the default company.
	 */
	public static void createDDMFormInstance(
		String formName, String formJSON, DDMFormLayout ddmFormLayout,
		long userId, long groupId)
		throws PortalException {

		ServiceContext serviceContext =
			ContextDataHelper.getDefaultServiceContext();

		DDMForm ddmForm = DDMFormJsonDeserializerUtil.deserialize(formJSON);

		Map<Locale, String> nameMap = LocalizationUtil.getLocalizationMap(
			formName);

		Map<Locale, String> descriptionMap = LocalizationUtil.getLocalizationMap(
			"");

		// The settings form is built from the record set settings class, and every settings field
		// gets an empty value, so the instance is stored with a complete settings set in the
		// service context locale.
		DDMForm settingsDDMForm =
			(new DDMFormFactoryHelper(
				DDLRecordSetSettings.class).createDDMForm());

		DDMFormValues ddmFormValues = new DDMFormValues(settingsDDMForm);

		ddmFormValues.setDefaultLocale(serviceContext.getLocale());

		ddmFormValues.addAvailableLocale(serviceContext.getLocale());

		ddmFormValues.
			setDDMFormFieldValues(_createDDMFormFieldValues(settingsDDMForm));

		DDMFormInstance ddmFormInstance =
			DDMFormInstanceLocalServiceUtil.addFormInstance(
				userId, groupId, nameMap, descriptionMap, ddmForm, ddmFormLayout,
				ddmFormValues, serviceContext);

		String[] actionIds = new String[]{
			"VIEW", "ADD_FORM_INSTANCE_RECORD", "UPDATE", "DELETE"
		};

		long companyId = PortalUtil.getDefaultCompanyId();
		// Individual scope ties these actions to this one instance, not to every form instance in
		// the company.
		int scope = ResourceConstants.SCOPE_INDIVIDUAL;
		String primKey = String.valueOf(ddmFormInstance.getFormInstanceId());
		String name = DDMFormInstance.class.getName();
		Role role = RoleLocalServiceUtil.getRole(companyId, "Site Member");
		long roleId = role.getRoleId();

		ResourcePermissionLocalServiceUtil.setResourcePermissions(
			companyId, name, scope, primKey, roleId, actionIds);
	}

	/**
	 * Collects every value whose field name matches ignoring case, so a repeated field yields one
	 * entry per occurrence, in the record's order, each turned into its option label. When nothing
	 * matches, the result is an empty list. The label lookup then finds the field definition by
	 * the exact name passed in.
	 */
	public static List<String> getRepeatedFieldValues(
			String formFieldName, DDMFormValues ddmFormValues)
		throws IllegalArgumentException {

		List<DDMFormFieldValue> ddmFormFieldValues =
			ddmFormValues.getDDMFormFieldValues();

		Stream<DDMFormFieldValue> fieldValueStream =
			ddmFormFieldValues.stream();

		List<String> repeatedValues = fieldValueStream
			.filter(formField -> formFieldName.equalsIgnoreCase(
				formField.getName()))
			.map(DDMFormFieldValue::getValue)
			.map(value -> getFormSelectListFieldValue(
				formFieldName, value, ddmFormValues))
			.collect(Collectors.toList());

		return repeatedValues;
	}

	/**
	 * The field name is suffixed with the SelectedState value, so "Limit" with state "TX" reads
	 * field "LimitTX". A value "100/300" gives {"0","100","300"}, and a value without a slash such
	 * as "500" gives {"500","0","0"}. Either lookup throws a PortalException when its field is
	 * missing.
	 */
	public static String[] getCoverageField(
			String fieldName, DDMFormValues ddmFormValues)
		throws PortalException {

		String state =
			getFormFieldValue("SelectedState", ddmFormValues);

		String fieldValue = getFormFieldValue(fieldName + state, ddmFormValues);

		String[] limits = fieldValue.split("/");

		if (limits.length > 1) {
			String perAcclimit = limits[0];
			String aggLimit = limits[1];

			return new String[]{"0", perAcclimit, aggLimit};
		}

		String limit = limits[0];

		return new String[]{limit, "0", "0"};
	}

	/**
	 * Retrieves the DDMFormValues of every form record linked to the
	 * application for the given form name.
	 *
	 * @param applicationId ID of the application
	 * @param formName Name of the form.
	 *
	 * @return The DDMFormValues of the existing linked records.
	 *
	 */
	public static List<DDMFormValues> getDDMFormValues(
			long applicationId, String formName)
		throws PortalException {

		// Ids come in the order returned by the link service; each becomes one entry if its record
		// still exists.
		List<Long> recordIds =
			ApplicationRecordLinkLocalServiceUtil.
				getRecordIdsByApplicationIdFormName(applicationId, formName);

		List<DDMFormValues> ddmFormValues = new ArrayList<>();

		for (Long recordId: recordIds) {
			// fetch returns null for a record that no longer exists, and that record is skipped
			// instead of failing, so the list can be shorter than the id list.
			DDMFormInstanceRecord ddmFormInstanceRecord =
				DDMFormInstanceRecordLocalServiceUtil.
					fetchDDMFormInstanceRecord(recordId);

			if (Validator.isNotNull(ddmFormInstanceRecord)) {
				ddmFormValues.add(ddmFormInstanceRecord.getDDMFormValues());
			}
		}

		return ddmFormValues;
	}

	/**
	 * Retrieves the DDMFormValues of every form record linked to the
	 * application for the given form name.
	 *
	 * @param application The application object.
	 * @param formName Name of the form.
	 *
	 * @return The DDMFormValues of the existing linked records.
	 *
	 */
	public static List<DDMFormValues> getDDMFormValues(
			Application application, String formName)
		throws PortalException {

		return getDDMFormValues(application.getApplicationId(), formName);
	}

	public static String getFormFieldValue(
			String formFieldName, DDMFormInstanceRecord record)
		throws PortalException {

		return getFormFieldValue(formFieldName, record.getDDMFormValues(), true);
	}

	public static String getFormFieldValue(
			String formFieldName, DDMFormValues ddmFormValues)
		throws PortalException {

		return getFormFieldValue(formFieldName, ddmFormValues, true);
	}

	/**
	 * Fields match by name ignoring case; when several match, as with a repeated field, findAny
	 * may return any one of them. A missing field throws a PortalException. The text is read in
	 * the JVM default locale.
	 */
	public static String getFormFieldValue(
			String formFieldName, DDMFormValues ddmFormValues,
			boolean removeEnclosingChars)
		throws PortalException {

		List<DDMFormFieldValue> ddmFormFieldValues =
			ddmFormValues.getDDMFormFieldValues();

		Stream<DDMFormFieldValue> fieldValueStream =
			ddmFormFieldValues.stream();

		Value value = fieldValueStream
			.filter(formField -> formFieldName.equalsIgnoreCase(
				formField.getName()))
			.map(DDMFormFieldValue::getValue)
			.findAny()
			.orElseThrow(() -> new PortalException(
				"Unable to find form field with name : " + formFieldName));

		String val = value.getString(Locale.getDefault());

		// Every [, ] and " is removed wherever it occurs, not only at the ends, so ["Yes"] becomes
		// Yes.
		if (removeEnclosingChars) {
			val = _removeValueEnclosingChars(val);
		}

		// A list value with a comma is replaced by its second part. For example, ["a","b"] becomes
		// a,b once cleaned and then b. A text value keeps its commas.
		if (val.contains(",") &&
			value.getString(Locale.getDefault()).startsWith("[")) {
			String[] fieldValues = val.split(",", -1);

			String optionName = fieldValues[0];

			val = fieldValues[1];
		}

		return val;
	}

	public static String getFormFieldValueWithEnclosingChars(
			String formFieldName, DDMFormInstanceRecord record)
		throws PortalException {

		return getFormFieldValue(
			formFieldName, record.getDDMFormValues(), false);
	}

	/**
	 * Finds the field definition by its exact name and returns the option label for the stored
	 * value, or the cleaned value when no option matches.
	 */
	public static String getFormSelectListFieldValue(
		String selectListFieldName, Value selectListFieldValue,
		DDMFormValues ddmFormValues) {

		DDMForm form = ddmFormValues.getDDMForm();

		Map<String, DDMFormField> formFieldsMap =
			form.getDDMFormFieldsMap(false);

		DDMFormField formField = formFieldsMap.get(selectListFieldName);

		String fieldValue = selectListFieldValue.getString(Locale.getDefault());

		return retrieveDDMFormFieldOptionsLabel(formField, fieldValue);
	}

	public static Long getFormFieldLongValue(
			String formFieldValueName, DDMFormValues formValues)
		throws PortalException {

		String stringValue = getFormFieldValue(formFieldValueName, formValues);

		// GetterUtil gives 0 for text that is not a number, such as "abc" or an empty value; a
		// missing field still throws a PortalException instead.
		return GetterUtil.getLong(stringValue);
	}

	/**
	 * "Government" is replaced by the GovernmentAffiliation value and "Other" by the
	 * OtherOccupation value; any other occupation is returned as read. The follow-up field must
	 * exist when its case is chosen, or a PortalException is thrown.
	 */
	public static String getOccupationValue(DDMFormValues ddmFormValues)
		throws PortalException {

		String occupation = getFormFieldValue(
			"Occupation", ddmFormValues);

		switch (occupation) {

			case "Government":
				return getFormFieldValue(
					"GovernmentAffiliation", ddmFormValues);
			case "Other":
				return getFormFieldValue("OtherOccupation", ddmFormValues);
		}

		return occupation;
	}

	/**
	 * The stored Model value is given to the provider; the model's name is returned when it finds
	 * one, otherwise the stored value itself.
	 */
	public static String getVehicleModelName(DDMFormValues ddmFormValues)
		throws PortalException {

		String model = getFormFieldValue("Model", ddmFormValues);

		VehicleModel vehicleModel =
			getVehicleModelProviderService().fetchModelFromValue(model);

		if (Validator.isNotNull(vehicleModel)) {
			return vehicleModel.getName();
		}

		return model;
	}

	/**
	 * The tracker is opened on the first call and reused. The result is null when no
	 * VehicleModelProvider is registered.
	 */
	public static VehicleModelProvider getVehicleModelProviderService() {
		return ServiceRetrieverUtil.getService(VehicleModelProvider.class);
	}

	/**
	 * Matches the localized name XML with LIKE inside the group, so more than one provider can
	 * match. An empty result throws NoSuchDataProviderInstanceException before getOnlyOne is
	 * reached.
	 */
	public static DDMDataProviderInstance retrieveDDMDataProviderInstance(
			String dataProviderName, long groupId)
		throws NoSuchDataProviderInstanceException {

		DynamicQuery dynamicQuery =
			DDMDataProviderInstanceLocalServiceUtil.dynamicQuery();

		dynamicQuery.add(
			PropertyFactoryUtil.forName(
				"name").like(_nameLikeParameter(dataProviderName)));

		dynamicQuery.add(PropertyFactoryUtil.forName("groupId").eq(groupId));

		List<DDMDataProviderInstance> dataProviders =
			DDMDataProviderInstanceLocalServiceUtil.dynamicQuery(dynamicQuery);

		if (dataProviders.isEmpty()) {
			throw new NoSuchDataProviderInstanceException(
				"No data provider exists with name : " + dataProviderName);
		}

		return CollectionsUtil.getOnlyOne(dataProviders);
	}

	/**
	 * Enclosing characters are stripped first, so a stored ["opt1"] is looked up as opt1. The
	 * label is read in the site default locale, and an unknown option returns the cleaned value
	 * unchanged.
	 */
	public static String retrieveDDMFormFieldOptionsLabel(
		DDMFormField formField, String valueString) {

		valueString = _removeValueEnclosingChars(valueString);

		DDMFormFieldOptions ddmFormFieldOptions =
			formField.getDDMFormFieldOptions();

		LocalizedValue optionValue =
			ddmFormFieldOptions.getOptionLabels(valueString);

		if (optionValue == null) {
			return valueString;
		}

		return optionValue.getString(LocaleUtil.getSiteDefault());
	}

	/**
	 * Uses the same localized name pattern as the data provider search, limited to the group. Here
	 * an empty result is not checked before it is passed to getOnlyOne.
	 */
	public static DDMFormInstance retrieveDDMFormInstance(
		String formName, long groupId) {

		DynamicQuery dynamicQuery = DDMFormInstanceLocalServiceUtil.
			dynamicQuery();

		dynamicQuery.add(PropertyFactoryUtil.forName("name").like(
			_nameLikeParameter(formName)));
		dynamicQuery.add(
			RestrictionsFactoryUtil.eq("groupId", groupId));

		List<DDMFormInstance> formInstances =
			DDMFormInstanceLocalServiceUtil.dynamicQuery(dynamicQuery);

		return CollectionsUtil.getOnlyOne(formInstances);
	}

	/**
	 * Gives each field of the settings form a value with its name and an empty unlocalized string,
	 * so no settings field is left without a value.
	 */
	private static List<DDMFormFieldValue> _createDDMFormFieldValues(
		DDMForm ddmForm) {

		List<DDMFormField> ddmFormFields = ddmForm.getDDMFormFields();

		Stream<DDMFormField> ddmFormFieldsStream = ddmFormFields.stream();

		return ddmFormFieldsStream.map(
			formField ->  {
				DDMFormFieldValue ddmFormFieldValue = new DDMFormFieldValue();

				ddmFormFieldValue.setName(formField.getName());
				ddmFormFieldValue.setValue(new UnlocalizedValue(""));

				return ddmFormFieldValue;
			}
		).collect(Collectors.toList());
	}

	private static boolean _isSelectField(
		String selectListFieldName, DDMFormValues ddmFormValues) {

		DDMForm form = ddmFormValues.getDDMForm();

		Map<String, DDMFormField> fieldsMap =
			form.getDDMFormFieldsMap(false);

		String type =
			(String)fieldsMap.get(selectListFieldName).getProperty("type");

		return "select".equals(type);
	}

	/**
	 * Names are stored as localized XML, so the pattern matches the Name element for the default
	 * locale anywhere in it. For example, "Auto" with default locale en_US gives %<Name
	 * language-id="en_US">Auto</Name>%. A % or _ inside the value acts as a LIKE wildcard.
	 */
	private static String _nameLikeParameter(String value) {
		return "%<Name language-id=\"" + LocaleUtil.getDefault() + "\">" +
			value + "</Name>%";
	}

	private static String _removeValueEnclosingChars(String value) {
		return StringUtil.removeChars(value, _VALUE_ENCLOSING_CHARS);
	}

	/**
	 * These characters are removed wherever they appear, so a quote inside ordinary text is
	 * dropped too.
	 */
	private static final char[] _VALUE_ENCLOSING_CHARS = new char[] {
		'[', ']', '"'
	};

	@Reference
	private ApplicationLocalService applicationLocalService;

	@Reference
	private ApplicationRecordLinkLocalService applicationRecordLinkLocalService;

	@Reference
	private DDMFormValuesFactory ddmFormValuesFactory;

}
