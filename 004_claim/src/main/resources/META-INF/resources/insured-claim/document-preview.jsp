<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>claim</dt><dd>${claim}</dd>
	<dt>dlSearchContainer</dt><dd>${dlSearchContainer}</dd>
	<dt>fileEntryDownloadURL</dt><dd>${fileEntryDownloadURL}</dd>
	<dt>fileEntryURL</dt><dd>${fileEntryURL}</dd>
</dl>
