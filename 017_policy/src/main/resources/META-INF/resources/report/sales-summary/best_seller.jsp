<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>bestSale</dt><dd>${bestSale}</dd>
	<dt>bestSellingProduct</dt><dd>${bestSellingProduct}</dd>
	<dt>chartData</dt><dd>${chartData}</dd>
	<dt>comparisionLegend</dt><dd>${comparisionLegend}</dd>
	<dt>cssClass</dt><dd>${cssClass}</dd>
	<dt>filterType</dt><dd>${filterType}</dd>
	<dt>listPlid</dt><dd>${listPlid}</dd>
	<dt>listPortletName</dt><dd>${listPortletName}</dd>
	<dt>option</dt><dd>${option}</dd>
	<dt>options</dt><dd>${options}</dd>
	<dt>percentBestSellingProduct</dt><dd>${percentBestSellingProduct}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>statIcon</dt><dd>${statIcon}</dd>
	<dt>totalSale</dt><dd>${totalSale}</dd>
</dl>
