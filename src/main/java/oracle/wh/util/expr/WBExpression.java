/*
 * Holds a template string and expands it by regex: each {digits} argument is swapped for its
 * child's expanded text or a given replacement. getUsedChildIndices lists the argument numbers
 * present. The base class has no children, so expand() leaves every argument as written;
 * subclasses supply children through getChild and getChildCount.
 */
package oracle.wh.util.expr;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A template expression. In the template, argument i is written {i} (i in decimal digits, as
 * getEscape gives it); all other text is literal. Expanding replaces each argument with the text
 * given for it; an argument with no text given (null, or an index past the end) stays as written.
 * A plain expression has no children.
 */
public class WBExpression
implements Cloneable
{
	/**
	 * Only braces around one or more ASCII digits count, so {x} or { 1} stay literal. A digit run
	 * too long for an int makes the parse throw NumberFormatException.
	 */
	private static final Pattern ARGUMENT = Pattern.compile("\\{(\\d+)\\}");

	/**
	 * The methods here read this field, not getTemplate(), which a subclass may make do work (a
	 * bindable expression validates there, and validating calls back into them).
	 */
	private String m_template;

	public WBExpression(String template)
	{
		m_template = template;
	}

	public String getTemplate()
	{
		return m_template;
	}

	public void setTemplate(String template)
	{
		m_template = template;
	}

	/**
	 * @return the text that stands for argument index in a template.
	 */
	public String getEscape(int index)
	{
		return "{" + index + "}";
	}

	/**
	 * @return the argument indices the template uses, each once, in ascending order.
	 */
	public int[] getUsedChildIndices()
	{
		// The TreeSet drops repeats and sorts; e.g. "{2} + {0} * {02}" gives 0 and 2, since 02
		// parses to 2.
		TreeSet used = new TreeSet();
		Matcher m = ARGUMENT.matcher(m_template);
		while (m.find())
			used.add(Integer.valueOf(m.group(1)));
		int[] indices = new int[used.size()];
		int i = 0;
		for (Object index : used)
			indices[i++] = ((Integer)index).intValue();
		return indices;
	}

	/**
	 * @return the template with each argument replaced by its child's text.
	 */
	public String expand()
	{
		// A null child leaves its slot null, which the overload keeps as the literal argument.
		String[] texts = new String[getChildCount()];
		for (int i = 0; i < texts.length; i++)
		{
			WBExpression child = getChild(i);
			if (child != null)
				texts[i] = child.expand();
		}
		return expand(texts);
	}

	/**
	 * @return the template with each argument i replaced by replacements[i].
	 */
	public String expand(String[] replacements)
	{
		StringBuffer buffer = new StringBuffer();
		Matcher m = ARGUMENT.matcher(m_template);
		while (m.find())
		{
			int index = Integer.parseInt(m.group(1));
			String replacement = index < replacements.length ? replacements[index] : null;
			// quoteReplacement stops $ and \ in the text from being read as group references; e.g.
			// "{0} || {3}" with {"A"} yields "A || {3}".
			m.appendReplacement(buffer, Matcher.quoteReplacement(
					replacement != null ? replacement : m.group()));
		}
		return m.appendTail(buffer).toString();
	}

	/**
	 * Comments the expression in buffer out, in SQL block comment form.
	 */
	public void comment(StringBuffer buffer)
	{
		buffer.insert(0, "/* ").append(" */");
	}

	public WBExpression getChild(int index)
	{
		return null;
	}

	public int getChildCount()
	{
		return 0;
	}

	protected void internalGetAllChildren(ArrayList l)
	{
		// a plain expression has no children to add
	}

	/**
	 * Equality looks only at the exact class and the template, not at children.
	 */
	public boolean equals(Object o)
	{
		if (o == null || o.getClass() != getClass())
			return false;
		String template = ((WBExpression)o).m_template;
		return m_template == null ? template == null : m_template.equals(template);
	}

	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// cannot happen: this class is Cloneable
			throw new InternalError(e);
		}
	}
}
