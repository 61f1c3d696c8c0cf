<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>CurrencyUtil</dt><dd>${CurrencyUtil}</dd>
	<dt>DateTimeUtil</dt><dd>${DateTimeUtil}</dd>
	<dt>DrivingHistoryFields</dt><dd>${DrivingHistoryFields}</dd>
	<dt>IncidentType</dt><dd>${IncidentType}</dd>
	<dt>TextDisplayUtil</dt><dd>${TextDisplayUtil}</dd>
	<dt>groupId</dt><dd>${groupId}</dd>
	<dt>jsonDrivingHistories</dt><dd>${jsonDrivingHistories}</dd>
</dl>
