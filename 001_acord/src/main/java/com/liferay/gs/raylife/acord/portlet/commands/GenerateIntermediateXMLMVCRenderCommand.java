/*
 * Renders, for display, the XML built from an application's quote, and answers to both the ACORD
 * and the intermediate command names. The applicationId request parameter is used to find both the
 * quote and the application. The quote's JSON data is serialized to intermediate XML, and for the
 * ACORD type that XML is then transformed as personal auto business. The chosen XML, or a
 * localized error message, goes into the "xml" attribute, and "args" carries the requested type
 * and the application number for display-xml.jsp.
 */
package com.liferay.gs.raylife.acord.portlet.commands;

import com.liferay.gs.raylife.acord.constants.XMLType;
import com.liferay.gs.raylife.acord.service.transformation.AcordTransformationService;
import com.liferay.gs.raylife.acord.service.transformation.QuoteFormSerializationService;
import com.liferay.gs.raylife.core.exception.NoSuchQuoteException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.QuoteService;
import com.liferay.gs.raylife.quote.types.IndividualLoBType;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.language.UTF8Control;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.ParamUtil;

import java.util.ResourceBundle;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_acord_portlet_AcordGeneratorPortlet",
		"mvc.command.name=/generate_acord_xml",
		"mvc.command.name=/generate_intermediate_xml"
	},
	service = MVCRenderCommand.class
)
public class GenerateIntermediateXMLMVCRenderCommand
	extends BaseMVCRenderCommand {

	@Override
	public String doRender(
		RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		long applicationId = ParamUtil.getLong(
			renderRequest, "applicationId");

		// Kept as a string so that args can still show the requested type when it names no
		// XMLType.
		String xmlTypeString = ParamUtil.getString(renderRequest, "xmlType");

		// Stays blank in args if a lookup fails before the application is read.
		String applicationNumber = StringPool.BLANK;

		try {
			Quote quote = _quoteService.fetchByApplicationId(applicationId);

			// A missing quote is turned into an exception instead of being read further.
			if (quote == null) {
				throw new NoSuchQuoteException(
					"Could not find quote with applicationId: " +
						applicationId);
			}

			Application application =
				_applicationLocalService.getApplication(applicationId);

			applicationNumber = application.getApplicationNumber();

			// A blank or unknown type makes valueOf throw IllegalArgumentException, which the
			// catch below turns into the error message.
			XMLType xmlType = XMLType.valueOf(xmlTypeString);

			String dataJSON = quote.getDataJSON();

			// The intermediate XML is always built, because the ACORD form is derived from this
			// XML rather than from the JSON.
			String intermediateXML =
				_quoteFormSerializationService.serializeFormJsonToXml(
					dataJSON);

			if (XMLType.ACORD.equals(xmlType)) {
				// The line of business is fixed to personal auto, which matches the AUTO
				// applications that the view command lists.
				String acordXML =
					_acordTransformationService.transformToAcordXML(
						intermediateXML, IndividualLoBType.PERS_AUTO);

				renderRequest.setAttribute("xml", acordXML);
			}
			else if (XMLType.INTERMEDIATE.equals(xmlType)) {
				renderRequest.setAttribute("xml", intermediateXML);
			}
		}
		catch (IllegalArgumentException|PortalException e) {
			// On failure "xml" holds the localized message instead, so the JSP still has text to
			// show.
			renderRequest.setAttribute(
				"xml",
				LanguageUtil.get(_resourceBundle, "xml-could-not-be-processed"));

			_log.error("Could not generate XML: " + e.getMessage(), e);
		}

		// Set outside the try so that both the success path and the error path pass the type and
		// number, for example {"ACORD", applicationNumber}.
		renderRequest.setAttribute(
			"args", new Object[] {xmlTypeString, applicationNumber});

		return "/display-xml.jsp";
	}

	private static final Log _log = LogFactoryUtil.getLog(
		GenerateIntermediateXMLMVCRenderCommand.class);

	// Loaded once for the class from content.Language and read as UTF-8. It supplies the error
	// message key above.
	private static ResourceBundle _resourceBundle = ResourceBundle.getBundle(
		"content.Language", UTF8Control.INSTANCE);

	@Reference
	protected AcordTransformationService _acordTransformationService;

	@Reference
	protected ApplicationLocalService _applicationLocalService;

	@Reference
	protected QuoteFormSerializationService _quoteFormSerializationService;

	@Reference
	protected QuoteService _quoteService;

}
