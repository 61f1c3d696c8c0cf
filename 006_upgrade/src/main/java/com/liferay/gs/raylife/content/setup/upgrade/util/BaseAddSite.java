/*
 * Base upgrade process that creates an insurance portal site for a company. It adds the group,
 * applies a theme chosen by portal type, sets the site logo from a bundled image, and maps the
 * portal type's virtual host to one of the site's layout sets. Subclasses call addPortalSite and
 * use the returned group ID to add pages.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util;

import com.liferay.gs.raylife.core.common.BaseAdminUpgradeProcess;
import com.liferay.gs.raylife.core.constants.enums.InsurancePortalType;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.GroupConstants;
import com.liferay.portal.kernel.model.LayoutSet;
import com.liferay.portal.kernel.service.LayoutSetLocalServiceUtil;
import com.liferay.portal.kernel.service.VirtualHostLocalServiceUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.InputStream;

public abstract class BaseAddSite extends BaseAdminUpgradeProcess {

	/**
	 * Defaults the group type to a private site.
	 */
	protected long addPortalSite(long companyId, InsurancePortalType insurancePortalType) 	throws PortalException {
		return addPortalSite(companyId, insurancePortalType, GroupConstants.TYPE_SITE_PRIVATE);
	}

	/**
	 * Returns the new group's ID. The group is created before the theme is chosen, so an
	 * unrecognized portal type throws IllegalArgumentException after the group already exists.
	 */
	protected long addPortalSite(long companyId, InsurancePortalType insurancePortalType, int type) throws PortalException {

		String name = insurancePortalType.getName();

		Group group = addGroup(companyId, name, StringPool.BLANK, type, insurancePortalType.getFriendlyURL());

		long groupId = group.getGroupId();

		String themeId;
		if (insurancePortalType == InsurancePortalType.PRODUCER) {
			themeId =  "tabula_WAR_tabulatheme";
		} else if (insurancePortalType == InsurancePortalType.INSURED) {
			themeId = "raylifecustomertheme_WAR_raylifecustomertheme";
		} else {
			throw new IllegalArgumentException("Unrecognized insurance portal type="+insurancePortalType);
		}

		// Applies the theme to the private layout set (second argument true), with a blank color
		// scheme and CSS.
		LayoutSetLocalServiceUtil.updateLookAndFeel(groupId, true, themeId, StringPool.BLANK, StringPool.BLANK);

		// Loaded from this bundle's classpath. The stream is set as the private layout set's logo.
		InputStream is = getClass().getResourceAsStream(
			"/META-INF/resources/images/logo_01_vertical_cuadrado.png");

		LayoutSetLocalServiceUtil.updateLogo(groupId, true, true, is);

		// The virtual host goes on the public layout set for INSURED and on the private set for
		// PRODUCER. For example, INSURED gives privateLayout = false.
		boolean privateLayout = !InsurancePortalType.INSURED.equals(insurancePortalType);

		updateVirtualHost(companyId,groupId, insurancePortalType.getVirtualHost(), privateLayout);

		return groupId;
	}

	protected void updateVirtualHost(long companyId, long groupId, String virtualHostname, boolean privateLayout) throws PortalException {
		final LayoutSet layoutSet = LayoutSetLocalServiceUtil.getLayoutSet(
			groupId, privateLayout);

		// If any virtual host with this name already exists, the method returns without change. A
		// rerun therefore keeps the existing mapping instead of moving it. The layout set is
		// looked up first, so a missing set still throws.
		if (Validator.isNotNull(VirtualHostLocalServiceUtil.fetchVirtualHost(virtualHostname))) {
			return;
		}

		VirtualHostLocalServiceUtil.updateVirtualHost(
			companyId, layoutSet.getLayoutSetId(), virtualHostname);
	}
}
