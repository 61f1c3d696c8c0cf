<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ClaimIncidentFields</dt><dd>${ClaimIncidentFields}</dd>
	<dt>ClaimType</dt><dd>${ClaimType}</dd>
	<dt>DateTimeUtil</dt><dd>${DateTimeUtil}</dd>
	<dt>dateFormat</dt><dd>${dateFormat}</dd>
	<dt>incidentJSONObject</dt><dd>${incidentJSONObject}</dd>
	<dt>locationJSONObject</dt><dd>${locationJSONObject}</dd>
	<dt>mapCenterJSON</dt><dd>${mapCenterJSON}</dd>
	<dt>mapsAPIURL</dt><dd>${mapsAPIURL}</dd>
	<dt>otherVehiclesJSONObject</dt><dd>${otherVehiclesJSONObject}</dd>
</dl>
