<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<fmt:setBundle basename="content.Language" />

<ul>
	<c:forEach items="${menuItems}" var="menuItem">
		<li><a href="${menuItem.value}"><fmt:message key="${menuItem.key}" /></a></li>
	</c:forEach>
</ul>
