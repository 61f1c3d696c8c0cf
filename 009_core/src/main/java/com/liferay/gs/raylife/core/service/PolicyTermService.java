package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.model.Policy;

import java.util.Date;

/**
 * Encapsulates logic for getting dates for a policy
 */
public interface PolicyTermService {

	/**
	 * Gets the next due date for a policy.
	 *
	 * @param policy the policy
	 * @return the next due date for the policy
	 */
	public Date getNextDueDate(Policy policy);

	/**
	 * Gets the effective date of the policy's term.
	 *
	 * @param policy the policy
	 * @return the effective date for the policy
	 */
	public Date getTermEffectiveDate(Policy policy);

	/**
	 * Reference-date overload of getTermEndDate(Policy), for use without a policy.
	 */
	public Date getTermEndDate(Date referenceDate);

	/**
	 * Gets the end date of the policy's term.
	 *
	 * @param policy the policy
	 * @return the end date for the policy
	 */
	public Date getTermEndDate(Policy policy);

	/**
	 * Start-date counterpart of getTermEndDate(Date). There is no getTermStartDate(Policy).
	 */
	public Date getTermStartDate(Date referenceDate);

	public boolean isEligibleForRenewal(Policy policy);

}
