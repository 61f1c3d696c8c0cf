<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>applicationListPlid</dt><dd>${applicationListPlid}</dd>
	<dt>applicationPortletId</dt><dd>${applicationPortletId}</dd>
	<dt>aspectCounterMap</dt><dd>${aspectCounterMap}</dd>
	<dt>aspectMap</dt><dd>${aspectMap}</dd>
	<dt>aspectURLMap</dt><dd>${aspectURLMap}</dd>
</dl>
