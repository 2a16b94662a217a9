/*
 * Holds the English error texts of the Name and Address Server, keyed by message number. Each text
 * repeats its number, so the printed message carries it too.
 */
package oracle.wh.resource.nas;

import java.util.ListResourceBundle;

/**
 * Numbered error messages of the Name and Address Server, read through oracle.wh.nas.msg.Nls.
 */
public class NameAddrExceptions extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

/**
 * {0} is a MessageFormat argument that takes the detail of the failure.
 */
static final Object[][] contents = {
	// START OF MATERIAL TO LOCALIZE
{"NAS-00069", "NAS-00069: These class path entries do not exist: {0}"},
{"NAS-00070", "NAS-00070: A class the service provider needs was not found: {0}"},
{"NAS-00071", "NAS-00071: Cannot load the service provider: {0}"},
	// END OF MATERIAL TO LOCALIZE
};
}
