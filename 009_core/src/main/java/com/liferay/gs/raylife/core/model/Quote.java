package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

/**
 * The extended model interface for the Quote service.
 *
 * @see QuoteModel
 * @see com.liferay.gs.raylife.core.model.impl.QuoteImpl
 * @see com.liferay.gs.raylife.core.model.impl.QuoteModelImpl
 * @generated
 */
@ImplementationClassName("com.liferay.gs.raylife.core.model.impl.QuoteImpl")
@ProviderType
public interface Quote extends PersistedModel, QuoteModel {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never add custom code to this interface or to any other interface in this
	 * package.
	 */

	public static final Accessor<Quote, Long> QUOTE_ID_ACCESSOR = new Accessor<Quote, Long>() {

		@Override
		public Long get(Quote quote) {
			return quote.getQuoteId();
		}

		@Override
		public Class<Long> getAttributeClass() {
			return Long.class;
		}

		@Override
		public Class<Quote> getTypeClass() {
			return Quote.class;
		}
	};

	public String getBodilyInjuryAccLimit();

	public String getBodilyInjuryAggLimit();

	public JSONObject getDataJSONAsJSONObject();

	public String getMedicalPayment();

	public String getPropertyDamageLimit();

	public String getUninsuredMotoristBodilyInjuryAccLimit();

	public String getUninsuredMotoristBodilyInjuryAggLimit();

	public String getUninsuredMotoristPropertyDamage();

	public String getVehicleName(JSONObject vehicleJsonObject);
}
