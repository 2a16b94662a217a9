/*
 * Wraps one XML element as the state of a specification item. An item can be built empty from a
 * tag name, from an element that was already parsed, or by parsing text. Parsing reads the whole
 * text and adds a DOCTYPE when validation is wanted but none is present. It then answers every
 * external entity with the one DTD URL supplied and turns validity errors into exceptions. The
 * root tag is checked against the expected name whenever existing XML is taken in.
 */
package oracle.wh.runtime.common.specification;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * An item of an XML specification: one element, whose attributes the subclasses read and write.
 */
public class Item
{
	/**
	 * Set once by each constructor; subclasses read and write their attributes on this element.
	 */
	protected XMLElement m_XMLElement;

	public Item(String elementName)
	{
		m_XMLElement = new XMLElement(elementName);
	}

	public Item(XMLElement e, String elementName) throws XMLException
	{
		// The comparison is exact and case-sensitive on the qualified tag name, so an element
		// tagged ns:item does not match item.
		if (!elementName.equals(e.getTagName()))
			throw new XMLException("Expected element " + elementName + ", found " + e.getTagName());
		m_XMLElement = e;
	}

	/**
	 * Reads the item from a document whose root is the element; the DTD is looked up beside the
	 * subclass.
	 */
	public Item(Reader r, String elementName, String dtd, boolean validate)
		throws IOException,
				SAXException
	{
		// getClass() is the runtime subclass, so the DTD name is looked up relative to that
		// subclass's package. When no such resource exists, the URL is null and parsing fails only
		// if the parser asks for the DTD.
		m_XMLElement = new XMLElement(parse(r, elementName, getClass().getResource(dtd), validate));
	}

	/**
	 * Parses a document whose root must be elementName. When validating, the document is checked
	 * against the DTD at dtd, whichever DTD its DOCTYPE names or if it names none.
	 */
	public static Element parse(Reader r, String elementName, URL dtd, boolean validate)
		throws IOException,
				SAXException
	{
		StringWriter text = new StringWriter();
		// The whole text is buffered in memory so that a DOCTYPE can be spliced in before parsing
		// starts.
		r.transferTo(text);
		String xml = text.toString();
		if (validate && xml.indexOf("<!DOCTYPE") < 0)
		{
			// For <?xml version="1.0"?><spec/> with elementName spec, at lands just past ?>,
			// giving <?xml version="1.0"?><!DOCTYPE spec SYSTEM "dtd"><spec/>. Text with no XML
			// declaration gets the DOCTYPE at position 0. The resolver answers any system id with
			// the given URL, so the name written here is never opened itself.
			int at = xml.startsWith("<?xml") ? xml.indexOf("?>") + 2 : 0;
			xml = xml.substring(0, at) + "<!DOCTYPE " + elementName + " SYSTEM \"dtd\">" + xml.substring(at);
		}

		DocumentBuilder builder;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setValidating(validate);
			// When validation is off, this feature keeps the parser from fetching any DTD the
			// document names. If the parser does not support the feature, the resulting
			// ParserConfigurationException is rethrown below as a SAXException.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", validate);
			builder = factory.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new SAXException(e);
		}
		// Called for the DTD and for any other external entity, and each one gets the supplied
		// DTD. Setting the system id lets relative references inside the DTD resolve against its
		// own URL.
		builder.setEntityResolver((publicId, systemId) -> {
			if (dtd == null)
				throw new SAXException("DTD not found: " + systemId);
			InputSource in = new InputSource(dtd.openStream());
			in.setSystemId(dtd.toString());
			return in;
		});
		// DefaultHandler ignores validity errors by default, so without this rethrow an invalid
		// document would parse without complaint. Warnings are still ignored, and fatal errors
		// still throw.
		builder.setErrorHandler(new DefaultHandler()
		{
			public void error(SAXParseException e) throws SAXException
			{
				throw e;
			}
		});

		Element root = builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		if (!root.getTagName().equals(elementName))
			throw new SAXException("Expected element " + elementName + ", found " + root.getTagName());
		return root;
	}
}
