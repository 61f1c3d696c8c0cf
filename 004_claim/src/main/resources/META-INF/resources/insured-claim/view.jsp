<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ClaimFields</dt><dd>${ClaimFields}</dd>
	<dt>ClaimSectionFields</dt><dd>${ClaimSectionFields}</dd>
	<dt>ProductType_AUTO</dt><dd>${ProductType_AUTO}</dd>
	<dt>ShowPlaceholder</dt><dd>${ShowPlaceholder}</dd>
	<dt>TotalClaims</dt><dd>${TotalClaims}</dd>
	<dt>VehicleFields</dt><dd>${VehicleFields}</dd>
	<dt>claimPortletId</dt><dd>${claimPortletId}</dd>
	<dt>claimPortletPlid</dt><dd>${claimPortletPlid}</dd>
	<dt>detailsPortletName</dt><dd>${detailsPortletName}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
	<dt>vehicleDisplayHelper</dt><dd>${vehicleDisplayHelper}</dd>
</dl>
