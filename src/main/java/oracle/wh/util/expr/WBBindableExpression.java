package oracle.wh.util.expr;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * A subclass of WBExpression that implements a template mechanism
 * for argument substitution.
 * The list of arguments is represented by a list of objects (bindables).
 * This object is the template for an expression created by 
 * applying all bindables in the list to the given template.  
 * A WBBindableExpression can listen for changes to the template's bindables, 
 * and replaces references to bindables which were removed from or changed 
 * in the template with expanded literals.  Deferred use, if specified, causes the 
 * WBBindableExpression to delay this conversion until it is accessed again.
 */
public class WBBindableExpression 
extends WBExpression
{
	// used for when we want to force use of the zero-length object array.
	private static final Object[] ZERO_USED_BINDABLES = new Object[0];
	// legal options
	public static final int BASIC = 0;
	/**
	 * Values for the constructor's type argument. Any value other than BASIC or DEFERRED registers
	 * no listener.
	 */
	public static final int NONE = 1;
	public static final int DEFERRED = 2;
	/**
	 * Blank bindable expression that does nothing.
	 * Useful as a default until one is set.
	 */
	public static final WBBindableExpression BLANK_EXPRESSION =
		new WBBindableExpression(null, "", ZERO_USED_BINDABLES);
	
	// ------------------------------------------------------------------------
	// data members
	// ------------------------------------------------------------------------
	/**
	 * Owner which can determine positions and text of bindables.
	 */
	private WBBindableExpressionOwner m_owner;
	/**
	 * Ordered list of bindables present as actual arguments in the template.  
	 * Must be same length and order as the argument variables used in the template.
	 */
	private Object[] m_bindables;
	/**
	 * Text representations of each bindable at time of creation or last modification
	 * of the bindable expression. 
	 */
	private String[] m_bindableText;
	/**
	 * Listener which forwards events to the bindable expression.
	 */
	private BasicListener m_listener;
	/**
	 * Status member indicating whether this expression has been disposed.
	 * Returned by isDisposed().
	 */
	private boolean m_disposed = false;
	/**
	 * Status member indicating whether this expression is valid with respect
	 * to the expression owner.  This is initially true but set to false when 
	 * a bindable expression event changes its bindables.  It gets set to true
	 * again by modify(), which validate() calls.
	 */
	private boolean m_valid = true;  // initially valid
	
	// ------------------------------------------------------------------------
	// constructors, disposer
	// ------------------------------------------------------------------------
	/**
	 * Create a bindable expression with no listener.
	 * @param owner the owner which provides bindable text and positions.
	 * @param template the template for the expression.
	 * @param bindables the ordered list of bindables originally in the expression.  May be null.
	 */
	public WBBindableExpression(WBBindableExpressionOwner owner, 
								String template, 
								Object[] bindables)
	{
		// No listener is registered here, so owner may be null.
		this(owner, template, bindables, NONE);
	}
	
	/**
	 * Create a bindable expression with the given listener options.
	 * @param owner the owner which provides bindable text and positions.  Must not be null
	 * if a listener is requested.
	 * @param template the template for the expression.
	 * @param bindables the ordered list of bindables originally in the expression.  May be null.
	 * @param type one of BASIC, NONE or DEFERRED.  
	 */
	public WBBindableExpression(WBBindableExpressionOwner owner, 
								String template, 
								Object[] bindables,
								int type)
	{
		super(template);
		m_owner = owner;
		// Null becomes the shared empty array, so m_bindables is non-null from here until
		// dispose().
		m_bindables = (bindables == null) ? ZERO_USED_BINDABLES : bindables;
		
		// link to owner
		switch (type)
		{
			case BASIC:
				m_listener = new BasicListener();
				break;
				
			case DEFERRED:
				m_listener = new DeferredListener();
				break;
				
			case NONE:
			default:
				// just do nothing.
				break;
		}
		
		// listen, then record the bindable text
		if (m_listener != null)
			m_owner.addBindableExpressionListener(m_listener);
		if (m_bindables != null)
		{
			m_bindableText = new String[m_bindables.length];
			int len = m_bindables.length;
			for (int i = 0; i < len; i++)
			{
				// A failed lookup leaves that entry null, and so does a null owner, through the
				// NullPointerException. validate() later substitutes these texts when a bindable
				// can no longer be placed.
				try
				{
					m_bindableText[i] = m_owner.getExpressionBindableText(m_bindables[i]);
				}
				catch (Exception ignore)
				{
				}
			}
		}
	}
	
	//-----------------------------------------------------------------
	// public methods
	//-----------------------------------------------------------------
	/**
	 * Validate and get the stored list of bindables.
	 * @return null or the ordered list of bindables.
	 */
	public Object[] getBindables()
	{
		// Validating first lets callers see the bindables after any pending translation, which may
		// rewrite the template.
		validate();
		return m_bindables;
	}
	
	public WBBindableExpressionOwner getOwner() {
		return m_owner;
	}
	
	/**
	 * Set the bindables but don't actually change the template.
	 * WARNING: Use ONLY if you intend to force a disconnect between the data
	 * and the current list of bindables.
	 * @param bindables the new bindables; null is treated as an empty list.
	 */
	public void setBindables(Object[] bindables)
	{
		// With no owner the method returns before m_bindableText is rebuilt, so the previous text
		// snapshot stays in place.
		m_bindables = (bindables == null) ? ZERO_USED_BINDABLES : bindables;
		if (m_bindables == null || m_owner == null)
			return;
		
		m_bindableText = new String[m_bindables.length];
		int len = m_bindables.length;
		for (int i = 0; i < len; i++)
		{
			try
			{
				m_bindableText[i] = m_owner.getExpressionBindableText(m_bindables[i]);
			}
			catch (Exception ignore)
			{
			}
		}
	}
	
	/**
	 * This is a way to change both the template and the bindables everything at once.
	 * This marks the expression valid.
	 * @param template the new template
	 * @param bindables the new bindables; null is treated as an empty list.
	 */
	public void modify(String template, Object[] bindables)
	{
		// recreate the template
		setTemplate(template);
		// The text snapshot is refreshed for the new bindables before the expression is marked
		// valid.
		setBindables(bindables);
		m_valid = true;
	}
	
	/**
	 * Dispose the expression.
	 * This removes the listener and erases all template and bindable data.
	 */
	public void dispose()
	{
		// remove listener
		if (m_listener != null)
			m_owner.removeBindableExpressionListener(m_listener);
		
		// erase everything
		setTemplate("");
		// After this, getChildCount() returns 0 and validate() returns at once.
		m_owner = null;
		m_bindables = null;
		m_bindableText = null;
		m_listener = null;
		m_disposed = true;
	}
	
	public boolean isDisposed()
	{
		return m_disposed;
	}
	
	/**
	 * Indicate whether the bindable expression is "valid" -- i.e.
	 * whether the template is calculated from the current set of bindables or not.
	 */
	public boolean isValid()
	{
		return m_valid;
	}
	
	// ------------------------------------------------------------------------
	// expression support
	// ------------------------------------------------------------------------
	/**
	 * Return the references to all actual bindables used by this expression -- 
	 * basically, for every argument variable which is present in the template,
	 * add the actual bindable for that variable to the resulting list.
	 * Duplicate bindables are listed once.
	 * @return an array of objects representing all bindables currently "used" 
	 * in the template.
	 */
	public Object[] getUsedBindables()
	{
		// check existence and start
		int[] usedIndices = getUsedChildIndices();
		// An empty result still has m_bindables' component type, so callers may cast it to the
		// typed array.
		int i, len = usedIndices.length;
		if (len == 0)
			return (Object[])Array.newInstance(
					m_bindables.getClass().getComponentType(), 0);
		
		// add bindables
		HashSet set = new HashSet(len);
		for (i = 0; i < len; i++)
			set.add(m_bindables[usedIndices[i]]);
		
		// create an object and return
		return set.toArray((Object[])Array.newInstance(
				m_bindables.getClass().getComponentType(), set.size()));
	}
	
	/**
	 * Determine whether the given bindable is used by the expression template.
	 * This is done by comparing the bindable at each used index with the given
	 * one by identity.
	 * @param bindable the bindable to test.
	 * @return true if it's in the list
	 */
	public boolean isBindableUsed(Object bindable)
	{
		int[] usedIndices = getUsedChildIndices();
		int i, l;
		for (i = 0, l = usedIndices.length; i < l; i++)
		{
			// Matching is by identity, unlike the equals-based dedup in getUsedBindables().
			if (m_bindables[usedIndices[i]] == bindable)
				return true;
		}
		// not found
		return false;
	}
	
	/**
	 * Validate the expression's template.
	 * Translates the template and bindables to a new expression consistent with the
	 * changed bindables.
	 */
	public void validate()
	{
		// With no bindables, nothing can be translated, so the template stays as it is even when
		// marked invalid.
		if (m_bindables == null || m_bindables.length == 0)
			return;
		
		// compare the stored bindables with the owner's current ones.
		Object[] newBindables = recalculateBindables();
		// A difference in the owner's list marks the expression invalid even without a listener
		// event. Once invalid, it stays so until modify() runs.
		Object[] oldBindables = m_bindables;
		
		// the expression is invalid once the bindables differ
		if (m_valid && !Arrays.equals(oldBindables, newBindables))
			m_valid = false;
		
		// if still valid, return
		if (m_valid)
			return;

		// save the old template
		String oldTemplate = super.getTemplate();
		try
		{
			// map each used old bindable to its new position.  if the old
			// bindable is null, map its entry to -1.
			int newIndices[], il,
					len = oldBindables.length;
			newIndices = new int[len];

			// fill array
			int i, j;
			Object oldBindable;
			boolean legal = true;
			int[] usedIndices = getUsedChildIndices();
			il = usedIndices.length;
			for (i = 0; i < il; i++)
			{
				j = usedIndices[i];
				
				if (j >= len)
				{
					System.err.println("INTERNAL ERROR: WBBindableExpression.validate: " +
							"Used index " + j + " of expression " + super.getTemplate() + 
							" is greater than the number of bindables.");
					
					// as a backup solution, expand the array.  without this extra effort,
					// one exception would be triggered per used index greater than the length.
					int[] newIndices2 = new int[j+1];
					if (i > 0)
						System.arraycopy(newIndices, 0, newIndices2, 0,
								Math.min(newIndices.length, newIndices2.length));
					newIndices = newIndices2;
				}
				
				oldBindable = (j >= len) ? null : oldBindables[j];
				if (oldBindable != null)
				{
					// A negative position means the owner no longer has this bindable. Then no
					// used argument is remapped and every argument falls back to saved text.
					newIndices[j] = getExpressionBindablePosition(oldBindable);
					if (newIndices[j] < 0)
						legal = false;
				}
				else
					newIndices[j] = -1;
			}
			// build the replacement for each old bindable: the escape of its new
			// position if all bindables are still present, otherwise its saved text.
			String[] newEscapes = new String[len];
			// Each old position is rewritten to the escape of its new one. For example, a bindable
			// at old position 2 that the owner now places at 0 gets getEscape(0) in slot 2.
			if (legal)
			{
				for (i = 0; i < len; i++)
				{
					if (newIndices[i] < 0)
						; // do nothing.
					else
						newEscapes[i] = getEscape(newIndices[i]);
				}
			}
			else
			{
				// Fallback text comes from the last snapshot taken by the constructor,
				// setBindables or beforeChangeBindables. "NULL" is used where the snapshot has no
				// text for a position, or there is no snapshot at all.
				for (i = 0; i < len; i++)
					newEscapes[i] = m_bindableText != null && i < m_bindableText.length ? m_bindableText[i] : "NULL";
			}

			// translate the template
			String newTemplate = expand(newEscapes);
			// if we were illegal, comment out the resulting string.
			if (!legal)
			{
				StringBuffer buffer = new StringBuffer(newTemplate);
				comment(buffer);
				newTemplate = buffer.toString();
			}
			// fetch the current bindables
			Object[] bindables = recalculateBindables();
			// recreate the template
			modify(newTemplate, bindables);
			// log
			if (oldTemplate != null && !oldTemplate.equals(newTemplate))
			{
				String exprString = expand();
				System.out.println("WBBindableExpression.validate: translated expression template.  old: " +
						oldTemplate + ", new: " + newTemplate + ", string: " + exprString);
			}
			// validation is automatically set in modify
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// A failure before modify() leaves the template, bindables and m_valid untouched, so
			// the next access tries the translation again.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Recalculate our bindables by requesting them from the owner.
	 * @return an array of the owner's current bindables, or an empty array if there is no owner.
	 */
	public Object[] recalculateBindables()
	{
		Object bindables[] = null;
		// get the current expression bindables from the owner.
		// note generically, an owner could dynamically make this list up.
		WBBindableExpressionOwner owner = getOwner();
		// With an owner, the result is whatever the owner returns, which may be null. Only the
		// no-owner case is guaranteed to give an empty array.
		if (owner != null)
		{
			try
			{
				bindables = owner.getExpressionBindables();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw new RuntimeException(ex);
			}
		}
		// no owner: no bindables
		if (owner == null)
			bindables = new Object[0];
		
		return bindables;
	}
	
	// ------------------------------------------------------------------------
	// helpers
	// ------------------------------------------------------------------------
	public int getExpressionBindablePosition(Object bindable)
	{
		// -1 with no owner, which validate() treats as the bindable being gone.
		int ret = -1;
		WBBindableExpressionOwner owner = getOwner();
		if (owner != null)
		{
			try
			{
				ret = owner.getExpressionBindablePosition(bindable);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw new RuntimeException(ex);
			}
		}
		return ret;
	}
	
	// WBExpression
	
	public WBExpression getChild(int index)
	{
		try
		{
			// Each call builds a new literal from the owner's current text. An out-of-range index
			// gives null, and lookup failures are printed and also give null.
			if (index < 0 || index >= getChildCount())
				return null;
			
			return new WBLiteralExpression(m_owner.getExpressionBindableText(m_bindables[index]));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public int getChildCount() 
	{ 
		if (m_bindables == null)
			return 0;
		return m_bindables.length; 
	}
	
	public String getTemplate()
	{
		// Reading the template may rewrite it first, and it can throw the RuntimeException raised
		// by validate().
		validate();
		return super.getTemplate();
	}
    
    protected void internalGetAllChildren(java.util.ArrayList l) {
    	// A null list is ignored rather than filled.
    	if (l == null) return;
    	int c = getChildCount();
    	for (int i = 0; i < c; i++) {
    		WBExpression child = getChild(i);
    		// getChild has already printed why a child could not be made.
    		if (child == null) continue;
    		l.add(child);
    		child.internalGetAllChildren(l);
    	}
    }
	// Object
	
	public boolean equals(Object o)
	{
		// Bindables are compared element by element with equals. Owner, listener and validity play
		// no part.
		return (o instanceof WBBindableExpression && 
				super.equals(o) &&
				Arrays.equals(m_bindables, ((WBBindableExpression)o).m_bindables));
	}
	
	/**
	 * The clone gets copies of the bindable and text arrays but shares the owner. A listener is
	 * registered on that owner for the clone, and only dispose() on the clone removes it.
	 */
	public Object clone()
	{
		WBBindableExpression o = (WBBindableExpression)super.clone();
		o.m_bindables = m_bindables.clone();
		if (m_bindableText != null)
			o.m_bindableText = m_bindableText.clone();
		if (m_listener != null)
		{
			// The clone's own listener, so the owner's events reach the clone and not this expression.
			o.m_listener = (m_listener instanceof DeferredListener) ? o.new DeferredListener() : o.new BasicListener();
			m_owner.addBindableExpressionListener(o.m_listener);
		}
		return o;
	}
	
	// ------------------------------------------------------------------------
	// inner classes
	// ------------------------------------------------------------------------
	/**
	 * Base class for bindable expression listener
	 */
	private class BasicListener
	implements WBBindableExpressionListener
	{
		public void beforeChangeBindables(WBBindableExpressionEvent e) throws Exception 
		{
			// Only type 1 events refresh the text snapshot. Other types keep the earlier snapshot
			// for validate's fallback.
			if (e.getType() == 1)
			{
				if (m_bindables == null)
					return;

				// save the current text of each bindable before the change.
				WBBindableExpressionOwner owner = e.getOwner();
				// make a new array of bindable text.
				int len = m_bindables.length;
				// Unlike the constructor, a lookup failure here propagates out of the listener,
				// and the snapshot is left partly filled.
				m_bindableText = new String[len];
				for (int i = 0; i < len; i++)
					m_bindableText[i] = owner.getExpressionBindableText(m_bindables[i]);
			}
		}
		
		public void afterChangeBindables(WBBindableExpressionEvent e) throws Exception 
		{
			// Forcing invalid makes validate() translate even when the owner's list still equals
			// the stored one.
			m_valid = false;
			validate();
		}
		
		protected Object clone()
		{
			return new BasicListener();
		}
	} // end Basic listener
	
	/**
	 * Listener that only marks the expression invalid; validation waits
	 * until the expression is accessed again.
	 */
	private class DeferredListener
	extends BasicListener
	{
		/**
		 * Translation waits for the next getTemplate() or getBindables() call.
		 */
		public void afterChangeBindables(WBBindableExpressionEvent e) throws Exception 
		{
			m_valid = false;
		}
		
		protected Object clone()
		{
			return new DeferredListener();
		}
	}
	
	/**
	 * Utility method to compare two bindables arrays.
	 * @param bindables1 an array, or null.
	 * @param bindables2 another array, or null.
	 * @return true if both arrays are null, or are the same length and contain the same
	 * bindables.
	 */
	public boolean compareBindables(Object[] bindables1, Object[] bindables2)
	{
		// Elements are compared with equals, and null matches only null. Two null arrays are
		// equal.
		if (bindables1 == null && bindables2 != null)
			return false;
		if (bindables1 != null && bindables2 == null)
			return false;
		if (bindables1 == null && bindables2 == null)
			return true;
		if (bindables1.length != bindables2.length)
			return false;
		
		// compare
		for (int i = 0, il = bindables1.length; i < il; i++)
		{
			if (bindables1[i] == null && bindables2[i] == null)
				;
			else if (bindables1[i] == null && bindables2[i] != null)
				return false;
			else if (bindables1[i] != null && bindables2[i] == null)
				return false;
			else if (!bindables1[i].equals(bindables2[i]))
				return false;
		}
		return true;
	}
}
