<#if entries?has_content>
	<ul class="application-aspects">
		<#list entries as navItem>
			<li class="<#if navItem.isSelected()>active</#if>">
				<a href="${navItem.getURL()}">${navItem.getName()}</a>
			</li>
		</#list>
	</ul>
</#if>
