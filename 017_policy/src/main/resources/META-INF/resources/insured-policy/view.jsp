<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>detailsPlid</dt><dd>${detailsPlid}</dd>
	<dt>detailsPortletName</dt><dd>${detailsPortletName}</dd>
	<dt>documentsPlid</dt><dd>${documentsPlid}</dd>
	<dt>paymentPlid</dt><dd>${paymentPlid}</dd>
	<dt>paymentPortletName</dt><dd>${paymentPortletName}</dd>
	<dt>policies</dt><dd>${policies}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
</dl>
