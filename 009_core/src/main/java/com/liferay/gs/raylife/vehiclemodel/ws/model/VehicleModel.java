package com.liferay.gs.raylife.vehiclemodel.ws.model;

/**
 * A vehicle model as the vehicle-model web service lists it: the name shown to users and the
 * value a form stores in its "Model" field. The value also names the model's image
 * ("/META-INF/vehicle-images/" + value + ".png").
 */
public class VehicleModel {

	public VehicleModel(String name, String value) {
		_name = name;
		_value = value;
	}

	public String getName() {
		return _name;
	}

	public String getValue() {
		return _value;
	}

	private String _name;
	private String _value;

}
