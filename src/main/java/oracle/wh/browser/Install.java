/*
 * Supplies the English text for a database repository setup and upgrade assistant as a fixed table
 * of key and message pairs, served through the standard java.util.ResourceBundle lookup. The JDK
 * base class calls getContents to fill its own key map the first time a key is requested, then
 * answers later getString or getObject calls from that map. Callers find an entry only by its
 * exact, case-sensitive key. A missing key makes getString throw MissingResourceException rather
 * than return null. Many values hold numbered {n} placeholders that a caller fills in with
 * java.text.MessageFormat; nothing in this class formats them.
 */
package oracle.wh.browser;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, this class is found by ResourceBundle.getBundle under the base name
 * oracle.wh.browser.Install. Locale-specific bundles with a language suffix on that name can
 * override single keys, and any key they lack falls back to this class's value. The class keeps no
 * state besides the static table. Adding a message means adding one more key and value row to that
 * table, and a new key breaks nothing that already reads the existing keys.
 */
public class Install extends ListResourceBundle
{
    /**
     * ListResourceBundle requires this override and reads it when it builds its lookup map,
     * normally once per bundle instance. That map is built by walking the rows in order. If the
     * same key appears twice, the later row's value replaces the earlier one. A null key or null
     * value in any row makes the lookup build fail with a NullPointerException.
     */
    public  Object[][] getContents()
    {
      // Hands back the static array itself, so each bundle instance reads the same rows. Changing
      // an element of this array after a bundle has built its map does not change what that bundle
      // returns.
      return contents;
    }

    /**
     * Each inner row has exactly two elements: a String key first and its String value second. A
     * row of any other shape breaks the base class's map building. Some values are plain labels;
     * for example, getString("action_sum_1") returns "Create". Others are MessageFormat patterns,
     * and each {n} reads argument n by position. Passing 2 and 5 to "StatusMetrics" gives "There
     * were 2 Warnings and 5 Errors.". A doubled single quote prints one quote, so "WS1" in
     * "error_no_user_ableToSelect" gives "...selected workspace 'WS1'.". A pattern may skip
     * indexes: "db_block_size_warn" reads arguments 0 and 2, so the argument at index 1 is never
     * shown. Characters such as @ and & inside labels are stored as part of the text, and this
     * class does nothing with them.
     */
    static final Object[][] contents =
    {

        { "temp_directory_desc", "Specify a temporary directory for creating temporary files."},
        { "sap_hostlogin_pwd_not_entered", "Host Login Password was not entered, so Password check has not been performed."},
        { "InstallFail_tiltle", "Installation failed"},
        { "targetdbstore_reg_version_correct", "Registered version ({0}) does match the actual version ({1})"},
        { "grant_option_label_desc", "The workspace user created here can be used as a target schema during the deployment."}, 
        { "associate_message", "Users have been successfully associated with the target Control Center"},
        { "NewOrExistUserPanel_desc", "A new Warehouse Builder workspace owner will be created in a new or existing database user. Enter the user name and password of the new workspace owner." },  
        { "Wizard_welcome_header_por",
         "This wizard will guide you through the installation of Oracle Warehouse Builder Design Browser and Control Center Console. " +
         "You will have to perform addtional installation steps as described in the installation guide if applicable. " +  
         "Before running this assistant, Please have first installed OracleAS10g."
        },
        { "alert_rtp_config_error", "Control Center Configuration failed. Check the log file {0} for the detail error information."},
        { "sum_nxt_licence_options", "Selected Options"},
        { "logical_no", "Don't create a SSO user at this time."},
        { "oracle815_warning", "Some functions of Oracle Warehouse Builder will not work with Oracle Database with version 8.1.5.0.0. Oracle recommends that you use Oracle8i Server version 8.1.7.0.0. Do you want to continue? " + 
          "If you select 'No', you will still have an option to change the Server Information."},
        { "requestJ2EEInfoTitle", "Delete J2EE account (optional)"},
        { "install_type_action2_desc", "Guided walk through of all the options to install and delete Warehouse Builder users and a Warehouse Builder workspace. Requires SYSDBA password."}, 
        { "unlock_owbsys", "Please unlock OWBSYS user account before launching Repository Assistant.   "}, 
        { "repos_option_license_installation", "Manage @license information"},
        { "wksp_name_summary", "Workspace Name:"},
        { "alert_nsn_title", "Net Service Name"},
        { "newuser_comfirmation", "This new database user name is confirmed."},
        { "newuser_por", "Enter new Username and Password for Warehouse Builder Browser Schema."},
        { "dba_userpassword", "DBA @User Password:"},
        { "serverinfopanel_por", "Enter the following information about your Oracle AS10g database installation."}, 
        { "license_management_progress_title", "Manage OWB License Information"},
        { "deftablespacedata", "Tablespace for @Data:" },
        { "oc4jCredentialInstr", "J2EE user name, password and granted role" },
        { "subject_name_nas", "Warehouse Builder Name and Address"},
        { "registered_location_button_name", "Location Name:" }, 
        { "repos_store_unshared_mess", "This Repository is in Unshared Password Mode. As locations are upgraded their passwords will be registered by user {0}. "+ 
                                       "You may need to use the Design Client to register location passwords for other users." },
        { "user_exist_password", "@Password:" }, 
        { "migrate_owf_seed_unknown",   "No connection so cannot verify whether this OWF location has been seeded."},
        { "wksp_user_option_desc", "Select one of the following choices. "},
        { "oracle815_warning_title", "Database Version Warning"},
        { "new_user_info_header", "In order to create a new Warehouse Builder Browser schema, Please provide tablespace information, schema name and password."},
        { "repos_upgrade_export_progress_title", "Export Repository Progress" },         
        { "warning_install_portal", "Warehouse Builder Browser Installation has errors. Please check the log file for detailed information." },
        { "warning_num_title", "Database Configuration Warning"},
        { "repos_option_addmls", "@Add display languages to repository" }, 
        { "repositoryUserPassword", "@Workspace User Password:"},
        { "requestCredentialIntro", "New J2EE Account" },
        { "upgrade_progress_message_nas", "Upgrade of {0}.  Please wait..." },
        { "migrate_fix_connect_error", "You must resolve the connection problem before proceeding."},
        { "repositoryUserName", "Wor@kspace  User Name:"}, 
        { "targetdbstore_pwd_same", "Registered password is same as entered password" },
        { "license_declaration_panel_title", "License Declaration" },
        { "asTgt", "Used as target schema? " },
        { "targetdbstore_installedcomp", "Installed components are at the correct version level ({0})" },

        { "upgrade_script_confirm_title", "File Exists" },
        { "repos_option_rac_registration", "@Register a Real Application Cluster instance" }, 
        { "alert_portalport", "Please enter a valid IAS Port Number." },
        { "sap_hostlogin_pwd_same", "Registered Host Login Password is same as entered password." },
        { "file_info_file_name", "@File Name:" },
        { "migrate_sap_info", "Connection details for this SAP Location are not complete. Support for SAP has changed significantly and you should add SAP credentials via the Design Center, register the Location and redeploy your SAP Maps."},  
        { "index_tablespace_sum", "Index Tablespace:" },
        { "targetdbstore_pwd_not_entered", "Password was not entered, so Password check has not been performed." },
        { "targetdbstore_connect_success", "Connection successful" },
        { "prog_alert_exit_title", "Cancel Installation" },
        { "upgrade_progress_message_repos", "Upgrading Warehouse Builder repository..." },
        { "username", "@User Name:" },
        { "targetdbstore_connect_address", "Connection test to this target schema will use connection address of the target Unified Repository ({0})." },  
        { "wksp_owner_new_or_exist_title", "New or Existing User"},
        { "alert_ssouser_noexist_error_title", "SSO User Doesn't Exist Error"},
        { "operation_action_sum", "Operation Type"},

        { "existinguser_addmls_desc", "The assistant detected one or more existing workspace owners that are compatible with this version of Warehouse Builder. " +
                         "Select the workspace owner for which you want to add display languages." },
        { "migrate_alert_exit_title", "Cancel Operation" },

        { "RABPwd",    "Warehouse Builder Control Center Password"},
        { "success_deinstall_wksp", "Warehouse Builder workspace deinstallation is successful." },
        { "registered_location_button_pass", "Location Password:" },
        { "alert_version_uncompatible_exist", "The version of this Warehouse Builder object is not compatible with the current version. The current version is {1}. " },    
        { "RegisterUserPanel_desc1", "Enter the workspace user information and database connection information of a database user with SYSDBA privileges. " },
        { "success_deinstall_nas", "Name and Address Server Deinstallation is Successful." },
        { "alert_loopback_dialog_desc_alt", 
         "Host name is a loopback address. This is not recommended, as it will be stored in the wb_rt_service_nodes table and later used by " +
         "tools such Oracle Workflow and Oracle 10g Schedular to connect back to the OWB Control Center repository. You can continue to use " +
         "this address, but it is recommended that you set the Control Center property 'RuntimePlatform.0.platform_net_host_name' to an " +
         "alternative enterprise-wide address via the set_platform_proerty.sql script."},    
        { "alert_password_reenter", "Please re-enter the password."},
        { "targetstore_no_registered_pwd", "This location does not have a registered password." },

        { "wksp_owner_new_desc", "Create a new database user as a workspace owner. " +
                                 "Enter user name, user password and workspace name." },
        { "license_options_panel_option_peoplesoft", "Application Adapter for PeopleSoft"},
        { "shuttle_from_user", "@Available:" },
        { "alert_newusername", "Please enter a user name. User names must begin with an alphabetic character."},
        { "wksp_owner_option_title", "Choose Workspace Operations"},  
        { "wksp_owner_username", "Workspace Owner's @User Name:" }, 
        { "error_nomoreLansSelected", "No language has be chosen. Please select at least one language.  "},
        { "oraServiceName", "Oracle @Service Name:"},
        { "alert_runtime_reposhost", "Please enter a valid Warehouse Builder Control Center host name." },
        { "StatusUnknown", "Unknown"},
        { "sql_net_connect_label", "SQL*NET @Connection"},
        { "owbsys_panel_title", "OWBSYS Information"},
        { "createDBUser_button", "Create New @User" },

        { "temp_tablespace_sum", "Temporary Tablespace: "},        
        { "export_log_extension", "_exp.log" },
        { "targetdbstore_proxy_connect_success", "Connection successful as proxy user" },
        { "targetdbstore_reg_not_connect", "Registered connection properties \n({0}) are NOT the same as the connection properties for the Control Center \n({1})" },

        { "errorLanguageInitNull", "Cannot retrieve any base MLS language information seeded in this repository. " +
                          "The repository may be corrupted in CMPSUPPORTEDLANGUAGE. " +
                          "Click 'Back' button to choose other options, or click 'Cancel' button to exit." },
        { "iiop", "IIOP Port:"},
        { "success_upgrade_repos", "Adding more display languages into Warehouse Builder repository is successful." },

        { "temp_tablespace", "@Temporary Tablespace:"},
        { "snapshottablespacemsg", "Table@space for Snapshots:"},
        { "operation_msg_nas", "{0} Assistant - Step 1 of 3: Choose Operation"},
        { "j2eePwd", "Admin @Pwd"},

        { "server_info_por", "Warehouse Builder Browser Assistant: Server Information"},
        { "upgrade_message", "Location has been upgraded successfully" },
        { "license_management_failed", "The license options installation failed.  " },

        { "migrate_owf_not_seeded", "This OWF location has not been seeded.\nIt can be seeded by using the Design Client to deploy at least one Process Flow Package into it." },         
        { "targetstore_registered_pwd_user", "This location does have a password registered for this user ({0})."},
        { "targetowfstore_no_conn_dblinks_not_verified", "No connection made so database links have not been validated."},
        { "step1welcome_por", "Provide information about Oracle AS10g database."},
        { "install_progress_message_repos", "Seeding Warehouse Builder repository schema OWBSYS..." },
        { "J2EE_UserNames_sum", "OWB Role Assignment to J2EE Users" },
        { "license_options_panel_option_sap", "Application Adapter for SAP" },
        { "LogName", "log_" }, 

        { "success_install_repos", "Warehouse Builder repository schema OWBSYS installation is successful." },
        
        { "sum_base_mls", "Base Language: " },
        { "wksp_user_option_install", "@Register Warehouse Builder workspace users" },
        { "alert_reposport", "Please enter a valid Warehouse Builder Desing Repository port number." },
        { "inputJ2EEAccountInstr", "Input the J2EE account name you want to delete:" },
        { "alert_portnum", "Please enter a valid port number." },
        { "wksp_info_desc",  "Enter information of a new workspace." },
        { "targetdbstore_installedcomp_ver", "Installed components are at version level ({0}) which is different from version of Control Center ({1})" },
 
        { "createDBUserTitle", "Create New Database User" },
        { "addMlsExistingInfoTitle",    "Current language setting:" },
        { "username_tb", "Select user name:"},
        { "oc4jAdminInfoWrong", "The J2EE Server information is not correct. Here is the error message:{0}. "+
                                "You need to fix the error in order to create any J2EE account. Otherwise you need to go back to the previous page to uncheck all the checkboxes. " },
        { "success_deinstall_user", "Warehouse Builder workspace user deinstallation is successful." },
        { "j2eeAccountSummary", "J2EE Account" },
        { "portalIAS", "Warehouse Builder Browser Assistant: Enter Oracle AS10g Web Server information" },
        { "register_progress_message_rac", "Registering RAC Instance..." },
        { "rep_owner_title", "Repository Owner Information" },
        { "move_title", "Move Audit Data" },
        { "portaluser", "Enter Oracle Portal Schema Name and Password for Warehouse Builder Browser" },
        { "install_label_por", "Install the Warehouse Builder Design and Control Center Consoles." },

        { "noRoleWillGrantToJ2ee", "No J2EE role will be granted to <{0}>"},
        { "passwordConfirmDialogTitle", "Password Confirmation" }, 
        { "oraServiceName_sum", "Oracle Service Name:" },         
        { "repos_upgrade_progress_message", "Upgrading entire repository" },
        
        { "dbwr_io_slaves_warn", 
          "The wizard noticed that for database instance {0}, DBWR_IO_SLAVES is set to {1}. For better performance "+
          "the recommended setting is between #CPUs and twice #CPUs."},          
        { "J2EEAccountBlankError", "J2EE account field is blank. " },
        { "migrate_choice_upgrade",     "Check the status and Upgrade any locations registered in the new Workspace. Please note this action is only possible if the target workspace contains registered locations."},
        { "wksp_list_with_owner_desc", "Select one or more available workspaces to drop from the repository."},
        { "add_mls_desc", "Add More Languages to Support Object Translations" },
        { "J2EE_dropped",         "Will be dropped." }, 
        { "targetstore_registered_pwd", "This location does have a registered password."},
        { "deftablespacemsg_por", "Select the default tablespace."}, 
        { "alert_hostname_title", "Host Name"},
        { "summary_location_known", "{0} are Valid out of {1}"},
        { "databse_sum",  "Database Connection"},
        { "license_management_success", "The license information is modified successfully."},
        { "roleGranted", "@Role Granted" },
        { "success_install_portal_title", "Installation Successful"},
        { "deftablespacetempchoice", "Choice for tablespace for the users Temporary Segments." },         
        { "migrate_button_move",      "Move      " },
        { "clicknext", "Click Next to continue." },         
        { "error_non_ascii_character", "Username cannot contain non-ASCII characters. Please enter ASCII characters as a username. " },    
        { "repos_upgrade_title", "Choose Upgrade Operations" }, 
        { "userAsTgtIntro", "Please check/uncheck the checkboxes in the following to decide whether a user will be used as the target schema during deployment. " }, 
        { "success_install_portal", "Warehouse Builder Browser Installation is successful." },
        { "alert_admpassword", "Please enter a valid password for the SYSDBA user."},    
        { "success_import_title", "Import Successful"},  
        { "install_progress_title", "Installation Progress" },
        { "license_options_panel_title", "License Compliance Information" },
        { "license_options_panel_option_connector_desc", 
          "Application Adapters for Warehouse Builder are available for PeopleSoft, E-Business Suite, SAP and Siebel. Each Application Adapter is licensed separately." }, 
        { "deinstall_label_nas", "Drop {0} Server."},
        { "migrate_assoc_data_progress_mess", "Associate Users with Control Center" },           
        { "wksp_info_title",  "Workspace Information "},
        { "rep_owner_username", "Repository Owner @User Name:" },
        { "actionLabel", "Action: " },         
        { "deftablespaceindex", "Tablespace for @Indexes:" },         
        { "alert_loopback_dialog_title", "Loopback Address"},
        { "migrate_mesg_warning", "Warning:"},        
        { "deinstall_progress_title", "Deinstallation Progress" },      
        { "j2eeAccntNotCreated", "The J2EE account:{0} creation is failed. The error message is: {1}." },
        { "license_options_panel_option_watch_repair_desc", "Use this in conjunction with the Data Profiling and Quality Option." +
             " You can profile and cleanse data in the database and write the corrected data back into the source application." },
        { "roleWillGrantToJ2ee", "<{0}> will be granted to <{1}>"},
        { "global_nm_warn", 
          "The wizard noticed that the initialization parameter 'global_names' of the database {0} is set to 'true', "+
          "meaning that that all database links on {0} have to be named after the database that the link connects to. "+
          "This setting may conflict with the SQL and PL/SQL code generated by Oracle Warehouse Builder. "+
          "The recommended setting is 'false', please consult your database administrator."},
        { "upgrade_script_button_save", "@Save" },

        { "project_name", "@Project Name :  " },         
        { "unified_repos_department_mode", "This Control Center is in the mode where each user has access to all registered locations "+
            "(see Tools => Preferences, Security Parameters)." },          
        { "password_repos_owner", "Workspace Owner @Password:" },
        { "connection_upgrade_password", "\n\nPlease use the Upgrade button to upgrade the password for this location.\n"},
        { "migrate_status_statistics", "Warnings ({0}), Errors ({1})" },
        { "warning_install_portal_title", "Installation Error"},
        { "alert_exit_con", "Do you want to exit the Warehouse Builder RTP Service Configuration Assistant ?"},
        { "alert_portal_schema_error_title", "Portal Schema Error"},
        
        { "LogExtension", ".log" },
        { "targetdbstore_objects_incompatible", "Some objects have an incompatibility with the current Workspace." },
        { "oc4jServerIsDown", 
                "J2EE Server is down. You need to start it now in order to create any J2EE account. Otherwise you need to go back to the previous page to uncheck all the checkboxes. " },
        { "upgrade_script_mess", "Generated TCL Script for upgrading a Runtime Repository to a Control Center." }, 
        { "userAsOC4Juser", "Check user if J2EE account is needed (Optional)" }, 
        { "migrate_upgrade_not_necessary", "This location is already in a Valid state and does not need to be upgraded." }, 

        { "j2eeNameBlank", "The J2EE account name field is blank. Please enter J2EE account name. " },
        { "alert_username", "Please enter a valid user name."},
        { "connnectionFailed_msg", "Database Connection failed. "},  
        { "j2eePort", "Por@t"},
        { "new_exist_user_por", "Warehouse Builder Browser Assistant: Choose Schema"},
        { "migrate_not_owb_user",   "User {0} is not registered as an OWB User."  },
        { "migrate_move_data_progress_mess", "Moving Audit Data to Control Center"},
        { "repos_upgrade_same_db_instance", "@Upgrade repository on the same database instance" }, 
        { "welcome_msg_nas", "{0} Assistant: Welcome"}, 
        { "owb_home_dialog_title", "Oracle Home for the OWB Installation " }, 

        { "summary_por", "Warehouse Builder Browser Assistant: Summary"}, 
        { "executionFailed_msg", "Execution failed." },
        { "new_mls_desc", "Select a base language for OWB repository. The repository can have only one base language " +
                          "which you can not change after creating the repository.  Optionally, select one or more " + 
                          "display languages." },
        { "summaryTitle", "Summary" },
        { "dba_owbuser_grantee_desc", "Enter user name and password information of a database DBA or grantor of OWB_USER." },
        { "targetdbstore_reg_connect", "Registered connection properties \n({0})\nare the same as the connection properties for the Control Center \n({1})" },
        { "alert_portaldad", "Please enter a valid Portal DAD."},
        { "license_options_panel_instruction", 
          "Please indicate the Warehouse Builder options you have licensed from Oracle.\n\nBy entering this information you " +
          "assert which of the Warehouse Builder options you have licensed from Oracle.  This information will be used to ensure " + 
          "users have full access to all the OWB features in the options you have indicated." },
        { "license_declaration_panel_i_agree", "I fully understand the license declaration and agree with that." },
        { "migrate_button_generate",   "Generate " },
        { "dba_wiz_title", "DBA Information"},

        { "success_install_rac", "Registration of RAC instance is successful. "},
        { "success_deinstall_msg_repos", "Warehouse Builder workspace owner deinstallation is successful." },
        { "wksp_owner_password", "Workspace Owner's @Password:" },
        { "failedMigration", "Failed to Migrate Audit Data into {0}"},
        { "oc4jAccountsDups", "The following J2EE account name(s) appeared at least twice. You need to provide a "+
                              "different J2EE account name for a different OWB user. The duplicate name(s) are:{0}" },
        { "migrate_choice_welcome_2",  "You can either Move Audit Data into the Control Center or access the Locations that have been registered in it."},
        { "migrate_choice_welcome_1",  "Please choose the operation."},
        { "alert_portalhost", "Please enter a valid Portal Host Name."},
                
        { "other_mls_choose", "Display Languages:"},   
        { "register_rac_progress_title", "Registration Progress"},   
        { "upgrade_progress_title",   "Upgrade Progress" },
        { "summary_location_status", "Status"},
        { "user_name_password_nas", "{0} Assistant - Step 3 of 3: Username and Password" },
        { "rab_schema",  "Repository Schema " },
        { "portalIAS_Header", "The following information about the Oracle AS10g Web Server is required." },
        { "install_type_title", "Install Type"},
        { "migration_welcome_1_1",     "Identify the target Workspace" },         
        { "step2welcome_por",  "Provide information about Oracle AS10g Single Sign-On server for Control Center Console."},

        { "needOC4JAcct", "Need J2EE Account?"},
        { "alert_loopback_dialog_title_2", "Host Name"},
        { "grant_option_label", "Create the registration of one or more @Warehouse Builder workspace users  " }, 
        { "portalDAD",   "Oracle Portal DAD" },
        { "reset_owbsys_password_button", "Reset OWBSYS's Password (Optional)" },
        { "browse", "Browse" },  
        { "version_found_msg_paris", "Version of Warehouse Builder object found:" },

        { "failedReposUserList", "The Warehouse Builder workspace owner installation failed on user {0}.  " },
         
        { "sysUserLabel", "@SYSDBA User Name: " },
        { "migrate_button_upgrade", "Upgrade  " }, 
        { "sum_log_file", "Log File"},
        { "alert_portnum_title", "Port Number"},
        { "dba_username", "@DBA User Name:" },
        { "option_label_rep_manage", "@Manage a Warehouse Builder repository" },
        { "license_declaration_panel_instruction", "Please carefully read the following license declaration and make sure " + 
                  "you fully understand it. You can't pursue this wizard unless you agree with this license declaration." },
        { "portalURL", "Portal URL:"},
        { "repos_upgrade_import_progress_message", "Importing entire repository" },
        { "warning_num",  "Warning Number:"},         
        { "option_label_wksp", "Manage Warehouse Builder @workspaces" },
        { "errorLanguageInitConn", "Cannot retrieve the base MLS language due to the database connection failure."},
        { "license_declaration_panel_license", "Here we should provide the full license declaration." },

        { "summary_runtime_repos", "Runtime Repository"}, 
        { "file_info_log_file", "@Log File:"},
        { "targetdbstore_no_invalid_objects", "This Schema contains no invalid objects." },
        { "wksp_owner_admin_title", "Workspace Owner/Admin"},
        { "source_cc_invalid_version_range", "This Repository is version {0}. It needs to be at least version {1} to be Migrated into version {2}."},
        { "error_remote_owb_home_not_found", 
          "Cannot find OWB software with the compatible version installed locally on the database server machine under path ''{0}''. "+
          "OWB software must to be installed locally on the database server machine. If it is already installed, "+
          "please enter the valid OWB Oracle Home."},
        { "migrate_upgrade_error", "Operation did not complete successfully."},    
        { "step3welcome_por", "Provide optional information about Oracle Warehouse Builder's Design and Control Center repositories."},
        { "migrate_owf_is_seeded", "This OWF location has been seeded"},
        { "sum_other_mlse", "Display Languages (Existing):"},
        { "sum_other_mlsa", "Display Languages (Added): "},
        { "action_sum_9", "Manage License Information" },
        { "action_sum_8", "J2EE Account Management" },        
        { "action_sum_7", "Import Entire Repository" },         
        { "action_sum_6", "Export Entire Repository" },
        { "action_sum_5", "Repository Upgrade" },
        { "action_sum_4", "Register RAC" },
        { "action_sum_3", "Add Display Languages" },
        { "repasswd", "@Re-enter Password:" },
        { "action_sum_2", "Drop" },
        { "defOwbReposPanel_desc", 
          "No workspace owner was detected in your database. Use the default user name or enter your own "+
          "user name to create a new workspace owner. " },
        { "action_sum_1", "Create" },
        { "sum_file_loc", "File Location"},
        { "tablespacePasswordPanelTitle", "Workspace User Credentials" },
        { "repos_store_col_type", "Type" },
        { "migrate_move_data_progress_title", "Move Audit Data"},
        { "oc4jInfoNeeded", "J2EE User Account Name, Password, Password Confirmation or Role Granted cannot be blank. Please enter the missing information." },
                
        { "j2eeRoleNotGranted", "The granting of role:{0} to J2EE account {1} is failed. But the J2EE account <{2}> is created successfully. " },
        { "license_options_panel_option_dq", "Data Profiling and Quality" },        
        { "migrate_choice_assoc",    "Associate original Runtime Repository User with new Control Center user. This can only be performed if the original " +
                   "and new Repositories are in the same database instance. You will need a user with SYSDBA privileges."},
        { "option_label_usr", "Manage Warehouse Builder workspace @users" },
        { "targetdbstore_actual_version_correct", "Actual version of this location ({0})\n is the same as the version registered in the Control Center ({1})" },        
        { "tablespace_name", "Tablespace"},
        { "base_mls_choose_text",     "Base Language:"},
        { "upgrade_progress_message_language",    "Adding more languages to support object translation..."},
        { "willCreateJ2eeAccunt", "J2EE account <{0}> will be created. " },
        { "targetstore_pwd_incorrect", "The password is not registered correctly." },        
        { "alert_password_title", "Password" },
        { "success_deinstall_title", "Deinstallation Result"},
        { "alert_rtp_config_error_title", "Control Center Configuration failed" },
        { "ssoIAS_Header", "Provide the following information about the Oracle AS10g Single Sign-On (SSO) server. "+
                           "For the host name, use the complete path, including the domain name; for example, <host>.<region>.<company>.com." },
        { "user_exist_desc1", "Exporting an entire repository for Oracle Warehouse Builder 11g and later requires the OWBSYS username and password.\n\n"+
                              "For Oracle Warehouse Builder 10g Release 2, you will need to specify the Repository Owner username and password." },
        { "rabRepos", "Warehouse Builder Browser Assistant: Warehouse Builder Control Center Details (optional)" },
        { "error_accessUserPassword", 
          "Either any password is not provided or the password entered is invalid, please correct. Here is the detail: \n{0} " },
         
        { "deftablespaceindexchoice", "Choice for the default tablespace for index." },
        { "owbReposPanelTitle", "Workspace Owner Information" },
        { "imformation_title",  "Information"},
        { "install_type_action2", "@Advanced Setup" },
        { "RABUserName", "Warehouse Builder Control Center User " },
        { "install_type_action1",  "Basi@c Install" },
        { "repos_store_mess",     "This table summarizes the details of each location that is registered." +
                    " The status column indicates whether the current registered details are Valid or Invalid. All registered locations" +
                      " should have a Valid status. You can select any location and use the Upgrade button to update its details." },
        { "wksp_owner_repasswd",  "Workspace Owner's Password @Confirmation:" },
        { "owb_info", "Warehouse Builder Design Repository"},
        { "migrate_roles_not_set", "The OWB roles have not been enabled."},
        { "sap_hostlogin_pwd_not_registered", "Host Login Password was not registered, so Password check has not been performed."}, 
        { "file_info_title", "File Information" },
        { "more_mls_choose", "Select more languages: "},        
        { "wksp_name", "@Workspace Name:" },
        { "license_options_panel_option_dq_desc", "This option enables you to convert raw data into quality information. " },
        { "upgrade_title", "Upgrade Location" },
        { "base_mls_choose",     "Base Lan@guage:"},
        { "alert_reposhost", "Please enter a valid Warehouse Builder Design Repository host name."},
        { "target_cc_invalid_version_range", "This Control Center is version {0}. It needs to be at least version {1} for this Wizard to operate."},

        { "SimplifiedRegisterUserPanelTitle", "Workspace User and Connection Information" },
        { "license_management_progress", "Managing OWB license information ..."},
        { "oc4jServerInfo", "J2EE server " },

        { "operation_msg", "Choose Operation"},
        { "wksp_owner_admin_summary",  "Workspace Owner/Admin:"}, 
        { "owbsys_password_dialog_desc_existing", "Enter the password of the existing database user schema 'OWBSYS' which holds the information of " +
                    "Control Center Service. " },
        { "password",     "@Password:"},
        { "targetdbstore_not_deployed_to", "Location is not a deployment candidate so does not have an installed version" },
        { "alert_ias_title", "Portal IAS Error" },
        { "migrate_generic_type_not_upgradable",   "Generic locations do not need to be upgraded." },         
        { "model_upgrade_message", "Upgrading Model..."},      
        { "summary_upgrade_status", "Upgrade Status"},
        { "migrate_is_owb_user",     "User {0} is registered as an OWB User." },         
        { "sap_cannotconnect_as", "Cannot connect as ({0}) exception follows:-\n {1}" },
        { "connection_val_summary", "Warnings {0}, Errors {1}"}, 
        { "alert_browser_title", "Browser" },
        { "migrate_register_owf_user", "To resolve this error please use the Design Client to register user {0} as an OWB USER"},        
        { "requiredSpace_por", "The required default tablespace for the Repository installation is 4MB." },
        { "file_info_desc", "Enter the file name and log file." }, 
        { "alert_tablespace", "Please select a tablespace." },
        { "alert_create_portaluser_error_title", "Browser User Creation Error"},
        { "owb_home_dialog_desc",
          "Warehouse Builder repository owner management requires the OWB software with "+
          "the compatible version to be installed locally on the database server machine.  " + 
          "Please enter your Oracle Home for the OWB installation on your remote database " + 
          "server machine. For example, 'c:\\owb_paris'." },   
        { "install_progress_message_security", "Security User Registration" },
        { "rabreposinfopanel", "Enter the information about the Warehouse Builder Control Center." },
        { "serverinfopanel_desc", "Enter the database connection information." },
        { "success_deinstall_portal", "Warehouse Builder Browser Deinstallation is successful." },
        { "username_por", "Warehouse Builder Browser Schema Name"},
        { "sysPasswordLabel", "SYS@DBA Password:" },
        { "repos_upgrade_progress_title", "Repository Upgrade Progress" },
         
        { "userPasswrd_desc",  "Enter password:" },
        { "username_sum", "User Name:" },

        { "deinstall_progress_message_nas", "Deinstallation of {0}.  Please wait..." },
        { "workspace_msg", "Choose Workspace"},

        { "option_label_rep_install",   "@Install and/or load the Warehouse Builder system to repository schema 'OWBSYS'  " },
        { "portnum_sum", "Port Number:"},
        { "registered_location_button_schema", "Location Schema:" },
        { "oc4jAccountsAlreadyExists",
           "The following J2EE account(s) already exist, you need to provide different name(s). "
           +"Otherwise you need to go back to the previous page to uncheck the corresponding checkboxes. " 
           +"The existing J2EE accounts are:{0}" },
         
        { "success_repos_upgrade_entire_repos", "Upgrading repository completed successfully" },
        { "server_info_mess_2", 
          "Enter the database connection information for a user of the new OWB 11.2 Repository. This user needs to be registered as an OWB User and own at least one Workspace." },
        { "server_info_mess_1",    "Enter the database connection information of the original Runtime Repository" },
        { "revoke_option_label", "@Delete the registration of one or more Warehouse Builder workspace users" },

        { "wksp_owner_new_title", "Workspace Owner (New)"},
        { "sum_mls",     "Languages "},
         
        { "prog_alert_exit", 
          "You have selected to cancel this process which will lead to incomplete installation or "+
          "deinstallation of Warehouse Builder Objects. Installer will not cleanup the already "+
          "installed or de-installed objects in the database user schema you have selected. Do you "+
          "want to exit?" } ,
        { "validationErrorReportTitle", "Validation Error:"},
        { "OC4JAcctName",     "Account Name" },

        { "targetstore_no_registered_pwd_user", "This location does not have a password registered for this user ({0})." },
        { "alert_appsname", "Please enter a valid Application's Schema Name." },        
        { "userAsOC4JUserIntro", "Please check/uncheck the checkboxes in the following to decide whether a user needs an J2EE account to acccess J2EE Run Time functionalities. "
                  +"This is optional since you can create a J2EE account for a given OWB user from J2EE server directly for example by using OC4J Administrator console. " }, 
        
        { "affectedUser", "Affected Users:"},       
        { "warning_deinstall_portal", "Warehouse Builder Browser Deinstallation has errors. Please check the log file for detailed information." },         
        { "j2eehost", "H@ost" },
        { "J2EEAdminPwdBlankError", "J2EE administrator password field is blank." },

        { "repos_store_col_con", "Connection" },

        { "wksp_option_exist_user_desc", 
          "Create a new workspace and set up an existing database user as the workspace owner. "
          +"This option needs grantor of OWB_USER or DBA credentials, if the existing database user has no OWB_USER role granted." } ,

        { "netTNSName", "Enterprise &TNS Name:" }, 
        { "error_title", "Error" }, 
        { "targetdbstore_objects_compatible", "All objects are compatible with the current Workspace." },
        { "success_install_nas_title", "Installation Successful" },         
        { "alert_portal_username", "Please enter a valid Oracle Portal schema name." },
        { "adminuser_nas", "Enter the Username and Password of a database user with SYSDBA privileges (typically SYS)." },
        { "J2EEAdminBlankError", "J2EE administrator field is blank. " },
        { "tablespace_title", "Select Tablespaces" },
        { "def_tablespace_por", "Default Tablespace"},
        { "option_wksp_owner_sum", "Warehouse Builder Workspace Owner" },
        { "def_tablespace_sum", "Data Tablespace:" },
        { "advanceFinishCheckStmt", "Skip the subse@quent optional wizard pages or steps." },
        { "install_label_arg_nas", "Name and Address Server." },
        { "deinstall_progress_title_nas", "{0} Deinstallation Progress" }, 

        { "migrate_status_unknown", "Unknown" },
        { "owbsys_new_desc", "A new database user OWBSYS will be created. Please confirm the password. SYSBDBA credentials are required." },
        { "wksp_info_summary", "Warehouse Builder Workspace" }, 

        { "sys_info_nas", "Login information." },
        { "migrate_mesg_error", "Error:"}, 
        { "alert_logical_username", "Please enter a valid SSO user name."},
        { "summary_control_center", "Control Center"}, 
        { "repos_option_j2ee_creation", "Manage @J2EE user account" },        
         
        { "repos_upgrade_export_to_file", "@Export entire repository to a file" },
        { "alert_reposserviceName", "Please enter a valid Warehouse Builder Desing Repository service name." },
        { "nas_step3welcome",  "Enter SYSDBA User, Password and Default Tablespace." }, 
        { "sap_hostlogin_pwd_not_same",  "Registered Host Login Password is NOT the same as entered password" }, 
        { "repos_option_desc",    "Select one of the following choices." },
        { "registerUserInfo", "Workspace user information:"}, 
        { "alert_create_repos_portal_title_runtime", "Warehouse Builder Control Center Registration Error" },
        { "sys_assoc_title", "Control Center Upgrade Assistant - Associate Previous Users" },

        { "targetdbstore_valid", "valid" },
        { "success_export_title", "Export Successful"},

        { "targetdbstore_invalid", "invalid" },
        { "portalPort",   "Web Server Listener Port" },
        { "portal_IAS_info", "Portal iAS"},
        { "license_options_panel_option_watch_repair", "Data Watch & Repair Connector"},
        { "wksp_owner_option_install", "@Create a new Warehouse Builder workspace" }, 
        { "alert_exist_repository_paris", 
          "The wizard found the Warehouse Builder objects on the given Host Server.  If you would like to continue, click" +
          " on 'Yes' button.  If you want to go back to wizard to make another choice, click on 'No' button." },
        { "OWB_User", "OWB User" },

        { "repos_store_shared_mess", 
          "This Repository is in Shared Password Mode so any location password registered by user {0} "+
          "and will be available to all users." },
        { "repos_option_title", "Options (Repository)" },
        { "license_options_panel_option_watch_ucm", "Data Watch & Repair Connector for UCM Hub"},
        { "netHostName",         "Enterprise &Host Name:" },

        { "migrate_status_pwd_required", "Password Required" },
        { "enterprise_wizard_intro", 
          "Use this assistant to create and manage workspaces and workspace users. "
          +"The workspace user created here can be used as a target schema during the deployment. "
          +"DBA credentials are required for creation of a new database user." } ,
        { "errInstallReposRemote", "The wizard did not detect a compatible workspace owner on this remote database server. " +
                        "Please go back to the precious \"Install Type\" page, " +
                        "and use \"Advanced Setup\" option to install a Warehouse Builder workspace owner first." },
         
        { "license_options_panel_option_etl", "Data Integrator Enterprise Edition (formerly called Warehouse Builder Enterprise ETL)" },
        { "accessUserPasswordDialogTitle", "Request Password Information" },
         
        { "license_options_panel_option_watch_pim", "Data Watch & Repair Connector for PIM Hub"},
         
        { "wksp_project_summary", "Project Name:" },

        { "logicaluser", "Enter Browser Login Username and Password." },
         
        { "license_options_panel_option_etl_desc", "For advanced ETL needs such as interactive lineage and impact analysis, "+
                            "extensible metadata, working in an Oracle RAC environment, and implementing slowly "+
                            "changing dimensions." },         
        { "owbreposinfopanel", "Enter the information about the Warehouse Builder Design Repository." },         
        { "migrate_upgrade_data_progress_title",    "Upgrade Location" },
        { "alert_browser", "Please enter a valid internet browser name with its path. "},

        { "alert_oraserviceName_title",    "Service Name" },        
        { "success_import_entire_repos", "Importing entire repository completed successfully" },
        { "Wizard_welcome_header_nas", 
          "This wizard will guide you through the installation of {0}:" },        
        { "repos_upgrade_import_from_file", "@Import entire repository from a file" },
         
        { "wksp_owner_exist_title", "Workspace Owner (Existing)"},
        { "temp_directory_name", "@Directory:" },
        { "success_deinstall_portal_title", "Deinstallation Successful"},
        { "add_mls_choose", "Add display languages:"},         
        { "serverinfopanel_nas", 
        "Enter the Host Name, Port Number and Oracle Service Name of the database where the Name and Address Server will be installed." },
        { "success_deinstall_nas_title", "Deinstallation Successful" },         
        { "sum_pre_licence_options", "Previous Options" }, 
        { "wksp_user_option_title", "Options (Workspace Users)" },
        { "rep_owner_password", "Repository Owner @Password:" },

        { "Choose_Schema_Radio2", "Choose SSO user" },
        { "install_progress_message_nas", "Installation of {0}.  Please wait..." },
        
        { "Choose_Schema_Radio1", "Choose schema" },
        { "alert_invalid_nsn", "Please enter a valid Net Service Name." },
        { "sys_info", "System" },
        { "server_info_header", "Provide the following authentication information for the Oracle AS10g database." },
        { "registerUserPanel_note",  
          "Note: For the user you specify, a database account will be created if one doesn't already exist. "
          +"The account will also be registered as a Warehouse Builder user, and will be enabled as a target for the ETL processes you design." } ,  
        { "sysdba_wiz_desc", "Enter user name and password information of a database user with SYSDBA privileges." },
        { "inst_userchoice_browser", "Select one of the following choices. " },
        { "wksp_owner_option_drop", "@Drop an existing Warehouse Builder workspace"}, 
        { "install_progress_message_j2ee_title", "Managing J2EE User Account" },
        { "owbsys_password_dialog_title", "OWBSYS Password"},             
        { "option_rep_sum", "Warehouse Builder Repository" },
        { "temp_directory_info_title", "Directory Information" },         
        { "globalinfopanel_desc", 
          "Enter the enterprise-wide database connection information that is used in preference by "+
          "tools such as Oracle Workflow and Oracle 10g Scheduler to connect back to the Control Center." },
        { "targetdbstore_pwd_not_registered", "Password was not registered, so Password check has not been performed." },
        { "username_repos_owner", "Workspace Owner @User Name:" },
        { "alert_password", "Please enter a password."},
                
        { "targetowfstore_dblinks_invalid", "Some database links ({0}) to the Control Center are invalid." },
        { "globalinfopanel_title", "Enterprise-wide Connection Information" },
        { "OC4JAcctPwdConfirm", "Account Password Con@firmation" },
         
        { "migrate_status_valid", "Valid"},         
        { "alert_runtime_reposuser", "Please enter a valid Warehouse Builder Control Center user name."},         
        { "wizard_checkboxText", "Skip this page next time. " },         
        { "alert_no_user_exist_title", "User Error"},
        { "operation_msg_por", "Warehouse Builder Browser Assistant: Choose Operation "},
        { "wizard_finish_text", "Click Next to continue." },
        { "targetdbstore_cannot_connect", "Cannot connect to this location\n {0}" },
        { "location_not_deployed_to", "This Location has not been deployed to." },
        { "targetdbstore_deployed_to", "This location has been deployed to." },
        { "owbReposPanel_desc", 
          "The wizard detected one or more existing workspace owners that are compatible with this " +
          "version of Warehouse Builder. Please select a workspace owner to " + 
          "associate with the workspace user." },
        { "wksp_owner_admin_username", "@Workspace Owner/Admin User Name:" }, 
         
        { "J2EE_UserNames_sum2",     "Drop J2EE Users" },
        { "error_missing_owb_server_oracle_home", 
          "OWB software with the compatible version must be installed locally on the database server machine.  "
          +"If it is already installed, please acquire the DBA user credentials, and run the SQL script owb/UnifiedRepos/remote_owb_install.sql. "
          +"on the database server machine. This creates a database directory named 'OWB_REMOTE_ADMIN' that the remote installation will access to read "
          +"the database servers OWBHOME/owb/bin/admin directory. Relaunch the Repository Assistant or execute OWB scripting command OMBSEED to seed the repository." } ,  

        { "targetdbstore_actual_version_incorrect", "Actual version of this location ({0})\n is NOT the same as the version registered in the Control Center ({1})" },        
        { "summary_nas_server", "Name and Address Server" },
        { "failedWorkspace", "The Warehouse Builder workspace installation failed." },
        { "import_log_extension", "_imp.log" },

        { "select_option_desc", "Select one of the following options. " },
        { "wksp_owner_summary", "Workspace Owner:"},
        { "net_service_name_label", "Net Serv@ice Name:" },
        { "repos_upgrade_clean_progress_message",    "Cleaning entire repository" },

        { "summary_msg_nas", "{0} Assistant: Summary"}, 
        { "tgtPwdBlank", "Passwords are not provided for following users:" },
        { "alert_oraServiceName",    "Please enter a valid Oracle Service Name." },
        { "cursor_warn", 
          "The wizard noticed that the initialization parameter 'open_cursors' of the database {0} is set to {1}. "+
          "The recommended value for Warehouse Builder is 300 cursors." },
        { "user_exist_title", "User Information" },

        { "re_sso_pwd", "Confirm SSO Password"},       
        { "alert_create_repos_portal_title", "Warehouse Builder Design Repository Registration Error" },
        { "success_upgrade_nas", "Name and Address Server Upgrade is Successful." },
        { "enterprise_wizard_page_title", "Welcome to the Warehouse Builder Repository Assistant" },
        { "workspace_sum", "Workspace:" },
        { "upgrade_script_confirm_mess",     "\"File {0} already exists.\n\nDo you wish to overwrite it? " },
        { "alert_create_portal_error_title", "Warehouse Builder Browser Creation Error"},
        { "enterprise_wizard_title_bar", "Repository Assistant" }, 

        { "MDLExtension",   ".mdl"},
        { "globalinfopanel_button", "Set &Enterprise-wide Connection Information" }, 
        { "hostname", "Hos@t Name:"}, 
         
        { "chk_enq_resources", 
          "The wizard noticed that the initialization parameter 'enqueue_resources' of the database {0} is set to {1}. "+
          "The recommended value for Warehouse Builder is 3000." },

        { "migrate_assoc_data_progress_title", "Associate Users" },
        { "error_no_user_selected", "No user has been selected.  Select or create at least one user to continue.  " },
        { "sum_global_TNS",     "Enterprise-wide TNS Name" },         
        { "server_info2", "Warehouse Builder Browser Assistant: SYSDBA Information"},
        { "owbsys_password_dialog_desc_new", "Reset and confirm the password of a new database user schema 'OWBSYS' which will be "+
                 "created for Control Center Service purpose. The default password is 'OWBSYS'." },        
        { "no_value",  "NO" },
        { "login_user_info", "Login User"},
        { "no_label",  "No" },
        { "wksp_owner_exist_desc", 
          "Enter the user name and password of an existing database schema as the new workspace owner. "
          +"Enter the workspace name as well." } ,
        { "sysdba_wiz_title",  "SYSDBA Information"}, 
         
        { "dba_wiz_desc", "Enter user name and password information of a database DBA." },         
        { "no_tablespace_warn_title", "Tablespace Error" }, 
        { "error_sec_register", 
          "User {0} was already registered with workspace owner {1} before. "
          +"You can either delete/drop this Warehouse Builder workspace user first from Warehouse Builder by using OWB Client Security tab under Global Explorer or using Repository Assistant, "
          +"then start a new registration from Repository Assistant; "
          +"or enter/choose another workspace user or another workspace owner to continue. " } ,  
         
        { "found_remote_owb_installation", "Found OWB software with the compatible version installed locally on the database server machine with path ''{0}''." },
        { "job_queue_processes_error_title",   "Job Queue Process Error" }, 
        { "err_norepos_paris", 
          "No Warehouse Builder workspace owner has been found. Please install a workspace owner first. " } ,
        { "action_move", "Move"},
         
        { "install_progress_message_wksp", "Installing Warehouse Builder workspaces..." },
        { "userOC4J", "User"}, 
         
        { "server_info_nas", "{0} Assistant - Step 2 of 3: Server Information" },

        { "createDBUserDesc", 
          "Enter the information for the new database user. This new database user can be registered as a Warehouse Builder workspace user." } ,
        { "dropOC4JAcct", "Drop J2EE Account?"},

        { "migrate_status_invalid", "Invalid"},         
        { "sum_global_hostname",   "Enterprise-wide Host Name" },         
        { "owb_home_nameLabel", "Oracle Home for the O@WB Installation:" },
        { "alert_sso_server_error_title", "Single Sign-On Server Connection Fails"}, 
         
        { "portal_pwd", "Oracle Portal Schema Password"},
        { "nas_step2welcome",  "Enter Server Information."},
        { "success_j2ee_creation", "The selected OWB J2EE Roles have been successfully granted to the selected J2EE users." },
        { "alert_admname", "Please enter a valid  user name with SYSDBA privileges."},
        { "OWBUserName", "Warehouse Builder Design Center User " }, 
        { "sys_user_info", "SYSDBA"},         
        { "sso_user", "SSO User"},
        { "temptablespacemsg", "@Tablespace for Temporary Data:"},
        { "wksp_user_title", "Select Workspace Users" },

        { "migrate_stop_ccs", "You must stop the Control Center Service before proceeding."},
        { "sso_info", "Single Sign-On Server" },
        { "OWBPwd",    "Warehouse Builder Design Center Password"},
        { "version_warn", 
          "The wizard noticed that you have tried to connect to an Oracle Database Instance version {1}, which is not "+
          "supported. You need to connect to an Oracle8i Server, version greater than or equal 8.1.5.0.0. Please click "+
          "on the 'Back' button and change the Server information." } ,  
        { "dropUserAsOC4JUserIntro", 
          "Please check/uncheck the checkboxes in the following to decide whether drop an J2EE account from J2EE Run Time functionalities. This is optional." }, 

 
        { "seeding_process_message", "Process element {0} ..." },
        { "server_user", "Sys User Name" },
        { "process_complete", "Complete." },
        { "wksp_owner_admin_desc", 
          "Enter the user name and password of a workspace owner or workspace admin." },
        { "alert_lineage_impact_title", "Warning: Lineage & Impact Analysis" },        
        { "server_info", "Database Information" },         
        { "repos_store_col_status", "Upgrade Status" },

        { "deinstall_label_por", "Uninstall the Warehouse Builder Design and Control Center Consoles." },
        { "sum_temp_directory", "Temporary Directory" },
         
        { "succeededUserList", "The workspace user installation Succeeded on user(s): " },
        { "userRegister", "Select DB user to register" },
        { "existuserlabel", "Create or install a Warehouse Builder workspace owner into an @existing user schema" },
        { "alert_rtp_config_missing_title", "RTP Service Configuration is missing" },         
        { "connection_val_mess", "\n\nPlease use the Upgrade button to upgrade this location to fix these {0} errors.\n" },
        { "success_deinstall_msg_user", "Warehouse Builder workspace user deinstallation is successful." },
        { "advanceFinishStmt", 
          "Subsequent steps of this assistant are optional. You can choose to complete the installation now by clicking 'Finish'." } ,
        { "sum_other_mls", "Display Languages:"},
        { "portal_admin_info", "Portal Schema" },         
        { "migration_welcome_6", 
            "The remaining steps depend on the operation selected in step 3. For example, you can move Audit Data from a previous version "+
            "of OWB, or you can verify that the details of the registered locations are valid, or generate a TCL script to assist with seeding "+
            "location details in a Design Repository." } ,          
        { "migration_welcome_5",
             "The Control Center Upgrade Assistant steps you through the actions needed to move Audit Data from a previous version of Oracle Warehouse "+
             "Builder into a new Control Center for OWB 11.2. The Assistant also enables this Audit Data and registered locations to be upgraded so that the "+
             "warehouse environment can be used against an OWB 11.2 Control Center. Specifically, Audit data can be migrated from OWB 9.2.x, OWB 10.x and OWB 11.1 into OWB 11.2." } , 

        { "targetdbstore_cannotconnect_as", "Cannot connect as ({0}) exception follows:-\n {1}" },
        { "migration_welcome_4",   "Welcome to the OWB Control Center Upgrade Assistant" },
        { "alert_numeric_portnum", "Please enter a Valid Numeric Port Number." },
        { "license_options_panel_option_siebel", "Application Adapter for Siebel" },
        { "wksp_list_title", "Workspaces" },
        { "migration_welcome_2", "Choose the operation you wish to perform." },         
        { "migration_welcome_1", "Identify the connection details to the target Repository" },
         
        { "oc4jCredentials", "Provide information to create new J2EE accounts (Optional)" },
        { "associate_title", "Associate Users" }, 
        { "shuttle_to_title", "@Selected:" },
        { "dba_owbuser_grantee_title", "DBA or Grantor of OWB_USER" },
        { "selectTablespaceName", "Select Tablespaces:"},
        { "password_summary", "Password:" },
        { "migrate_choose_workspace",
             "Please choose a workspace. This Workspace will be the target of your Upgrade, or will contain "+
             "the locations that you wish to Upgrade." } ,
        { "db_block_size_warn", 
          "The wizard noticed that for database instance {0}, DB_BLOCK_SIZE is set to {2}K. For better performance the "+
          "recommended setting is 16K." }, 
        { "base_mls_ex", "Base Language (Existing):"},        
        { "option_wksp_usr_sum",   "Warehouse Builder Workspace Users  " },
        { "ssoPort", "SSO Server Listener Port"},

        { "exist_user_info", "Existing User" }, 
        { "roles_summary", "Roles created" },         
        { "OC4JAcctPwd", "Acco@unt Password" },
        { "welcome_msg_por",  "Warehouse Builder Browser Assistant: Welcome" },
         
        { "resultReport", "Report" },
                          
        { "targetdbstore_prefix1", "/**@" },

        { "def_owb_repos_password_summary", "same as SYSDBA's password" },
         
        { "deftablespacemsg_nas", "Select the default tablespace for {0} package."},

        { "addMLS_title", "Add Display Languages"},
         
        { "deinstall_progress_message_repos", "Deinstalling Warehouse Builder repository..." },
        { "index_tablespace", "@Index Tablespace:"},         
        { "migrate_location_type_not_upgradable", "{0} locations do not need to be upgraded." },          
        { "logical_yes", "Create a SSO user for Warehouse Builder Browser." },
        { "install_progress_message_user", "Installing Warehouse Builder workspace users ..." }, 
         

        { "newuserlabel", "Create or install a Warehouse Builder workspace owner into a ne@w user schema" }, 
        { "accessUserPasswordDialog_desc", "In order to install the necessary target schema database objects under a "+
                               "workspace user, please enter the password information of the following database user schema which are selected in the previous page. " },
        { "portalHost", "Oracle Portal Host Name"},


        { "passwordConfirmDialogDesc", "A new database user will be created. Please confirm the password." },
        { "j2eeAccount", "J2EE Account Name"},
        { "simplfied_unsuccess_dialog_desc", "Registration of a Warehouse Builder workspace user is unsuccessful. " },
        { "requestJ2EEAdminInstr", "Input the J2EE server information and credentials of any J2EE administrator:" },
        { "repos_store_title", "Control Center Upgrade Assistant - Upgrade Registered Locations" },
        { "server_pwd", "Sys Password" },

        { "user_name_password_por",   "Warehouse Builder Browser Assistant: Tablespace and Schema Information" },        
        { "wksp_user_shuttle_title", "Select Workspace Users:" }, 

        { "targetowfstore_dblinks_not_verified", "No database links to the Control Center need to be validated." },        
        { "generate_title", "Generate Upgrade Scripts" }, 
        { "license_options_panel_option_watch_cdh", "Data Watch & Repair Connector for CDH Hub"},
        { "portalusername", "Oracle Portal Schema Name"},

        { "registered_location_mess",   
          "To verify the details of location {0} please provide its password, then use the Get Status button. "+
          "Then you may need to use the Upgrade button if this location has got errors." } ,
        { "success_upgrade_title", "Adding Display Languages Result" },

        { "pwdNotMatchConfirmPwd", "The password and password confirmation do not match for user {0}. " },
        { "username_target",    "Workspace @User Name:" },
        { "NewOrExistUserPanelTitle", "Workspace Owner Information" },

        { "repos_store_button_upgrade",    "@Upgrade" },
        { "move_message", "Audit Data has been successfully moved into the target Control Center"},
         
        { "rtps_found_confirm", 
          "Control Center Service Configuration exists on the database server. "+    
          "_oracleHome is {0}." } ,

        { "success_install_nas", "Name and Address Server Installation is Successful." },
        { "defReposNameExists", 
          "The name {0} has been taken. Enter your own new name for the default Warehouse Builder workspace owner." },
        { "targetowfstore_dblinks_except", "Unable to obtain status of the database links to the Control Center." },
        { "wksp_exist_user_option", "Create a workspace with an @existing user as workspace owner " },
        { "skipOWBHomeCheckStmt2", 
          "Use this option only if you plan to use the local Control Center Service or configure the Control Center "+
          "Service on the database later. To configure Control Center Service on the database "+
          "later, you need to install OWB software on the database server machine, "+
          "update owbsys with the OWB Oracle Home and verison information, then run start_service.sql to enable "+
          "the server-side management of Control Center Service.   " } ,  
        
        { "skipOWBHomeCheckStmt1", "@Allow the Local Control Center Service." },

        { "seed_progress_message", "Seeding database..." },
        { "drop_logicaluserchoice", "Choose whether to drop a SSO user" },
        { "success_install_title", "Installation Result" },
        { "alert_portal_password", "Please enter a valid Oracle Portal schema Password."},

        { "j2eeInstr", "J2EE information" },
        { "seeding_owbsys_progress_title", "Seeding OWBSYS Progress" },
        { "warning_dbms_lock_and_kill",
          "SYS.DBMS_LOCK is in use on the following database schema user(s): <USERNAME(SID,SERIAL#)> \n{0} \n\n"+          
          "Repository Assistant may hang on granting execute on sys.dbms_lock to the OWB workspace user. In order "+
          "to guarantee a successful installation, the following action is suggested. \n\n Please connect to SQLPlus "+
          "and issue the following SQL statement:\n ALTER SYSTEM KILL SESSION ''<SID>, <Serial>''; \ne.g.\n ALTER SYSTEM KILL SESSION ''{1}'' \n\n"+
          "If you would like to continue, click on ''Yes'' button. If you want to go back to wizard to "+
          "make another choice, click on ''No'' button. " } ,
        { "prog_alert_exit_nas", 
          "You have selected to cancel this process which will lead to incomplete installation or deinstallation of {0} "+
          "Objects. Installer will not cleanup the already installed or de-installed objects in the schema you have selected. Do you want to exit?" } ,  
        { "j2eePwdBlank", "The J2EE account password field is blank. Please enter J2EE account password. " },        
        { "unified_repos_enterprise_mode", "This Control Center is in the mode where each user must register a password for "+
            "each location he wishes to access (see Tools => Preferences, Security Parameters)." },
        { "error_no_user_ableToSelect", 
          "Cannot find any workspace user associated to the selected workspace ''{0}''.  " },
        { "setPasswordTablespaceName", "Password and Tablespace:" },
        { "noJ2eeNeeded", "No J2EE account is needed. " },         
        { "logicaluserchoice", "Choose whether to create a SSO user" },

        { "Choose_Op_Radio", "Choose whether to install or uninstall" },
        { "tablespace_desc", "Select the default tablespaces for OWB repository schema OWBSYS. " },
        { "StatusInvalidSummary", "Invalid ({0} Error(s))"},
        { "alert_dbversion", "Error occurred when getting the database version: "},
                
        { "migrate_alert_exit",  
          "You have selected to cancel this process which may lead to an incomplete installation of "+
          "Warehouse Builder Objects. The assistant will not cleanup the already installed objects "+ 
          "in the database user schema you have selected. Do you want to exit?" } ,
        { "requestOC4JCredentialIntro", 
          "Please provide J2EE server information where new J2EE accounts will be created. Also for each new J2EE account "+
          "please provide username and password "+
          "and grant none or one J2EE role. " } ,
        { "alert_newuser_exist_error_title", "New User Exists Error" },
        { "alert_username_title", "User Name"},

        { "migrate_mesg_information", "Information:"},
        { "warning_deinstall_portal_title",     "Deinstallation Error" },

        { "targetdbstore_reg_version_incorrect", "Registered version ({0}) does NOT match the actual version ({1})" },
        { "newMLS_title", "Select Languages"},

        { "version_warn_title",  "Database Version Error" },        
         
        { "alert_runtime_reposserviceName", "Please enter a valid Warehouse Builder Control Center service name." },
        { "success_export_entire_repos", "Exporting entire repository completed successfully" },
        { "alert_logical_password", "Please enter a valid SSO password."},
        { "yes_value",  "YES" },

        { "alert_hostname", "Please enter a valid host name."},         
        { "def_tablespace", "@Data Tablespace:"}, 
        { "migration_wizard_title_bar", "Control Center Upgrade Assistant" }, 

        { "yes_label",  "Yes" },
                
        { "migrate_choice_move",   
          "Move audit data from the original Runtime Repository to the chosen Workspace in the target OWB11.2 "+
          "Repository, and grant users of the original Runtime Repository privilege to access OWB 11.2. Please "+
          "note this action is only possible if the target Workspace does not contain Audit data." } ,
        { "dblinkchoice2", "Do you want to register a Warehouse Builder Control Center?" }, 
        { "sum_file_name", "File Name" }, 
        { "rab_info", "Warehouse Builder Control Center" },
        { "hostname_sum", "Host Name:"},
        { "registerDatabaseInfo", "Database and SYSDBA connection information:" }, 
        { "StatusMetrics", "There were {0} Warnings and {1} Errors."}, 
                
        { "alert_loopback_dialog_desc_info", 
         "The Host Name address entered in the 'Connection' panel is a loopback address. This is not recommended, as "+
         "it will be stored in the wb_rt_service_nodes table and later used by tools such Oracle Workflow and Oracle "+
         "10g Schedular to connect back to the OWB Control Center repository. You can continue to use this address, "+
         "but it is recommended that you set the Control Center property 'RuntimePlatform.0.platform_net_host_name' "+
         "to an alternative enterprise-wide address via the set_platform_proerty.sql script." } ,

        { "grantOrRevoke_title", "Manage Workspace Users"},
        { "pwdInstr1", "Please type in the database password for each user" },
        { "summary_location_unknown", "Locations were not upgraded, therefore their status was not determined."},         
        { "repos_invalid_version_title",   "Migration Invalid Version" },
        { "alert_version_uncompatible_title", "Version Compatible Error"},
        { "error_no_wksp_ableToSelect", 
          "Cannot find any workspaces associated to the selected workspace owner/admin ''{0}''.  " },
        { "dba_user_info", "DBA"},         
        { "action_generate", "Generate" },
        { "connection_val_header", "\n\n"},
        { "unsuccess_dialog_nas", "Name and Address Server Installation was not successful." },

        { "file_name_entire_repos",  "ExportEntireRepos_" },
        { "connection_status_test",  "Current Status:" },

        { "wksp_list_with_user_desc", 
          "Select one or more available workspaces to register/un-register workspace users." },
        { "migrate_upgrade_data_progress_mess", "Upgrading Location"},
        { "migrate_button_assoc",   "Associate"},
        { "shuttle_to_user", "@Selected:"},
        { "user_exist_username", "@User Name:"}, 
        { "username_target_password",  "Workspace User @Password:" },
        { "server_info_user", "User Name:" },         
        { "optimizer_mode_warn", 
          "The wizard noticed that the parameter OPTIMIZER_MODE of the database instance {0} is set to {1}, "+
          "the recommended setting for this parameter is 'CHOOSE'. " } , 
        { "nas_step1welcome",   "Choose Operation."},

        { "wksp_user_desc_drop", 
          "Select one or more Warehouse Builder workspace users to un-register from the workspace." },
        { "passwordTablespace_desc", "Enter the credential information of the following workspace users. " },
        { "shuttle_from_title", "@Available:"},  
         
        { "simplfied_success_dialog_desc", "Registration of a Warehouse Builder workspace user is successful." },        
        { "wksp_option_new_user_desc", 
          "Create a new workspace and set up a new database user as the workspace owner. This option requires DBA credentials." } ,  
        { "install_progress_title_nas", "{0} Installation Progress" },
         
        { "alert_exist_owbObject_title", "Warehouse Builder Objects Exist"}, 

        { "success_j2ee_drop", "The selected J2EE user(s) are dropped successfully." },
        { "wksp_user_title_optional", "Workspace Users (Optional)" },
        { "action_associate",   "Associate"}, 
        { "alert_runtime_reposport", "Please enter a valid Warehouse Builder Control Center port number." },
        { "targetdbstore_pwd_not_same", "Registered password is NOT the same as entered password" },
        { "repos_option_repos_upgrade", "Upgrade repository to @current release of Oracle Warehouse Builder" },
         
        { "tablespace_desc_dbuser", "Select the default tablespaces for the database user." },
        { "server_info_pass", "Password:" },
        { "alert_upgrade_error_title", "Upgrade Error"},
         
        { "upgrade_script_title",  "Control Center Upgrade Assistant - Generate Upgrade Script" },
        { "connection_mess_test", "Choose OK to upgrade the location details"},
        { "repos_store_col_name", "Location Name" },

        { "license_options_panel_option_ebs", "Application Adapter for E-Business Suite" },
        { "option_j2ee_usr_sum", "J2EE User Account" },
        { "source_cc_invalid_version_equal",
             "This Repository is version {0}. It needs to be version {1} to be Migrated into version {2}."},
        { "success_install_nameaddr_nas", "Name and Address Server Installation is Successful." },
         
        { "migrate_choice_generate",   
          "Generate TCL scripts for seeding a Design Repository. Please note this action is only possible if the target workspace contains registered locations." } ,
        { "subject_name3_nas", "Name and Address" },
        { "failedUserList", "The workspace user installation failed on user(s): " },
        { "summary_versioning_user", "Versioning User"},         
        { "alert_runtime_repospwd", "Please enter a valid password for the Warehouse Builder Control Center user." },
        { "J2EEHostBlankError", "J2EE server host field is blank. " },
        { "sso_pwd", "SSO Password"},         
        { "deftablespacesschoice", "Choice for tablespace for Snapshots." }, 
        { "action_upgrade", "Upgrade"},

        { "release_ver_sum", "Release:" },
        { "alert_lineage_impact_notfound",
          "Warning: The wizard detects there is NO XML toolkit packages installed under SYS schema.  "+
          "This toolkit is needed for Lineage & Impact Analysis to function properly.  "+
          "You can use Oracle Database Installer to install the XML toolkit after finishing installation of this Warehouse Builder workspace owner." },
         
        { "dropSSOUser", "Warehouse Builder Browser Assistant: Choose whether to drop a SSO user" }, 
        { "new_user_info", "New User Name:"},        
        { "success_install_wksp", "Warehouse Builder workspace installation is successful." },

        { "oc4jCredentialsDrop", "Provide J2EE account names to drop the accounts (Optional)" },
        { "dblinkchoice", "Do you want to register a Warehouse Builder Design Center Workspace?" },
        { "registered_location_title", "Control Center Upgrade Assistant - Registered Location Details" },
         
        { "deinstall_progress_message_wksp", "Deinstalling Warehouse Builder workspace..." },
        { "failedUpgrade", "Failed to Upgrade Location {0}"},
        { "requestJ2EEInfoIntro", "Please provide necessary information to delete a J2EE account." },         
        { "userAsTgtSchema",    "Check user as target schema" },


        { "summary_nas_user", "Name and Address User" },
        { "repos_upgrade_import_progress_title", "Import Repository Progress" },
         
        { "fileDialogTitle", "Please Choose Default Web Browser to Launch Warehouse Builder Browser" },
        { "generate_message", "Upgrade tcl scripts have been generated for the target Control Center"},
        { "deinstall_failedWorkspace", "The Warehouse Builder workspace deinstallation failed." },
        { "wksp_user_desc_install", 
          "Select one or more existing database users to register as workspace users. You can also create new database user schema as a workspace user " 
          +"through the button 'Create New User'. DBA credentials are required while creating a new database user schema." } ,
        { "portal_user", "Oracle Portal Schema Name" }, 


        { "tgtPwdWrong", "Connections cannot be established for following users, please correct: " },
        { "install_type_action1_desc",  
          "Recommended to get started quickly. Either creates a new local Warehouse Builder user and installs a local workspace, " 
          +"or sets up a new Warehouse Builder user against an existing workspace. Requires SYSDBA password." },

        { "portal_info", "Portal Schema" },
        { "portnum", "@Port Number:" },
         
        { "rep_owner_desc1",
           "The assistant detected one or more existing repository owners from an earlier version of Oracle Warehouse Builder 10g Release 2.\n\n" 
           +"Select the repository owner to upgrade its data to the current release." },
        { "owbRepos", "Warehouse Builder Browser Assistant: Warehouse Builder Design Center Details (Optional)" },
         

        { "enterprise_Wizard_welcome_header_2",
         "Choose to setup or upgrade repository, manage workspace or workspace users. The remaining steps depend on the operation you select in Step 2. \n\n\n\n" },
        { "enterprise_Wizard_welcome_header_1", "Enter the database information.\n" },
        { "lockException_title", "LockException Occurs" },

        { "userchoice_por",  
          "Choose whether to install the Warehouse Builder Browser into a new or existing schema." } ,

        { "wksp_owner_admin_password", "Workspace @Owner/Admin Password:" },
        { "connection_val_mess_complete", "\n\nThis location does not need to be upgraded.\n" },
        { "license_options_panel_option_connector", "ERP Adapters" },
        { "wksp_new_user_option", "Create a @workspace with a new user as workspace owner" },
        { "install_progress_message_j2ee", "Managing J2EE user account ..." },
         
        { "upgrade_progress_title_nas", "{0} Upgrade Progress" },
        { "alert_ssouser_exist_error_title", "SSO User Exists Error" },
        { "java_pool_size_warn", 
        "The wizard noticed that the initialization parameter 'java_pool_size' of the database {0} is set to {1}. The recommended value for Warehouse Builder is xxx ." },
        { "errorWithNumber", "Error {0}: " },
        { "owbsys_exist_desc", "Enter the Password of OWBSYS." },
        { "connection_button_test",   "Get Status"},
        { "target_cc_invalid_version_equal", "This Control Center is version {0}. It needs to be version {1} for this Wizard to operate."},

        { "optional_msg", "Warehouse Builder Browser Assistant: " },
        { "owb_schema",     "Repository Schema " },
        { "action_sum",  "Action:"}, 
        { "sum_licence", "License Compliance Information" },

        { "migrate_generate_data_progress_title",  "Generate Upgrade Script" },
        { "wksp_user_option_drop", "@Un-register of Warehouse Builder workspace users" },
        { "migrate_generate_data_progress_mess", "Generating Upgrade Script" },
        { "alert_repassword_comfirmation", "Your password entries do not match. Please retype them." },
        { "repos_upgrade_export_progress_message", "Exporting entire repository" },
         
        { "targetdbstore_invalid_objects", "This Schema contains {0} invalid objects." },
        { "ssoHost", "SSO Server Host Name" },
        { "existinguser_drop_desc", "The assistant detected one or more existing workspace owners that are compatible with this "
                        +"version of Warehouse Builder. Select the workspace owner you want to delete." } ,
        { "portal_browser_info" ,  "Default Web Browser" },
        { "ssoIAS", "Warehouse Builder Browser Assistant: Oracle AS10g Single Sign-On (SSO) Server Information" },        
        { "success_repos_upgrade_title", "Repository Upgrade Successful" },

        { "error_no_wksp_selected", "No workspace has been selected.  Select or create at least one workspace to continue.  " },
         
        { "targetdbstore_pwd_registered_as_null", "Password was registered as null." },         
        { "targetowfstore_dblinks_valid", "All database links to the Control Center are valid." },

        { "snapshot_tablespace", "Snapshots Tablespace:" },
        { "StatusValidSummary", "Valid"},
        { "portalBrowser", "Browser" }, 
         
        { "job_queue_processes_warn", 
           "The wizard noticed that the initialization parameter 'job_queue_processes' of the database {0} is set to {1}. "
           +"The recommended value for Warehouse Builder is {2}." } ,
        { "alert_create_repos_error_title", "Error" }, 

        { "j2eePwdConfirmBlank", "The J2EE account password confirmation field is blank. Please enter J2EE account password confirmation. " },
        { "selectone", "Select one..." },
        { "j2eeServerInfoNull", "J2EE Server Admin name, Admin Password or Host cannot be blank. Please enter the missing information." },
         
        { "warning_dbms_lock_and_kill_title", "Warning on SYS.DBMS_LOCK " },
        { "success_install_user", "Warehouse Builder workspace user installation is successful." },
         
        { "alert_portal_server_error_title", "Portal Server Connection Fails"},
                
        { "sys_assoc_mess",   
          "All RuntimeAccess Users in this database can be Associated with the new Control Center. "
          +"You need to provide a user that has SYSDBA privileges." } ,
        { "j2eeAdmin", "@Admin" },
        { "upgrade_label_nas", "Upgrade {0} Server." },
        { "deinstall_progress_message_user", "Deinstalling Warehouse Builder workspace user..." },
    };
}
