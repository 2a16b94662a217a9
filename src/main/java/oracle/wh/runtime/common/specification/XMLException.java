/*
 * Checked exception carrying only a message, thrown when an element's tag differs from the one an
 * item expects.
 */
package oracle.wh.runtime.common.specification;

/**
 * An XML element that does not fit the item built on it.
 */
public class XMLException extends Exception
{
	public XMLException(String message)
	{
		super(message);
	}
}
