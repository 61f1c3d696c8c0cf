<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>data</dt><dd>${data}</dd>
	<dt>dataTotal</dt><dd>${dataTotal}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>listPlid</dt><dd>${listPlid}</dd>
	<dt>listPortletName</dt><dd>${listPortletName}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
</dl>
