package com.liferay.gs.raylife.core.service.impl;

import com.liferay.gs.raylife.core.api.configuration.PolicyTermConfigurator;
import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.PolicyLocalServiceUtil;
import com.liferay.gs.raylife.core.service.PolicyTermService;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Derives a policy's term dates from the three day offsets of the policy term configuration: the
 * term takes effect termEffectiveDelta days after the bound date, ends termEndDelta days after
 * it starts, and may be renewed during the last eligiblePeriodLength days before it ends.
 */
@Component(service = PolicyTermService.class)
public class PolicyTermServiceImpl implements PolicyTermService {

	/**
	 * The payment due date (else the end of the term). When the last payment was made during the
	 * renewal period of that date or after it, the payment covered it, so the next due date is
	 * one term later.
	 */
	@Override
	public Date getNextDueDate(Policy policy) {
		Date dueDate = policy.getPaymentDueDate();

		if (Validator.isNull(dueDate)) {
			dueDate = policy.getEndDate();
		}

		if (Validator.isNull(dueDate)) {
			dueDate = getTermEndDate(policy);
		}

		Date lastPaymentDate = policy.getLastPaymentDate();

		if (Validator.isNotNull(lastPaymentDate) &&
			!lastPaymentDate.before(_getRenewalPeriodStart(dueDate))) {

			return getTermEndDate(dueDate);
		}

		return dueDate;
	}

	/**
	 * The bound date (else now) plus the term effective delta.
	 */
	@Override
	public Date getTermEffectiveDate(Policy policy) {
		Date boundDate = policy.getBoundDate();

		if (Validator.isNull(boundDate)) {
			boundDate = new Date();
		}

		return DateTimeUtil.addDays(
			boundDate, _policyTermConfigurator.getTermEffectiveDelta());
	}

	/**
	 * The reference date taken as a term start, plus the term end delta.
	 */
	@Override
	public Date getTermEndDate(Date referenceDate) {
		return DateTimeUtil.addDays(
			referenceDate, _policyTermConfigurator.getTermEndDelta());
	}

	/**
	 * The end of the term starting on the policy's start date (else on its effective date).
	 */
	@Override
	public Date getTermEndDate(Policy policy) {
		Date startDate = policy.getStartDate();

		if (Validator.isNull(startDate)) {
			startDate = getTermEffectiveDate(policy);
		}

		return getTermEndDate(startDate);
	}

	/**
	 * The reference date taken as a term end, minus the term end delta.
	 */
	@Override
	public Date getTermStartDate(Date referenceDate) {
		return DateTimeUtil.addDays(
			referenceDate, -_policyTermConfigurator.getTermEndDelta());
	}

	/**
	 * An executed or renewed policy is eligible from the start of the renewal period of its term
	 * end until its end date, unless a later term of the same policy number exists.
	 */
	@Override
	public boolean isEligibleForRenewal(Policy policy) {
		if (Validator.isNull(policy) ||
			Validator.isNull(policy.getPolicyStatus())) {

			return false;
		}

		PolicyStatus policyStatus = policy.getPolicyStatusEnum();

		if ((policyStatus != PolicyStatus.EXECUTED) &&
			(policyStatus != PolicyStatus.RENEWED)) {

			return false;
		}

		Date termEndDate = getTermEndDate(policy);

		Date endDate = policy.getEndDate();

		if (Validator.isNull(endDate) || endDate.before(termEndDate)) {
			endDate = termEndDate;
		}

		Date now = new Date();

		if (now.before(_getRenewalPeriodStart(termEndDate)) ||
			now.after(endDate)) {

			return false;
		}

		return _isLatestTerm(policy);
	}

	private Date _getRenewalPeriodStart(Date termEndDate) {
		return DateTimeUtil.addDays(
			termEndDate, -_policyTermConfigurator.getEligiblePeriodLength());
	}

	private boolean _isLatestTerm(Policy policy) {
		try {
			Policy latestPolicy = PolicyLocalServiceUtil.getLatestPolicy(
				policy.getPolicyNumber());

			return latestPolicy.getPolicyId() == policy.getPolicyId();
		}
		catch (NoSuchPolicyException noSuchPolicyException) {
			if (_log.isDebugEnabled()) {
				_log.debug(noSuchPolicyException, noSuchPolicyException);
			}

			return true;
		}
	}

	private static final Log _log = LogFactoryUtil.getLog(
		PolicyTermServiceImpl.class);

	@Reference
	private PolicyTermConfigurator _policyTermConfigurator;

}
