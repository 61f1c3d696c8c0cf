<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>applicationListPlid</dt><dd>${applicationListPlid}</dd>
	<dt>applicationPortletId</dt><dd>${applicationPortletId}</dd>
	<dt>data</dt><dd>${data}</dd>
	<dt>dataTotal</dt><dd>${dataTotal}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>statuses</dt><dd>${statuses}</dd>
</dl>
