<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>fileEntryDownloadURL</dt><dd>${fileEntryDownloadURL}</dd>
	<dt>fileEntryURL</dt><dd>${fileEntryURL}</dd>
</dl>
