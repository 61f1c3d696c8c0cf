<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>DLURLHelperUtil</dt><dd>${DLURLHelperUtil}</dd>
	<dt>productTypes</dt><dd>${productTypes}</dd>
	<dt>tabNames</dt><dd>${tabNames}</dd>
	<c:forEach items="${productTypes}" var="productType">
		<c:set value="${productType.databaseValue}policies" var="policiesKey" />
		<c:set value="${productType.databaseValue}terms" var="termsKey" />
		<c:set value="${productType.databaseValue}fileEntries" var="fileEntriesKey" />
		<dt>${policiesKey}</dt><dd>${requestScope[policiesKey]}</dd>
		<dt>${termsKey}</dt><dd>${requestScope[termsKey]}</dd>
		<dt>${fileEntriesKey}</dt><dd>${requestScope[fileEntriesKey]}</dd>
	</c:forEach>
</dl>
