/*
 * Base for the JSP entries of the auto navigator's "general" category. include first runs the
 * doInclude hook, which subclasses override to put request attributes in place, and then lets the
 * parent render the JSP. Helpers load an application, a claim's JSON or a policy's JSON for the
 * current request, and subclasses supply the producer organization that scopes claim lookups. An
 * entry is visible when its key occurs inside the available-sections string.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.APPLICATION_NUMBER;
import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.FORM_NAVIGATOR_ID_AUTO;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.ApplicationLocalServiceUtil;
import com.liferay.gs.raylife.core.service.ClaimLocalServiceUtil;
import com.liferay.gs.raylife.core.service.PolicyServiceUtil;
import com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.util.FormNavigatorUtil;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.servlet.taglib.ui.BaseJSPFormNavigatorEntry;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.IOException;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class BaseCategoryFormNavigatorEntry
	extends BaseJSPFormNavigatorEntry<String> {

	/**
	 * No-op by default; subclasses override it to set the attributes their JSP reads, and include
	 * calls it before rendering.
	 */
	public void doInclude(
			HttpServletRequest request, HttpServletResponse response)
		throws IOException {
	}

	/**
	 * Looks the application up by the "applicationNumber" request parameter; the result depends
	 * entirely on that service's handling of a missing or unknown number.
	 */
	public Application getApplicationByNumber(
			HttpServletRequest request, FormNavigatorUtil formNavigatorUtil)
		throws PortalException {

		String applicationNumber = request.getParameter(APPLICATION_NUMBER);

		Application application =
			ApplicationLocalServiceUtil.getByApplicationNumber(
				applicationNumber);

		return application;
	}

	/**
	 * Claim number comes from the "claimNumber" parameter and the portlet request from the
	 * "javax.portlet.request" attribute, which the subclass uses to find the organization that
	 * scopes the lookup.
	 */
	public JSONObject getClaimJSONObject(HttpServletRequest request)
		throws PortalException {

		String claimNumber = ParamUtil.getString(request, "claimNumber");

		PortletRequest portletRequest =
			(PortletRequest)request.getAttribute("javax.portlet.request");

		long producerOrganizationId = getProducerOrganizationId(portletRequest);

		Claim claim =
			ClaimLocalServiceUtil.fetchClaimByClaimNumber(
				producerOrganizationId, claimNumber);

		// Unlike getPolicyJSONObject, a missing claim is an error carrying a message key rather
		// than an empty result.
		if (Validator.isNull(claim)) {
			throw new PortalException("claim-does-not-exist");
		}

		return claim.getDataJSONAsJSONObject();
	}

	@Override
	public String getCategoryKey() {
		return _CATEGORY_KEY_GENERAL;
	}

	@Override
	public String getFormNavigatorId() {
		return FORM_NAVIGATOR_ID_AUTO;
	}

	/**
	 * The entry's key doubles as the language key, so a key of "drivers" shows the localized text
	 * for "drivers".
	 */
	@Override
	public String getLabel(Locale locale) {
		return LanguageUtil.get(locale, getKey());
	}

	/**
	 * Picks one of two sources. With no "policyNumber" attribute and a non-blank
	 * "applicationNumber" parameter, it takes the application's first policy of the given product
	 * type; otherwise it asks for the latest policy with that number. A failure in
	 * fetchFirstPolicy is logged and treated as no policy. No policy yields an empty JSONObject,
	 * which subclasses test with length() == 0 to fall back to application form data.
	 */
	public JSONObject getPolicyJSONObject(
			HttpServletRequest request, ProductType productType)
		throws PortalException {

		// The policy number is read as a request attribute, while the application number is read
		// as a parameter.
		String policyNumber = (String)request.getAttribute("policyNumber");
		String applicationNumber = ParamUtil.getString(
			request, "applicationNumber");
		Policy policy = null;

		if (Validator.isNull(policyNumber) && !Validator.isBlank(applicationNumber)) {
			Application application = 
					ApplicationLocalServiceUtil.getByApplicationNumber(applicationNumber);
			try {
				policy = application.fetchFirstPolicy(productType);
			}
			catch (Exception e) {
				_log.error("Error while retrieving Policy with ProductType " + 
						productType.getMessageKey() + " for Application with applicationId " + 
						application.getApplicationId(), e);
			}
		}
		else {
			policy = PolicyServiceUtil.getLatestPolicy(policyNumber);
		}

		if (Validator.isNull(policy)) {
			return JSONFactoryUtil.createJSONObject();
		}

		return policy.getDataJSONAsJSONObject();
	}

	@Override
	public void include(HttpServletRequest request, HttpServletResponse response)
		throws IOException {

		doInclude(request, response);

		// Order matters: the hook must set its attributes before the JSP runs.
		super.include(request, response);
	}

	/**
	 * Plain substring test: with availableSections "drivers,history", key "history" is visible and
	 * key "home" is not, but "home" would also match a section named "homeowner". A null or empty
	 * sections string or key hides the entry.
	 */
	@Override
	public boolean isVisible(User user, String availableSections) {
		if (Validator.isNull(availableSections) || Validator.isNull(getKey())) {
			return false;
		}

		if (StringUtil.contains(availableSections, getKey())) {
			return true;
		}

		return false;
	}

	/**
	 * Organization used to scope claim lookups in getClaimJSONObject.
	 */
	protected abstract long getProducerOrganizationId(
			PortletRequest portletRequest)
		throws NoSuchOrganizationException;

	private static final String _CATEGORY_KEY_GENERAL = "general";

	private static final Log _log = LogFactoryUtil.getLog(
		BaseCategoryFormNavigatorEntry.class);

}
