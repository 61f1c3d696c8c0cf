/*
 * Creates form instances from JSON form definitions under the bundle's forms/structures folder,
 * pairing each with a layout file at the same relative path under forms/layouts. addForms walks
 * the folder tree depth first. For each file, data provider id placeholders in the definition are
 * replaced with the ids of instances already present in the group before DDMFormUtil builds the
 * form. The named data provider instances must therefore exist before addForms runs, e.g. after
 * DataProviderUtil.addDataProviders.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.dynamic.data.mapping.exception.NoSuchDataProviderInstanceException;
import com.liferay.dynamic.data.mapping.model.DDMDataProviderInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormLayout;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class FormInstanceUtil {

    /**
     * The user and group given here are used for every form created and for resolving
     * placeholders.
     */
    public FormInstanceUtil(long userId, long groupId) {
        _userId = userId;
        _groupId = groupId;
        _bundle = FrameworkUtil.getBundle(getClass());
    }

    public void addForms() throws Exception {
        _process(_bundle.getEntryPaths(_BASE_RESOURCES_DIRECTORY));
    }

    /**
     * Bundle entry paths for folders end with a slash, so the text after the last slash is empty
     * only for folders.
     */
    private static boolean _isDirectory(String path) {
        return StringUtil.extractLast(path, "/").isEmpty();
    }

    private void _execute(String formBasePath) throws PortalException {
        String formName = _extractFormName(formBasePath);

        try (InputStream formStream = FormInstanceUtil.class.getResourceAsStream("/" + formBasePath)) {
            String formString = _extractFormString(formStream);

            DDMFormLayout ddmFormLayout = null;

            try (InputStream layoutStream =
                         FormInstanceUtil.class.getResourceAsStream("/" + _getLayoutBasePath(formBasePath))) {
                // A missing layout skips the whole form: returning here leaves _execute before the
                // form is created and before the processed message is logged.
                if (layoutStream == null) {
                    _log.warn("Layout not found for form " + formName + _FORM_EXT +
                            ". Skipping form...");

                    return;
                }

                String formLayoutString = StringUtil.read(layoutStream);

                ddmFormLayout = DDMFormLayoutJsonDeserializerUtil.deserialize(formLayoutString);
            }
            catch (IOException ioe) {
                _log.warn("ERROR: Unable to read from file " + formName + _LAYOUT_EXT);
            }

            DDMFormUtil.createDDMFormInstance(
                    formName, formString, ddmFormLayout, _userId, _groupId);
        }
        catch (IOException ioe) {
            // Read errors on the definition itself propagate out of _process and end the whole
            // walk.
            throw new PortalException("ERROR: Unable to read from file: " + formName + _FORM_EXT, ioe);
        }

        if (_log.isInfoEnabled()) {
            _log.info("Form file " + formName + _FORM_EXT + " processed");
        }
    }

    private String _extractFormName(String formPath) {
        // Pattern.quote makes the dot literal, so structures/auto.json gives auto.
        return StringUtil.extractLast(formPath, "/").split(Pattern.quote(_FORM_EXT))[0];
    }

    private String _extractFormString(InputStream formStream)
            throws IOException, NoSuchDataProviderInstanceException {

        return _replaceDataProviderIdPlaceholders(StringUtil.read(formStream));
    }

    private String _getLayoutBasePath(String formBasePath) {
        // E.g. META-INF/resources/forms/structures/auto.json becomes
        // META-INF/resources/forms/layouts/auto.layout.json; every occurrence of structures in the
        // path is replaced.
        return formBasePath.replace("structures", "layouts").replace(_FORM_EXT, _LAYOUT_EXT);
    }

    /**
     * Handles the first remaining entry, descending into it first if it is a folder, then recurses
     * on the rest, so files are processed depth first in listing order and stack depth grows with
     * each folder's entry count.
     */
    private void _process(Enumeration<String> filePaths) throws PortalException {
        if ((filePaths == null) || !filePaths.hasMoreElements()) {
            return;
        }

        String path = filePaths.nextElement();

        if (_isDirectory(path)) {
            _process(_bundle.getEntryPaths(path));
        } else {
            _execute(path);
        }

        _process(filePaths);
    }

    /**
     * Each {ddmDataProviderInstanceId(name)} token becomes the id of the group's instance with
     * that name, e.g. {ddmDataProviderInstanceId(cities)} becomes the numeric id of the instance
     * named cities. The matcher scans the original text while replacements go into a new string,
     * and replace swaps every copy of a token at once, so a repeated token only costs an extra
     * lookup.
     */
    private String _replaceDataProviderIdPlaceholders(String formString) throws NoSuchDataProviderInstanceException {
        Matcher matcher = _idPattern.matcher(formString);

        while (matcher.find()) {
            String dataProviderName = matcher.group(1);

            DDMDataProviderInstance dataProviderInstance = DDMFormUtil.retrieveDDMDataProviderInstance(dataProviderName, _groupId);

            formString = formString.replace("{ddmDataProviderInstanceId(" + dataProviderName + ")}", String.valueOf(
                    dataProviderInstance.getDataProviderInstanceId()));
        }

        return formString;
    }

    private static final String _BASE_RESOURCES_DIRECTORY =
            "/META-INF/resources/forms/structures";

    private static final String _FORM_EXT = ".json";

    private static final String _LAYOUT_EXT = ".layout.json";

    private static final Log _log =
            LogFactoryUtil.getLog(FormInstanceUtil.class);

    /**
     * The lazy group stops at the first closing parenthesis followed by a brace, so several tokens
     * on one line are matched separately.
     */
    private static final Pattern _idPattern =
            Pattern.compile("\\{ddmDataProviderInstanceId\\((.*?)\\)}");

    private Bundle _bundle;
    private long _groupId;
    private long _userId;
}
