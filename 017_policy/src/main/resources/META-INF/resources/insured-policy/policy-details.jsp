<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>bodilyInjuryAccLimit</dt><dd>${bodilyInjuryAccLimit}</dd>
	<dt>bodilyInjuryAggLimit</dt><dd>${bodilyInjuryAggLimit}</dd>
	<dt>currencySymbol</dt><dd>${currencySymbol}</dd>
	<dt>discounts</dt><dd>${discounts}</dd>
	<dt>driverDisplayHelper</dt><dd>${driverDisplayHelper}</dd>
	<dt>driverJSONArray</dt><dd>${driverJSONArray}</dd>
	<dt>drivers</dt><dd>${drivers}</dd>
	<dt>medicalPayment</dt><dd>${medicalPayment}</dd>
	<dt>policy</dt><dd>${policy}</dd>
	<dt>propertyDamageLimit</dt><dd>${propertyDamageLimit}</dd>
	<dt>uninsuredMotoristBodilyInjuryAccLimit</dt><dd>${uninsuredMotoristBodilyInjuryAccLimit}</dd>
	<dt>uninsuredMotoristBodilyInjuryAggLimit</dt><dd>${uninsuredMotoristBodilyInjuryAggLimit}</dd>
	<dt>uninsuredMotoristPropertyDamage</dt><dd>${uninsuredMotoristPropertyDamage}</dd>
	<dt>vehicleDisplayHelper</dt><dd>${vehicleDisplayHelper}</dd>
	<dt>vehicleJSONArray</dt><dd>${vehicleJSONArray}</dd>
</dl>
