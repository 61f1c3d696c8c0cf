/*
 * Builds the producer portal site in the default company as an admin upgrade step. Creating the
 * site returns the group id that every later step targets, and the company's default user is
 * fetched once and used as the creator throughout. Private pages come first, then the public
 * registration page, navigation menu items, a display template, data providers and forms, and
 * finally web content. The data provider tracker passed to the constructor is used only in the
 * data provider step.
 */
package com.liferay.gs.raylife.content.setup.upgrade.v1_0_0;

import com.liferay.dynamic.data.mapping.data.provider.DDMDataProviderTracker;
import com.liferay.gs.raylife.content.setup.upgrade.util.BaseAddSite;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ApplicationAspectsADT;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ApplicationNavigationMenu;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerApplicationDetailsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerApplicationsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerClaimDetailsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerClaimsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerDashboardPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerMyAccountPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerPoliciesPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerPolicyDetailsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerReportsPage;
import com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer.ProducerUserRegistrationPage;
import com.liferay.gs.raylife.core.constants.enums.InsurancePortalType;
import com.liferay.gs.raylife.core.util.form.DataProviderUtil;
import com.liferay.gs.raylife.core.util.form.FormInstanceUtil;
import com.liferay.gs.raylife.core.util.form.WebContentUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.PortalUtil;

public class AddProducerSiteUpgradeProcess extends BaseAddSite {

	public AddProducerSiteUpgradeProcess(DDMDataProviderTracker ddmDataProviderTracker) {
		// The tracker is stored in a final field and read only when data providers are added.
		_ddmDataProviderTracker = ddmDataProviderTracker;
	}

	@Override
	protected void doUpgradeAsAdmin() throws Exception {
		long companyId = PortalUtil.getDefaultCompanyId();

		// Any exception from this or a later step propagates, so the steps after it do not run.
		long producerPortalGroupId = addPortalSite(companyId, InsurancePortalType.PRODUCER);

		long userId = UserLocalServiceUtil.getDefaultUserId(companyId);

		addPrivatePages(companyId, userId, producerPortalGroupId);

		addPublicPages(companyId, userId, producerPortalGroupId);

		ApplicationNavigationMenu.addMenuItems(companyId, userId, producerPortalGroupId);

		ApplicationAspectsADT.addADT(companyId, userId, producerPortalGroupId);

		addFormsAndStructures(producerPortalGroupId, userId);

		addAdditionalSiteConfig(producerPortalGroupId);
	}

	private void addAdditionalSiteConfig(long producerPortalGroupId) throws Exception {
		// Default web content is added through a helper bound to the producer site's group id.
		WebContentUtil webContentUtil = new WebContentUtil(producerPortalGroupId);

		webContentUtil.addWebContent();
	}

	private void addFormsAndStructures(long producerPortalGroupId, long userId) throws Exception {
		// Data providers are added to the site before the forms are created, with the same user
		// and group for both.
		new DataProviderUtil(_ddmDataProviderTracker).addDataProviders(userId, producerPortalGroupId);

		new FormInstanceUtil(userId, producerPortalGroupId).addForms();
	}

	private void addPrivatePages(long companyId, long userId, long producerPortalGroupId) throws Exception {
		// Nine private pages are created in a fixed order, and each helper gets the same company,
		// user and site.
		ProducerDashboardPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerApplicationsPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerApplicationDetailsPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerPoliciesPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerPolicyDetailsPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerClaimsPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerClaimDetailsPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerReportsPage.addPage(companyId, userId, producerPortalGroupId);

		ProducerMyAccountPage.addPage(companyId, userId, producerPortalGroupId);
	}

	private void addPublicPages(long companyId, long userId, long producerPortalGroupId) throws Exception {
		// The registration page is the only public page added here.
		ProducerUserRegistrationPage.addPage(companyId, userId, producerPortalGroupId);

	}

	private final DDMDataProviderTracker _ddmDataProviderTracker;

}
