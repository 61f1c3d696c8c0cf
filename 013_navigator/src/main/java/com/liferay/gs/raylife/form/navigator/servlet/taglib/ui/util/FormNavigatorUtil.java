/*
 * OSGi component with string helpers for form navigation: it matches form field names against
 * constant lists, reads a field's value as text and builds an email address from a driver's names.
 * getFormFieldValueName relies on getFieldName, and both return an empty string and log a warning
 * when no match is found.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.util;

import com.liferay.dynamic.data.mapping.model.Value;
import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;
import java.util.Locale;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(service = FormNavigatorUtil.class)
public class FormNavigatorUtil {

	/**
	 * Returns name itself only if it equals some element of list, otherwise an empty string; a
	 * null name never matches.
	 */
	public String getFieldName(String name, List<String> list) {
		String fieldName = "";

		for (String listFieldName : list) {
			if(listFieldName.equals(name)) {
				fieldName = listFieldName;
			}
		}

		if(Validator.isNull(fieldName) && _log.isWarnEnabled()) {
			_log.warn("Field name not found for: " + name);
		}

		return fieldName;
	}

	/**
	 * Handles only the searchingValue words "Collision" and "Comprehensive"; any other word yields
	 * an empty string.
	 */
	public String getFormFieldValueName(
		List<DDMFormFieldValue> formFieldValues, String searchingValue) {

		String formFieldValueName = "";

		// Every value is checked without breaking, so a later matching field overwrites an earlier
		// result, even with an empty string when its name is absent from the constant list.
		for (DDMFormFieldValue value : formFieldValues) {
			String name = value.getName();
			if(name.contains("Collision") &&
				searchingValue.equals("Collision")
			){
				formFieldValueName = getFieldName(
					name, FormNavigatorConstants.COLLISION_LIST);
			}
			else if(name.contains("Comprehensive") &&
						searchingValue.equals("Comprehensive")) {
				formFieldValueName = getFieldName(
					name, FormNavigatorConstants.COMPREHENSIVE_LIST);
			}
		}

		if( Validator.isNull(formFieldValueName) &&
			_log.isWarnEnabled()
			){
			_log.warn(
				"Form field name not found for: " + searchingValue);
		}

		return formFieldValueName;
	}


	/**
	 * Uses the value's own default locale, not the caller's.
	 */
	public String getDDMFormFieldValue(DDMFormFieldValue ddmFormFieldValue) {

		Value value = ddmFormFieldValue.getValue();

		Locale locale = value.getDefaultLocale();

		return value.getString(locale);
	}

	public String getDriverEmail(String firstName, String lastName) {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(firstName);
		stringBuilder.append(".");
		stringBuilder.append(lastName);
		stringBuilder.append("@email.com");

		return stringBuilder.toString();
	}



	private static final Log _log = LogFactoryUtil.getLog(
		FormNavigatorUtil.class);

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private UserLocalService _userLocalService;
}
