<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>chartData</dt><dd>${chartData}</dd>
	<dt>data</dt><dd>${data}</dd>
	<dt>dataTotal</dt><dd>${dataTotal}</dd>
	<dt>expiringPercentage</dt><dd>${expiringPercentage}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
</dl>
