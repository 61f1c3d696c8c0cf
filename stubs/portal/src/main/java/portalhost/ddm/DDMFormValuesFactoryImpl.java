// Stand-in for the portal host: reads a form's submitted values from request parameters.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.form.values.factory.DDMFormValuesFactory;
import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormField;
import com.liferay.dynamic.data.mapping.model.LocalizedValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;

import org.json.JSONArray;

import org.osgi.service.component.annotations.Component;

/**
 * A parameter belongs to a field when it is named after the field or when one of its
 * '$'-separated parts is the field name (as in "ns$x$Year"). Each such parameter gives one value
 * of the field, in parameter order; select fields store their values as a JSON array string
 * (["Red"]). A field with no parameter gets one empty value.
 */
@Component(service = DDMFormValuesFactory.class)
public class DDMFormValuesFactoryImpl implements DDMFormValuesFactory {

	@Override
	public DDMFormValues create(
		PortletRequest portletRequest, DDMForm ddmForm) {

		DDMFormValues ddmFormValues = new DDMFormValues(ddmForm);

		ddmFormValues.setDefaultLocale(ddmForm.getDefaultLocale());
		ddmFormValues.setAvailableLocales(ddmForm.getAvailableLocales());

		ddmFormValues.setDDMFormFieldValues(
			_createDDMFormFieldValues(
				ddmForm.getDDMFormFields(), portletRequest.getParameterMap(),
				ddmForm.getDefaultLocale()));

		return ddmFormValues;
	}

	private List<DDMFormFieldValue> _createDDMFormFieldValues(
		List<DDMFormField> ddmFormFields, Map<String, String[]> parameterMap,
		Locale locale) {

		List<DDMFormFieldValue> ddmFormFieldValues = new ArrayList<>();

		for (DDMFormField ddmFormField : ddmFormFields) {
			List<String[]> parameterValues = new ArrayList<>();

			for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
				if (_isFieldParameter(entry.getKey(), ddmFormField.getName())) {
					parameterValues.add(entry.getValue());
				}
			}

			if (parameterValues.isEmpty()) {
				parameterValues.add(new String[0]);
			}

			for (String[] values : parameterValues) {
				DDMFormFieldValue ddmFormFieldValue = new DDMFormFieldValue();

				ddmFormFieldValue.setName(ddmFormField.getName());

				LocalizedValue value = new LocalizedValue(locale);

				value.addString(locale, _toString(ddmFormField, values));

				ddmFormFieldValue.setValue(value);

				ddmFormFieldValue.setNestedDDMFormFields(
					_createDDMFormFieldValues(
						ddmFormField.getNestedDDMFormFields(), parameterMap,
						locale));

				ddmFormFieldValues.add(ddmFormFieldValue);
			}
		}

		return ddmFormFieldValues;
	}

	private boolean _isFieldParameter(String parameterName, String fieldName) {
		if (parameterName.equals(fieldName)) {
			return true;
		}

		if (!parameterName.contains("$")) {
			return false;
		}

		return Arrays.asList(
			parameterName.split("\\$")
		).contains(
			fieldName
		);
	}

	private String _toString(DDMFormField ddmFormField, String[] values) {
		if ("select".equals(ddmFormField.getType())) {
			return new JSONArray(
				values
			).toString();
		}

		if (values.length == 0) {
			return "";
		}

		return values[0];
	}

}
