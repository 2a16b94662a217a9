// Stand-in for the XML parser vendor's DOM element class, which cannot be had here: the members the
// project calls, over an element of the JDK's DOM.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLElement
{
	private final Element m_element;

	/**
	 * A new element, the root of a document of its own.
	 */
	public XMLElement(String tagName)
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			m_element = doc.createElement(tagName);
			doc.appendChild(m_element);
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Wraps an element of a parsed document.
	 */
	public XMLElement(Element element)
	{
		m_element = element;
	}

	public String getTagName()
	{
		return m_element.getTagName();
	}

	/**
	 * An attribute that is not there gives "", as in the DOM.
	 */
	public String getAttribute(String name)
	{
		return m_element.getAttribute(name);
	}

	public void setAttribute(String name, String value)
	{
		m_element.setAttribute(name, value);
	}
}
