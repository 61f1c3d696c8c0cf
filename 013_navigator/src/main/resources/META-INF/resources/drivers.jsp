<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>DateTimeUtil</dt><dd>${DateTimeUtil}</dd>
	<dt>DriverFields</dt><dd>${DriverFields}</dd>
	<dt>TextDisplayUtil</dt><dd>${TextDisplayUtil}</dd>
	<dt>jsonDrivers</dt><dd>${jsonDrivers}</dd>
</dl>
