/*
 * Serves the sample data generator portlet's default view. It is registered under the root command
 * name "/", loads the company's organizations that have no parent, and passes them to /view.jsp.
 * The company comes from the render request, so each portal instance lists only its own insurance
 * companies.
 */
package com.liferay.gs.raylife.sample.data.generator.command.render;

import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorCommandNames;
import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorPortletKeys;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.util.PortalUtil;

import java.util.List;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + SampleDataGeneratorPortletKeys.SAMPLE_DATA_GENERATOR_PORTLET,
		"mvc.command.name=" + SampleDataGeneratorCommandNames.RENDER_VIEW_INSURANCE_COMPANIES
	},
	service = MVCRenderCommand.class
)
public class ViewMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortalException {
		// The insurance companies are the company's top-level (producer) organizations, the ones
		// the sample data adds and the delete action removes with their hierarchy.
		List<Organization> insuranceCompanies = _organizationLocalService.getOrganizations(
			PortalUtil.getCompanyId(renderRequest), 0L);

		// The JSP reads the list under this exact attribute name, so renaming either side leaves
		// the page without data.
		renderRequest.setAttribute("insuranceCompanies", insuranceCompanies);

		return "/view.jsp";
	}

	// Injected by the OSGi container before the command is used.
	@Reference
	private OrganizationLocalService _organizationLocalService;

}
