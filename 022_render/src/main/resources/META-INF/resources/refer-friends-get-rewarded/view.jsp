<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<fmt:setBundle basename="content.Language" />

<h3><fmt:message key="refer-friends-get-rewarded" /></h3>

<p><fmt:message key="refer-friends-get-rewarded-description" /></p>

<a href="#refer-a-friend"><fmt:message key="refer-a-friend" /></a>
