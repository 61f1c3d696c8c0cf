/*
 * Mutable holder for the ids and names that a sample-data run passes between helpers: the
 * producer's portal group, organization and user, the account entry, the underwriter user and the
 * primary insured user names. clone builds a new holder with the same values, so a caller can pass
 * a copy on and keep its own instance.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.dto;

public class DataHelperDTO implements Cloneable {

	/**
	 * The fields are copied through the setters. The primaryInsuredUserNames array is not
	 * duplicated, so the original and the copy point to the same array, and a change to its
	 * elements shows in both.
	 */
	@Override
	public DataHelperDTO clone() {
		DataHelperDTO copy = new DataHelperDTO();

		copy.setProducerPortalGroupId(producerPortalGroupId);
		copy.setProducerOrganizationId(producerOrganizationId);
		copy.setAccountEntryId(accountEntryId);
		copy.setPrimaryInsuredUserNames(primaryInsuredUserNames);
		copy.setProducerUserId(producerUserId);
		copy.setUnderwriterUserId(underwriterUserId);

		return copy;
	}

	public long getAccountEntryId() {
		return accountEntryId;
	}

	public String[] getPrimaryInsuredUserNames() {
		return primaryInsuredUserNames;
	}

	public long getProducerOrganizationId() {
		return producerOrganizationId;
	}

	public long getProducerPortalGroupId() {
		return producerPortalGroupId;
	}

	public long getProducerUserId() {
		return producerUserId;
	}

	public long getUnderwriterUserId() {
		return underwriterUserId;
	}

	public void setAccountEntryId(long accountEntryId) {
		this.accountEntryId = accountEntryId;
	}

	public void setPrimaryInsuredUserNames(String[] primaryInsuredUserNames) {
		this.primaryInsuredUserNames = primaryInsuredUserNames;
	}

	public void setProducerOrganizationId(long producerOrganizationId) {
		this.producerOrganizationId = producerOrganizationId;
	}

	public void setProducerPortalGroupId(long producerPortalGroupId) {
		this.producerPortalGroupId = producerPortalGroupId;
	}

	public void setProducerUserId(long producerUserId) {
		this.producerUserId = producerUserId;
	}

	public void setUnderwriterUserId(long underwriterUserId) {
		this.underwriterUserId = underwriterUserId;
	}

	private long accountEntryId;
	private String[] primaryInsuredUserNames;
	private long producerOrganizationId;
	private long producerPortalGroupId;
	private long producerUserId;
	private long underwriterUserId;

}
