/*
 * Resolves each site by looking up a group whose name is the portal type's name within the
 * company. _fetchPortalGroup returns null for a missing site, while _getPortalGroup turns that
 * into a PortalException. The URL and group-id methods build on the throwing form;
 * isProducerPortalGroup uses the fetching form, so a missing site makes it answer false. The
 * request-based methods first resolve a user id and then delegate to the user-id methods, which
 * check direct organization membership before account entries. The only state is the four injected
 * services.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.business.AccountEntryBusinessService;
import com.liferay.gs.raylife.core.constants.enums.InsurancePortalType;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.PortalHostUtil;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.LayoutSet;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutSetLocalService;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.List;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Resolves the insurance company's sites (the producer and the insured portal, found by the names
 * the site upgrade gives them) and the organization and account of a user. A producer belongs to
 * its producer organization; an insured user reaches it through its account entry.
 */
@Component(service = InsuranceCompanyService.class)
public class InsuranceCompanyServiceImpl implements InsuranceCompanyService {

	/**
	 * The insured portal's host followed by its public "/dashboard" page.
	 */
	@Override
	public String getInsuredPortalDashboardURL(long companyId)
		throws PortalException {

		// A company with no insured site throws here, so no URL is ever built from a missing host.
		Group group = _getPortalGroup(companyId, InsurancePortalType.INSURED);

		return PortalHostUtil.getHost(group.getGroupId()) + "/dashboard";
	}

	/**
	 * The logo of the producer portal's private pages, as set by the site upgrade.
	 */
	@Override
	public String getInsuranceCompanyLogoURL(long companyId)
		throws PortalException {

		// The flag true selects the private layout set. getProducerPortalGroupId throws first if
		// the producer site is missing.
		LayoutSet layoutSet = _layoutSetLocalService.getLayoutSet(
			getProducerPortalGroupId(companyId), true);

		// The path is relative to the portal's context path; for example, context "/portal" and
		// layout set 42 give "/portal/image/layout_set_logo?layoutSetId=42".
		return PortalUtil.getPathContext() +
			"/image/layout_set_logo?layoutSetId=" +
				layoutSet.getLayoutSetId();
	}

	@Override
	public long getLoggedProducerOrganizationId(
			HttpServletRequest httpServletRequest)
		throws NoSuchOrganizationException {

		// The user comes from the request's theme display, else the thread's principal; see
		// _getUserId.
		return getProducerOrganizationId(_getUserId(httpServletRequest));
	}

	@Override
	public long getLoggedProducerOrganizationId(PortletRequest portletRequest)
		throws NoSuchOrganizationException {

		return getProducerOrganizationId(
			PortalUtil.getUserId(portletRequest));
	}

	/**
	 * The first organization the user is a member of (a producer's), else the organization that
	 * serves the user's first account entry (an insured user's).
	 */
	@Override
	public long getProducerOrganizationId(long userId)
		throws NoSuchOrganizationException {

		List<Organization> organizations =
			_organizationLocalService.getUserOrganizations(userId);

		// Only the first membership is used, so the order of getUserOrganizations decides the
		// result for a user in several organizations.
		if (!organizations.isEmpty()) {
			return organizations.get(
				0
			).getOrganizationId();
		}

		// Account entries are tried in the order returned. An entry whose organization id is zero
		// or negative is skipped, and the first positive id wins.
		for (AccountEntry accountEntry :
				_accountEntryBusinessService.getAccountEntries(userId)) {

			long organizationId =
				_accountEntryBusinessService.getAccountEntryOrganizationId(
					accountEntry.getAccountEntryId());

			if (organizationId > 0) {
				return organizationId;
			}
		}

		// Reached when the user has no organizations and either no account entries or none with an
		// organization.
		throw new NoSuchOrganizationException(
			"The user " + userId +
				" belongs to no producer organization, neither directly nor " +
					"through an account entry");
	}

	@Override
	public Group getProducerPortalGroup(long companyId) throws PortalException {
		return _getPortalGroup(companyId, InsurancePortalType.PRODUCER);
	}

	@Override
	public long getProducerPortalGroupId(long companyId)
		throws PortalException {

		// Throws PortalException when the company has no producer site, instead of returning a
		// group id.
		return getProducerPortalGroup(
			companyId
		).getGroupId();
	}

	@Override
	public long getUserAccountEntryId(long userId) throws PortalException {
		List<AccountEntry> accountEntries =
			_accountEntryBusinessService.getAccountEntries(userId);

		// A user without account entries gets an exception rather than an id of zero.
		if (accountEntries.isEmpty()) {
			throw new PortalException(
				"The user " + userId + " belongs to no account entry");
		}

		// For a user in several accounts, only the first entry returned counts.
		return accountEntries.get(
			0
		).getAccountEntryId();
	}

	@Override
	public long getUserAccountEntryId(PortletRequest portletRequest)
		throws PortalException {

		return getUserAccountEntryId(PortalUtil.getUserId(portletRequest));
	}

	/**
	 * Whether the request's site is the producer portal of the request's company.
	 */
	@Override
	public boolean isProducerPortalGroup(HttpServletRequest httpServletRequest)
		throws PortalException {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)httpServletRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		// With no theme display on the request, there is no company or scope to compare, so the
		// answer is false.
		if (themeDisplay == null) {
			return false;
		}

		// The fetching form is used so a missing producer site yields false instead of throwing.
		Group group = _fetchPortalGroup(
			themeDisplay.getCompanyId(), InsurancePortalType.PRODUCER);

		if (group == null) {
			return false;
		}

		// For example, producer group 20101 and scope group 20101 give true; any other scope gives
		// false.
		return group.getGroupId() == themeDisplay.getScopeGroupId();
	}

	private Group _fetchPortalGroup(
		long companyId, InsurancePortalType insurancePortalType) {

		// The group is looked up by its name within the company; null means no such site.
		return _groupLocalService.fetchGroup(
			companyId, insurancePortalType.getName());
	}

	private Group _getPortalGroup(
			long companyId, InsurancePortalType insurancePortalType)
		throws PortalException {

		Group group = _fetchPortalGroup(companyId, insurancePortalType);

		if (group == null) {
			throw new PortalException(
				"No site named " + insurancePortalType.getName() +
					" exists in the company " + companyId);
		}

		return group;
	}

	/**
	 * The user of the request's theme display, else the signed-in user.
	 */
	private long _getUserId(HttpServletRequest httpServletRequest) {
		ThemeDisplay themeDisplay =
			(ThemeDisplay)httpServletRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		if (Validator.isNotNull(themeDisplay)) {
			return themeDisplay.getUserId();
		}

		// Falls back to the user id held by the current thread's principal.
		return PrincipalThreadLocal.getUserId();
	}

	@Reference
	private AccountEntryBusinessService _accountEntryBusinessService;

	@Reference
	private GroupLocalService _groupLocalService;

	@Reference
	private LayoutSetLocalService _layoutSetLocalService;

	@Reference
	private OrganizationLocalService _organizationLocalService;

}
