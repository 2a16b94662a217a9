/*
 * Carries an owner and an integer change type to listeners of that owner's bindables; both are set
 * once at construction and only read afterwards.
 */
package oracle.wh.util.expr;

/**
 * A change of an owner's bindables. Before a change of type 1 (one that moves or removes
 * bindables) listeners save the bindables' current text; other types keep the text saved before.
 */
public class WBBindableExpressionEvent
{
	private WBBindableExpressionOwner m_owner;
	private int m_type;

	public WBBindableExpressionEvent(WBBindableExpressionOwner owner, int type)
	{
		m_owner = owner;
		m_type = type;
	}

	public int getType()
	{
		return m_type;
	}

	public WBBindableExpressionOwner getOwner()
	{
		return m_owner;
	}
}
