<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ActivityFields</dt><dd>${ActivityFields}</dd>
	<dt>CurrencyUtil</dt><dd>${CurrencyUtil}</dd>
	<dt>DateTimeUtil</dt><dd>${DateTimeUtil}</dd>
	<dt>JSONFactoryUtil</dt><dd>${JSONFactoryUtil}</dd>
	<dt>searchContainer</dt><dd>${searchContainer}</dd>
</dl>
