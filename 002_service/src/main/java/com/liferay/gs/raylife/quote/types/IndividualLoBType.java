package com.liferay.gs.raylife.quote.types;

/**
 * Lines of business for individuals (personal lines).
 */
public enum IndividualLoBType implements LineOfBusiness {

	PERS_AUTO

}
