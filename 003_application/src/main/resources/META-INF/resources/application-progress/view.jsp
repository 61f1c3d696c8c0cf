<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>applicationCurrentStatus</dt><dd>${applicationCurrentStatus}</dd>
	<dt>progressStatusList</dt><dd>${progressStatusList}</dd>
</dl>
