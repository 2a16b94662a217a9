/*
 * Checks that the two LOV element readers take attributes from XML given through a StringReader,
 * that their setters round-trip, and that a SAXException is raised for an undeclared attribute or
 * a wrong root element.
 */
package oracle.wh.iobuilder.xml.ruleSet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import oracle.wh.iobuilder.xml.derivationDetails.DDLOV;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

class LOVTest
{
	@Test
	void readsValidatedListValues() throws Exception
	{
		RSLOV rs = new RSLOV(new StringReader("<LOV Value=\"INFO\" Display_Name=\"Information\"/>"), true);
		assertEquals("INFO", rs.getValue());
		assertEquals("Information", rs.getDisplay_Name());
		rs.setAdvanced("true");
		assertEquals("true", rs.getAdvanced());

		DDLOV dd = new DDLOV(new StringReader("<?xml version=\"1.0\"?><!DOCTYPE LOV SYSTEM \"deriv_detail.dtd\">"
			+ "<LOV Value=\"1\" Tool_Tip=\"One\"/>"), true);
		assertEquals("One", dd.getTool_Tip());
		dd.setDescription("first");
		assertEquals("first", dd.getDescription());

		assertThrows(SAXException.class, () -> new DDLOV(new StringReader("<LOV Colour=\"red\"/>"), true));
		// This case passes false as the last argument and still expects a SAXException for the
		// Param root.
		assertThrows(SAXException.class, () -> new RSLOV(new StringReader("<Param Value=\"1\"/>"), false));
	}
}
