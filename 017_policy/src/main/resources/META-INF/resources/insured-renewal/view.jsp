<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>dashboardPlid</dt><dd>${dashboardPlid}</dd>
	<dt>documentsPlid</dt><dd>${documentsPlid}</dd>
	<dt>endingDigits</dt><dd>${endingDigits}</dd>
	<dt>lastPaymentDate</dt><dd>${lastPaymentDate}</dd>
	<dt>nextDueDate</dt><dd>${nextDueDate}</dd>
	<dt>plid</dt><dd>${plid}</dd>
	<dt>policy</dt><dd>${policy}</dd>
	<dt>portletName</dt><dd>${portletName}</dd>
</dl>
