/*
 * Checks that texts from bundle id 9 come back with their arguments filled in, even where the text
 * puts the argument in quotes.
 */
package oracle.wh.browser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.wh.util.NLSUtils;

import org.junit.jupiter.api.Test;

class InstallTest
{
	@Test
	void quotedArgumentsAreFilledIn()
	{
		assertEquals("Cannot find any workspace user associated to the selected workspace 'SALES'.  ",
		             NLSUtils.getNLSString(9, "error_no_user_ableToSelect", new Object[] {"SALES"}));
		// Only a fragment of this longer text is checked; on failure the whole text is printed.
		String kill = NLSUtils.getNLSString(9, "warning_dbms_lock_and_kill", new Object[] {"OWBSYS(12,345)", "12,345"});
		assertTrue(kill.contains(" ALTER SYSTEM KILL SESSION '<SID>, <Serial>'; \ne.g.\n ALTER SYSTEM KILL SESSION '12,345' "), kill);
	}
}
