<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>CoveragesVehicleRecords</dt><dd>${CoveragesVehicleRecords}</dd>
	<dt>addNewRecord</dt><dd>${addNewRecord}</dd>
	<dt>applicationAddPage</dt><dd>${applicationAddPage}</dd>
	<dt>applicationId</dt><dd>${applicationId}</dd>
	<dt>applicationTab</dt><dd>${applicationTab}</dd>
	<dt>autoCoverages</dt><dd>${autoCoverages}</dd>
	<dt>bodilyInjury</dt><dd>${bodilyInjury}</dd>
	<dt>businessName</dt><dd>${businessName}</dd>
	<dt>coveragesRecords</dt><dd>${coveragesRecords}</dd>
	<dt>currencySymbol</dt><dd>${currencySymbol}</dd>
	<dt>driverRecords</dt><dd>${driverRecords}</dd>
	<dt>formItems</dt><dd>${formItems}</dd>
	<dt>medical</dt><dd>${medical}</dd>
	<dt>namespaces</dt><dd>${namespaces}</dd>
	<dt>plid</dt><dd>${plid}</dd>
	<dt>policyPeriodEnd</dt><dd>${policyPeriodEnd}</dd>
	<dt>policyPeriodStart</dt><dd>${policyPeriodStart}</dd>
	<dt>portletId</dt><dd>${portletId}</dd>
	<dt>propertyDamage</dt><dd>${propertyDamage}</dd>
	<dt>recordId</dt><dd>${recordId}</dd>
	<dt>selectedState</dt><dd>${selectedState}</dd>
	<dt>uninsuredMotoristBodilyInjury</dt><dd>${uninsuredMotoristBodilyInjury}</dd>
	<dt>uninsuredMotoristPropertyDamage</dt><dd>${uninsuredMotoristPropertyDamage}</dd>
	<dt>vehicleDisplayHelper</dt><dd>${vehicleDisplayHelper}</dd>
	<dt>vehicleJSONArray</dt><dd>${vehicleJSONArray}</dd>
	<dt>vehicleRecords</dt><dd>${vehicleRecords}</dd>
</dl>
