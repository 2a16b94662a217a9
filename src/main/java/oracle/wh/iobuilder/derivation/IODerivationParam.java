/*
 * Turns one Param element into a name, a Java type, a typed default and a list of values, which
 * the rules and their callers read back. IntelFramework builds one for each global Param and one
 * for each Param under a Rule.
 */
package oracle.wh.iobuilder.derivation;

import java.io.File;

import oracle.wh.iobuilder.xml.ruleSet.RSLOV;
import oracle.wh.runtime.common.specification.XMLException;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;

/**
 * A derivation parameter of the rule set: its name, its type (Boolean, Integer, String or File),
 * its default value and its list of values.
 */
public class IODerivationParam
{
	private String m_name;
	private Class m_type;
	private Object m_default = null;
	private IODLOV m_lov = new IODLOV();

	/**
	 * Reads a Param element that ruleSet.dtd has validated.
	 */
	IODerivationParam(Element param) throws ReflectiveOperationException, XMLException
	{
		m_name = param.getAttribute("Name");
		String type = param.getAttribute("Type");
		// "File" maps to java.io.File and any other type to the java.lang class of that simple
		// name, so "Integer" gives java.lang.Integer and a default of "12" becomes the Integer 12.
		m_type = type.equals("File") ? File.class : Class.forName("java.lang." + type);
		// Each of the four types is built from its text.
		if (param.hasAttribute("Default"))
			m_default = m_type.getConstructor(String.class).newInstance(param.getAttribute("Default"));
		// Only direct LOV children count, and with none the list stays empty.
		for (Element lov : IntelFramework.children(param, "LOV"))
			m_lov.add(new IODListValue(new RSLOV(new XMLElement(lov))));
	}

	public String getName()
	{
		return m_name;
	}

	public Class getType()
	{
		return m_type;
	}

	/**
	 * @return the default in the parameter's type, or null when the rule set gives none
	 */
	public Object getDefaultValue()
	{
		return m_default;
	}

	public IODLOV getLOV()
	{
		return m_lov;
	}
}
