<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>DLURLHelperUtil</dt><dd>${DLURLHelperUtil}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>tabNames</dt><dd>${tabNames}</dd>
</dl>
