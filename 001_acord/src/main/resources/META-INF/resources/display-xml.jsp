<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>args</dt><dd>${args}</dd>
	<dt>xml</dt><dd>${xml}</dd>
</dl>
