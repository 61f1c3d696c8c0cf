/*
 * Builds the insured portal site in the default company as an admin upgrade step. The site is
 * created first, and its group id feeds every later step: private pages, a user group tied to the
 * insured role on that site, public homepage pages with their theme, and then default web content.
 * Public homepage pages are added as content pages and published by setting a type-settings flag
 * and saving twice. The Products page gets fragments looked up by key from the fragment
 * contributor tracker, and each one is added to the page and to its draft layout.
 */
package com.liferay.gs.raylife.content.setup.upgrade.v1_0_0;

import com.liferay.fragment.contributor.FragmentCollectionContributorTracker;
import com.liferay.fragment.model.FragmentEntry;
import com.liferay.fragment.service.FragmentEntryLinkLocalService;
import com.liferay.gs.raylife.content.setup.upgrade.util.BaseAddSite;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredClaimsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredDashboardPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredDocumentsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredMyAccountPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredPaymentPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredPolicesPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredSearchPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured.InsuredUserRegistrationPage;
import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.gs.raylife.core.constants.enums.InsurancePortalType;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.gs.raylife.core.util.form.WebContentUtil;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.UserGroup;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.LayoutSetLocalServiceUtil;
import com.liferay.portal.kernel.service.RoleLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupGroupRoleLocalServiceUtil;
import com.liferay.portal.kernel.service.UserGroupLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.UnicodeProperties;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;

public class AddInsuredSiteUpgradeProcess extends BaseAddSite {

	/**
	 * The three services are held in final fields and used only by the homepage helpers; the page
	 * classes and the user group setup go through static utilities instead.
	 */
	public AddInsuredSiteUpgradeProcess(
		FragmentCollectionContributorTracker fragmentCollectionContributorTracker,
		FragmentEntryLinkLocalService fragmentEntryLinkLocalService, LayoutLocalService layoutLocalService) {

		_fragmentCollectionContributorTracker = fragmentCollectionContributorTracker;

		_fragmentEntryLinkLocalService = fragmentEntryLinkLocalService;

		_layoutLocalService = layoutLocalService;

	}

	@Override
	protected void doUpgradeAsAdmin() throws Exception {
		// Each step after addPortalSite needs the returned group id, and an exception from any
		// step propagates, so the steps after it do not run.
		long companyId = PortalUtil.getDefaultCompanyId();

		long groupId = addPortalSite(companyId, InsurancePortalType.INSURED);

		addPrivatePages(companyId, groupId);

		addUserGroupAndAssociateWithRoleAndGroup(companyId, InsuranceCompanyRole.INSURED, groupId);

		addPublicPages(companyId, groupId);

		addDefaultContent(groupId);
	}

	private void addDefaultContent(long groupId) throws Exception {
		WebContentUtil webContentUtil = new WebContentUtil(groupId);

		webContentUtil.addWebContent();
	}

	private void addPrivatePages(long companyId, long groupId) throws Exception {
		// The company's default user is fetched once and used as the creator by all seven private
		// page helpers.
		long userId = UserLocalServiceUtil.getDefaultUserId(companyId);

		InsuredDashboardPage.addPage(companyId, userId, groupId);

		InsuredPolicesPage.addPage(companyId, userId, groupId);

		InsuredClaimsPage.addPage(companyId, userId, groupId);

		InsuredPaymentPage.addPage(companyId, userId, groupId);

		InsuredDocumentsPage.addPage(companyId, userId, groupId);

		InsuredSearchPage.addPage(companyId, userId, groupId);

		InsuredMyAccountPage.addPage(companyId, userId, groupId);
	}

	private void addUserGroupAndAssociateWithRoleAndGroup(
		long companyId, InsuranceCompanyRole insuranceCompanyRole, long portalGroupId)
		throws com.liferay.portal.kernel.exception.PortalException {

		String userGroupName = insuranceCompanyRole.getUserGroupName();

		// An existing user group with the role's user group name is reused, and one is created
		// only when none is found, so a rerun does not add a second group of that name.
		UserGroup userGroup = UserGroupLocalServiceUtil.fetchUserGroup(
			companyId, insuranceCompanyRole.getUserGroupName());

		if (Validator.isNull(userGroup)) {
			long userId = UserLocalServiceUtil.getDefaultUserId(companyId);

			ServiceContext serviceContext = null;

			// The new user group gets an empty description and a null service context.
			userGroup = UserGroupLocalServiceUtil.addUserGroup(userId, companyId, userGroupName, "", serviceContext);
		}

		// Links the user group to the site, then grants it the fetched role on that same group, so
		// the role applies to the group's members within this site.
		UserGroupLocalServiceUtil.addGroupUserGroup(portalGroupId, userGroup.getUserGroupId());

		// The role is looked up by name and not created here, so it must already exist in the
		// company before this step runs.
		Role role = RoleLocalServiceUtil.fetchRole(companyId, insuranceCompanyRole.getRoleName());

		UserGroupGroupRoleLocalServiceUtil.addUserGroupGroupRoles(
			userGroup.getUserGroupId(), portalGroupId, new long[] { role.getRoleId() });
	}

	private void addPublicPages(long companyId, long groupId) throws Exception {
		long userId = UserLocalServiceUtil.getDefaultUserId(companyId);

		// The false flag targets the public layout set, so only the public pages of the site get
		// this homepage theme.
		LayoutSetLocalServiceUtil.updateLookAndFeel(
			groupId, false, "raylifehomepagetheme_WAR_raylifehomepagetheme", "", "");

		_addHomepageProductsPage(groupId, userId);

		_addHomepageClaimsPage(groupId, userId);

		_addHomepageForBrokersPage(groupId, userId);

		_addHomepageAboutUsPage(groupId, userId);

		// The registration page is added after the homepage pages and is created by the same
		// default user.
		InsuredUserRegistrationPage.addPage(companyId, userId, groupId);
	}

	private void _addHomepageAboutUsPage(long homepageGroupId, long userId) throws PortalException {
		_addHomepagePage(userId, homepageGroupId, "About Us", "/about-us");
	}

	private void _addHomepageForBrokersPage(long homepageGroupId, long userId) throws PortalException {
		_addHomepagePage(userId, homepageGroupId, "For Brokers", "/for-brokers");
	}

	private void _addHomepageClaimsPage(long homepageGroupId, long userId) throws PortalException {
		_addHomepagePage(userId, homepageGroupId, "Claims", "/claims");
	}

	private void _addHomepageProductsPage(long homepageGroupId, long userId)
		throws PortalException, InterruptedException {

		// Each fragment key is the collection key, a dash and a fragment name; for example
		// "raylife" + "-" + "product-cover" gives "raylife-product-cover". The four fragments are
		// added in the order cover, actions, banner, business lines.
		Layout layout = _addHomepagePage(userId, homepageGroupId, "Products", "/products");

		String productCoverFragmentKey = _FRAGMENT_COLLECTION_KEY.concat(StringPool.DASH).concat("product-cover");

		_addProductSectionFragment(homepageGroupId, userId, layout, productCoverFragmentKey);

		String productActionsFragmentKey = _FRAGMENT_COLLECTION_KEY.concat(StringPool.DASH).concat("product-actions");

		_addProductSectionFragment(homepageGroupId, userId, layout, productActionsFragmentKey);

		String productBannerFragmentKey = _FRAGMENT_COLLECTION_KEY.concat(StringPool.DASH).concat("product-banner");

		_addProductSectionFragment(homepageGroupId, userId, layout, productBannerFragmentKey);

		String productBusinessLinesFragmentKey = _FRAGMENT_COLLECTION_KEY.concat(
			StringPool.DASH).concat("product-business-lines");

		_addProductSectionFragment(homepageGroupId, userId, layout, productBusinessLinesFragmentKey);
	}

	private void _addProductSectionFragment(long homepageGroupId, long userId, Layout layout, String fragmentKey)
		throws PortalException {

		// The fragment is added first to the page itself and then to its draft layout, so the page
		// and its draft carry the same fragment.
		_addPageFragment(homepageGroupId, userId, layout, fragmentKey);

		// Wait until the draft layout of the page is available
		Layout draftLayout;
		do {
			// The draft is found by the Layout class name id and the page's plid; the query is
			// repeated until it returns a layout.
			draftLayout = _layoutLocalService.fetchLayout(
				PortalUtil.getClassNameId(Layout.class), layout.getPlid());
		} while (Validator.isNull(draftLayout));

		_addPageFragment(homepageGroupId, userId, draftLayout, fragmentKey);
	}

	private Layout _addHomepagePage(long userId, long homepageGroupId, String name, String friendlyURL)
		throws PortalException {
		// The same text is passed for both name arguments, and the page type is content. The
		// published layout is returned, so callers work on the saved result and not on the object
		// from addLayout.
		Layout layout = LayoutHelper.addLayout(
			userId, homepageGroupId, 0, name, name, false, false, friendlyURL, "content");
		return _publishLayout(layout);
	}

	private Layout _publishLayout(Layout layout) throws PortalException {
		// Sets the published flag in the page's type settings and saves them through updateLayout,
		// which returns a fresh layout. That result's publish time is then moved one second later,
		// so t ms becomes t + 1000 ms, and it is saved again in a second update.
		UnicodeProperties props = layout.getTypeSettingsProperties();

		props.setProperty("published", "true");

		layout = _layoutLocalService.updateLayout(
			layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(), props.toString());
		layout.setPublishDate(new Date(layout.getPublishDate().getTime() + 1000));

		return _layoutLocalService.updateLayout(layout);
	}

	private void _addPageFragment(long homepageGroupId, long userId, Layout layout, String fragmentKey)
		throws PortalException {
		// If no contributor provides this key, nothing is added and no error is raised, so a wrong
		// key leaves the page without that fragment.
		FragmentEntry fragmentEntry = _fragmentCollectionContributorTracker.getFragmentEntry(fragmentKey);

		if (Validator.isNotNull(fragmentEntry)) {
			// The link is placed on the given layout's plid and copies in the fragment's CSS,
			// HTML, JS and configuration. Fixed zero, null and blank values fill the remaining
			// arguments.
			_fragmentEntryLinkLocalService.addFragmentEntryLink(
				userId, homepageGroupId, 0, 0, PortalUtil.getClassNameId(Layout.class), layout.getPlid(),
				fragmentEntry.getCss(), fragmentEntry.getHtml(), fragmentEntry.getJs(),
				fragmentEntry.getConfiguration(), null, StringPool.BLANK, 0, StringPool.BLANK, new ServiceContext());
		}
	}

	/**
	 * Prefix shared by every fragment key placed on the Products page.
	 */
	private static final String _FRAGMENT_COLLECTION_KEY = "raylife";

	private final FragmentCollectionContributorTracker _fragmentCollectionContributorTracker;
	private final FragmentEntryLinkLocalService _fragmentEntryLinkLocalService;
	private final LayoutLocalService _layoutLocalService;

}
