package com.liferay.gs.raylife.quote.types;

/**
 * A line of business of a quote, for example personal auto. Implemented by the enums of
 * line-of-business types, such as IndividualLoBType, so any of their constants can be passed
 * where a line of business is taken.
 */
public interface LineOfBusiness {
}
