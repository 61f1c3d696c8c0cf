<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>HomeFields</dt><dd>${HomeFields}</dd>
	<dt>jsonHome</dt><dd>${jsonHome}</dd>
	<dt>jsonInsuranceCoverage</dt><dd>${jsonInsuranceCoverage}</dd>
</dl>
