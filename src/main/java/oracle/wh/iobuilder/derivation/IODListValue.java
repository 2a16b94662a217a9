/*
 * Wraps one RSLOV read from the rule set and passes its value through unchanged on every getValue
 * call.
 */
package oracle.wh.iobuilder.derivation;

import oracle.wh.iobuilder.xml.ruleSet.RSLOV;

/**
 * One value of a parameter's list of values, as the rule set gives it.
 */
public class IODListValue
{
	private RSLOV m_lov;

	IODListValue(RSLOV lov)
	{
		m_lov = lov;
	}

	public Object getValue()
	{
		return m_lov.getValue();
	}
}
