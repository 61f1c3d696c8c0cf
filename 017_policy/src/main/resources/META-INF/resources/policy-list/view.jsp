<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ProductType_AUTO</dt><dd>${ProductType_AUTO}</dd>
	<dt>StatusType_EXECUTED</dt><dd>${StatusType_EXECUTED}</dd>
	<dt>StatusType_IN_APPLICATION</dt><dd>${StatusType_IN_APPLICATION}</dd>
	<dt>daysUntilEndDate</dt><dd>${daysUntilEndDate}</dd>
	<dt>detailsPlid</dt><dd>${detailsPlid}</dd>
	<dt>detailsPortletName</dt><dd>${detailsPortletName}</dd>
	<dt>filterOn</dt><dd>${filterOn}</dd>
	<dt>filterStatuses</dt><dd>${filterStatuses}</dd>
	<dt>keywords</dt><dd>${keywords}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
</dl>
