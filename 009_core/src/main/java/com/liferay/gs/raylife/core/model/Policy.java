package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.model.AccountEntry;
import com.liferay.gs.raylife.core.constants.enums.PolicyExpiringSignal;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.util.Accessor;

import java.util.List;

/**
 * The extended model interface for the Policy service.
 *
 * @see PolicyModel
 * @see com.liferay.gs.raylife.core.model.impl.PolicyImpl
 * @see com.liferay.gs.raylife.core.model.impl.PolicyModelImpl
 * @generated
 */
@ImplementationClassName("com.liferay.gs.raylife.core.model.impl.PolicyImpl")
@ProviderType
public interface Policy extends PersistedModel, PolicyModel {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never add custom code to this interface or to any other interface in this
	 * package.
	 */

	public static final Accessor<Policy, Long> POLICY_ID_ACCESSOR = new Accessor<Policy, Long>() {

		@Override
		public Long get(Policy policy) {
			return policy.getPolicyId();
		}

		@Override
		public Class<Long> getAttributeClass() {
			return Long.class;
		}

		@Override
		public Class<Policy> getTypeClass() {
			return Policy.class;
		}
	};

	public AccountEntry getAccountEntry() throws PortalException;

	public JSONObject getDataJSONAsJSONObject();

	public int getDaysUntilExpiration();

	public PolicyExpiringSignal getExpiringSignal();

	public String getFormattedCommission();

	public String getFormattedMonthlyPremium();

	public String getFormattedTotalPremium();

	public String getLastPaymentDateAsString();

	public String[] getNameContacts();

	public String getNextPolicyDueDateAsString() throws PortalException;

	public String getPaymentDueDateAsString() throws PortalException;

	public String getPhoneNumber();

	public List<FileEntry> getPolicyDocuments() throws PortalException;

	public PolicyStatus getPolicyStatusEnum();

	public String getPolicyStatusMessageKey();

	public JSONObject getPrimaryContact();

	public long getProducerOrganizationId() throws PortalException;

	public ProductType getProductTypeEnum();

	public String getProductTypeMessageKey();

	public String getTermStartAndEndDates();

	public boolean isEligibleForRenewal() throws PortalException;
}
