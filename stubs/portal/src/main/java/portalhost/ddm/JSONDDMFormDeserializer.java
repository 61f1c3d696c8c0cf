// Stand-in for the portal host: reads a form definition from its JSON.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.io.DDMFormDeserializer;
import com.liferay.dynamic.data.mapping.io.DDMFormDeserializerDeserializeRequest;
import com.liferay.dynamic.data.mapping.io.DDMFormDeserializerDeserializeResponse;
import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormField;
import com.liferay.dynamic.data.mapping.model.DDMFormFieldOptions;
import com.liferay.dynamic.data.mapping.model.LocalizedValue;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import org.osgi.service.component.annotations.Component;

/**
 * Reads {"availableLanguageIds": [...], "defaultLanguageId": "en_US", "fields": [{"name", "type",
 * "label": {"en_US": ...}, "options": [{"label": {...}, "value"}], "nestedFields": [...], ...}]}.
 * Every other key of a field becomes a property; an object of language ids becomes a
 * LocalizedValue.
 */
@Component(
	property = "ddm.form.deserializer.type=json",
	service = DDMFormDeserializer.class
)
public class JSONDDMFormDeserializer implements DDMFormDeserializer {

	@Override
	public DDMFormDeserializerDeserializeResponse deserialize(
		DDMFormDeserializerDeserializeRequest
			ddmFormDeserializerDeserializeRequest) {

		// Malformed content, or a field without "name", throws org.json's JSONException out of
		// this method, unlike Liferay's JSON deserializer, which catches the failure and sets it
		// on the response, so callers that check the response for an exception see nothing here.
		JSONObject jsonObject = new JSONObject(
			ddmFormDeserializerDeserializeRequest.getContent());

		DDMForm ddmForm = new DDMForm();

		Locale defaultLocale = JSONReader.toLocale(
			jsonObject.optString("defaultLanguageId", null));

		ddmForm.setDefaultLocale(defaultLocale);

		JSONArray availableLanguageIds = jsonObject.optJSONArray(
			"availableLanguageIds");

		if (availableLanguageIds != null) {
			for (int i = 0; i < availableLanguageIds.length(); i++) {
				ddmForm.addAvailableLocale(
					JSONReader.toLocale(availableLanguageIds.getString(i)));
			}
		}

		ddmForm.addAvailableLocale(defaultLocale);

		JSONArray fieldsJSONArray = jsonObject.optJSONArray("fields");

		if (fieldsJSONArray != null) {
			for (int i = 0; i < fieldsJSONArray.length(); i++) {
				ddmForm.addDDMFormField(
					_toDDMFormField(
						fieldsJSONArray.getJSONObject(i), defaultLocale));
			}
		}

		return DDMFormDeserializerDeserializeResponse.Builder.newBuilder(
			ddmForm
		).build();
	}

	private DDMFormField _toDDMFormField(
		JSONObject jsonObject, Locale defaultLocale) {

		DDMFormField ddmFormField = new DDMFormField(
			jsonObject.getString("name"), jsonObject.optString("type", "text"));

		for (String key : jsonObject.keySet()) {
			if (key.equals("name") || key.equals("type") ||
				key.equals("options") || key.equals("nestedFields")) {

				continue;
			}

			ddmFormField.setProperty(
				key,
				JSONReader.toPropertyValue(jsonObject.get(key), defaultLocale));
		}

		if (!(ddmFormField.getProperty("label") instanceof LocalizedValue)) {
			LocalizedValue label = new LocalizedValue(defaultLocale);

			label.addString(defaultLocale, ddmFormField.getName());

			ddmFormField.setLabel(label);
		}

		JSONArray optionsJSONArray = jsonObject.optJSONArray("options");

		if (optionsJSONArray != null) {
			DDMFormFieldOptions ddmFormFieldOptions = new DDMFormFieldOptions();

			for (int i = 0; i < optionsJSONArray.length(); i++) {
				JSONObject optionJSONObject = optionsJSONArray.getJSONObject(i);

				String value = optionJSONObject.optString("value");

				LocalizedValue label = JSONReader.toLocalizedValue(
					optionJSONObject.opt("label"), defaultLocale, value);

				for (Locale locale : label.getValues().keySet()) {
					ddmFormFieldOptions.addOptionLabel(
						value, locale, label.getString(locale));
				}
			}

			ddmFormField.setDDMFormFieldOptions(ddmFormFieldOptions);
		}

		JSONArray nestedFieldsJSONArray = jsonObject.optJSONArray(
			"nestedFields");

		if (nestedFieldsJSONArray != null) {
			for (int i = 0; i < nestedFieldsJSONArray.length(); i++) {
				ddmFormField.addNestedDDMFormField(
					_toDDMFormField(
						nestedFieldsJSONArray.getJSONObject(i),
						defaultLocale));
			}
		}

		return ddmFormField;
	}

}
