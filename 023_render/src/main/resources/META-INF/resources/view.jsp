<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>applicationAspectMVCRenderCommandName</dt><dd>${applicationAspectMVCRenderCommandName}</dd>
	<dt>applicationListPlid</dt><dd>${applicationListPlid}</dd>
	<dt>applicationPortletId</dt><dd>${applicationPortletId}</dd>
	<dt>applicationTasks</dt><dd>${applicationTasks}</dd>
	<dt>applicationTasksCount</dt><dd>${applicationTasksCount}</dd>
	<dt>claimListPlid</dt><dd>${claimListPlid}</dd>
	<dt>claimPortletId</dt><dd>${claimPortletId}</dd>
	<dt>claimTasks</dt><dd>${claimTasks}</dd>
	<dt>claimTasksCount</dt><dd>${claimTasksCount}</dd>
	<dt>policyTasks</dt><dd>${policyTasks}</dd>
	<dt>policyTasksCount</dt><dd>${policyTasksCount}</dd>
</dl>
