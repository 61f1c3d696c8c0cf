/*
 * Defines the Raylife configuration read by the LivePerson include. It offers a global account
 * number and a switch that makes each site supply its own number through a custom field.
 */
package com.liferay.gs.raylife.liveperson.configuration;

import aQute.bnd.annotation.metatype.Meta;

import com.liferay.portal.configuration.metatype.annotations.ExtendedObjectClassDefinition;

@ExtendedObjectClassDefinition(category = "Raylife")
@Meta.OCD(
	id = "com.liferay.gs.raylife.liveperson.configuration.LivePersonConfiguration",
	localization = "content/Language",
	name = "Liveperson"
)
public interface LivePersonConfiguration {

	@Meta.AD(
		deflt = "YOUR_ACCOUNT_NUMBER", description = "liveperson-account-number",
		required = false
	)
	public String accountNumber();

	/**
	 * When this is true, accountNumber is ignored and each site's custom attribute is used, even
	 * if it is empty.
	 */
	@Meta.AD(
		deflt = "false", description = "liveperson-account-per-site",
		required = false
	)
	public boolean accountNumberPerSite();

}
