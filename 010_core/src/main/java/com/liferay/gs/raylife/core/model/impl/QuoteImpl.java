package com.liferay.gs.raylife.core.model.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.util.CurrencyUtil;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.Validator;

/**
 * The extended model implementation for the Quote service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.liferay.gs.raylife.core.model.Quote} interface.
 * </p>
 *
 * @see QuoteBaseImpl
 * @see com.liferay.gs.raylife.core.model.Quote
 */
@ProviderType
public class QuoteImpl extends QuoteBaseImpl {

	/**
	 * @return The Bodily Injury Accident Limit
	 */
	@Override
	public String getBodilyInjuryAccLimit() {
		return _getBodilyInjuryLimit("perAccLimit");
	}

	/**
	 * @return Bodily Injury Aggregate Limit
	 */
	@Override
	public String getBodilyInjuryAggLimit() {
		return _getBodilyInjuryLimit("aggLimit");
	}

	/**
	 * Get the "form" JSONObject of the user input data from getDataJSON()
	 * @return an empty JSONObject if parse fails
	 */
	public JSONObject getDataJSONAsJSONObject() {
		JSONObject data = null;

		try {
			// Any exception thrown while reading or parsing the stored data gives an empty object
			// instead. The text is parsed again on every call.
			data = JSONFactoryUtil.createJSONObject(getDataJSON());
			data = _getJSONObject(data, "form");
		} catch (Exception e) {
			data = JSONFactoryUtil.createJSONObject(); //empty
		}

		return data;
	}

	/*
	 * @return medicalPayment limit amount, as formatted text
	 */
	@Override
	public String getMedicalPayment() {
		JSONObject autoCoverages = _getAutoCoverages();

		JSONObject data = _getJSONObject(autoCoverages, "medicalPayment");
		String amount = data.getString("limit");

		return _currencyFormat(amount);
	}

	/**
	 * @return the property damage limit, as formatted text
	 */
	@Override
	public String getPropertyDamageLimit() {
		JSONObject autoCoverages = _getAutoCoverages();

		JSONObject data = _getJSONObject(autoCoverages, "propertyDamageLiability");
		String amount = data.getString("limit");

		return _currencyFormat(amount);
	}

	/**
	 * @return The Uninsured Motorist Bodily Injury Accident Limit
	 */
	@Override
	public String getUninsuredMotoristBodilyInjuryAccLimit() {
		return _getUninsuredMotoristBodilyInjuryLimit("perAccLimit");
	}

	/**
	 * @return The Uninsured Motorist Bodily Injury Aggregate Limit
	 */
	@Override
	public String getUninsuredMotoristBodilyInjuryAggLimit() {
		return _getUninsuredMotoristBodilyInjuryLimit("aggLimit");
	}

	/**
	 * @return the uninsured motorist property damage limit, as formatted text
	 */
	@Override
	public String getUninsuredMotoristPropertyDamage() {
		JSONObject autoCoverages = _getAutoCoverages();

		JSONObject data = _getJSONObject(autoCoverages, "uninsuredUnderinsuredMotoristPropertyDamage");
		String amount = data.getString("limit");

		return _currencyFormat(amount);
	}

	/*
	 * @return the vehicle's year, model and make, separated by spaces
	 */
	@Override
	public String getVehicleName(JSONObject vehicle) {
		StringBuilder buff = new StringBuilder();

		// The order is year, model, make, with one space between each.
		buff.append(vehicle.getString("year"));
		buff.append(" ");
		buff.append(vehicle.getString("model"));
		buff.append(" ");
		buff.append(vehicle.getString("make"));

		return buff.toString();
	}

	/*
	 * Format the string as a monetary amount
	 * @return the formatted amount, or an empty string if blank
	 */
	private String _currencyFormat(String amountText) {
		// A blank limit gives an empty string rather than a formatted zero, so a missing limit
		// shows as nothing.
		if (Validator.isBlank(amountText)) {
			return "";
		}

		// The stored limit must be whole-number text; Long.valueOf throws NumberFormatException
		// for text such as "1000.50" or "1,000", and this method does not catch it.
		return CurrencyUtil.formatMoney(
			Long.valueOf(amountText), getGroupId(), false);
	}

	/**
	 * Every coverage getter starts here, so each call parses the stored data again before reading
	 * form.autoCoverages.
	 */
	private JSONObject _getAutoCoverages() {
		JSONObject data = getDataJSONAsJSONObject();

		JSONObject autoCoverages = _getJSONObject(data, "autoCoverages");

		return autoCoverages;
	}

	/**
	 * Returns the child object under the key, or an empty JSONObject if it is missing.
	 */
	private JSONObject _getJSONObject(JSONObject jsonObject, String key) {
		JSONObject child = jsonObject.getJSONObject(key);

		if (child == null) {
			return JSONFactoryUtil.createJSONObject();
		}

		return child;
	}

	/**
	 * Reads autoCoverages.bodilyInjuryLiability.coverageRecord.<subKey>. Callers pass
	 * "perAccLimit" or "aggLimit".
	 */
	private String _getBodilyInjuryLimit(String subKey) {
		JSONObject autoCoverages = _getAutoCoverages();

		JSONObject data = _getJSONObject(autoCoverages, "bodilyInjuryLiability");

		JSONObject coverage = _getJSONObject(data, "coverageRecord");
		String amount = coverage.getString(subKey);

		return _currencyFormat(amount);
	}

	/**
	 * Reads the same shape as the bodily injury limit, under
	 * uninsuredUnderinsuredMotoristBodilyInjuryLiability's sibling key
	 * uninsuredUnderinsuredMotoristBodilyInjury.
	 */
	private String _getUninsuredMotoristBodilyInjuryLimit(String subKey) {
		JSONObject autoCoverages = _getAutoCoverages();

		JSONObject data = _getJSONObject(autoCoverages, "uninsuredUnderinsuredMotoristBodilyInjury");

		JSONObject coverage = _getJSONObject(data, "coverageRecord");
		String amount = coverage.getString(subKey);

		return _currencyFormat(amount);
	}

}
