// Stand-in for the portal host: small helpers shared by the content services (company, names).
package portalhost.content;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.PortalUtil;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentHelper {

	/**
	 * Returns the company of the service context, else the group's, else the default company.
	 */
	public static long getCompanyId(
		long groupId, ServiceContext serviceContext) {

		if ((serviceContext != null) && (serviceContext.getCompanyId() > 0)) {
			return serviceContext.getCompanyId();
		}

		try {
			return GroupLocalServiceUtil.getGroup(
				groupId
			).getCompanyId();
		}
		catch (Exception exception) {
			return PortalUtil.getDefaultCompanyId();
		}
	}

	/**
	 * Returns the value for the locale in a localization XML (Name elements), else the default
	 * locale's, else the first one, else the text itself when it is not XML.
	 */
	public static String getLocalization(String xml, Locale locale) {
		if ((xml == null) || !xml.trim().startsWith("<")) {
			return xml;
		}

		Matcher matcher = _namePattern.matcher(xml);

		String first = null;
		String defaultValue = null;

		String languageId = LocaleUtil.toLanguageId(locale);
		String defaultLanguageId = LocaleUtil.toLanguageId(
			LocaleUtil.getDefault());

		while (matcher.find()) {
			String value = matcher.group(
				2
			).replace(
				"&lt;", "<"
			).replace(
				"&gt;", ">"
			).replace(
				"&amp;", "&"
			);

			if (matcher.group(1).equals(languageId)) {
				return value;
			}

			if (matcher.group(1).equals(defaultLanguageId)) {
				defaultValue = value;
			}

			if (first == null) {
				first = value;
			}
		}

		if (defaultValue != null) {
			return defaultValue;
		}

		if (first != null) {
			return first;
		}

		return "";
	}

	/**
	 * Returns the localization XML of the map with Name elements, as LocalizationUtil writes it.
	 */
	public static String getLocalizationXml(
		Map<Locale, String> localizationMap, Locale defaultLocale) {

		if (localizationMap == null) {
			localizationMap = Collections.emptyMap();
		}

		return LocalizationUtil.updateLocalization(
			localizationMap, "", "Name",
			LocaleUtil.toLanguageId(defaultLocale));
	}

	public static long increment() {
		return CounterLocalServiceUtil.increment();
	}

	private static final Pattern _namePattern = Pattern.compile(
		"<Name language-id=\"([^\"]*)\">(.*?)</Name>", Pattern.DOTALL);

}
