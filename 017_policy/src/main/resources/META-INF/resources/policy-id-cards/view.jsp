<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>idCardsCount</dt><dd>${idCardsCount}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
</dl>
