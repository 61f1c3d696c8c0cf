<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>DriverFields</dt><dd>${DriverFields}</dd>
	<dt>VehicleFields</dt><dd>${VehicleFields}</dd>
	<dt>driverJSONObject</dt><dd>${driverJSONObject}</dd>
	<dt>vehicleDisplay</dt><dd>${vehicleDisplay}</dd>
	<dt>vehicleJSONObject</dt><dd>${vehicleJSONObject}</dd>
</dl>
