<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>groupId</dt><dd>${groupId}</dd>
	<dt>jsonInsuranceCoverage</dt><dd>${jsonInsuranceCoverage}</dd>
	<dt>numberFormat</dt><dd>${numberFormat}</dd>
</dl>
