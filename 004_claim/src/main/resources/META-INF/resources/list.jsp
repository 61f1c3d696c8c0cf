<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ProductType_AUTO</dt><dd>${ProductType_AUTO}</dd>
	<dt>claimStatuses</dt><dd>${claimStatuses}</dd>
	<dt>claimTasks</dt><dd>${claimTasks}</dd>
	<dt>detailsPlid</dt><dd>${detailsPlid}</dd>
	<dt>detailsPortletName</dt><dd>${detailsPortletName}</dd>
	<dt>filterOn</dt><dd>${filterOn}</dd>
	<dt>keywords</dt><dd>${keywords}</dd>
	<dt>policyPortletId</dt><dd>${policyPortletId}</dd>
	<dt>policyPortletPlid</dt><dd>${policyPortletPlid}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
</dl>
