<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>chartData</dt><dd>${chartData}</dd>
	<dt>cssClassNewRevenue</dt><dd>${cssClassNewRevenue}</dd>
	<dt>cssClassRenewedRevenue</dt><dd>${cssClassRenewedRevenue}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>highestPolicyCategory</dt><dd>${highestPolicyCategory}</dd>
	<dt>highestPolicyCategoryPercent</dt><dd>${highestPolicyCategoryPercent}</dd>
	<dt>listPlid</dt><dd>${listPlid}</dd>
	<dt>listPortletName</dt><dd>${listPortletName}</dd>
	<dt>newPolicies</dt><dd>${newPolicies}</dd>
	<dt>newRevenue</dt><dd>${newRevenue}</dd>
	<dt>newStatus</dt><dd>${newStatus}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
	<dt>renewedPolicies</dt><dd>${renewedPolicies}</dd>
	<dt>renewedRevenue</dt><dd>${renewedRevenue}</dd>
	<dt>renewedStatus</dt><dd>${renewedStatus}</dd>
	<dt>totalPolicies</dt><dd>${totalPolicies}</dd>
</dl>
