<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>characteristic</dt><dd>${characteristic}</dd>
	<dt>data</dt><dd>${data}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>mantissa</dt><dd>${mantissa}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
	<dt>policyListPlid</dt><dd>${policyListPlid}</dd>
	<dt>policyPortletId</dt><dd>${policyPortletId}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>totalPremium</dt><dd>${totalPremium}</dd>
</dl>
