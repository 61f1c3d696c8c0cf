<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>applicationAspectMVCRenderCommandName</dt><dd>${applicationAspectMVCRenderCommandName}</dd>
	<dt>applicationListPlid</dt><dd>${applicationListPlid}</dd>
	<dt>applicationPortletId</dt><dd>${applicationPortletId}</dd>
	<dt>applicationSources</dt><dd>${applicationSources}</dd>
	<dt>data</dt><dd>${data}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
</dl>
