<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ProductType_AUTO</dt><dd>${ProductType_AUTO}</dd>
	<dt>addNewClaimURL</dt><dd>${addNewClaimURL}</dd>
	<dt>claimListPlid</dt><dd>${claimListPlid}</dd>
	<dt>claimListURL</dt><dd>${claimListURL}</dd>
	<dt>claimPortletId</dt><dd>${claimPortletId}</dd>
	<dt>claimStatuses</dt><dd>${claimStatuses}</dd>
	<dt>data</dt><dd>${data}</dd>
	<dt>detailsPlid</dt><dd>${detailsPlid}</dd>
	<dt>detailsPortletName</dt><dd>${detailsPortletName}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>keywords</dt><dd>${keywords}</dd>
	<dt>policyPortletPlid</dt><dd>${policyPortletPlid}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
	<dt>status</dt><dd>${status}</dd>
	<dt>total</dt><dd>${total}</dd>
</dl>
