/*
 * Supplies the default English texts for the change data capture screens and error messages as a
 * ListResourceBundle, whose lookup is built from one static array of key and value pairs.
 * ResourceBundle.getBundle finds this class by its base name, and ListResourceBundle calls
 * getContents to build its key lookup, so getString(key) returns the paired text. As the base
 * bundle, it is also the last fallback for locale tables such as CDC_pt_BR, so a key absent there
 * resolves here. Values holding {0}, {1} and so on are patterns that callers fill with numbered
 * arguments.
 */
package oracle.wh.resource;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the shared static table. Bundle loading creates instances through a public
 * no-argument constructor, which the implicit default constructor provides here, so declaring only
 * constructors that take parameters would stop getBundle from loading this class.
 */
public class CDC extends ListResourceBundle {

	/**
	 * Returns the static array itself rather than a copy, so every instance reads the same rows.
	 * Each row must be a two-element key and value pair, and ListResourceBundle throws a
	 * NullPointerException if a key or value is null when it builds its lookup. getString casts
	 * the found value to String, which every value here is.
	 */
	public Object[][] getContents() {
		return contents;
	}

/**
 * Rows between the START and END markers are user-facing labels; rows after END are error and type
 * texts whose placeholders count arguments from zero. For example, NoSuchEntity with TABLE, T1,
 * M1, P1 reads "Unable to find TABLE T1 in the module M1 in the current project P1."
 * NoSuchCaptureEntity uses only {1}, so the entity name must be passed second. Keys prefixed
 * 8i.CHANGELOGS. repeat the unprefixed labels under qualified names, the help keys map to their
 * own key text, and keys are case-sensitive, so CAPTUREFROM and capturefrom are different entries.
 */
static final Object[][] contents = {
	// START OF MATERIAL TO LOCALIZE
{"ChangeLog","Change Data Capture"},
{"changelog_wz_welcome","Welcome"},
{"changelog_wz_finish","Finish"},
{"changeLogStep1","General"},
{"changeLogStep2","Choose Tables"},
{"changeLogStep3","Specify Details"},
{"cl_wiz_name_help","cl_wiz_name_help"},
{"cl_wiz_spec_title","Details"},
{"cl_wiz_spec_label","Specify Details"},
{"cl_wiz_spec_help","cl_wiz_spec_help"},
{"cl_wiz_cols_title","Columns"},
{"cl_wiz_cols_label","Select Columns"},
{"cl_wiz_cols_help","cl_wiz_cols_help"},
{"cl_wiz_tbls_title","Tables"},
{"cl_wiz_tbls_label","Select Tables"},
{"cl_wiz_tbls_help","cl_wiz_tbls_help"},
{"cl_edt_name_help","cl_edt_name_help"},
{"cl_edt_spec_title","Details"},
{"cl_edt_spec_label","Specify Details"},
{"cl_edt_spec_help","cl_edt_spec_help"},
{"cl_edt_cols_title","Columns"},
{"cl_edt_cols_label","Select Columns"},
{"cl_edt_cols_help","cl_edt_cols_help"},
{"cl_edt_tbls_title","Tables"},
{"cl_edt_tbls_label","Select Tables"},
{"cl_edt_tbls_help","cl_edt_tbls_help"},
{"chooseTableText", "Select @Table"},
{"chooseColumnsInstruction","For each table, select the columns that need to be captured:"},
{"availableColumns","Available Columns"},
{"selectedColumns","Selected Columns"},
{"chooseTxnId", "Tra@nsactional Identifier"},
{"chooseRowId","Changed @Row Identifier"},
{"isTxnal", "@Contains:"},
{"UseChanges","@Use Externally Captured Changes"},
{"CaptureChanges","@Capture Changes"},
{"selectCaptureObjects","Select the Objects"},
{"chooseCaptureObjectsInstruction","Choose the objects whose changes are to be captured or tracked by this change data capture"},
{"typeUsageText","Change Data Capture"},
{"finishTextType","Change Data Capture"},
{"finishText2","Change Data Capture Type"},
{"finishText3","Capture Objects"},
  {"TABLESPACE", "TableSpace"},
  {"STORAGESPACE", "Storage Space"},
  {"PERFOPTIONS", "Performance Options"},
  {"NUMPROCESSES", "Number of Capture Processes to use"},
  {"TXNWAITTIME", "Seconds to wait for Normal Transactions to complete"},
  {"LONGTXNWAITTIME", "Seconds to wait for Long Running Transactions to complete"},
  {"pubOldValues", "@Capture old values in update operations"},
  {"snapshot", "Point in time image of Changes"},
  {"transactional", "Transactional Log of Changes"},
  {"GENOPTIONS", "Generation Option"},
  {"GETTIMEFUNC", "Name of Function to Get System Time on Source"},
  {"CAPTUREOLDVALUES", "Capture Old Values"},  
  {"CAPTUREOPTIONS", "Capture Options"},
  {"CAPTUREFROM", "Capture From"},
  {"ALL_AVAILABLE", "All Available at Deployment Time"},
  {"FROM_START_SCN", "From Specified Start System Change Number"},
  {"FROM_START_DATE", "From Specified Start Date"},
  {"DEPLOYGETTIMEFUNC", "Deploy Function to Get System Time Source"},
  {"CAPTUREFROMDATE", "Capture From Date"},
  {"CAPTUREFROMSCN", "Capture From System Change Numner"},
  {"CAPTUREUSERID", "Capture User Id"},
  {"TXNHANDLING", "Transaction Handling"},
  {"grpTxnally", "@Group changes transactionally within each table"},
  {"EXT_RELATIONAL_CAPTURE","Use externally captured changes"},
  {"OWB_RELATIONAL_CAPTURE","Capture changes"},
  {"NONE", "NONE"},
  {"selectColumns", "Select the columns"},
  {"userid", "USERNAME"},
{"availableObjects","Available Objects"},
{"selectedObjects","Selected Objects"},
{"changeSpecHeader","Change Identification Details"},
{"exprHeader","Change Identifier Expression"},
{"columnHeader","Change Identifier Column"},
{"operationHeader","Operation"},
{"trackHeader","Track"},
{"changeSpecInstruction","Specify the following details for each table"},
{"warningTitle","\"Warning\""},
{"warningText","Changing the type of the change data capture may cause loss of already created metadata. Are you sure you want to do this?"},

{"8i.CHANGELOGS","ChangeSets"},
{"8i.CHANGELOGS.TABLESPACE", "TableSpace"},
{"8i.CHANGELOGS.STORAGESPACE", "Storage Space"},
{"8i.CHANGELOGS.PERFOPTIONS", "Performance Options"},
{"8i.CHANGELOGS.NUMPROCESSES", "Number of Capture Processes to use"},
{"8i.CHANGELOGS.TXNWAITTIME", "Seconds to wait for Normal Transactions to complete"},
{"8i.CHANGELOGS.LONGTXNWAITTIME", "Seconds to wait for Long Running Transactions to complete"},
{"8i.CHANGELOGS.GENOPTIONS", "Generation Option"},
{"8i.CHANGELOGS.GETTIMEFUNC", "Name of Function to Get System Time on Source"},
{"8i.CHANGELOGS.CAPTUREOLDVALUES", "Capture Old Values"},  
{"8i.CHANGELOGS.CAPTUREOPTIONS", "Capture Options"},
{"8i.CHANGELOGS.CAPTUREFROM", "Capture From"},
{"8i.CHANGELOGS.CAPTUREFROMDATE", "Capture From Date"},
{"8i.CHANGELOGS.CAPTUREFROMSCN", "Capture From System Change Numner"},
{"8i.CHANGELOGS.DEPLOYGETTIMEFUNC", "Deploy Function to Get System Time Source"},
{"8i.CHANGELOGS.CAPTUREUSERID", "Capture User Id"},
{"8i.CHANGELOGS.TXNHANDLING", "Transaction Handling"},
  // END OF MATERIAL TO LOCALIZE

{"NoCurrentProject","Unable to retrieve the current project. Cannot continue."},
{"NoSuchModule","Unable to find a module named {0} in the current project {1}."},
{"NoSuchEntity","Unable to find {0} {1} in the module {2} in the current project {3}."},
{"NoSuchCaptureEntity","This change data capture does not capture entity {1}."},
{"NoSuchCaptureAttribute","This change data capture does not capture attribute {0} for entity {1}."},
{"RefEntityDoesNotExist","The referenced object {0} does not exist any more - cannot perform any operations."},
{"RefAttributeDoesNotExist","The referenced attribute {0} does not exist any more - cannot perform any operations."},
{"AttributeNotOfEntity", "The column {0} does not belong to the entity {1}."},
{"AttributeTypeNotSupported", "Attribute {0} of type {1} cannot be captured or tracked by this change data capture."},
{"EntityTypeNotSupported", "Entity {0} of type {1} cannot be captured or tracked by this change data capture."},
{"ModuleHasNoLocation", "The following module(s) dont have a location assigned: {0}"},
{"LocationNotRegisterd","The following location(s) have not been registered with the current Control Center."},
{"SourceInstancesDontMatch","This change data capture has been configured to capture changes on tables from different instances. This is not allowed."},
{"InvalidStateChangeIdentifierColumn","The change data capture {0} is invalid as it does not have a common data type for all the change identifier columns."},
{"CMPWBTable","TABLE"},
{"CMPExternalTable","EXTERNAL TABLE"},
{"CMPWBView","VIEW"},
{"CMPWBMaterializedView","MATERIALIZED VIEW"}

};

}
