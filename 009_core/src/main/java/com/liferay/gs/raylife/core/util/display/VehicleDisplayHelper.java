/*
 * Formats a vehicle JSON object for display: a "year make model" title, deductible text for the
 * two coverage types, and a download URL for the vehicle's image in the document library. The
 * constructor extracts the coverage objects once. The image lookup goes from the producer portal
 * group to a folder and then to a PNG named after modelValue, and returns an empty string if any
 * step is missing.
 */
package com.liferay.gs.raylife.core.util.display;

import com.liferay.document.library.kernel.model.DLFileEntry;
import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.document.library.kernel.service.DLAppLocalServiceUtil;
import com.liferay.document.library.kernel.service.DLFileEntryLocalServiceUtil;
import com.liferay.document.library.kernel.service.DLFolderLocalServiceUtil;
import com.liferay.document.library.util.DLURLHelperUtil;
import com.liferay.gs.raylife.core.service.InsuranceCompanyServiceUtil;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.RenderRequest;

public class VehicleDisplayHelper {

	/**
	 * Leaves vehicleJson null, so only getNewInstance or the JSON constructor give a usable
	 * helper.
	 */
	public VehicleDisplayHelper() {
	}

	public VehicleDisplayHelper(JSONObject vehicleJson) {
		this.vehicleJson = vehicleJson;
		JSONObject coverage = vehicleJson.getJSONObject("vehicleCoverage");

		// If vehicleCoverage is absent, both coverage fields stay null and the coverage getters
		// return empty strings.
		if (Validator.isNotNull(coverage)) {
			comprehensive = coverage.getJSONObject("comprehensive");
			collision = coverage.getJSONObject("collision");
		}
	}

	public String getVehicleName() {
		// For year 2020, make Acme and model Roadster, the result is "2020 Acme Roadster".
		return String.format("%s %s %s", vehicleJson.getString("year"), getMake(), vehicleJson.getString("model"));
	}

	public String getMake() {
		return vehicleJson.getString("make");
	}

	public String getVehicleImageUrl(RenderRequest renderRequest) throws PortalException {
		return _getVehicleImageUrl(renderRequest);
	}

	public String getComprehensiveCoverage() {
		if (Validator.isNull(comprehensive)) {
			return "";
		}

		// A deductible of 500 renders as "$500 deductible".
		return String.format("$%s deductible", comprehensive.get("deductible"));
	}

	public String getCollisionCoverage() {
		if (Validator.isNull(collision)) {
			return "";
		}

		return String.format("$%s deductible", collision.get("deductible"));
	}

	public VehicleDisplayHelper getNewInstance(JSONObject vehicleJson) {
		return new VehicleDisplayHelper(vehicleJson);
	}

	private String _getVehicleImageUrl(RenderRequest renderRequest) throws PortalException {
		// The ThemeDisplay from the render request supplies both the company id and the context
		// for building the download URL.
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute(WebKeys.THEME_DISPLAY);

		long producerPortalGroupId = InsuranceCompanyServiceUtil.getProducerPortalGroupId(themeDisplay.getCompanyId());

		// Parent id 0 is the document library root, so only a top-level vehicle-images folder is
		// found.
		DLFolder dlFolder = DLFolderLocalServiceUtil.fetchFolder(producerPortalGroupId, _IMAGES_FOLDER_PARENT_ID, _IMAGES_FOLDER_NAME);

		if (Validator.isNull(dlFolder)) {
			return _EMPTY_STRING;
		}

		// A modelValue of "sedan" looks for "sedan.png" in that folder.
		DLFileEntry dlFileEntry = DLFileEntryLocalServiceUtil.fetchFileEntry(producerPortalGroupId, dlFolder.getFolderId(), vehicleJson.getString("modelValue") + _PNG);

		if (Validator.isNull(dlFileEntry)) {
			return _EMPTY_STRING;
		}

		FileEntry fileEntry = DLAppLocalServiceUtil.getFileEntry(dlFileEntry.getFileEntryId());

		// The URL targets the entry's current file version and adds no extra query string.
		return DLURLHelperUtil.getDownloadURL(fileEntry, fileEntry.getFileVersion(), themeDisplay, StringPool.BLANK);
	}

	private static final String _EMPTY_STRING = "";

	private static final String _IMAGES_FOLDER_NAME = "vehicle-images";

	private static final long _IMAGES_FOLDER_PARENT_ID = 0L;

	private static final String _PNG = ".png";

	private JSONObject vehicleJson;
	private JSONObject collision;
	private JSONObject comprehensive;

}
