/*
 * Contract for an object holding the bindables of expressions. It registers listeners, lists its
 * bindables in order, gives each one's position and the text that replaces it on expansion, and
 * reports changes through the listener pair.
 */
package oracle.wh.util.expr;

/**
 * Places and names the bindables of WBBindableExpressions, and tells their listeners when it
 * changes them.
 */
public interface WBBindableExpressionOwner
{
	public void addBindableExpressionListener(WBBindableExpressionListener l);

	public void removeBindableExpressionListener(WBBindableExpressionListener l);

	/**
	 * @return the text that stands for bindable in an expanded expression.
	 */
	public String getExpressionBindableText(Object bindable) throws Exception;

	/**
	 * @return the owner's bindables, in order.
	 */
	public Object[] getExpressionBindables() throws Exception;

	/**
	 * @return the position of bindable among getExpressionBindables(), or -1 when the owner no
	 * longer has it.
	 */
	public int getExpressionBindablePosition(Object bindable) throws Exception;
}
