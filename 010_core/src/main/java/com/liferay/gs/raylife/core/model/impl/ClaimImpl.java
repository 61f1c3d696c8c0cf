package com.liferay.gs.raylife.core.model.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.PolicyLocalServiceUtil;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.GetterUtil;

import java.util.Objects;

/**
 * The extended model implementation for the Claim service. Represents a row in the &quot;Raylife_Claim&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.liferay.gs.raylife.core.model.Claim} interface.
 * </p>
 *
 */
@ProviderType
public class ClaimImpl extends ClaimBaseImpl {
	
	/**
	 * ClaimStatus Enumtype. Returns ClaimStatus enum identified by the claimStatus attribute.
	 * @return ClaimStatus enum.
	 */
	public ClaimStatus getClaimStatusEnum() {
		// Any failure to map the stored value becomes null, so callers treat null as an unknown
		// status.
		try {
			return ClaimStatus.fromDatabaseValue(getClaimStatus());
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * ClaimStatus message key for Language Utils.
	 * @return claimStatus message key.
	 */
	@Override
	public String getClaimStatusMessageKey() {
		// Unknown status yields an empty message key instead of throwing.
		if(getClaimStatusEnum() == null) {
			return ("");
		}
		return getClaimStatusEnum().getMessageKey();
	}

	/**
	 * ClaimTask Enumtype. Returns ClaimTask enum identified by the pendingTask attribute.
	 * @return ClaimTask enum.
	 */	
	public ClaimTask getClaimTaskEnum() {
		// No fallback here, so an unrecognized pending task behaves however fromDatabaseValue
		// handles it.
		return ClaimTask.fromDatabaseValue(getPendingTask());
	}

	/**
	 * Parses the dataJSON attribute, falling back to an empty object if it can't be parsed.
	 * @return dataJSON as JSONObject.
	 */
	public JSONObject getDataJSONAsJSONObject() {
		JSONObject dataJSON = null;
		try {
			dataJSON = JSONFactoryUtil.createJSONObject(getDataJSON());
		}
		catch (Exception jsonException) {
			// Unparseable or absent dataJSON falls back to an empty object, so key lookups never
			// fail on bad data.
			dataJSON = JSONFactoryUtil.createJSONObject();
		}
		return dataJSON;
	}

	/**
	 * Gets the related Policy.
	 * @return Policy, or null if none exists.
	 */
	@Override
	public Policy getPolicy() {
		return PolicyLocalServiceUtil.fetchPolicy(getPolicyId());
	}
	
	/**
	 * Gets the Policy Number from the related Policy.
	 * @return Policy Number String.
	 */
	public String getPolicyNumber() {
		Policy policy = getPolicy();
		if (!Objects.isNull(policy)) {
			return policy.getPolicyNumber();
		} else {
			return "";
		}
	}
	/**
	 * Gets the Primary User Full Name.
	 * @return Primary User Full Name String.
	 */
	public String getPrimaryUserFullName() {
		// GetterUtil.getString turns a null lookup result into an empty string.
		return GetterUtil.getString(getDataJSONAsJSONObject().getString("primaryUserFullname"));
	}

	public long getProducerUserId() {
		// Assumes the related Policy exists; unlike getPolicyNumber, nothing here checks the
		// fetched Policy for null.
		return getPolicy().getProducerUserId();
	}
	
	/**
	 * ProductType Enumtype. Returns the ProductType enum of the related Policy.
	 * @return ProductType enum.
	 */
	public ProductType getProductTypeEnum() {
		// Same precondition as getProducerUserId: the claim's policyId must point to an existing
		// Policy.
		return getPolicy().getProductTypeEnum();
	}

	public String getProductTypeMessageKey() {
		// Same precondition: the related Policy must exist.
		return getPolicy().getProductTypeMessageKey();
	}

	/**
	 * ClaimStatus css class. Based on the ClaimStatus returns the class used to set the CSS.
	 * @return CSS class, or an empty string if the status is unknown.
	 */
	public String getStatusCSSClass() {
		if(getClaimStatusEnum() == null) {
			return ("");
		}
		return getClaimStatusEnum().getCssClass();
	}
	
	/**
	 * Indicates if the claim status is one of the active claim statuses.
	 * @return true/false.
	 */
	public Boolean isActive() {
		ClaimStatus statuses[] = ClaimStatus.getClaimActiveStatuses();
		// An unrecognized status is passed to contains as null.
		return (ArrayUtil.contains(statuses, getClaimStatusEnum()));
	} 
	
}
