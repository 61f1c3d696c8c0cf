<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>firstColumnUrls</dt><dd>${firstColumnUrls}</dd>
	<dt>secondColumnUrls</dt><dd>${secondColumnUrls}</dd>
</dl>
