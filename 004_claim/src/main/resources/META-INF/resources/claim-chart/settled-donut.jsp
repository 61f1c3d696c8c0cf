<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>activeStatuses</dt><dd>${activeStatuses}</dd>
	<dt>chartData</dt><dd>${chartData}</dd>
	<dt>claimListPlid</dt><dd>${claimListPlid}</dd>
	<dt>claimPortletId</dt><dd>${claimPortletId}</dd>
	<dt>data</dt><dd>${data}</dd>
	<dt>dataTotal</dt><dd>${dataTotal}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
	<dt>order</dt><dd>${order}</dd>
	<dt>percent</dt><dd>${percent}</dd>
	<dt>settledStatus</dt><dd>${settledStatus}</dd>
</dl>
