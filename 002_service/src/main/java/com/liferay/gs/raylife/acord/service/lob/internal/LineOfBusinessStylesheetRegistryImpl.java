/*
 * Gives AcordTransformationServiceImpl the classpath path of the XSLT stylesheet for a line of
 * business. PERS_AUTO is the only entry.
 */
package com.liferay.gs.raylife.acord.service.lob.internal;

import com.liferay.gs.raylife.acord.service.lob.LineOfBusinessStylesheetRegistry;
import com.liferay.gs.raylife.quote.types.IndividualLoBType;
import com.liferay.gs.raylife.quote.types.LineOfBusiness;

import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * The stylesheets are resources of this bundle. A line of business without one gives null.
 */
@Component(service = LineOfBusinessStylesheetRegistry.class)
public class LineOfBusinessStylesheetRegistryImpl
	implements LineOfBusinessStylesheetRegistry {

	@Override
	public String getStylesheetPath(LineOfBusiness lob) {
		// The lookup uses enum identity, so an anonymous LineOfBusiness, as in the rejection test,
		// gives null.
		return _stylesheetPaths.get(lob);
	}

	/**
	 * Map.of builds an immutable map and throws at class load on a duplicate key or a null value,
	 * so a new line of business needs exactly one entry here.
	 */
	private static final Map<LineOfBusiness, String> _stylesheetPaths = Map.of(
		IndividualLoBType.PERS_AUTO, "/xslt/pers_auto.xsl");

}
