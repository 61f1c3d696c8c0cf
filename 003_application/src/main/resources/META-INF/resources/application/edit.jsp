<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>addNewRecord</dt><dd>${addNewRecord}</dd>
	<dt>applicationId</dt><dd>${applicationId}</dd>
	<dt>applicationTab</dt><dd>${applicationTab}</dd>
	<dt>autoCoverages</dt><dd>${autoCoverages}</dd>
	<dt>bodilyInjury</dt><dd>${bodilyInjury}</dd>
	<dt>businessName</dt><dd>${businessName}</dd>
	<dt>currencySymbol</dt><dd>${currencySymbol}</dd>
	<dt>formItems</dt><dd>${formItems}</dd>
	<dt>medical</dt><dd>${medical}</dd>
	<dt>namespaces</dt><dd>${namespaces}</dd>
	<dt>policyPeriodEnd</dt><dd>${policyPeriodEnd}</dd>
	<dt>policyPeriodStart</dt><dd>${policyPeriodStart}</dd>
	<dt>propertyDamage</dt><dd>${propertyDamage}</dd>
	<dt>recordId</dt><dd>${recordId}</dd>
	<dt>selectedState</dt><dd>${selectedState}</dd>
	<dt>uninsuredMotoristBodilyInjury</dt><dd>${uninsuredMotoristBodilyInjury}</dd>
	<dt>uninsuredMotoristPropertyDamage</dt><dd>${uninsuredMotoristPropertyDamage}</dd>
	<dt>vehicleDisplayHelper</dt><dd>${vehicleDisplayHelper}</dd>
	<dt>vehicleJSONArray</dt><dd>${vehicleJSONArray}</dd>
</dl>
