<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>firstName</dt><dd>${firstName}</dd>
	<dt>fullName</dt><dd>${fullName}</dd>
	<dt>imageURL</dt><dd>${imageURL}</dd>
</dl>
