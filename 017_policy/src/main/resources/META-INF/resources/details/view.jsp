<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ClaimSectionFields</dt><dd>${ClaimSectionFields}</dd>
	<dt>DETAIL_SECTIONKEYS_AUTO</dt><dd>${DETAIL_SECTIONKEYS_AUTO}</dd>
	<dt>ProductType_AUTO</dt><dd>${ProductType_AUTO}</dd>
	<dt>VehicleFields</dt><dd>${VehicleFields}</dd>
	<dt>claimDetailsPlid</dt><dd>${claimDetailsPlid}</dd>
	<dt>claimDetailsPortletName</dt><dd>${claimDetailsPortletName}</dd>
	<dt>coverageLimitAvailable</dt><dd>${coverageLimitAvailable}</dd>
	<dt>coverageLimitUsed</dt><dd>${coverageLimitUsed}</dd>
	<dt>firstClaimNumber</dt><dd>${firstClaimNumber}</dd>
	<dt>formNavigatorId</dt><dd>${formNavigatorId}</dd>
	<dt>isExecuted</dt><dd>${isExecuted}</dd>
	<dt>isInApplication</dt><dd>${isInApplication}</dd>
	<dt>phoneNumber</dt><dd>${phoneNumber}</dd>
	<dt>policy</dt><dd>${policy}</dd>
	<dt>policyNumber</dt><dd>${policyNumber}</dd>
	<dt>productType</dt><dd>${productType}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
	<dt>showActiveClaims</dt><dd>${showActiveClaims}</dd>
	<dt>totalClaimAmount</dt><dd>${totalClaimAmount}</dd>
	<dt>vehicleDisplayHelper</dt><dd>${vehicleDisplayHelper}</dd>
</dl>
