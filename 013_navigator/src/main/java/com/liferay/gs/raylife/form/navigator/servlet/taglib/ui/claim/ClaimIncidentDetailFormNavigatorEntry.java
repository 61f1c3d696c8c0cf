/*
 * Renders a claim's incident detail as a form navigator entry with order 95. doInclude takes the
 * incident, its location and its list of other vehicles from the claim JSON and exposes them with
 * constant maps and a locale-aware date format. loadMap then builds the Maps JavaScript URL and
 * geocodes the location address into a map center. Exceptions are logged with their stack trace
 * and not rethrown, so attributes set before the failure remain on the request.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.claim;

import com.liferay.gs.raylife.core.constants.enums.ClaimType;
import com.liferay.gs.raylife.core.constants.fields.ClaimIncidentFields;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.URLBuilderUtil;
import com.liferay.gs.raylife.form.navigator.servlet.taglib.ui.BaseCategoryFormNavigatorEntry;
import com.liferay.gs.raylife.lang.util.GoogleMapsAPIRequest;
import com.liferay.gs.raylife.lang.util.dto.Address;
import com.liferay.gs.raylife.lang.util.dto.Pair;
import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorEntry;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;

import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(immediate = true, property = {"form.navigator.entry.order:Integer=95"}, service = FormNavigatorEntry.class)
public class ClaimIncidentDetailFormNavigatorEntry extends BaseCategoryFormNavigatorEntry {

    @Override
    public void doInclude(HttpServletRequest request, HttpServletResponse response) throws IOException {
        try {

            JSONObject claimJSONObject = getClaimJSONObject(request);

            JSONObject incidentJSONObject = claimJSONObject.getJSONObject("incident");

            JSONObject locationJSONObject = incidentJSONObject.getJSONObject("location");

            // This is a JSONArray, published under the key otherVehiclesJSONObject.
            JSONArray otherVehiclesJSONObject =
                    incidentJSONObject.getJSONArray("otherVehicles");

            request.setAttribute("incidentJSONObject", incidentJSONObject);
            request.setAttribute("locationJSONObject", locationJSONObject);
            request.setAttribute("otherVehiclesJSONObject", otherVehiclesJSONObject);
            request.setAttribute("ClaimIncidentFields", ClaimIncidentFields.CONSTANTS_MAP);
            request.setAttribute("DateTimeUtil", DateTimeUtil.getInstance());
            request.setAttribute("ClaimType", ClaimType.getInstance());

            // The locale comes from the servlet request, which follows the client's
            // Accept-Language header rather than the portal user's settings.
            Locale locale = request.getLocale();

            // The pattern gives month and day without leading zeros, a four-digit year and a
            // 12-hour clock with an AM/PM marker.
            DateFormat dateFormat = DateFormatFactoryUtil.getSimpleDateFormat("M/d/yyyy h:mm a", locale);

            request.setAttribute("dateFormat", dateFormat);

            // The map is loaded last, so a geocoding failure still leaves every incident attribute
            // above in place.
            loadMap(request, locationJSONObject);

        } catch (Exception e) {
            _log.error("Error while fetching Incidents due to " + e.getMessage(), e);
        }
    }

    @Override
    public String getLabel(Locale locale) {
        return LanguageUtil.get(locale, "incident-detail");
    }

    @Override
    protected long getProducerOrganizationId(PortletRequest portletRequest) throws NoSuchOrganizationException {
        return _insuranceCompanyService.getLoggedProducerOrganizationId(portletRequest);
    }

    // Sets the Maps script URL and the geocoded incident location as the map center
    protected void loadMap(HttpServletRequest request, JSONObject location) throws PortalException, IOException {
        // The Maps script calls the global JavaScript function named by callback, initMap, once it
        // has loaded, so the JSP must define that function.
        Map<String, String> mapParameters = new HashMap<>();

        mapParameters.put("callback", "initMap");
        mapParameters.put("key", GoogleMapsAPIRequest.getAPIKey());

        String mapsAPIURL = URLBuilderUtil.buildURL("https://maps.googleapis.com/maps/api/js", mapParameters);

        // mapsAPIURL is set before geocoding, so if the geocode call throws, the script URL is
        // present but mapCenterJSON is not.
        request.setAttribute("mapsAPIURL", mapsAPIURL);

        JSONObject mapCenterJSON = JSONFactoryUtil.createJSONObject();

        // Only addressLine1, city, state and zip are used from the location to build the address
        // that is geocoded.
        String street = location.getString("addressLine1");
        String city = location.getString("city");
        String state = location.getString("state");
        String zip = location.getString("zip");

        Address address = new Address(street, city, state, zip);

        URL geocodeURL = GoogleMapsAPIRequest.buildGeocodeURL(address,
                "https://maps.googleapis.com/maps/api/geocode/json");

        // A remote geocoding request is made on every render of this entry.
        JSONObject geocode = GoogleMapsAPIRequest.getAPIResponse(geocodeURL);

        Pair<Double> latLon = GoogleMapsAPIRequest.fetchLatitudeLongitudeFromJSONResponse(geocode);

        // The first value of the pair is used as latitude and the second as longitude, in the
        // lat/lng shape that the Maps API accepts as a position.
        mapCenterJSON.put("lat", latLon.getFirst());
        mapCenterJSON.put("lng", latLon.getSecond());

        request.setAttribute("mapCenterJSON", mapCenterJSON);
    }

    @Override
    @Reference(target = "(osgi.web.symbolicname=auto.form.navigator)", unbind = "-")
    public void setServletContext(ServletContext servletContext) {
        super.setServletContext(servletContext);
    }

    protected String getJspPath() {
        return "/claim/claim-incident-detail.jsp";
    }

    @Override
    public String getKey() {
        return "claimIncidentDetail";
    }

    @Reference
    private InsuranceCompanyService _insuranceCompanyService;

    private Log _log = LogFactoryUtil.getLog(ClaimIncidentDetailFormNavigatorEntry.class);
}
