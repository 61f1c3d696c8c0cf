/*
 * End-to-end test of the quote-to-ACORD path without the OSGi container. Quote JSON goes through
 * QuoteFormSerializationServiceImpl to intermediate XML. That XML goes through
 * AcordTransformationServiceImpl, wired by reflection to the real stylesheet registry. The ACORD
 * output is parsed into a DOM and checked with XPath. The second test covers both failure
 * messages.
 */
package com.liferay.gs.raylife.acord.service.transformation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.liferay.gs.raylife.acord.service.lob.internal.LineOfBusinessStylesheetRegistryImpl;
import com.liferay.gs.raylife.quote.types.IndividualLoBType;
import com.liferay.gs.raylife.quote.types.LineOfBusiness;

import java.io.StringReader;

import java.lang.reflect.Field;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

public class AcordTransformationRulesTest {

	/**
	 * Each assertion pins one mapping rule of the personal auto stylesheet to an ACORD path.
	 */
	@Test
	public void testQuoteJSONBecomesPersonalAutoACORD() throws Exception {

		// The quote "form" as the sample data builds it: one driver, two vehicles, coverages
		// per vehicle, for the whole quote (naming a vehicle) and for the auto line.

		String quoteJSON =
			"{'form': {'requestId': 1001, 'agencyName': 'Raylife', 'policyTerm': '6'," +
				"'discount': {'goodDriver': 50}," +
				"'drivers': {'driver': [{'driverId': 'D1', 'driverLastName': 'Lee', " +
					"'driverFirstName': 'Ann', 'licenseNo': 'L-9'}]}," +
				"'vehicles': {'vehicle': [" +
					"{'vehicleId': 'V1', 'primaryDriverId': 'D1', 'locationId': 'L1', " +
						"'make': 'Honda', 'vehicleCoverage': {" +
							"'comprehensive': {'quotedAmount': 85, 'deductible': 250, 'vehicleId': 'V1'}}}," +
					"{'vehicleId': 'V2', 'make': 'Ford'}]}," +
				"'vehicleCoverages': {" +
					"'comprehensive': {'quotedAmount': 3912, 'deductible': 100, 'vehicleId': 'V1'}," +
					"'emergencyRoadsideService': {'quotedAmount': 328, 'deductible': 'None', 'vehicleId': 'V1'}," +
					"'vehicleCoverage': []}," +
				"'autoCoverages': {" +
					"'bodilyInjuryLiability': {'quotedAmount': 16662, " +
						"'coverageRecord': {'perAccLimit': '250000', 'aggLimit': '500000'}}," +
					"'propertyDamageLiability': {'quotedAmount': 12016, 'limit': '100000'}," +
					"'rentalReimbursement': {'quotedAmount': 10}}}}";

		QuoteFormSerializationServiceImpl serializationService =
			new QuoteFormSerializationServiceImpl();

		// The JSON uses single quotes for readability, and every one becomes a double quote, so no
		// value may contain an apostrophe.
		String intermediateXML = serializationService.serializeFormJsonToXml(
			quoteJSON.replace('\'', '"'));

		// Parsing the output lets the assertions check structure rather than text.
		Document document = _parse(
			_acordTransformationService().transformToAcordXML(
				intermediateXML, IndividualLoBType.PERS_AUTO));

		// These prefixes end in "/" so that child steps can be appended directly.
		String rq = "/ACORD/InsuranceSvcRq/PersAutoPolicyQuoteInqRq/";
		String line = rq + "PersAutoLineBusiness/";

		// requestId, a JSON number, appears as the text 1001.
		assertEquals("1001", _value(document, "/ACORD/InsuranceSvcRq/RqUID"));
		assertEquals("6", _value(document, rq + "PersPolicy/ContractTerm/DurationPeriod/NumUnits"));
		// Values are joined with "|": CreditSurchargeCd is goodDriver and FormatInteger is 50.
		assertEquals(
			"goodDriver|50",
			_values(
				document, rq + "PersPolicy/CreditOrSurcharge/",
				"CreditSurchargeCd", "NumericValue/FormatInteger"));
		assertEquals("Lee", _value(document, line + "PersDriver[@id='D1']/GeneralPartyInfo/NameInfo/PersonName/Surname"));
		// RatedDriverRef carries the vehicle's primaryDriverId.
		assertEquals("D1", _value(document, line + "PersVeh[@id='V1']/@RatedDriverRef"));

		// The vehicle keeps its own comprehensive coverage and takes the quote's roadside
		// service for it; a text deductible stays text, a number is an integer.

		assertEquals("2", _value(document, "count(" + line + "PersVeh[@id='V1']/Coverage)"));
		// V1 keeps its own comprehensive coverage (deductible 250, amount 85). The quote-level
		// comprehensive for V1 (3912/100) is not added, which is why the count is 2.
		assertEquals(
			"COMP|250|85",
			_values(
				document, line + "PersVeh[@id='V1']/Coverage[1]/", "CoverageCd",
				"Deductible/FormatInteger", "CurrentTermAmt/Amt"));
		// The quote's roadside service names V1, so it becomes V1's second coverage, TL, with
		// "None" kept in FormatText.
		assertEquals(
			"TL|None",
			_values(
				document, line + "PersVeh[@id='V1']/Coverage[2]/", "CoverageCd",
				"Deductible/FormatText"));
		// V2 has no coverage of its own, and no quote coverage names it.
		assertEquals("0", _value(document, "count(" + line + "PersVeh[@id='V2']/Coverage)"));

		// Line coverages: a limit pair becomes per accident and aggregate limits, a single limit
		// one limit, an unknown coverage keeps its name.

		assertEquals(
			"BI|250000|PerAcc|500000|Aggregate",
			_values(
				document, line + "Coverage[1]/", "CoverageCd",
				"Limit[1]/FormatInteger", "Limit[1]/LimitAppliesToCd",
				"Limit[2]/FormatInteger", "Limit[2]/LimitAppliesToCd"));
		// propertyDamageLiability's single limit, 100000, gives one Limit.
		assertEquals(
			"PD|100000",
			_values(
				document, line + "Coverage[2]/", "CoverageCd",
				"Limit/FormatInteger"));
		// rentalReimbursement has no code mapping, so its JSON key is used as the code.
		assertEquals("rentalReimbursement", _value(document, line + "Coverage[3]/CoverageCd"));
	}

	/**
	 * Both failures are IllegalArgumentException, and the message prefix shows which check fired.
	 */
	@Test
	public void testUnknownLineOfBusinessOrUnreadableXMLIsRejected() throws Exception {
		AcordTransformationServiceImpl acordTransformationService =
			_acordTransformationService();

		try {
			// The registry has no key for an anonymous LineOfBusiness, so the call fails before
			// "<form/>" is read.
			acordTransformationService.transformToAcordXML(
				"<form/>", new LineOfBusiness() {});

			// Reached only if no exception was thrown.
			fail();
		}
		catch (IllegalArgumentException illegalArgumentException) {
			assertTrue(illegalArgumentException.getMessage().startsWith("No stylesheet"));
		}

		try {
			// JSON is passed where XML is expected. The stylesheet loads, then parsing the input
			// fails.
			acordTransformationService.transformToAcordXML(
				"{\"form\": {}}", IndividualLoBType.PERS_AUTO);

			fail();
		}
		catch (IllegalArgumentException illegalArgumentException) {
			assertTrue(illegalArgumentException.getMessage().startsWith("Unable to transform"));
		}
	}

	/**
	 * Builds the service as OSGi injection would, by setting its private registry field.
	 */
	private static AcordTransformationServiceImpl _acordTransformationService()
		throws Exception {

		AcordTransformationServiceImpl acordTransformationService =
			new AcordTransformationServiceImpl();

		// The field is looked up by name, so renaming it breaks this helper with
		// NoSuchFieldException.
		Field field = AcordTransformationServiceImpl.class.getDeclaredField(
			"_lineOfBusinessStylesheetRegistry");

		// Required because the field is private.
		field.setAccessible(true);
		field.set(acordTransformationService, new LineOfBusinessStylesheetRegistryImpl());

		return acordTransformationService;
	}

	private static Document _parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
			new InputSource(new StringReader(xml)));
	}

	private static String _value(Document document, String expression) throws Exception {
		// Returns the string value, which is "" when nothing matches. count() yields a number
		// string such as "2". trim drops surrounding whitespace.
		return _xPath.evaluate(expression, document).trim();
	}

	/**
	 * Evaluates each expression under one path prefix and joins the results with "|". For example,
	 * ".../Coverage[1]/" with CoverageCd, Deductible/FormatInteger and CurrentTermAmt/Amt gives
	 * "COMP|250|85".
	 */
	private static String _values(
			Document document, String path, String... expressions)
		throws Exception {

		StringBuilder sb = new StringBuilder();

		for (String expression : expressions) {
			// A separator is added only once something has been appended.
			if (sb.length() > 0) {
				sb.append('|');
			}

			sb.append(_value(document, path + expression));
		}

		return sb.toString();
	}

	/**
	 * Created once and reused for every expression in both tests.
	 */
	private static final XPath _xPath = XPathFactory.newInstance().newXPath();

}
