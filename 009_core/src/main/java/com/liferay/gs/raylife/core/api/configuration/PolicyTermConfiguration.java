/*
 * Declares the Raylife policy term settings, each an optional day count: days from bind until a
 * policy takes effect (default 1), days from term start until it ends (default 365), and days
 * before term end when renewal opens (default 5).
 */
package com.liferay.gs.raylife.core.api.configuration;

import aQute.bnd.annotation.metatype.Meta;

import com.liferay.portal.configuration.metatype.annotations.ExtendedObjectClassDefinition;

@ExtendedObjectClassDefinition(category = "Raylife")
@Meta.OCD(
	name = "PolicyTerm",
	id = "com.liferay.gs.raylife.core.api.configuration.PolicyTermConfiguration",
	localization = "content/Language"
)
public interface PolicyTermConfiguration {

	@Meta.AD(required = false, deflt = "1",
		description = "number-of-days-from-bound-date-until-a-policy-comes-into-effect")
	int getTermEffectiveDelta();

	@Meta.AD(required = false, deflt = "365",
		description = "number-of-days-from-term-start-date-a-policy-will-end")
	int getTermEndDelta();

	/**
	 * With the defaults, a one-year term opens for renewal five days before it ends.
	 */
	@Meta.AD(required = false, deflt = "5",
		description = "number-of-days-to-renew-policy-before-term-end")
	int getEligiblePeriodLength();
}
