<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>applicationAspectMVCRenderCommandName</dt><dd>${applicationAspectMVCRenderCommandName}</dd>
	<dt>applicationListPlid</dt><dd>${applicationListPlid}</dd>
	<dt>applicationPortletId</dt><dd>${applicationPortletId}</dd>
	<dt>data</dt><dd>${data}</dd>
	<dt>dataTotal</dt><dd>${dataTotal}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>timeSpanOptions</dt><dd>${timeSpanOptions}</dd>
</dl>
