/*
 * Mirrors DDLOV: the same LOV element name and the same five attributes, but a reader is parsed
 * against ruleSet.dtd instead. Each accessor touches exactly one attribute of m_XMLElement, so a
 * getter reads back what its setter last wrote.
 */
package oracle.wh.iobuilder.xml.ruleSet;

import java.io.IOException;
import java.io.Reader;

import oracle.wh.runtime.common.specification.Item;
import oracle.wh.runtime.common.specification.XMLException;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.SAXException;

public class RSLOV extends Item
{
	public RSLOV()
	{
		super("LOV");
	}

	public RSLOV(XMLElement e) throws XMLException
	{
		super(e, "LOV");
	}

	/**
	 * Validation against the DTD happens only when validate is true.
	 */
	public RSLOV(Reader r,boolean validate)
		throws IOException,
				SAXException
	{
		super(r,"LOV","ruleSet.dtd",validate);
	}

	public void setTool_Tip(String Tool_Tip_)
	{
		m_XMLElement.setAttribute("Tool_Tip",Tool_Tip_);
	}
	/**
	 * An absent Tool_Tip reads back as an empty string under DOM rules, not null.
	 */
	public String getTool_Tip()
	{
		return  m_XMLElement.getAttribute("Tool_Tip");
	}

	public void setDisplay_Name(String Display_Name_)
	{
		m_XMLElement.setAttribute("Display_Name",Display_Name_);
	}
	public String getDisplay_Name()
	{
		return  m_XMLElement.getAttribute("Display_Name");
	}

	public void setValue(String Value_)
	{
		m_XMLElement.setAttribute("Value",Value_);
	}
	public String getValue()
	{
		return  m_XMLElement.getAttribute("Value");
	}

	public void setDescription(String Description_)
	{
		m_XMLElement.setAttribute("Description",Description_);
	}
	public String getDescription()
	{
		return  m_XMLElement.getAttribute("Description");
	}

	/**
	 * Stored as text; the caller decides what a given value means.
	 */
	public void setAdvanced(String Advanced_)
	{
		m_XMLElement.setAttribute("Advanced",Advanced_);
	}
	public String getAdvanced()
	{
		return  m_XMLElement.getAttribute("Advanced");
	}

}
