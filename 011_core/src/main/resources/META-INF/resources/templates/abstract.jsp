<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>quoteId</dt><dd>${quoteId}</dd>
	<dt>raylifeApplication</dt><dd>${raylifeApplication}</dd>
</dl>
