/*
 * Declares the Claim entity's contract: the generated columns of ClaimModel plus PersistedModel.
 * It adds derived views such as enum forms of status, task and product type, their message keys, a
 * JSONObject of the data JSON, the linked policy and its number, and a CSS class for the status.
 */
package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

@ImplementationClassName("com.liferay.gs.raylife.core.model.impl.ClaimImpl")
@ProviderType
public interface Claim extends ClaimModel, PersistedModel {

	/**
	 * Exposes the primitive claimId as a Long, with its attribute and owner classes, for code that
	 * works through Accessor instances.
	 */
	public static final Accessor<Claim, Long> CLAIM_ID_ACCESSOR =
		new Accessor<Claim, Long>() {

			public Long get(Claim claim) {
				return claim.getClaimId();
			}

			@Override
			public Class<Long> getAttributeClass() {
				return Long.class;
			}

			@Override
			public Class<Claim> getTypeClass() {
				return Claim.class;
			}
		};

	public ClaimStatus getClaimStatusEnum();

	public String getClaimStatusMessageKey();

	public ClaimTask getClaimTaskEnum();

	/**
	 * Returns a JSONObject, while the inherited getDataJSON returns the stored String.
	 */
	public JSONObject getDataJSONAsJSONObject();

	public Policy getPolicy();

	public String getPolicyNumber();

	public String getPrimaryUserFullName();

	public long getProducerUserId();

	public ProductType getProductTypeEnum();

	public String getProductTypeMessageKey();

	public String getStatusCSSClass();

	public Boolean isActive();

}
