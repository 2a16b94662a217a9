package oracle.wh.nas.msg;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import oracle.bali.rts.MultiResourceBundle;

/**
 * Supports internationalization.
 *
 */
public class Nls {

    private static final String bundleArray[] = {
        "oracle.wh.resource.nas.NameAddrRes",
        "oracle.wh.resource.nas.NameAddrExceptions",
        "oracle.wh.resource.Admin"
    };

    /**
     * Returns a localized string without substitutions.
     *
     * @param key Message key.
     * @return String in the present locale.
     */
    public static final String getNLSString(String key) {
        // The bundle is rebuilt on each call, so a change to the default locale applies to the
        // next message.
        MultiResourceBundle resourceBundle = new MultiResourceBundle(bundleArray, Locale.getDefault());
        String res = "";
        try {
            res += resourceBundle.getString(key);
        } catch (MissingResourceException mre) {
            res += "The translation for message key " + key + " was not found.";
        } catch (Exception e) {
            res += "Error translating message key " + key + ":" + e;
        }
        return res;
    }

    /**
     * Return a localized string with substitutions.
     *
     * @param key Message key.
     * @param values Array of substitution values.
     * @return String in the present locale.
     */
    public static final String getNLSString(String key, Object values[]) {
        MultiResourceBundle resourceBundle = new MultiResourceBundle(bundleArray, Locale.getDefault());
        String res = "";
        String pattern = "";
        try {
            pattern += resourceBundle.getString(key);
            // Every apostrophe comes out literally, so bundle patterns cannot use quotes to escape
            // braces. For example, "Can't open {0}" becomes "Can''t open {0}", which formats to
            // "Can't open x".
            pattern = scanSingleQuote(pattern); //MessageFormat considers a single quote a special character
            res = MessageFormat.format(pattern, values);
        } catch (MissingResourceException mre) {
            // A missing key yields readable text instead of an exception.
            res += "The translation for message key " + key + " was not found.";
        } catch (Exception e) {
            // A malformed pattern or a formatting failure ends up here too.
            res += "Error translating message key " + key + ":" + e;
        }
        return res;
    }

    /**
     * Makes a String safe for MessageFormat substitution by turning a single
     * quote (apostrophe) into two single quotes (apostrophes).
     * MessageFormat handles a single quote in a String by treating it
     * as a special character.
     *
     * @param message String that may contain a single quote that may
     * need escaping to make it safe for MessageFormat(separator = "'")
     * @return The same String if no single quote, or a new String with
     * single quote escaped by another single quote.
     */
    private static String scanSingleQuote(String message) {
        // The true flag returns each apostrophe as its own token, so adjacent quotes are doubled
        // one by one. An empty message gives no tokens and comes back as "".
        StringTokenizer st = new StringTokenizer(message, "'", true);
        String modified = "";
        while (st.hasMoreTokens()) {
            String tk = st.nextToken();
            if (tk.equals("'")) {
                tk = "''"; //convert the single quote to 2 single quotes
            }
            modified += tk;
        }
        return modified;
    }
}
