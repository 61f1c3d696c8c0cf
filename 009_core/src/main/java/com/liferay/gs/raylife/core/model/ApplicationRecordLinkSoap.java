package com.liferay.gs.raylife.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable copy of the properties of an {@link ApplicationRecordLink}.
 */
public class ApplicationRecordLinkSoap implements Serializable {

	/**
	 * Creates a soap model instance from the model.
	 *
	 * @param model the model to copy
	 * @return the soap model instance
	 */
	public static ApplicationRecordLinkSoap toSoapModel(
		ApplicationRecordLink model) {

		// Copies all five columns. A column added to the model must also get a field, accessors
		// and a line here.
		ApplicationRecordLinkSoap soapModel = new ApplicationRecordLinkSoap();

		soapModel.setUuid(model.getUuid());
		soapModel.setApplicationRecordLinkId(
			model.getApplicationRecordLinkId());
		soapModel.setApplicationId(model.getApplicationId());
		soapModel.setRecordId(model.getRecordId());
		soapModel.setFormName(model.getFormName());

		return soapModel;
	}

	/**
	 * Converts the model instances into soap model instances.
	 *
	 * @param models the model instances to convert
	 * @return the soap model instances
	 */
	public static ApplicationRecordLinkSoap[] toSoapModels(
		ApplicationRecordLink[] models) {

		// A null array throws NullPointerException on its length. A null element throws inside
		// toSoapModel when its getters are called.
		ApplicationRecordLinkSoap[] soapModels =
			new ApplicationRecordLinkSoap[models.length];

		for (int i = 0; i < models.length; i++) {
			soapModels[i] = toSoapModel(models[i]);
		}

		return soapModels;
	}

	/**
	 * Converts the model instances into soap model instances.
	 *
	 * @param models the model instances to convert
	 * @return the soap model instances
	 */
	public static ApplicationRecordLinkSoap[][] toSoapModels(
		ApplicationRecordLink[][] models) {

		ApplicationRecordLinkSoap[][] soapModels = null;

		// The inner size is taken from the first row only. The loop below replaces every row with
		// an array sized to its own input, so jagged input still converts: [[a, b], [c]] gives
		// rows of length 2 and 1.
		if (models.length > 0) {
			soapModels =
				new ApplicationRecordLinkSoap
					[models.length][models[0].length];
		}
		else {
			// An empty outer array gives an empty result rather than null.
			soapModels = new ApplicationRecordLinkSoap[0][0];
		}

		for (int i = 0; i < models.length; i++) {
			soapModels[i] = toSoapModels(models[i]);
		}

		return soapModels;
	}

	/**
	 * Converts the model instances into soap model instances.
	 *
	 * @param models the model instances to convert
	 * @return the soap model instances
	 */
	public static ApplicationRecordLinkSoap[] toSoapModels(
		List<ApplicationRecordLink> models) {

		// Output keeps the list's iteration order. The list is sized up front to match the input.
		List<ApplicationRecordLinkSoap> soapModels =
			new ArrayList<ApplicationRecordLinkSoap>(models.size());

		for (ApplicationRecordLink model : models) {
			soapModels.add(toSoapModel(model));
		}

		return soapModels.toArray(
			new ApplicationRecordLinkSoap[soapModels.size()]);
	}

	/**
	 * Fields start as null, or 0 for the ID, until the setters or toSoapModel fill them.
	 */
	public ApplicationRecordLinkSoap() {
	}

	/**
	 * The primary key is the applicationRecordLinkId, and setPrimaryKey writes that same field.
	 */
	public long getPrimaryKey() {
		return _applicationRecordLinkId;
	}

	public void setPrimaryKey(long pk) {
		setApplicationRecordLinkId(pk);
	}

	public String getUuid() {
		return _uuid;
	}

	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	public long getApplicationRecordLinkId() {
		return _applicationRecordLinkId;
	}

	public void setApplicationRecordLinkId(long applicationRecordLinkId) {
		_applicationRecordLinkId = applicationRecordLinkId;
	}

	public Long getApplicationId() {
		return _applicationId;
	}

	public void setApplicationId(Long applicationId) {
		_applicationId = applicationId;
	}

	public Long getRecordId() {
		return _recordId;
	}

	public void setRecordId(Long recordId) {
		_recordId = recordId;
	}

	public String getFormName() {
		return _formName;
	}

	public void setFormName(String formName) {
		_formName = formName;
	}

	private String _uuid;
	private long _applicationRecordLinkId;
	/**
	 * These stay boxed so that a null applicationId or recordId on the model survives the copy.
	 */
	private Long _applicationId;
	private Long _recordId;
	private String _formName;

}
