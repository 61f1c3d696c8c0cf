<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<h3>Insurance companies</h3>

<c:if test="${empty insuranceCompanies}">
	<p>There are no insurance companies.</p>
</c:if>

<ul>
	<c:forEach items="${insuranceCompanies}" var="insuranceCompany">
		<portlet:actionURL name="deleteInsuranceCompany" var="deleteInsuranceCompanyURL">
			<portlet:param name="organizationId" value="${insuranceCompany.organizationId}" />
		</portlet:actionURL>

		<li>
			${insuranceCompany.name}
			<a href="${deleteInsuranceCompanyURL}">Delete</a>
		</li>
	</c:forEach>
</ul>

<portlet:actionURL name="resetAllData" var="resetAllDataURL" />

<portlet:actionURL name="sendPolicyRenewalNotifications" var="sendPolicyRenewalNotificationsURL" />

<p>
	<a href="${resetAllDataURL}">Reset all data</a>
	<a href="${sendPolicyRenewalNotificationsURL}">Send policy renewal notifications</a>
</p>
