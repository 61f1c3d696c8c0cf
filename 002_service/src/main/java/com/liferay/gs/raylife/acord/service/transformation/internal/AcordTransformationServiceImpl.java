/*
 * Second stage of the ACORD path. QuoteFormSerializationServiceImpl turns quote JSON into XML.
 * transformToAcordXML then maps that XML to ACORD with the stylesheet found through the injected
 * registry. The registry field must be set before the first call. Each call compiles the
 * stylesheet anew, and nothing is kept between calls.
 */
package com.liferay.gs.raylife.acord.service.transformation.internal;

import com.liferay.gs.raylife.acord.service.lob.LineOfBusinessStylesheetRegistry;
import com.liferay.gs.raylife.acord.service.transformation.AcordTransformationService;
import com.liferay.gs.raylife.quote.types.LineOfBusiness;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Runs the intermediate XML through the XSLT stylesheet that the registry names for the line of
 * business. The stylesheet is a resource of this bundle. A line of business without a stylesheet,
 * or XML the stylesheet cannot read, throws IllegalArgumentException.
 */
@Component(service = AcordTransformationService.class)
public class AcordTransformationServiceImpl
	implements AcordTransformationService {

	@Override
	public String transformToAcordXML(String formData, LineOfBusiness lob) {
		// Null here means the registry has no entry for lob.
		String stylesheetPath =
			_lineOfBusinessStylesheetRegistry.getStylesheetPath(lob);

		if (stylesheetPath == null) {
			throw new IllegalArgumentException(
				"No stylesheet for line of business " + lob);
		}

		// The leading "/" makes the path absolute on the classpath rather than relative to this
		// package. The stream is closed once the transform has run.
		try (InputStream inputStream =
				AcordTransformationServiceImpl.class.getResourceAsStream(
					stylesheetPath)) {

			// A path with no matching resource gives null, not an exception. The
			// IllegalArgumentException thrown here is not caught below, so it keeps its "Missing
			// stylesheet" message.
			if (inputStream == null) {
				throw new IllegalArgumentException(
					"Missing stylesheet " + stylesheetPath);
			}

			TransformerFactory transformerFactory =
				TransformerFactory.newDefaultInstance();

			// A stylesheet that fails to compile throws a TransformerException, which the catch
			// wraps.
			Transformer transformer = transformerFactory.newTransformer(
				new StreamSource(inputStream));

			StringWriter stringWriter = new StringWriter();

			// formData must be well-formed XML. JSON text fails to parse at this point.
			transformer.transform(
				new StreamSource(new StringReader(formData)),
				new StreamResult(stringWriter));

			return stringWriter.toString();
		}
		catch (IOException | TransformerException e) {
			// The rejection test depends on the "Unable to transform" prefix. The original
			// exception is kept as the cause.
			throw new IllegalArgumentException(
				"Unable to transform to ACORD XML for line of business " +
					lob + ": " + e.getMessage(),
				e);
		}
	}

	/**
	 * Injected by OSGi. Outside the container it must be set by reflection, or the first call
	 * throws NullPointerException.
	 */
	@Reference
	private LineOfBusinessStylesheetRegistry _lineOfBusinessStylesheetRegistry;

}
