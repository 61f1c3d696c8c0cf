/*
 * Renders the application edit portlet page, choosing the JSP and filling the request attributes
 * that the page reads. Without a stored application it starts on the product's first tab;
 * otherwise the tab comes from the request, and auto tabs also get JSON summaries of their
 * repeated records. On the last tab a quote is created or refreshed and its coverage figures are
 * exposed for review. Record IDs come from the request or, failing that, from the application's
 * record links, and a navigator map marks the current tab.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.model.Value;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalService;
import com.liferay.dynamic.data.mapping.storage.DDMFormFieldValue;
import com.liferay.gs.raylife.application.portlet.util.ApplicationHelperUtil;
import com.liferay.gs.raylife.application.portlet.util.ApplicationTabType;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationRecordLinkLocalService;
import com.liferay.gs.raylife.core.service.QuoteLocalService;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.gs.raylife.core.util.display.VehicleDisplayHelper;
import com.liferay.gs.raylife.vehiclemodel.ws.model.VehicleModel;
import com.liferay.gs.raylife.vehiclemodel.ws.provider.VehicleModelProvider;
import com.liferay.petra.string.CharPool;
import com.liferay.petra.string.StringPool;
import com.liferay.petra.string.StringUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet",
		"mvc.command.name=/application/edit"
	},
	service = MVCRenderCommand.class)
public class ApplicationEditMVCRenderCommand
	extends BaseMVCRenderCommand {

	// Returns the new-application JSP whenever a bodyCssClass parameter is present, skipping all
	// attribute setup; otherwise it fills the attributes and returns the edit JSP.
	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortalException {

		String bodyCssClass = renderRequest.getParameter("bodyCssClass");

		if(Validator.isNotNull(bodyCssClass)) {
			return "/application/new_application.jsp";
		}

		Application application = ApplicationHelperUtil.fetchApplication(
				renderRequest);

		ProductType productType = null;
		ApplicationTabType applicationTab = null;

		// With no application yet, the product type is read from the request and the page is
		// pinned to that product's first tab, so no applicationId or recordId attribute is set.
		if (Validator.isNull(application)) {
			productType =
				ApplicationHelperUtil.getProductTypeWhenOnFirstApplicationPage(
					renderRequest);

			applicationTab = ApplicationTabType.getFirstPage(productType);
		}
		else {
			long applicationId = application.getApplicationId();

			applicationTab = ApplicationHelperUtil.getApplicationTab(
				renderRequest);

			productType = applicationTab.getProductType();

			// Only the auto product gets the multi-record lists and the per-vehicle coverage
			// records.
			if (productType.equals(ProductType.AUTO)) {
				_setMultipleRecordsTabRequestAttributes(
					renderRequest, applicationTab, applicationId);

				_setMultipleVehicleCoverages(
					renderRequest, applicationTab.name(), applicationId,
					"New Application - Coverages Vehicle");
			}

			_setReviewInfo(renderRequest, applicationTab, applicationId);
			_setApplicationIdAndRecordId(
					renderRequest, applicationTab.getFormName(), applicationId);
			// Runs after the previous step, so when the request has no recordId but the tab has a
			// fixed form, the fixed form's linked record ID replaces any recordId set there.
			_setRecordIdAttribute(renderRequest, applicationTab, applicationId);
		}

		renderResponse.setTitle(applicationTab.getFormName());

		renderRequest.setAttribute("applicationTab", applicationTab);

		_setFormNavigatorAttribute(renderRequest, applicationTab);

		return "/application/edit.jsp";
	}

	// The first visit creates the quote and marks the application QUOTED; later visits refresh the
	// existing quote from the current application, leaving the status unchanged.
	private Quote _createOrUpdateQuote(Long applicationId)
		throws PortalException {

		Application application = _applicationLocalService.getApplication(
				applicationId);

		Quote quote = _quoteLocalService.fetchByApplicationId(applicationId);

		if (Validator.isNull(quote)) {
			_quoteLocalService.createQuote(application);

			_applicationLocalService.updateApplicationStatus(
					applicationId, ApplicationStatus.QUOTED);

			// Fetch the quote that was just created

			quote = _quoteLocalService.fetchByApplicationId(applicationId);
		}
		else {
			_quoteLocalService.updateQuote(application, quote);
		}

		return quote;
	}

	// Sets applicationId and, unless the "applicationAddPage" request attribute is true, a
	// recordId: the nonzero request parameter, or for the auto contact info and auto coverages
	// forms the first record link matching the form name and application.
	private void _setApplicationIdAndRecordId(
		RenderRequest renderRequest, String applicationTab,
		long applicationId) throws PortalException {

		renderRequest.setAttribute("applicationId", applicationId);

		Object applicationAddPage = renderRequest.getAttribute(
				"applicationAddPage");

		boolean isFirstPageAdd = false;

		if (Validator.isNotNull(applicationAddPage)) {
			// The cast expects a Boolean attribute; any other type throws ClassCastException.
			isFirstPageAdd = (boolean) applicationAddPage;
		}

		if (!isFirstPageAdd) {
			long recordId = ParamUtil.getLong(renderRequest, "recordId", 0);

			// ParamUtil falls back to 0, so a missing or zero recordId parameter sends the code to
			// the link lookup.
			if (Validator.isNotNull(recordId)) {
				renderRequest.setAttribute("recordId", recordId);
			}
			else if (ApplicationTabType.AUTO_CONTACT_INFO.getFormName().equals(
						applicationTab) ||
				ApplicationTabType.AUTO_COVERAGES.getFormName().equals(
					applicationTab)) {

				// Without a record ID, use the record linked to this form

				renderRequest.setAttribute("selectedState", "CA");

				// LIKE with the plain form name acts as equality unless the name itself holds SQL
				// wildcard characters.
				DynamicQuery dynamicQuery =
						_applicationRecordLinkLocalService.dynamicQuery();

				dynamicQuery.add(
					PropertyFactoryUtil.forName(
						"formName"
					).like(
							applicationTab
					));

				dynamicQuery.add(
					PropertyFactoryUtil.forName(
					"applicationId"
					).eq(
							applicationId
					));

				ApplicationRecordLink recordLink = CollectionsUtil.getFirst(
						_applicationRecordLinkLocalService.dynamicQuery(
								dynamicQuery));

				if (Validator.isNotNull(recordLink)) {
					renderRequest.setAttribute(
							"recordId", recordLink.getRecordId());
				}
			}
		}
	}

	// Builds an insertion-ordered map from each page's language key to whether it is the current
	// tab, so the navigator shows pages in getPages order with the current one marked true; pages
	// sharing a language key would collapse into one entry.
	private void _setFormNavigatorAttribute(
		RenderRequest renderRequest, ApplicationTabType applicationTab) {

		Map<String, Boolean> formItems = new LinkedHashMap<>();

		Arrays.stream(
			ApplicationTabType.getPages(applicationTab.getProductType())
		).forEach(
				tabType -> formItems.put(
					tabType.getLanguageKey(),
						tabType.equals(applicationTab))
		);

		renderRequest.setAttribute("formItems", formItems);
	}

	// Turns every record linked to the application under formName into a JSON item holding
	// recordId, formInstanceId and numbered fieldName/fieldLabel/fieldValue entries. The array is
	// stored under the part of keyName before the first dash plus "Records", e.g.
	// "CoveragesVehicle" gives "CoveragesVehicleRecords". If this runs twice in one request, the
	// later call's namespaces and addNewRecord overwrite the earlier ones.
	private void _setJSONValuesForMultipleRecords(
		RenderRequest renderRequest, String keyName,
		Long applicationId, String formName)
			throws PortalException {

		List<ApplicationRecordLink> recordLinks =
			_applicationRecordLinkLocalService.
				getApplicationRecordLinksByApplicationIdFormName(
					applicationId, formName);

		JSONArray addedRecords = JSONFactoryUtil.createJSONArray();
		String namespaces = StringPool.BLANK;

		for (ApplicationRecordLink recordLink : recordLinks) {
			Long recordId = recordLink.getRecordId();

			DDMFormInstanceRecord record =
				_ddmFormInstanceRecordLocalService.getDDMFormInstanceRecord(
					recordId);

			long formInstanceId =
				record.getFormInstance().getFormInstanceId();

			JSONObject item = JSONFactoryUtil.createJSONObject();

			item.put("recordId", recordId);
			// Each ID is followed by a comma, so records 12 and 15 give "12,15,".
			namespaces = namespaces.concat(recordId.toString().concat(","));
			item.put("formInstanceId", formInstanceId);

			int fieldListingCount=0;

			for (DDMFormFieldValue formFieldValue :
				record.getDDMFormValues().getDDMFormFieldValues()) {
				// The counter advances before the null check, so numbering follows field position
				// and a skipped null value leaves a gap, e.g. fieldName1 then fieldName3.
				fieldListingCount++;

				Value value = formFieldValue.getValue();

				if(Validator.isNull(value)) {
					continue;
				}

				// Strips square brackets, underscores and double quotes, so a stored ["Sedan"]
				// becomes Sedan.
				String fieldValue =
					value.getString(
						Locale.getDefault()).replaceAll(REGEX, StringPool.BLANK);

				item.put(
					"fieldName" + fieldListingCount, formFieldValue.getName());

                // A resolved model name replaces fieldValue, so the label and value entries also
                // show the name; an unresolved value keeps the stripped raw text and adds no
                // VehicleModel key.
                if ("VehicleModel".equals(formFieldValue.getName())) {
                    VehicleModel vehicleModel =
						_vehicleModelProvider.fetchModelFromValue(fieldValue);

                    if (Validator.isNotNull(vehicleModel)) {
                        fieldValue = vehicleModel.getName();

                        item.put("VehicleModel", fieldValue);
                    }
                }

				if ("VehicleMake".equals(formFieldValue.getName()) ||
					"VehicleYear".equals(formFieldValue.getName())) {
					item.put(formFieldValue.getName(), fieldValue);
				}

				// Text before the first comma becomes the label and the second part the value,
				// e.g. "Full,500" gives label Full and value 500; any further parts are dropped,
				// and the -1 limit keeps "Full," as an empty value.
				if (fieldValue.contains(StringPool.COMMA)) {
					String[] fieldValues = fieldValue.split(StringPool.COMMA, -1);

					item.put(
						"fieldLabel" + fieldListingCount, fieldValues[0]);

					item.put(
						"fieldValue" + fieldListingCount, fieldValues[1]);
				}
				else {
					item.put("fieldLabel" + fieldListingCount, fieldValue);
					item.put("fieldValue" + fieldListingCount, fieldValue);
				}
			}

			addedRecords.put(item);
		}

		String recordsAttrName = CollectionsUtil.getFirst(
				StringUtil.split(keyName, CharPool.DASH));

		renderRequest.setAttribute(
				recordsAttrName + "Records", addedRecords);
		renderRequest.setAttribute("namespaces", namespaces);

		// Whether the page opens a new blank record comes only from the request parameter,
		// defaulting to false.
		Boolean addNewRecord =
			ParamUtil.getBoolean(renderRequest, "addNewRecord", false);

		renderRequest.setAttribute("addNewRecord", addNewRecord);
	}

	// Only tabs flagged as holding multiple records are summarized, keyed by the tab's language
	// key and read from the tab's own form.
	private void _setMultipleRecordsTabRequestAttributes (
		RenderRequest renderRequest, ApplicationTabType applicationTab,
		Long applicationId) throws PortalException {

		if (!applicationTab.isMultipleRecords()) {
			return;
		}

		_setJSONValuesForMultipleRecords(
			renderRequest, applicationTab.getLanguageKey(),
			applicationId, applicationTab.getFormName());
	}

	// Compares against the enum name, so on the auto coverages tab only, the records of formName
	// are listed under "CoveragesVehicleRecords".
	private void _setMultipleVehicleCoverages(
		RenderRequest renderRequest, String applicationTab, Long applicationId,
		String formName) throws PortalException {

		if (applicationTab.equals(ApplicationTabType.AUTO_COVERAGES.name())) {
			_setJSONValuesForMultipleRecords(
				renderRequest, "CoveragesVehicle", applicationId, formName);
		}
	}

	// A nonzero request recordId wins; otherwise fixed-form tabs use the record linked to their
	// form and application. With neither, the attribute is left as earlier steps set it.
	private void _setRecordIdAttribute(
		RenderRequest renderRequest, ApplicationTabType applicationTabType,
		Long applicationIdAttribute) {

		long recordId = ParamUtil.getLong(renderRequest, "recordId", 0);

		if (Validator.isNull(recordId) && applicationTabType.hasFixedForm()) {
			ApplicationRecordLink recordLink =
				_applicationRecordLinkLocalService.fetchByFormNameAndApplicationId(
						applicationTabType.getFormName(), applicationIdAttribute);

			if (Validator.isNotNull(recordLink)) {
				recordId = recordLink.getRecordId();
			}
		}

		if(Validator.isNotNull(recordId)) {
			renderRequest.setAttribute("recordId", recordId);
		}
	}

	// Runs only on a product's last page, where the quote is created or refreshed and the quote's
	// data JSON feeds the review figures, with the currency symbol taken from the quote's group.
	private void _setReviewInfo(
		RenderRequest renderRequest, ApplicationTabType applicationTab,
		Long applicationId)
			throws PortalException {

		if (applicationTab.isLastPage()) {
			Quote quote = _createOrUpdateQuote(applicationId);

			JSONObject quoteJSON = quote.getDataJSONAsJSONObject();
			long groupId = quote.getGroupId();

			renderRequest.setAttribute(
				"currencySymbol",
				CurrencyUtil.getCurrencySymbol(groupId));

			if (Validator.isNotNull(quoteJSON)) {
				if (applicationTab.getProductType() == ProductType.AUTO) {
					// Expects the quote JSON to hold autoCoverages with medicalPayment.limit and
					// vehicles.vehicle.
					JSONObject autoCoverages =
						quoteJSON.getJSONObject("autoCoverages");
					JSONArray vehicleJSONArray =
						quoteJSON.getJSONObject("vehicles").
							getJSONArray("vehicle");

					// Stored as an iterator, so the page can walk the vehicles only once.
					renderRequest.setAttribute(
						"vehicleJSONArray", vehicleJSONArray.iterator());

					renderRequest.setAttribute(
						"vehicleDisplayHelper", new VehicleDisplayHelper());

					String medical =
						autoCoverages.getJSONObject("medicalPayment").
							getString("limit");

					// The limit text is parsed as a long; non-numeric text throws
					// NumberFormatException.
					medical = CurrencyUtil.formatMoney(
						Long.valueOf(medical), groupId, false);

					renderRequest.setAttribute("autoCoverages", autoCoverages);
					// The two bodily injury limits are joined as "first / second", e.g. "100000 /
					// 300000".
					renderRequest.setAttribute(
						"bodilyInjury",
						String.format(
							"%s / %s",
							quote.getBodilyInjuryAccLimit(),
							quote.getBodilyInjuryAggLimit())
					);
					renderRequest.setAttribute("medical", medical);
					renderRequest.setAttribute(
						"propertyDamage", quote.getPropertyDamageLimit());
					renderRequest.setAttribute(
						"uninsuredMotoristBodilyInjury",
						String.format(
							"%s / %s",
							quote.getUninsuredMotoristBodilyInjuryAccLimit(),
							quote.getUninsuredMotoristBodilyInjuryAggLimit())
					);
					renderRequest.setAttribute(
						"uninsuredMotoristPropertyDamage",
						quote.getUninsuredMotoristPropertyDamage());
				}
				else if (applicationTab.getProductType() == ProductType.
							WORKERS_COMPENSATION) {

					// The workers' compensation policy period runs from now to the same moment one
					// year later, computed on one calendar instance.
					renderRequest.setAttribute(
						"businessName", StringPool.BLANK);

					Calendar calendar = CalendarFactoryUtil.getCalendar();
					Date today = calendar.getTime();

					calendar.add(Calendar.YEAR, 1);

					Date nextYear = calendar.getTime();

					renderRequest.setAttribute("policyPeriodStart", today);
					renderRequest.setAttribute("policyPeriodEnd", nextYear);
				}
			}
		}
	}

	private static final Log _log = LogFactoryUtil.getLog(
		ApplicationEditMVCRenderCommand.class);

	// Used to strip list and quote characters from stored form values before display.
	public static final String REGEX = "\\]|\\[|\\_|\"";

	@Reference
	private ApplicationLocalService _applicationLocalService;

	@Reference
	private ApplicationRecordLinkLocalService
		_applicationRecordLinkLocalService;

	@Reference
	private DDMFormInstanceRecordLocalService
		_ddmFormInstanceRecordLocalService;

	@Reference
	private QuoteLocalService _quoteLocalService;

	@Reference
	private VehicleModelProvider _vehicleModelProvider;
}
