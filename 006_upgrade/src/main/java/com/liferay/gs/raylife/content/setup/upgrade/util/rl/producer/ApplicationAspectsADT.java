/*
 * Registers a FreeMarker display template for navigation menus in the given site. The template
 * body is read from a resource bundled on this class's class path and passed, with fixed display
 * settings, to the DDM template service in one static call that shares no state.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.dynamic.data.mapping.service.DDMTemplateLocalServiceUtil;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.portal.kernel.service.ClassNameLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.theme.NavItem;
import com.liferay.portal.kernel.util.FileUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portlet.display.template.PortletDisplayTemplate;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

public class ApplicationAspectsADT {

	public static void addADT(long companyId, long userId, long groupId) throws Exception {
		
		ServiceContext serviceContext = ContextDataHelper.getDefaultServiceContext();
		
		String templateKey = null;
		String language = "ftl";
		
		// The name map has a single entry for the en_US locale, built from a language-ID array and
		// a value array whose entries pair up by index.
		Map<Locale, String> nameMap = LocalizationUtil.getLocalizationMap(
				new String[] { "en_US" }, new String[] { "ApplicationAspectsADT" });
		
		Map<Locale, String> descriptionMap = null;
		String type = "display";
		String mode = null;
		
		// ClassNameId
		
		long classNameId = ClassNameLocalServiceUtil.getClassNameId(NavItem.class);
		long classPK = 0;
		long resourceClassNameId = ClassNameLocalServiceUtil.getClassNameId(PortletDisplayTemplate.class);
		
		boolean cacheable = false;
		boolean smallImage = false;
		String smallImageURL = null;
		File smallImageFile = null;
		
		
		String fileName = "application-aspects-adt.ftl";
		String path = "/META-INF/resources/navigation-menu-adt/" + fileName;

		// The path is resolved through the class loader, so the .ftl file must be packaged under
		// META-INF/resources/navigation-menu-adt; extractText then reads the whole stream into the
		// script string stored with the template.
		InputStream inputStream = ApplicationAspectsADT.class.getClassLoader()
				.getResourceAsStream(path);

		String script = FileUtil.extractText(inputStream, fileName);
		
		
		DDMTemplateLocalServiceUtil.addTemplate(
				userId,
				groupId,
				classNameId,
				classPK,
				resourceClassNameId,
				templateKey,
				nameMap,
				descriptionMap,
				type,
				mode,
				language,
				script,
				cacheable,
				smallImage,
				smallImageURL,
				smallImageFile,
				serviceContext);
	}

}
