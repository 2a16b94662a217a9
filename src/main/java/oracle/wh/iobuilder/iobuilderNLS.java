/*
 * Turns a message key into display text: formatNLSMessage first asks NLSUtils for the key in
 * bundle s_bundleID, and if that yields nothing it treats the key itself as a MessageFormat
 * pattern and substitutes args when they are given. Compiled MessageFormat objects are kept in a
 * static table keyed by pattern, so repeated fallback messages reuse one formatter. If anything
 * throws on the way, the key is returned unchanged. The string constants that follow are the keys
 * that callers pass in, either as message IDs for iobuilderException or as texts and labels.
 */
package oracle.wh.iobuilder;

import java.text.MessageFormat;
import java.util.Hashtable;

import oracle.wh.util.NLSUtils;

/**
 * Utility class to support iobuilder NLS messages.
 */
public class iobuilderNLS {
    /**
     * Bundle identifier passed to every NLSUtils lookup, so every key in this class is resolved
     * against this one bundle.
     */
    private static int s_bundleID = 28;
    /**
     * Maps a raw message string to its compiled MessageFormat; it is static and shared by all
     * callers, and entries are only added, never removed, so it holds one formatter per distinct
     * pattern formatted with args.
     */
    private static Hashtable s_messageFormatters = new Hashtable();
    
    /**
     * Returns the bundle text when NLSUtils gives a non-empty string; otherwise the key is
     * formatted with args, or returned as is when args is null. For example, msg "Loaded {0}
     * rules" with args {5} and no bundle entry gives "Loaded 5 rules". A call with no extra
     * arguments passes an empty array rather than null, so the formatting branch still runs; args
     * is null only when a caller passes null explicitly, as the Throwable constructor of
     * iobuilderException does.
     */
    public static String formatNLSMessage(String msg, Object ...args) {
        String nlsMsg;
        try {
            try {
                // The inner try makes a failed lookup count as a missing string, so the fallback
                // formatting below still runs instead of jumping straight to returning the raw
                // key.
                nlsMsg = NLSUtils.getNLSString(s_bundleID, msg, args);
            } catch (Throwable t) {
                nlsMsg = null;
            }
            // An empty result is handled the same as null, so a blank bundle entry never reaches
            // the caller.
            if (nlsMsg == null || nlsMsg.length() == 0) {
                // Use whatever was passed in, but perform substitution, if any
                if (args != null) {
                    // The cache key is the pattern text itself, so the same key string always
                    // reuses the same formatter.
                    MessageFormat mf = (MessageFormat)s_messageFormatters.get(msg);
                    if (mf == null) {
                        // MessageFormat rejects a malformed pattern, such as an unmatched brace,
                        // with IllegalArgumentException; the outer catch then returns msg
                        // untouched. A key without braces, such as NLS_ADDAXIS, formats to itself.
                        mf = new MessageFormat(msg);
                        s_messageFormatters.put(msg, mf);
                    }
                    nlsMsg = mf.format(args);
                } else {
                    // No substitution is done here, so any braces or quotes in msg stay exactly as
                    // written.
                    nlsMsg = msg;
                }
            }
        } catch (Throwable t) {
            // If there's a problem use the message bundle key
            nlsMsg = msg;
        }
        return nlsMsg;
    }
    
    /**
     * Some keys use a coded form such as this one, while most equal their own constant name; both
     * kinds go through the same lookup, and on a miss the key text itself becomes the message
     * shown.
     */
    public static final String NLS_INTERNALERR = "IOB-00001";
	public static final String NLS_NOTIMPLEMENTED = "NLS_NOTIMPLEMENTED";
    public static final String NLS_INVREPORTTYPE = "NLS_INVREPORTTYPE";
    public static final String NLS_SETNAME = "NLS_SETNAME";
    public static final String NLS_SETREPORTTYPE = "NLS_SETREPORTTYPE";
    public static final String NLS_SETREPORTANCHOR = "NLS_SETREPORTANCHOR";
    public static final String NLS_ADDAXIS = "NLS_ADDAXIS";
    public static final String NLS_REMAXIS = "NLS_REMAXIS";
    public static final String NLS_NOENTRYINJAR = "NLS_NOENTRYINJAR";
    public static final String NLS_REPOSERROR = "NLS_REPOSERROR";
    public static final String NLS_ADDSRCOBJ = "NLS_ADDSRCOBJ";
    public static final String NLS_REMSRCOBJ = "NLS_REMSRCOBJ";
    public static final String NLS_ABANDONED = "NLS_ABANDONED";
    public static final String NLS_MISSINGIORESOURCE = "IOB-00005";
    public static final String NLS_UNEXEXCEPTION = "IOB-00006";
    public static final String NLS_INVSRCTYPE = "NLS_INVSRCTYPE";
	public static final String NLS_INVTYPE = "NLS_INVTYPE";
    public static final String NLS_NORULEMETHOD = "NLS_NORULEMETHOD";
    public static final String NLS_NOLISTMETHOD = "NLS_NOLISTMETHOD";
    public static final String NLS_CRRULEERR = "NLS_CRRULEERR";
    public static final String NLS_INVRULEERR = "NLS_INVRULEERR";
    public static final String NLS_INVRULEJAR = "NLS_INVRULEJAR";
    public static final String NLS_INVRULEJARERR = "NLS_INVRULEJARERR";
    public static final String NLS_INVRULESLOC = "NLS_INVRULESLOC";
    public static final String NLS_LOADINGRULE = "NLS_LOADINGRULE";
    public static final String NLS_RULEFMTERR = "NLS_RULEFMTERR";
    public static final String NLS_ADDINGRULE = "NLS_ADDINGRULE";
    public static final String NLS_REPLACINGRULE = "NLS_REPLACINGRULE";
    public static final String NLS_NORULEFORSRC = "NLS_NORULEFORSRC";
    public static final String NLS_RULESLOCXMLERR = "NLS_RULESLOCXMLERR"; 
    public static final String NLS_XMLFILEERR = "NLS_XMLFILEERR";
    public static final String NLS_XMLFILE = "NLS_XMLFILE";	
    public static final String NLS_INVOKERULE = "NLS_INVOKERULE";
    public static final String NLS_RULEPARAM = "NLS_RULEPARAM";
    public static final String NLS_EMPTYCATALOG = "NLS_EMPTYCATALOG";
    public static final String NLS_CANCELED = "NLS_CANCELED";
    public static final String NLS_CANCELREQ = "NLS_CANCELREQ";
    public static final String NLS_VALFAILED = "NLS_VALFAILED";
	/**
	 * Keys from here through the derive-failure group are message IDs of the same form, each
	 * resolved by formatNLSMessage on its own.
	 */
	public static final String NLS_REDERIVESRCFCODELETED = "NLS_REDERIVESRCFCODELETED";
	public static final String NLS_REDERIVEINVALIDPARAMS = 
	    "NLS_REDERIVEINVALIDPARAMS";
	public static final String NLS_REDERIVENORULE = "NLS_REDERIVENORULE";
    public static final String NLS_SRCNOTBOUND = "NLS_SRCNOTBOUND";
    public static final String NLS_LOGFILEERROR = "NLS_LOGFILEERROR";
    public static final String NLS_LOCKREFFAIL = "NLS_LOCKREFFAIL";
    public static final String NLS_PRIVREFFAIL = "NLS_PRIVREFFAIL";
    public static final String NLS_UNKNOWNPARAM = "NLS_UNKNOWNPARAM";
    public static final String NLS_UNKNOWNPARAMVAL = "NLS_UNKNOWNPARAMVAL";
    public static final String NLS_COLLECTIONDERIVEFAIL = 
            "NLS_COLLECTIONDERIVEFAIL";
    public static final String NLS_CUBEDERIVEFAIL = "NLS_CUBEDERIVEFAIL";
    public static final String NLS_DIMDERIVEFAIL = "NLS_DIMDERIVEFAIL";
    public static final String NLS_FUNCDERIVEFAIL = "NLS_FUNCDERIVEFAIL";
    public static final String NLS_MODULEDERIVEFAIL = "NLS_MODULEDERIVEFAIL";
    public static final String NLS_TABLEDERIVEFAIL = "NLS_TABLEDERIVEFAIL";
    
    public static final String NLS_INVTGTCLASS = "NLS_INVTGTCLASS";
    public static final String NLS_STGCTXTCLOSED = "NLS_STGCTXTCLOSED";
    public static final String NLS_STGEXCEPTION = "NLS_STGEXCEPTION";
    
    public static final String NLS_FCOCREATED = "NLS_FCOCREATED";
    public static final String NLS_SCOCREATED = "NLS_SCOCREATED";

	public static final String NLS_INVALIDPARAM = "NLS_INVALIDPARAM";
	public static final String NLS_INVALIDNULLPARAM = "IOB-00002";

    public static final String NLS_DIAMONDHIER = "NLS_DIAMONDHIER";
    public static final String NLS_DIFFLEAFLEVEL = "NLS_DIFFLEAFLEVEL";
    public static final String NLS_NOSKIPLEVELS = "NLS_NOSKIPLEVELS";
	
    /**
     * From here on the keys name labels, page texts and alerts rather than errors; they are
     * resolved through the same bundle and fall back in the same way.
     */
    public static final String ALERT_IOBWIZARD = "IOB-00003";
    public static final String ALERT_ANCHOR_TREE_SELECTION = 
        "ALERT_ANCHOR_TREE_SELECTION";
    public static final String ALERT_SECONDARY_TREE_SELECTION = 
        "ALERT_SECONDARY_TREE_SELECTION";
    public static final String ALERT_REPORT_SELECTION = "ALERT_REPORT_SELECTION";
    public static final String ANCHOR_PAGE_LABEL = "ANCHOR_PAGE_LABEL";
    public static final String ANCHOR_PAGE_TEXT = "ANCHOR_PAGE_TEXT";
    public static final String BUSINESS_AREAS = "BUSINESS_AREAS";
    public static final String CROSSTAB = "CROSSTAB";
    public static final String DEFAULT_REPORT_NAME_CROSSTAB = 
        "DEFAULT_REPORT_NAME_CROSSTAB";
    public static final String DEFAULT_REPORT_NAME_TABLE = 
        "DEFAULT_REPORT_NAME_TABLE";
    public static final String DIMENSIONS = "DIMENSIONS";
    public static final String FACTS = "FACTS";
    public static final String FOLDERS = "FOLDERS";
    public static final String FOLDER_ITEMS = "FOLDER_ITEMS";
    public static final String HIERARCHIES = "HIERARCHIES";
    public static final String INTELLIGENCE_BUSINESS_AREA = 
        "INTELLIGENCE_BUSINESS_AREA";
    public static final String IOBWIZARD_ERROR_1 = "IOBWIZARD_ERROR_1";
    public static final String PREVIEW_PAGE_LABEL = "PREVIEW_PAGE_LABEL";
    public static final String PREVIEW_PAGE_TEXT = "PREVIEW_PAGE_TEXT";
    public static final String PREVIEW_PAGE_TEXT2 = "PREVIEW_PAGE_TEXT2";
    public static final String REPORTS = "REPORTS";
    public static final String REPORT_ITEMS = "REPORT_ITEMS";
    public static final String REPORT_NAME = "REPORT_NAME";
    public static final String REPORT_PAGE_LABEL = "REPORT_PAGE_LABEL";
    public static final String REPORT_PAGE_TEXT = "REPORT_PAGE_TEXT";
    public static final String REPORT_PAGE_TEXT2 = "REPORT_PAGE_TEXT2";
    public static final String RESULT_PAGE_LABEL = "RESULT_PAGE_LABEL";
    public static final String RESULT_PAGE_TEXT = "RESULT_PAGE_TEXT";
    public static final String RESULT_PAGE_TEXT2 = "RESULT_PAGE_TEXT2";
    public static final String REPORT_TYPE = "REPORT_TYPE";
    public static final String SCHEMAS = "SCHEMAS";
    public static final String SECONDARY_PAGE_LABEL = "SECONDARY_PAGE_LABEL";
    public static final String SECONDARY_PAGE_TEXT = "SECONDARY_PAGE_TEXT";
    public static final String SOURCE_OBJECTS = "SOURCE_OBJECTS";
    public static final String TABLE = "TABLE";
    /**
     * As with every constant here, if the bundle has no entry for this key, the key string itself
     * is what gets displayed.
     */
    public static final String WIZARD_PAGE_LABEL = "WIZARD_PAGE_LABEL";
}
