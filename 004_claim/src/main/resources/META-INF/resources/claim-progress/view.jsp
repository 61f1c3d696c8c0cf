<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>claimCurrentStatus</dt><dd>${claimCurrentStatus}</dd>
	<dt>progressStatusList</dt><dd>${progressStatusList}</dd>
</dl>
