<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ApplicationCommandNames</dt><dd>${ApplicationCommandNames}</dd>
	<dt>ProductType_AUTO</dt><dd>${ProductType_AUTO}</dd>
	<dt>applicationListDisplayContext</dt><dd>${applicationListDisplayContext}</dd>
	<dt>applicationStatuses</dt><dd>${applicationStatuses}</dd>
	<dt>currentURL</dt><dd>${currentURL}</dd>
	<dt>detailsPlid</dt><dd>${detailsPlid}</dd>
	<dt>detailsPortletName</dt><dd>${detailsPortletName}</dd>
	<dt>filterOn</dt><dd>${filterOn}</dd>
	<dt>keywords</dt><dd>${keywords}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
</dl>
