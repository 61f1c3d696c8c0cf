package com.liferay.gs.raylife.vehiclemodel.ws.provider;

import com.liferay.gs.raylife.vehiclemodel.ws.model.VehicleModel;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

/**
 * Reads vehicle models from the vehicle-model web service. A failed call to the service throws
 * PortalException.
 */
public interface VehicleModelProvider {

	/**
	 * Returns the model whose form value is the given value, or null when the service knows no
	 * such model.
	 */
	public VehicleModel fetchModelFromValue(String value)
		throws PortalException;

	/**
	 * Returns every model of every make, in the service's order.
	 */
	public List<VehicleModel> getAll() throws PortalException;

}
