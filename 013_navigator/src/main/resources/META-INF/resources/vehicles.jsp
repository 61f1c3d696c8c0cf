<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>jsonVehicles</dt><dd>${jsonVehicles}</dd>
	<dt>numberFormat</dt><dd>${numberFormat}</dd>
	<dt>vehicleDisplayHelper</dt><dd>${vehicleDisplayHelper}</dd>
</dl>
