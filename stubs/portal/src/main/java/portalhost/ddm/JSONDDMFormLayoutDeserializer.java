// Stand-in for the portal host: reads a form layout from its JSON.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.io.DDMFormLayoutDeserializer;
import com.liferay.dynamic.data.mapping.io.DDMFormLayoutDeserializerDeserializeRequest;
import com.liferay.dynamic.data.mapping.io.DDMFormLayoutDeserializerDeserializeResponse;
import com.liferay.dynamic.data.mapping.model.DDMFormLayout;
import com.liferay.dynamic.data.mapping.model.DDMFormLayoutColumn;
import com.liferay.dynamic.data.mapping.model.DDMFormLayoutPage;
import com.liferay.dynamic.data.mapping.model.DDMFormLayoutRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import org.osgi.service.component.annotations.Component;

/**
 * Reads {"defaultLanguageId": "en_US", "paginationMode": ..., "pages": [{"title": {"en_US": ...},
 * "rows": [{"columns": [{"size": 12, "fieldNames": ["Name"]}]}]}]}.
 */
@Component(
	property = "ddm.form.layout.deserializer.type=json",
	service = DDMFormLayoutDeserializer.class
)
public class JSONDDMFormLayoutDeserializer implements DDMFormLayoutDeserializer {

	@Override
	public DDMFormLayoutDeserializerDeserializeResponse deserialize(
		DDMFormLayoutDeserializerDeserializeRequest
			ddmFormLayoutDeserializerDeserializeRequest) {

		// Malformed content throws org.json's JSONException out of this method, unlike Liferay's
		// JSON layout deserializer, which catches the failure and sets it on the response.
		JSONObject jsonObject = new JSONObject(
			ddmFormLayoutDeserializerDeserializeRequest.getContent());

		DDMFormLayout ddmFormLayout = new DDMFormLayout();

		Locale defaultLocale = JSONReader.toLocale(
			jsonObject.optString("defaultLanguageId", null));

		ddmFormLayout.setDefaultLocale(defaultLocale);
		ddmFormLayout.setPaginationMode(
			jsonObject.optString("paginationMode", null));

		JSONArray pagesJSONArray = jsonObject.optJSONArray("pages");

		for (int i = 0; (pagesJSONArray != null) && (i < pagesJSONArray.length());
			 i++) {

			JSONObject pageJSONObject = pagesJSONArray.getJSONObject(i);

			DDMFormLayoutPage ddmFormLayoutPage = new DDMFormLayoutPage();

			ddmFormLayoutPage.setTitle(
				JSONReader.toLocalizedValue(
					pageJSONObject.opt("title"), defaultLocale, ""));

			JSONArray rowsJSONArray = pageJSONObject.optJSONArray("rows");

			for (int j = 0;
				 (rowsJSONArray != null) && (j < rowsJSONArray.length()); j++) {

				ddmFormLayoutPage.addDDMFormLayoutRow(
					_toDDMFormLayoutRow(rowsJSONArray.getJSONObject(j)));
			}

			ddmFormLayout.addDDMFormLayoutPage(ddmFormLayoutPage);
		}

		return DDMFormLayoutDeserializerDeserializeResponse.Builder.newBuilder(
			ddmFormLayout
		).build();
	}

	private DDMFormLayoutRow _toDDMFormLayoutRow(JSONObject rowJSONObject) {
		DDMFormLayoutRow ddmFormLayoutRow = new DDMFormLayoutRow();

		JSONArray columnsJSONArray = rowJSONObject.optJSONArray("columns");

		for (int i = 0;
			 (columnsJSONArray != null) && (i < columnsJSONArray.length());
			 i++) {

			JSONObject columnJSONObject = columnsJSONArray.getJSONObject(i);

			List<String> fieldNames = new ArrayList<>();

			JSONArray fieldNamesJSONArray = columnJSONObject.optJSONArray(
				"fieldNames");

			for (int j = 0;
				 (fieldNamesJSONArray != null) &&
				 (j < fieldNamesJSONArray.length());
				 j++) {

				fieldNames.add(fieldNamesJSONArray.getString(j));
			}

			ddmFormLayoutRow.addDDMFormLayoutColumn(
				new DDMFormLayoutColumn(
					columnJSONObject.optInt("size", 12), fieldNames));
		}

		return ddmFormLayoutRow;
	}

}
