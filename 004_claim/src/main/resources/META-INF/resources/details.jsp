<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ContactFields</dt><dd>${ContactFields}</dd>
	<dt>DETAIL_SECTIONS_KEYS</dt><dd>${DETAIL_SECTIONS_KEYS}</dd>
	<dt>TEMP_SECTIONS_KEYS</dt><dd>${TEMP_SECTIONS_KEYS}</dd>
	<dt>TaskType_NOTIFY_REPAIR_OPTIONS</dt><dd>${TaskType_NOTIFY_REPAIR_OPTIONS}</dd>
	<dt>TaskType_REQUEST_ADDITIONAL_INFORMATION</dt><dd>${TaskType_REQUEST_ADDITIONAL_INFORMATION}</dd>
	<dt>claim</dt><dd>${claim}</dd>
	<dt>claimAmount</dt><dd>${claimAmount}</dd>
	<dt>claimStatus</dt><dd>${claimStatus}</dd>
	<dt>dataJSON</dt><dd>${dataJSON}</dd>
	<dt>dateFormat</dt><dd>${dateFormat}</dd>
	<dt>dlSearchContainer</dt><dd>${dlSearchContainer}</dd>
	<dt>formNavigatorId</dt><dd>${formNavigatorId}</dd>
	<dt>isAutoClaim</dt><dd>${isAutoClaim}</dd>
	<dt>isClaimDeclined</dt><dd>${isClaimDeclined}</dd>
	<dt>isClaimSettled</dt><dd>${isClaimSettled}</dd>
	<dt>pendingTask</dt><dd>${pendingTask}</dd>
	<dt>policyNumber</dt><dd>${policyNumber}</dd>
	<dt>policyPortletId</dt><dd>${policyPortletId}</dd>
	<dt>policyPortletPlid</dt><dd>${policyPortletPlid}</dd>
	<dt>statusCSSClass</dt><dd>${statusCSSClass}</dd>
</dl>
