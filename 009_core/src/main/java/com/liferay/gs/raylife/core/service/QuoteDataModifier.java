/*
 * Declares a contract for building a JSON object from an Application and for changing JSON arrays
 * of vehicle data, both of which may throw PortalException.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.theme.ThemeDisplay;

public interface QuoteDataModifier {

	public JSONObject buildData(Application application)
		throws PortalException;

	/**
	 * Returns nothing, so an implementation can only deliver its result by changing the passed
	 * arrays or other state.
	 */
	public void modifyVehicleJSONArray(
			JSONArray jsonArray, JSONArray vehicleJSONArray, long raylifeId,
			ThemeDisplay themeDisplay)
		throws PortalException;

}
