/*
 * A leaf expression whose expansion ignores any replacements array, null included, and returns the
 * stored text.
 */
package oracle.wh.util.expr;

/**
 * An expression that is just its text, with no children.
 */
public class WBLiteralExpression
extends WBExpression
{
	public WBLiteralExpression(String text)
	{
		super(text);
	}

	/**
	 * The text is never a template, so braces in it stay as they are.
	 */
	public String expand(String[] replacements)
	{
		return getTemplate();
	}
}
