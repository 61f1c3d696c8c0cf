<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<dl>
	<dt>ApplicationCommandNames</dt><dd>${ApplicationCommandNames}</dd>
	<dt>CurrencyUtil</dt><dd>${CurrencyUtil}</dd>
	<dt>DETAIL_SECTIONKEYS_AUTO</dt><dd>${DETAIL_SECTIONKEYS_AUTO}</dd>
	<dt>DETAIL_SECTIONKEYS_HOME</dt><dd>${DETAIL_SECTIONKEYS_HOME}</dd>
	<dt>HomeFields</dt><dd>${HomeFields}</dd>
	<dt>QuoteFields</dt><dd>${QuoteFields}</dd>
	<dt>TaskType_REVIEW_ELIGIBILITY_REPORTS</dt><dd>${TaskType_REVIEW_ELIGIBILITY_REPORTS}</dd>
	<dt>TaskType_REVIEW_UNDERWRITING_QUESTIONS</dt><dd>${TaskType_REVIEW_UNDERWRITING_QUESTIONS}</dd>
	<dt>TextDisplayUtil</dt><dd>${TextDisplayUtil}</dd>
	<dt>application</dt><dd>${application}</dd>
	<dt>autoCoverageItems</dt><dd>${autoCoverageItems}</dd>
	<dt>coverageLimitAvailable</dt><dd>${coverageLimitAvailable}</dd>
	<dt>dateFormat</dt><dd>${dateFormat}</dd>
	<dt>formNavigatorId</dt><dd>${formNavigatorId}</dd>
	<dt>hasQuote</dt><dd>${hasQuote}</dd>
	<dt>isKnockedOut</dt><dd>${isKnockedOut}</dd>
	<dt>jsonHomeAddress</dt><dd>${jsonHomeAddress}</dd>
	<dt>pendingTask</dt><dd>${pendingTask}</dd>
	<dt>policy</dt><dd>${policy}</dd>
	<dt>productType</dt><dd>${productType}</dd>
	<dt>quoteCoverageLimit</dt><dd>${quoteCoverageLimit}</dd>
	<dt>quotePremiumRate</dt><dd>${quotePremiumRate}</dd>
	<dt>quoteStartAndEndDate</dt><dd>${quoteStartAndEndDate}</dd>
	<dt>underwriterComment</dt><dd>${underwriterComment}</dd>
</dl>
