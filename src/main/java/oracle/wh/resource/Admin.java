/*
 * Resource bundle whose table holds one message under a single key. getContents returns the shared
 * array itself, not a copy.
 */
package oracle.wh.resource;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Admin family, NLSUtils bundle id 0.
 */
public class Admin extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

/**
 * Each row pairs a lookup key with its message text.
 */
static final Object[][] contents = {
	// START OF MATERIAL TO LOCALIZE
{"licenseCheckFailMessageDetailKey","This operation needs an option or feature that is not licensed for this repository. Ask your administrator to enable the license option, then try again."},
	// END OF MATERIAL TO LOCALIZE
};
}
