/*
 * Callback pair an owner calls around a change to its bindables; either may throw any exception.
 */
package oracle.wh.util.expr;

/**
 * Told by a WBBindableExpressionOwner before and after it changes its bindables.
 */
public interface WBBindableExpressionListener
{
	public void beforeChangeBindables(WBBindableExpressionEvent e) throws Exception;

	public void afterChangeBindables(WBBindableExpressionEvent e) throws Exception;
}
