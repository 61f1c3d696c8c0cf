/*
 * Registers REST data provider instances from JSON files packaged under the bundle's
 * forms/data-providers folder. addDataProviders lists that folder, and for each entry
 * _addDataProvider reads the file. It turns the file's fieldValues array into DDM form values
 * shaped by the rest provider's settings form. It then creates the instance for the given user and
 * group and grants the Site Member role VIEW on it. Field values are built recursively: an entry
 * with nestedFieldValues becomes a parent of nested values, and any other entry carries one
 * unlocalized value.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.dynamic.data.mapping.data.provider.DDMDataProvider;
import com.liferay.dynamic.data.mapping.data.provider.DDMDataProviderTracker;
import com.liferay.dynamic.data.mapping.model.DDMDataProviderInstance;
import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.UnlocalizedValue;
import com.liferay.dynamic.data.mapping.service.DDMDataProviderInstanceLocalServiceUtil;
import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.dynamic.data.mapping.util.DDMFormFactory;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.ResourceConstants;
import com.liferay.portal.kernel.security.permission.ActionKeys;
import com.liferay.portal.kernel.service.ResourcePermissionLocalServiceUtil;
import com.liferay.portal.kernel.service.RoleLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class DataProviderUtil {

    /**
     * The tracker must be able to supply the rest provider by the time addDataProviders runs,
     * since every file's values are built against that provider's settings form.
     */
    public DataProviderUtil(DDMDataProviderTracker ddmDataProviderTracker) {
        _ddmDataProviderTracker = ddmDataProviderTracker;
    }

    public void addDataProviders(long userId, long groupId) throws Exception {
        Bundle bundle = FrameworkUtil.getBundle(getClass());

        // OSGi getEntryPaths returns only the folder's direct entries, without recursing, and
        // returns null for a missing folder, which the loop condition treats as nothing to do.
        Enumeration<String> filePaths = bundle.getEntryPaths( _BASE_RESOURCES_DIRECTORY );

        // One default service context is shared by every instance created in this call.
        ServiceContext serviceContext = ContextDataHelper.getDefaultServiceContext();

        while ((filePaths != null) && filePaths.hasMoreElements() ) {
            _addDataProvider(filePaths.nextElement(), serviceContext, userId, groupId);
        }
    }

    private void _addDataProvider(String dataProviderPath,
                                  ServiceContext serviceContext,
                                  long userId,
                                  long groupId)
            throws PortalException {
        // The name is the file name without its .json suffix, e.g.
        // META-INF/resources/forms/data-providers/countries.json gives countries, and it is set
        // for the default locale only.
        String dataProviderName =_extractDataProviderName(dataProviderPath);

        Map<Locale, String> nameMap = _getLocalizationMap(dataProviderName);
        // The description is left blank, again for the default locale only.
        Map<Locale, String> descriptionMap = _getLocalizationMap("");

        DDMFormValues ddmFormValues = _createDdmFormValues(dataProviderPath);

        // The instance is created before permissions are set because the permission call needs its
        // generated id as the primary key.
        DDMDataProviderInstance ddmDataProviderInstance =
                DDMDataProviderInstanceLocalServiceUtil.addDataProviderInstance(
                userId, groupId, nameMap, descriptionMap, ddmFormValues,
                _DATA_PROVIDER_TYPE, serviceContext);

        long dataProviderId = ddmDataProviderInstance.getDataProviderInstanceId();

        String[] actionIds = { ActionKeys.VIEW };

        // Both the permission and the role lookup use the portal's default company; getRole throws
        // if that company has no role named Site Member, and by then the instance already exists
        // without the grant.
        long companyId = PortalUtil.getDefaultCompanyId();

        // Lets site members view the new data provider instance
        ResourcePermissionLocalServiceUtil.setResourcePermissions(
                companyId,
                DDMDataProviderInstance.class.getName(),
                ResourceConstants.SCOPE_INDIVIDUAL,
                String.valueOf(
                        ddmDataProviderInstance.getDataProviderInstanceId()),
                RoleLocalServiceUtil.getRole(
                        companyId, "Site Member").getRoleId(),
                actionIds);

        if (_log.isInfoEnabled()) {
            _log.info("Data provider " + dataProviderName + " created");
        }
    }

    /**
     * An entry that has a nestedFieldValues array, even an empty one, becomes a container built
     * recursively, and its value key is ignored; otherwise its value string is stored.
     */
    private DDMFormFieldValue _buildFieldValue(JSONObject jsonObjectField) {
        JSONArray nestedFieldValues = jsonObjectField.getJSONArray("nestedFieldValues");

        DDMFormFieldValue fieldValue = new DDMFormFieldValue();

        String fieldName = jsonObjectField.getString("name");

        fieldValue.setName(fieldName);

        if (nestedFieldValues != null) {
            fieldValue.setNestedDDMFormFields(_buildFieldValues(nestedFieldValues));
        } else {
            _setFieldValue(
                    fieldValue,
                    fieldName,
                    jsonObjectField.getString("value"));
        }

        return fieldValue;
    }

    /**
     * The JSON array order is kept, so fields keep the order they have in the file; each element
     * must be a JSON object or the cast fails.
     */
    private List<DDMFormFieldValue> _buildFieldValues(JSONArray fieldValues) {
        List<DDMFormFieldValue> ddmFormFieldValues = new ArrayList<>();

        for (Object field : fieldValues) {
            ddmFormFieldValues.add(_buildFieldValue((JSONObject) field));
        }

        return ddmFormFieldValues;
    }

    /**
     * A leading slash is added because bundle entry paths have none and Class.getResourceAsStream
     * would otherwise resolve them relative to this class's package; read errors become
     * PortalException, which stops addDataProviders at that file.
     */
    private JSONObject _createDataProviderJSONObject(String dataProviderPath) throws PortalException {
        InputStream dataProviderStream =
                DataProviderUtil.class.getResourceAsStream("/" + dataProviderPath);

        try {
            return JSONFactoryUtil.createJSONObject(StringUtil.read(dataProviderStream));
        }
        catch (IOException ioe) {
            throw new PortalException("ERROR: Unable to read from file", ioe);
        }
    }

    /**
     * The values are bound to the rest provider's settings form, so field names in the file must
     * match that form's fields, and fieldValues must sit at the file's top level.
     */
    private DDMFormValues _createDdmFormValues(String dataProviderPath) throws PortalException {
        JSONObject dataProviderJSONObject = _createDataProviderJSONObject(dataProviderPath);

        JSONArray fieldValues = dataProviderJSONObject.getJSONArray("fieldValues");

        DDMFormValues ddmFormValues = new DDMFormValues(_getDDMForm());

        ddmFormValues.setDDMFormFieldValues(_buildFieldValues(fieldValues));

        return ddmFormValues;
    }

    private String _extractDataProviderName(String formPath) {
        return StringUtil.extractLast(formPath, "/").split(".json")[0];
    }


    /**
     * Rebuilt on each call from the settings class of the provider registered under the rest type.
     */
    private DDMForm _getDDMForm() {
        DDMDataProvider ddmDataProvider = _ddmDataProviderTracker.getDDMDataProvider(_DATA_PROVIDER_TYPE);

        Class<?> clazz = ddmDataProvider.getSettings();

        return DDMFormFactory.create(clazz);
    }

    private Map<Locale, String> _getLocalizationMap(String value) {
        Map<Locale, String> localizationMap = new HashMap<>();

        localizationMap.put(LocaleUtil.getDefault(), value);

        return localizationMap;
    }

    /**
     * Only the field named url is passed through ServerUrlUtil before storing; every value is
     * unlocalized, so it holds for all locales.
     */
    private void _setFieldValue(
        DDMFormFieldValue ddmFieldValue, String fieldName, String value) {

        UnlocalizedValue fieldValue;

        if (fieldName.equals("url")) {
            value = ServerUrlUtil.getServerUrl(value);
        }

        fieldValue = new UnlocalizedValue(value);

        ddmFieldValue.setValue(fieldValue);
    }

    /**
     * Bundle folder scanned by addDataProviders; each direct entry is treated as one data provider
     * file.
     */
    private static final String _BASE_RESOURCES_DIRECTORY =
            "/META-INF/resources/forms/data-providers";

    /**
     * Used both to look up the settings form and as the type of every created instance.
     */
    private static final String _DATA_PROVIDER_TYPE =
            "rest";
    private static final Log _log =
            LogFactoryUtil.getLog(DataProviderUtil.class);

    private final DDMDataProviderTracker  _ddmDataProviderTracker;
}
