<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>currencySymbol</dt><dd>${currencySymbol}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
	<dt>productChartMap</dt><dd>${productChartMap}</dd>
	<dt>productGoal</dt><dd>${productGoal}</dd>
	<dt>productGoalMap</dt><dd>${productGoalMap}</dd>
	<dt>productSale</dt><dd>${productSale}</dd>
	<dt>selected</dt><dd>${selected}</dd>
</dl>
