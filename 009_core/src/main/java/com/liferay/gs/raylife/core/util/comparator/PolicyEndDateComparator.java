/*
 * Orders Policy entities by end date. One direction flag, set at construction, drives both the
 * in-memory compare and the ORDER BY text and field list used by persistence queries, so the two
 * orderings agree.
 */
package com.liferay.gs.raylife.core.util.comparator;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

public class PolicyEndDateComparator extends OrderByComparator<Policy> {

	public static final String ORDER_BY_ASC = "Raylife_Policy.endDate ASC";

	public static final String ORDER_BY_DESC = "Raylife_Policy.endDate DESC";

	public static final String[] ORDER_BY_FIELDS = {"endDate"};

	/**
	 * With no argument the order is descending, so the latest end date comes first.
	 */
	public PolicyEndDateComparator() {
		this(_DEFAULT_ASCENDING);
	}

	public PolicyEndDateComparator(boolean ascending) {
		_ascending = ascending;
	}

	@Override
	public int compare(Policy policy1, Policy policy2) {
		int value = DateUtil.compareTo(policy1.getEndDate(), policy2.getEndDate());

		if (_ascending) {
			return value;
		}
		else {
			// Negating the date comparison reverses the order; for example, a result of 1 becomes
			// -1.
			return -value;
		}
	}

	@Override
	public String getOrderBy() {
		if (_ascending) {
			return ORDER_BY_ASC;
		}
		else {
			return ORDER_BY_DESC;
		}
	}

	@Override
	public String[] getOrderByFields() {
		return ORDER_BY_FIELDS;
	}

	@Override
	public boolean isAscending() {
		return _ascending;
	}

	private static final boolean _DEFAULT_ASCENDING = false;

	private final boolean _ascending;

}
