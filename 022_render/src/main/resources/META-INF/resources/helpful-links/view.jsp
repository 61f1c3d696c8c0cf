<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<fmt:setBundle basename="content.Language" />

<h3><fmt:message key="helpful-links" /></h3>

<ul>
	<c:forEach items="${firstColumnUrls}" var="firstColumnUrl">
		<li><a href="#${firstColumnUrl}"><fmt:message key="${firstColumnUrl}" /></a></li>
	</c:forEach>
</ul>

<ul>
	<c:forEach items="${secondColumnUrls}" var="secondColumnUrl">
		<li><a href="#${secondColumnUrl}"><fmt:message key="${secondColumnUrl}" /></a></li>
	</c:forEach>
</ul>
