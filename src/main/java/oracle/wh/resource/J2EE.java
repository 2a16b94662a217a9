/*
 * Supplies the English texts of the J2EE server configuration pages and the oc4jadmin activation
 * dialog as key and text pairs. ListResourceBundle builds its lookup by key from this array, and
 * the dialog reads every key it uses from here.
 */
package oracle.wh.resource;

import java.util.ListResourceBundle;

/**
 * Base bundle of the J2EE family, NLSUtils bundle id 60; J2EE_pt_BR and J2EE_zh_CN fall back to it.
 */
public class J2EE extends ListResourceBundle {

	public Object[][] getContents() {
		// Returns the shared array itself rather than a copy, so nothing should change its entries
		// at run time.
		return contents;
	}

/**
 * Keys must match the lookups exactly and case-sensitively, including startOC4JrProgressTitle as
 * it stands. The angle brackets in the texts are shown as typed.
 */
static final Object[][] contents = {
	// START OF MATERIAL TO LOCALIZE
{"oc4jServerSelection", "Select J2EE Server Configuration"},
{"selectOC4jServer", "Specify the J2EE server information"},
{"serverSelection", "J2EE Server Configuration"},
{"local_builtin_oc4j", "Local Built-in OC4J Server"},
{"other_oc4j", "Other J2EE Server"},
{"startOC4JrProgressTitle", "Start Local Built-in OC4J Server"},
{"startOC4JProgressMessage", "Starting the local built-in OC4J server..."},
{"ActivateOC4JAdminTitle", "Activate <oc4jadmin> Account"},
{"provideOC4JAdminPwdInfo", "The <oc4jadmin> account is not activated in the local built-in OC4J server. Provide the password of <oc4jadmin> to activate it:"},
{"pwdPrompt", "Password:"},
{"confirmPwdPrompt", "Confirm Password:"},
{"adminpwdIsBlank", "The password or confirm password field must not be blank."},
{"adminpwdNotEqual", "The password and confirm password fields do not match."},
{"oc4jaccountActivatedOK", "The <oc4jadmin> account has been activated successfully."},
{"OkButtonWithoutMnemonic", "OK"},
{"CancelButtonWithoutMnemonic", "Cancel"},
	// END OF MATERIAL TO LOCALIZE
};
}
