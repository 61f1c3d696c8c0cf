/*
 * Lists claim states, each with a database value, a language key and a CSS class. Static groups
 * select states for active, list, progress and pending-task views. APPROVED_DECLINED stands for
 * two real states and is expanded by getArray.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ClaimStatus implements DatabaseEnum, DisplayEnum {

	/**
	 * DRAFT has an empty CSS class, so no status marker class applies to it.
	 */
	DRAFT("DRAFT", "draft", ""), APPROVED("APPROVED", "approved", "circle-green"),
	CLAIM_SUBMITTED(
		"CLAIM_SUBMITTED", "claim-submitted", "circle-blue"
	),
	DECLINED("DECLINED", "declined", "circle-red"),
	IN_ESTIMATION(
		"IN_ESTIMATION", "in-estimation", "circle-blue"
	),
	IN_INVESTIGATION(
		"IN_INVESTIGATION", "in-investigation", "circle-blue"),
	PENDING_SETTLEMENT(
		"PENDING_SETTLEMENT", "pending-settlement", "circle-blue"
	), REPAIR("REPAIR", "repair", "circle-blue"), SETTLED("SETTLED", "settled", "circle-green"),
	/**
	 * Appears in no static group and is meant to be expanded through getArray.
	 */
	APPROVED_DECLINED(
		"APPROVED_DECLINED", "approved-declined", "circle-blue");

	public static ClaimStatus fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	public static ClaimStatus[] getClaimActiveStatuses() {
		return CLAIM_ACTIVE_STATUSES;
	}

	public static ClaimStatus[] getClaimInNonDraftStatuses() {
		return CLAIM_IN_NON_DRAFT_STATUSES;
	}

	public static ClaimStatus[] getClaimListStatuses() {
		return CLAIM_LIST_STATUSES;
	}

	public static ClaimStatus[] getClaimNonPendingTaskStatuses() {
		return CLAIM_NON_PENDING_TASK_STATUSES;
	}

	public static ClaimStatus[] getClaimPendingTaskStatuses() {
		return CLAIM_PENDING_TASK_STATUSES;
	}

	public static ClaimStatus[] getClaimProgressStatuses() {
		return CLAIM_PROGRESS_STATUSES;
	}

	/**
	 * Returns a new array on each call: APPROVED_DECLINED gives APPROVED and DECLINED, and any
	 * other constant gives a one-element array of itself.
	 */
	public ClaimStatus[] getArray() {
		if (this == APPROVED_DECLINED) {
			return new ClaimStatus[]{
				ClaimStatus.APPROVED, ClaimStatus.DECLINED
			};
		}
		else {
			return new ClaimStatus[]{this};
		}
	}

	public String getCssClass() {
		return cssClass;
	}

	@Override
	public String getDatabaseValue() {
		return databaseValue;
	}

	@Override
	public String getMessageKey() {
		return languageKey;
	}

	private ClaimStatus(String databaseValue, String languageKey, String cssClass) {
		this.cssClass = cssClass;
		this.databaseValue = databaseValue;
		this.languageKey = languageKey;
	}

	/**
	 * Holds the same six states as the progress group in a different order, without DECLINED and
	 * SETTLED.
	 */
	private static final ClaimStatus[] CLAIM_ACTIVE_STATUSES = new ClaimStatus[]{
		CLAIM_SUBMITTED, IN_INVESTIGATION, IN_ESTIMATION, REPAIR, PENDING_SETTLEMENT, APPROVED
	};

	/**
	 * Covers the eight states other than DRAFT and APPROVED_DECLINED. The list group holds the
	 * same eight in another order.
	 */
	private static final ClaimStatus[] CLAIM_IN_NON_DRAFT_STATUSES = new ClaimStatus[]{
		CLAIM_SUBMITTED, IN_ESTIMATION, DECLINED, REPAIR,
		PENDING_SETTLEMENT, SETTLED, IN_INVESTIGATION,
		APPROVED
	};

	private static final ClaimStatus[] CLAIM_LIST_STATUSES = new ClaimStatus[]{
		CLAIM_SUBMITTED, IN_INVESTIGATION, IN_ESTIMATION, APPROVED,
		DECLINED, REPAIR, PENDING_SETTLEMENT, SETTLED
	};

	/**
	 * Together with the pending-task group, this group splits the same eight non-draft states with
	 * no overlap: six here, two there.
	 */
	private static final ClaimStatus[] CLAIM_NON_PENDING_TASK_STATUSES =
		new ClaimStatus[]{
		CLAIM_SUBMITTED, IN_ESTIMATION, DECLINED, REPAIR,
		PENDING_SETTLEMENT, SETTLED
		};

	private static final ClaimStatus[] CLAIM_PENDING_TASK_STATUSES =
		new ClaimStatus[]{IN_INVESTIGATION, APPROVED};

	private static final ClaimStatus[] CLAIM_PROGRESS_STATUSES =
		new ClaimStatus[]{
		CLAIM_SUBMITTED, IN_INVESTIGATION, IN_ESTIMATION, APPROVED,
		REPAIR, PENDING_SETTLEMENT
		};

	private String cssClass;
	private String databaseValue;
	private String languageKey;

}
