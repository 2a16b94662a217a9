/*
 * Tests WBBindableExpression, whose template marks each use of a bindable as {n}, where n is that
 * bindable's position in the owner's list. The Owner double supplies the list and renders each
 * bindable as "T." plus its name. Its change method fires the before and after events around a
 * mutation, and this is how expressions learn of reorders and removals. BASIC expressions rewrite
 * their template at once. DEFERRED ones become invalid and catch up on the next access. The last
 * test covers WBExpression's own marker handling.
 */
package oracle.wh.util.expr;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class WBBindableExpressionTest
{
	/** Owner of named bindables, as a mapping operator owns its attributes. */
	static class Owner
	implements WBBindableExpressionOwner
	{
		/**
		 * The list is mutable so that change can reorder or drop entries; an entry's index is what
		 * {n} refers to.
		 */
		final List<Object> bindables = new ArrayList<>(Arrays.asList("A", "B", "C"));
		final List<WBBindableExpressionListener> listeners = new ArrayList<>();

		public void addBindableExpressionListener(WBBindableExpressionListener l) { listeners.add(l); }
		public void removeBindableExpressionListener(WBBindableExpressionListener l) { listeners.remove(l); }
		public String getExpressionBindableText(Object b) { return "T." + b; }
		public Object[] getExpressionBindables() { return bindables.toArray(); }
		/**
		 * indexOf gives -1 for a bindable that is no longer in the list.
		 */
		public int getExpressionBindablePosition(Object b) { return bindables.indexOf(b); }

		void change(Runnable change) throws Exception
		{
			// The same event goes to both rounds. The listeners are copied before each loop so
			// that a listener which adds or removes itself during the call cannot upset the
			// iteration.
			WBBindableExpressionEvent e = new WBBindableExpressionEvent(this, 1);
			for (WBBindableExpressionListener l : new ArrayList<>(listeners))
				l.beforeChangeBindables(e);
			// The mutation runs between the rounds, so beforeChangeBindables sees the old order
			// and afterChangeBindables sees the new one.
			change.run();
			for (WBBindableExpressionListener l : new ArrayList<>(listeners))
				l.afterChangeBindables(e);
		}
	}

	private static WBBindableExpression expression(Owner owner, String template, int type)
	{
		// The owner's current bindables are the starting list, so template indices refer to
		// positions at construction.
		return new WBBindableExpression(owner, template, owner.getExpressionBindables(), type);
	}

	@Test
	void expandsTemplateAndListsTheUsedBindables()
	{
		Owner owner = new Owner();
		WBBindableExpression e = expression(owner, "{2} || {0} || {2}", WBBindableExpression.NONE);

		// {2} expands to T.C and {0} to T.A, and a repeated marker is expanded at every use.
		assertEquals("T.C || T.A || T.C", e.expand());
		// The used indices come back sorted and without duplicates: {2}, {0}, {2} gives [0, 2].
		assertArrayEquals(new int[] {0, 2}, e.getUsedChildIndices());
		List<Object> used = Arrays.asList(e.getUsedBindables());
		assertEquals(2, used.size());
		assertTrue(used.containsAll(Arrays.asList("A", "C")));
		assertTrue(e.isBindableUsed("A"));
		assertFalse(e.isBindableUsed("B"));
	}

	@Test
	void listenersFollowAReorderAtOnceOrOnNextAccess() throws Exception
	{
		Owner owner = new Owner();
		WBBindableExpression basic = expression(owner, "{0} * {2}", WBBindableExpression.BASIC);
		WBBindableExpression deferred = expression(owner, "{0} * {2}", WBBindableExpression.DEFERRED);

		// [A, B, C] loses C from index 2, which is then put in at index 0, giving [C, A, B]. A
		// moves from 0 to 1 and C from 2 to 0, so "{0} * {2}" must become "{1} * {0}" while the
		// expansion stays the same.
		owner.change(() -> owner.bindables.add(0, owner.bindables.remove(2)));

		assertTrue(basic.isValid());
		// The deferred expression is only marked invalid by the event; the getTemplate call below
		// brings it up to date, after which it is valid again.
		assertFalse(deferred.isValid());
		for (WBBindableExpression e : new WBBindableExpression[] {basic, deferred})
		{
			assertEquals("{1} * {0}", e.getTemplate());
			assertTrue(e.isValid());
			assertEquals("T.A * T.C", e.expand());
		}
	}

	@Test
	void droppingABindableRenumbersOrCommentsOut() throws Exception
	{
		Owner owner = new Owner();
		WBBindableExpression e = expression(owner, "{0} * {2}", WBBindableExpression.BASIC);

		// an unused one goes: the used ones move up
		owner.change(() -> owner.bindables.remove("B"));
		// After B is removed the list is [A, C]. A stays at 0 and C moves from 2 to 1.
		assertEquals("{0} * {1}", e.getTemplate());

		// a used one goes: its saved text comes back and the expression is commented out
		owner.change(() -> owner.bindables.remove("C"));
		// T.C is the text of C kept from before its removal. The whole expression is wrapped in a
		// comment and no longer refers to any bindable.
		assertEquals("/* T.A * T.C */", e.getTemplate());
		assertEquals("/* T.A * T.C */", e.expand());
		assertEquals(0, e.getUsedBindables().length);
	}

	@Test
	void disposeStopsListeningAndCloneListensOnItsOwn() throws Exception
	{
		Owner owner = new Owner();
		WBBindableExpression e = expression(owner, "{0} * {2}", WBBindableExpression.BASIC);
		// The clone registers a listener of its own, which makes two, and compares equal to the
		// original.
		WBBindableExpression copy = (WBBindableExpression)e.clone();
		assertEquals(2, owner.listeners.size());
		assertEquals(e, copy);

		// Disposing removes only this expression's listener and empties both its template and its
		// expansion.
		e.dispose();
		assertEquals(1, owner.listeners.size());
		assertTrue(e.isDisposed());
		assertEquals("", e.getTemplate());
		assertEquals("", e.expand());

		WBBindableExpression deferred = expression(owner, "{0}", WBBindableExpression.DEFERRED);
		WBBindableExpression deferredCopy = (WBBindableExpression)deferred.clone();
		// The same reorder as above. The copy of the deferred expression turns invalid, so it
		// listens on its own. The copy of the disposed e still follows the reorder.
		owner.change(() -> owner.bindables.add(0, owner.bindables.remove(2)));
		assertFalse(deferredCopy.isValid());
		assertEquals("{1} * {0}", copy.getTemplate());
		assertEquals("T.A * T.C", copy.expand());
	}

	@Test
	void withoutAnOwnerMissingTextBecomesNullAndNoChildrenAreMade()
	{
		// With no owner and a one-element starting list, no text is saved for {1}. After
		// setBindables, {1} becomes NULL and the expression is commented out, while {0} stays a
		// marker.
		WBBindableExpression e = new WBBindableExpression(null, "{0} + {1}", new Object[] {"A"});
		e.setBindables(new Object[] {"A", "B"});

		ArrayList<WBExpression> children = new ArrayList<>();
		// Without an owner no child expressions are made, so the list stays empty.
		e.internalGetAllChildren(children);
		assertEquals(List.of(), children);

		assertEquals("/* {0} + NULL */", e.getTemplate());
	}

	@Test
	void argumentsWithoutTextAndOtherBracesStayAsWritten()
	{
		WBExpression e = new WBExpression("f({0}, {12}, {x}, {1})");

		// Only braces around digits count as markers, so {x} is skipped; {12} counts even though
		// no argument reaches it.
		assertArrayEquals(new int[] {0, 1, 12}, e.getUsedChildIndices());
		// Only {0} has a non-null argument. {1} is null and {12} lies past the two-element array,
		// so both stay as written.
		assertEquals("f(a, {12}, {x}, {1})", e.expand(new String[] {"a", null}));
		assertEquals("f({0}, {12}, {x}, {1})", e.expand());
		// A literal expression expands to its text unchanged, braces and "$1" included.
		assertEquals("{0}$1", new WBLiteralExpression("{0}$1").expand());
	}
}
