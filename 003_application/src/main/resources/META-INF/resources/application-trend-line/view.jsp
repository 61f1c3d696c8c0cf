<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>data</dt><dd>${data}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
	<dt>percentage</dt><dd>${percentage}</dd>
	<dt>total</dt><dd>${total}</dd>
	<dt>trendCssClass</dt><dd>${trendCssClass}</dd>
	<dt>trendIconClass</dt><dd>${trendIconClass}</dd>
</dl>
