// Stand-in for the portal host: builds a form with one text field per method of a settings class.
package com.liferay.dynamic.data.mapping.util;

import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormField;
import com.liferay.dynamic.data.mapping.model.LocalizedValue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class DDMFormFactoryHelper {

	public DDMFormFactoryHelper(Class<?> clazz) {
		_clazz = clazz;
	}

	/**
	 * The fields follow the methods declared by the class, sorted by name; a boolean method gives
	 * a checkbox field.
	 */
	public DDMForm createDDMForm() {
		DDMForm ddmForm = new DDMForm();

		Locale locale = Locale.getDefault();

		ddmForm.setDefaultLocale(locale);
		ddmForm.addAvailableLocale(locale);

		Method[] methods = _clazz.getDeclaredMethods();

		Arrays.sort(methods, Comparator.comparing(Method::getName));

		for (Method method : methods) {
			if (method.getParameterCount() > 0) {
				continue;
			}

			String type = "text";

			if ((method.getReturnType() == boolean.class) ||
				(method.getReturnType() == Boolean.class)) {

				type = "checkbox";
			}

			DDMFormField ddmFormField = new DDMFormField(
				method.getName(), type);

			LocalizedValue label = new LocalizedValue(locale);

			label.addString(locale, method.getName());

			ddmFormField.setLabel(label);

			ddmForm.addDDMFormField(ddmFormField);
		}

		return ddmForm;
	}

	private final Class<?> _clazz;

}
