/*
 * Exists only to hold OSGi references. Declarative Services activates this component only once the
 * portal is initialized and every mandatory portlet and servlet context below is registered. Code
 * that depends on this component therefore waits for all of them.
 */
package com.liferay.gs.raylife.liveperson.upgrade;

import com.liferay.portal.kernel.model.Portlet;
import com.liferay.portal.kernel.module.framework.ModuleServiceLifecycle;

import javax.servlet.ServletContext;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	service = UpgradeDependencyHolder.class
)
public class UpgradeDependencyHolder {

	/**
	 * The setter body is empty. The reference serves only to delay activation until the
	 * portal.initialized lifecycle service appears.
	 */
	@Reference(
		target = "(module.service.lifecycle=portal.initialized)",
		unbind = "-"
	)
	protected void setModuleServiceLifecycle(
		ModuleServiceLifecycle moduleServiceLifecycle) {
	}

	/**
	 * None of these portlet fields is read. Each one just adds a further service that must be
	 * present before activation.
	 */
	@Reference(
		target =
			"(javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet)"
	)
	private Portlet _applicationListPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ClaimPortlet)"
	)
	private Portlet _claimPortlet;

	@Reference(
		target = "(javax.portlet.name=com_liferay_journal_content_web_portlet_JournalContentPortlet)"
	)
	private Portlet _journalContentPortlet;

	@Reference(
		target = "(osgi.web.symbolicname=com.liferay.site.navigation.menu.item.layout)",
		unbind = "-"
	)
	private ServletContext _servletContext;

	@Reference(
		target = "(javax.portlet.name=com_liferay_site_navigation_admin_web_portlet_SiteNavigationAdminPortlet)"
	)
	private Portlet _siteNavigationAdminPortlet;

}
