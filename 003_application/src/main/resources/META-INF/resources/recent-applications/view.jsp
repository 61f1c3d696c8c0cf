<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ApplicationCommandNames</dt><dd>${ApplicationCommandNames}</dd>
	<dt>ApplicationPortletKeys_APPLICATION_PORTLET</dt><dd>${ApplicationPortletKeys_APPLICATION_PORTLET}</dd>
	<dt>ProductType_AUTO</dt><dd>${ProductType_AUTO}</dd>
	<dt>addNewApplicationURL</dt><dd>${addNewApplicationURL}</dd>
	<dt>applicationsLayoutPlid</dt><dd>${applicationsLayoutPlid}</dd>
	<dt>applicationsListURL</dt><dd>${applicationsListURL}</dd>
	<dt>detailsPlid</dt><dd>${detailsPlid}</dd>
	<dt>detailsPortletName</dt><dd>${detailsPortletName}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
</dl>
