<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>chartData</dt><dd>${chartData}</dd>
	<dt>chartOrder</dt><dd>${chartOrder}</dd>
	<dt>cssClassLeft</dt><dd>${cssClassLeft}</dd>
	<dt>cssClassSale</dt><dd>${cssClassSale}</dd>
	<dt>cssClassStatus</dt><dd>${cssClassStatus}</dd>
	<dt>goalLabel</dt><dd>${goalLabel}</dd>
	<dt>goalString</dt><dd>${goalString}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
	<dt>percentReachedLabel</dt><dd>${percentReachedLabel}</dd>
	<dt>percentReachedValue</dt><dd>${percentReachedValue}</dd>
	<dt>progressTrack</dt><dd>${progressTrack}</dd>
	<dt>saleString</dt><dd>${saleString}</dd>
</dl>
