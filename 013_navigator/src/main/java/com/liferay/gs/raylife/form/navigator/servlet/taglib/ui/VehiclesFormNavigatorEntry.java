/*
 * Collects the vehicles for /vehicles.jsp. doInclude reads the auto policy JSON from the inherited
 * getPolicyJSONObject. If it has no keys, the vehicles are rebuilt from the application's vehicle
 * info form records. Otherwise the policy's keyed vehicles object is flattened into an array. Both
 * paths store a JSON array under jsonVehicles, so the JSP sees one shape. A vehicle display
 * helper, a locale number format, a text display helper and the vehicle field constants are added
 * as well.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.fields.VehicleFields;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.TextDisplayUtil;
import com.liferay.gs.raylife.core.util.display.VehicleDisplayHelper;
import com.liferay.gs.raylife.core.util.form.DDMFormUtil;
import com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants;
import com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.util.FormNavigatorUtil;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;
import com.liferay.portal.kernel.util.GetterUtil;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Order 100 places this entry last among the four shown, after insurance at 80.
 */
@Component(
		immediate = true,
		property = "form.navigator.entry.order:Integer=100",
		service = FormNavigatorEntry.class
)
public class VehiclesFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {

    @Override
    public void doInclude(HttpServletRequest request, HttpServletResponse response) throws IOException {
        try {
	    	JSONObject jsonObject = getPolicyJSONObject(request, ProductType.AUTO);

	    	// Set before the branch, so the helper stays on the request even if building the
	    	// vehicle list fails afterwards.
	    	request.setAttribute("vehicleDisplayHelper", new VehicleDisplayHelper());

	    	if (jsonObject.length() == 0) {
	    		Application application = getApplicationByNumber(request, _formNavigatorUtil);
	    		request.setAttribute("jsonVehicles", _constructJSONVehicles(application));
	    	} else {
	    		// The whole policy JSON is serialized only when debug logging is enabled.
	    		if (_log.isDebugEnabled()) {
					_log.debug(jsonObject.toString());
				}

		        JSONObject jsonVehicles = jsonObject.getJSONObject("vehicles");
		        JSONArray vehicles = JSONFactoryUtil.createJSONArray();

	    		// Each value under vehicles is copied into the array and its key is dropped. For
	    		// example, {"a":{...},"b":{...}} becomes a two-element array in the iterator's key
	    		// order.
	    		for (Iterator<String> keys = jsonVehicles.keys(); keys.hasNext();) {
				    String key = keys.next();
				    vehicles.put(jsonVehicles.getJSONObject(key));
				}

				request.setAttribute("jsonVehicles", vehicles);
	    	}

	    	// Formatting follows the servlet request locale; a German locale would print 12000 as
	    	// 12.000.
	    	NumberFormat numberFormat = NumberFormat.getInstance(request.getLocale());

	    	request.setAttribute("numberFormat", numberFormat);
            request.setAttribute(TextDisplayUtil.class.getSimpleName(), TextDisplayUtil.getInstance());
            request.setAttribute(VehicleFields.class.getSimpleName(), VehicleFields.CONSTANTS_MAP);
        } catch (Exception e) {
        	// Failures are only logged. Attributes already set stay, and the later ones are
        	// skipped.
        	_log.error(String.format("Error while fetching vehicle due to %s", e.getMessage()), e);
        }
    }

    @Override
    public String getKey() {
        return "vehicles";
    }

	@Reference(target="(osgi.web.symbolicname=auto.form.navigator)", unbind="-")
	@Override
	public void setServletContext(ServletContext servletContext) {
		super.setServletContext(servletContext);
	}

	@Override
	protected String getJspPath() {
		return "/vehicles.jsp";
	}

	@Override
	protected long getProducerOrganizationId(PortletRequest portletRequest) throws NoSuchOrganizationException {
		return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
	}

	/**
	 * Builds one JSON object per "New Application - Vehicle Info" record, in list order. No
	 * records yields an empty array.
	 */
	private JSONArray _constructJSONVehicles(Application application) throws PortalException {
		JSONArray jsonVehicles = JSONFactoryUtil.createJSONArray();
		List<DDMFormValues> vehicleFormValues = DDMFormUtil.getDDMFormValues(application, "New Application - Vehicle Info");

		for (DDMFormValues vehicleFormValue : vehicleFormValues) {
			JSONObject vehicle = JSONFactoryUtil.createJSONObject();
			String make = DDMFormUtil.getFormFieldValue( "Make", vehicleFormValue);
			String vehicleModelName = DDMFormUtil.getVehicleModelName(vehicleFormValue);
			String mileageString = DDMFormUtil.getFormFieldValue("AnnualMileage", vehicleFormValue);
			// GetterUtil.getDouble turns a null or non-numeric value such as "abc" into 0.0, while
			// "12000" becomes 12000.0.
			double mileage = GetterUtil.getDouble(mileageString);
	        // Every vehicle gets the same constant feature list rather than values read from its
	        // form.
	        String[] features = FormNavigatorConstants.VEHICLE_FEATURES;
	        JSONArray featuresJSONArray = JSONFactoryUtil.createJSONArray(features);

	        vehicle.put("estimatedAnnualMileage", mileage);
	        vehicle.put("features", featuresJSONArray);
	        vehicle.put("make", make);
	        vehicle.put("model", vehicleModelName);
	        // Ownership, primary use and year are copied as raw form text without conversion.
	        vehicle.put("vehiclePossessionType", DDMFormUtil.getFormFieldValue("VehicleOwnership", vehicleFormValue));
	        vehicle.put("vehiclePrimaryUse", DDMFormUtil.getFormFieldValue("VehiclePrimaryUsage", vehicleFormValue));
	        vehicle.put("year", DDMFormUtil.getFormFieldValue("Year", vehicleFormValue));
	        jsonVehicles.put(vehicle);
		}

		return jsonVehicles;
	}

    @Reference
    private InsuranceCompanyService _insuranceCompanyService;

	private static final Log _log = LogFactoryUtil.getLog(VehiclesFormNavigatorEntry.class);

    /**
     * Used by getApplicationByNumber to locate the application when the policy JSON is empty.
     */
    @Reference
    private FormNavigatorUtil _formNavigatorUtil;

}
