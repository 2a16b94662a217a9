/*
 * Supplies French title patterns for three detail views, each filling {0} with a name through the
 * lookup ListResourceBundle builds from getContents.
 */
package oracle.wh.resource;

import java.util.ListResourceBundle;

public class IODef_fr extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

    /**
     * MessageFormat reads the doubled apostrophe in d'' as one literal apostrophe; a single one
     * would start a quoted, unformatted section.
     */
    static final Object[][] contents = {
    // ************************************************
    // START OF MATERIALS TO LOCALIZE
    // ************************************************
    {"busArea_title","D\u00E9tails de domaine fonctionnel : {0}"},
    {"folder_title","D\u00E9tails de dossier d''\u00E9l\u00E9ments : {0}"},
    {"drillPath_title","D\u00E9tails de chemin de hi\u00E9rarchisation : {0}"},
    
    // ************************************************
    // END OF MATERIALS TO LOCALIZE
    // ************************************************
    };
    
}
