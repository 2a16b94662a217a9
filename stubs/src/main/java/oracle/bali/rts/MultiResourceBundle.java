// Stand-in for the maker's MultiResourceBundle (a UI runtime library that cannot be had here):
// looks a key up in several resource bundles, in the order they are named.
package oracle.bali.rts;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MultiResourceBundle {
	private final String[] m_bundleNames;
	private final Locale m_locale;

	public MultiResourceBundle(String[] bundleNames, Locale locale) {
		m_bundleNames = bundleNames;
		m_locale = locale;
	}

	/**
	 * The first named bundle that holds the key answers; a bundle that does not exist is skipped.
	 */
	public String getString(String key) {
		for (String name : m_bundleNames) {
			try {
				ResourceBundle bundle = ResourceBundle.getBundle(name, m_locale);
				if (bundle.containsKey(key))
					return bundle.getString(key);
			}
			catch (MissingResourceException e) {
				// no such bundle
			}
		}
		throw new MissingResourceException("No bundle holds " + key, getClass().getName(), key);
	}
}
