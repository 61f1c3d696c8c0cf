/*
 * Writes a script element into the page head for signed-in users on the Raylife customer theme,
 * and writes nothing for anyone else. The script declares siteCode from the account number, then
 * adds the contents of a JavaScript template bundled with the module, then two lpTag.sdes.push
 * calls with customer and personal data as JSON. The configuration is rebuilt in activate whenever
 * the component properties change, and it is held in a volatile field that each request reads.
 */
package com.liferay.gs.raylife.liveperson;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.gs.raylife.liveperson.configuration.LivePersonConfiguration;
import com.liferay.gs.raylife.liveperson.constants.LivePersonConstants;
import com.liferay.portal.configuration.metatype.bnd.util.ConfigurableUtil;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.json.JSONUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.servlet.taglib.BaseDynamicInclude;
import com.liferay.portal.kernel.servlet.taglib.DynamicInclude;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Modified;

@Component(
	configurationPid = "com.liferay.gs.raylife.liveperson.configuration.LivePersonConfiguration",
	immediate = true, service = DynamicInclude.class
)
public class LivePersonDynamicInclude extends BaseDynamicInclude {

	/**
	 * This runs both on activation and on modification, so changes to the configuration apply to
	 * later requests without a restart.
	 */
	@Activate
	@Modified
	public void activate(Map<String, Object> properties) {
		_livePersonConfiguration = ConfigurableUtil.createConfigurable(
			LivePersonConfiguration.class, properties);
	}

	@Override
	public void include(
			HttpServletRequest request, HttpServletResponse response,
			String key)
		throws IOException {

		ThemeDisplay themeDisplay = (ThemeDisplay)request.getAttribute(
			WebKeys.THEME_DISPLAY);

		String themeId = themeDisplay.getThemeId();

		// When this test fails, nothing is written and the template is not read at all.
		if (themeDisplay.isSignedIn() &&
			themeId.equals(_RAYLIFE_CUSTOMER_THEME)) {

			User user = themeDisplay.getUser();

			String customerInfoJs = _getCustomerInfoJs(user);

			String personalInfoJs = _getPersonalInfoJs(user);

			String functionTemplate = _getFunctionTemplate();

			Group group = themeDisplay.getScopeGroup();

			// The account number is escaped for a JavaScript string literal because it is placed
			// inside single quotes.
			String themeVariables = String.format(
				"var siteCode = '%s';\n",
				HtmlUtil.escapeJS(_getAccountNumber(group)));

			// The capacity of 6 matches the six appends below.
			StringBundler sb = new StringBundler(6);

			// siteCode comes first, so it is already defined when the template's code that follows
			// runs.
			sb.append("<script type=\"text/javascript\">");
			sb.append(themeVariables);
			sb.append(functionTemplate);
			sb.append(customerInfoJs);
			sb.append(personalInfoJs);
			sb.append("</script>");

			PrintWriter writer = response.getWriter();

			writer.println(sb.toString());
		}
	}

	@Override
	public void register(DynamicIncludeRegistry dynamicIncludeRegistry) {
		// The pre position of top_head.jsp puts this output near the start of the head element.
		dynamicIncludeRegistry.register(
			"/html/common/themes/top_head.jsp#pre");
	}

	/**
	 * In per-site mode the value comes only from the site's custom attribute, with no fallback to
	 * the global accountNumber. The false argument reads the attribute without a permission check.
	 */
	private String _getAccountNumber(Group group) {
		if (_livePersonConfiguration.accountNumberPerSite()) {
			ExpandoBridge expandoBridge = group.getExpandoBridge();

			String accountNumber = (String)expandoBridge.getAttribute(
				LivePersonConstants.LIVEPERSON_ACCOUNT_NUMBER, false);

			return accountNumber;
		}

		return _livePersonConfiguration.accountNumber();
	}

	/**
	 * Produces lpTag.sdes.push({"type":"ctmrinfo","info":{"customerId":<id>,"userName":"<screen
	 * name>"}}).
	 */
	private String _getCustomerInfoJs(User user) {
		JSONObject customerJson = JSONUtil.put(
			"customerId", user.getUserId()
		).put(
			"userName", user.getScreenName()
		);

		JSONObject infoJson = JSONUtil.put(
			"type", "ctmrinfo"
		).put(
			"info", customerJson
		);

		return String.format(
			_TEMPLATE_CUSTOMER_INFO_FUNCTION_JS, _toScriptJson(infoJson));
	}

	/**
	 * The template is loaded from the bundle's class loader on every include call, not cached, and
	 * decoded as UTF-8.
	 */
	private String _getFunctionTemplate() throws IOException {
		Class<? extends LivePersonDynamicInclude> aClass = getClass();

		ClassLoader classLoader = aClass.getClassLoader();

		try (InputStream resourceAsStream = classLoader.getResourceAsStream(
				_TEMPLATE_LIVEPERSON_TEMPLATE_JS)) {

			return IOUtils.toString(
				resourceAsStream, StandardCharsets.UTF_8.name());
		}
	}

	/**
	 * Produces a "personal" entry whose contacts array holds a single object containing the user's
	 * email address.
	 */
	private String _getPersonalInfoJs(User user) {
		JSONObject emailJson = JSONUtil.put(
			"email", user.getEmailAddress()
		);

		JSONArray contactsJson = JSONUtil.put(emailJson);

		JSONObject personalJson = JSONUtil.put(
			"firstname", user.getFirstName()
		).put(
			"lastname", user.getLastName()
		).put(
			"contacts", contactsJson
		);

		JSONObject infoJson = JSONUtil.put(
			"type", "personal"
		).put(
			"personal", personalJson
		);

		return String.format(
			_TEMPLATE_CUSTOMER_INFO_FUNCTION_JS, _toScriptJson(infoJson));
	}

	private String _toScriptJson(JSONObject jsonObject) {
		String json = jsonObject.toString();

		return json.replace("<", "\\u003c");
	}

	private static final String _RAYLIFE_CUSTOMER_THEME =
		"raylifecustomertheme_WAR_raylifecustomertheme";

	/**
	 * The %s placeholder takes the escaped JSON. The first statement keeps any existing sdes
	 * entries and creates the array only if it is missing.
	 */
	private static final String _TEMPLATE_CUSTOMER_INFO_FUNCTION_JS =
		"lpTag.sdes = lpTag.sdes||[];\nlpTag.sdes.push(%s);";

	private static final String _TEMPLATE_LIVEPERSON_TEMPLATE_JS =
		"template/liveperson-template.js";

	private volatile LivePersonConfiguration _livePersonConfiguration;
}
