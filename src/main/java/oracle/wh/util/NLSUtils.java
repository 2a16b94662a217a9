/*
 * Maps a bundle id to a family name through a fixed table, loads that bundle for the default
 * locale and returns the text under a key. The text can be formatted with MessageFormat arguments,
 * and any lookup failure yields the key wrapped in the missing mark.
 */
package oracle.wh.util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up translated texts by bundle id and key, in the default locale.
 */
public class NLSUtils
{
	/**
	 * Marks a key that its bundle lacks. Callers such as iobuilderService test for this ending to
	 * fall back to their raw message.
	 */
	private static final String MISSING_MARK = "??";

	/**
	 * Bundle id to bundle family name, for the ids the parts pass.
	 */
	private static final HashMap s_bundleNames = new HashMap();

	static
	{
		s_bundleNames.put(0, "oracle.wh.resource.Admin");
		s_bundleNames.put(9, "oracle.wh.browser.Install");
		s_bundleNames.put(28, "IOBuilder");
		s_bundleNames.put(60, "oracle.wh.resource.J2EE");
	}

	public static String getNLSString(int bundleID, String key)
	{
		try
		{
			// An unmapped id makes the name null, and getBundle then throws NullPointerException,
			// which is caught along with a missing bundle or key; e.g. id 5 and key K give ??K??.
			ResourceBundle bundle = ResourceBundle.getBundle((String)s_bundleNames.get(bundleID),
				Locale.getDefault());
			return bundle.getString(key);
		}
		catch (MissingResourceException | NullPointerException e)
		{
			// No such bundle id, bundle or key.
			return MISSING_MARK + key + MISSING_MARK;
		}
	}

	public static String getNLSString(int bundleID, String key, Object[] args)
	{
		String text = getNLSString(bundleID, key);
		// Null args, or any text ending in the mark, are returned unformatted.
		if (args == null || text.endsWith(MISSING_MARK))
			return text;
		return MessageFormat.format(text, args);
	}
}
