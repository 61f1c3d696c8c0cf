/*
 * Registers one schema upgrade, from 0.0.0 to 1.0.0, made of six upgrade steps that run in the
 * order listed: login page theme, roles, admin user, application review workflow, producer site,
 * then insured site. The component is immediate and holds many mandatory OSGi references, so the
 * framework activates it and calls register only after every referenced service is available,
 * including the portal-initialized lifecycle. Four of those services (the data provider tracker,
 * fragment collection tracker, fragment entry link service and layout service) are handed to the
 * step constructors. The step instances are built inside register, so each registration creates
 * fresh ones.
 */
package com.liferay.gs.raylife.content.setup.upgrade;

import com.liferay.dynamic.data.mapping.data.provider.DDMDataProviderTracker;
import com.liferay.fragment.contributor.FragmentCollectionContributorTracker;
import com.liferay.fragment.service.FragmentEntryLinkLocalService;
import com.liferay.gs.raylife.content.setup.upgrade.v1_0_0.AddApplicationReviewWorkflowUpgradeProcess;
import com.liferay.gs.raylife.content.setup.upgrade.v1_0_0.AddInsuredSiteUpgradeProcess;
import com.liferay.gs.raylife.content.setup.upgrade.v1_0_0.AddLoginPageThemeUpgradeProcess;
import com.liferay.gs.raylife.content.setup.upgrade.v1_0_0.AddProducerSiteUpgradeProcess;
import com.liferay.gs.raylife.content.setup.upgrade.v1_0_0.AddRolesUpgradeProcess;
import com.liferay.gs.raylife.content.setup.upgrade.v1_0_0.UpdateAdminUserUpgradeProcess;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.model.Portlet;
import com.liferay.portal.kernel.module.framework.ModuleServiceLifecycle;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.RoleLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.upgrade.UpgradeStep;
import com.liferay.portal.search.spi.model.index.contributor.ModelIndexerWriterContributor;
import com.liferay.portal.upgrade.registry.UpgradeStepRegistrator;
import com.liferay.site.navigation.type.SiteNavigationMenuItemType;
import com.liferay.site.navigation.type.SiteNavigationMenuItemTypeRegistry;

import javax.servlet.ServletContext;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Being immediate, the component activates as soon as its references resolve rather than waiting
 * for a consumer, so the upgrade is registered without anyone looking it up.
 */
@Component(immediate = true, service = UpgradeStepRegistrator.class)
public class ContentSetupUpgradeStepRegistrator implements UpgradeStepRegistrator {

	@Override
	public void register(Registry registry) {
		// The order of the array matters: the site steps come after the theme, roles, admin user
		// and workflow steps. Moving a step earlier may break it if it relies on what those
		// earlier steps create.
		registry.register(
			"0.0.0", "1.0.0",
			new UpgradeStep[] {
				new AddLoginPageThemeUpgradeProcess(),
				new AddRolesUpgradeProcess(), new UpdateAdminUserUpgradeProcess(),
				new AddApplicationReviewWorkflowUpgradeProcess(),
				new AddProducerSiteUpgradeProcess(_ddmDataProviderTracker),
				new AddInsuredSiteUpgradeProcess(
					_fragmentCollectionContributorTracker, _fragmentEntryLinkLocalService,
					_layoutLocalService)});
	}

	/**
	 * Each targeted Portlet reference is filtered on javax.portlet.name. Until a portlet with that
	 * exact name is deployed, the component stays unsatisfied and no upgrade is registered.
	 */
	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet)"
	)
	private Portlet _applicationListPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ClaimPortlet)"
	)
	private Portlet _claimPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_support_information_portlet_HelpfulLinksPortlet)"
	)
	private Portlet _helpfulLinksPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_support_information_portlet_ReferFriendsGetRewardedPortlet)"
	)
	private Portlet _referFriendsGetRewardedPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_site_navigation_admin_web_portlet_SiteNavigationAdminPortlet)"
	)
	private Portlet _siteNavigationAdminPortlet;

	@Reference
	private GroupLocalService _groupLocalService;

	/**
	 * These indexer contributors are matched by indexer.class.name to the Application, Claim and
	 * Policy models, so the models' search modules must be active before activation.
	 */
	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Application)"
	)
	private ModelIndexerWriterContributor<Application> _applicationModelIndexerWriterContributor;

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Claim)"
	)
	private ModelIndexerWriterContributor<Claim> _claimModelIndexWriterContributor;

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Policy)"
	)
	private ModelIndexerWriterContributor<Policy> _policyModelIndexWriterContributor;

	@Reference(
		target = "(javax.portlet.name=com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet)"
	)
	private Portlet _nestedPortletsPortlet;

	/**
	 * Because the target is the portal.initialized lifecycle, activation is held back until portal
	 * startup finishes. The empty body and unbind "-" show that only the dependency matters, not
	 * the value.
	 */
	@Reference(target = "(module.service.lifecycle=portal.initialized)", unbind = "-")
	protected void setModuleServiceLifecycle(
		ModuleServiceLifecycle moduleServiceLifecycle) {
	}

	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_policy_portlet_PolicyPortlet)"
	)
	private Portlet _policyListPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_social_activity_portlet_SocialActivityPortlet)"
	)
	private Portlet _socialActivityPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_site_navigation_menu_web_portlet_SiteNavigationMenuPortlet)"
	)
	private Portlet _siteNavigationMenuPortlet;

	@Reference
	private RoleLocalService _roleLocalService;

	/**
	 * Matches only the navigation menu item type registered with the "layout" type key.
	 */
	@Reference(
		target = "(site.navigation.menu.item.type=layout)"
	)
	private SiteNavigationMenuItemType _layoutSiteNavigationMenuItemType;

	@Reference
	private SiteNavigationMenuItemTypeRegistry _siteNavigationMenuItemTypeRegistry;

	/**
	 * Requires the servlet context of the layout menu item bundle. With unbind "-" no unbind
	 * method is generated.
	 */
	@Reference(
		target = "(osgi.web.symbolicname=com.liferay.site.navigation.menu.item.layout)",
		unbind = "-"
	)
	private ServletContext _servletContext;

	@Reference
	private UserLocalService _userLocalService;

	@Reference(
		target = "(javax.portlet.name=com_liferay_journal_content_web_portlet_JournalContentPortlet)"
	)
	private Portlet _journalContentPortlet;

	/**
	 * Passed to the producer site step, which receives it through its constructor.
	 */
	@Reference
	private DDMDataProviderTracker _ddmDataProviderTracker;

	/**
	 * A mandatory reference, so registration also waits until a WaitKaleoWorkflowStartup service
	 * is registered.
	 */
	@Reference
	private WaitKaleoWorkflowStartup _waitKaleoWorkflowStartup;

	/**
	 * This and the next two services are passed to the insured site step's constructor, in this
	 * order.
	 */
	@Reference
	private FragmentCollectionContributorTracker _fragmentCollectionContributorTracker;

	@Reference
	private FragmentEntryLinkLocalService _fragmentEntryLinkLocalService;
	@Reference
	private LayoutLocalService _layoutLocalService;
}
