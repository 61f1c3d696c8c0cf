<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ClaimIncidentFields</dt><dd>${ClaimIncidentFields}</dd>
	<dt>ClaimType</dt><dd>${ClaimType}</dd>
	<dt>DateTimeUtil</dt><dd>${DateTimeUtil}</dd>
	<dt>damageDiagramURLs</dt><dd>${damageDiagramURLs}</dd>
	<dt>damagePictureTitles</dt><dd>${damagePictureTitles}</dd>
	<dt>damagePictureURLs</dt><dd>${damagePictureURLs}</dd>
	<dt>incidentJSONObject</dt><dd>${incidentJSONObject}</dd>
</dl>
