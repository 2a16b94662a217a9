/*
 * Holds the shared constants of the metadata loader: release identifiers, keywords of the older
 * line-based file format, XML element and attribute names, keywords that pick which object kinds
 * to import, mediator names, seeded identifiers of the global shared project and module, and codes
 * and scales for tracking progress. The interface declares no methods and holds no mutable state,
 * so no call order applies. A class can implement it to use these names unqualified. Several
 * string values repeat across groups, so a change to one value may need the same change to its
 * twins.
 */
package oracle.wh.repos.sdk.metadataloader;

/**
 * WBMDLConstants defines all the constants used by the Metadata Loader.
 */
public interface WBMDLConstants
{
    /**
     * Both release strings are "11.3", the same as the only entry of CURRENTSUPPORTEDMDLRELEASES
     * and the first entry of SUPPORTEDMDLRELEASES, so changing one alone makes these values
     * disagree.
     */
    public static final String MDLRELEASE                  = "11.3";
    public static final String MDLINTERIMRELEASE           = "11.3";
    /**
     * "RELEASE" is a suffix of "MDLRELEASE", so a contains or endsWith test for RELEASEKYWD also
     * succeeds on a line holding MDLRELEASEKYWD; an exact comparison tells them apart.
     */
    public static final String MDLRELEASEKYWD              = "MDLRELEASE";
    public static final String RELEASEKYWD                 = "RELEASE";
    /**
     * Log levels are upper-case, and String.equals is case-sensitive, so "Error" would not match
     * LOGMESSAGELEVELERROR unless the caller compares with equalsIgnoreCase.
     */
    public static final String LOGMESSAGELEVELALL          = "ALL";
    public static final String LOGMESSAGELEVELERROR        = "ERROR";
    public static final String LOGMESSAGELEVELWARNING      = "WARNING";
    /**
     * The comment marker is a one-character string, so "#!----" heading lines also begin with it.
     */
    public static final String MDLCOMMENTINDICATOR         = "#";
    /**
     * Keywords of the older format; each is meant to be set through PARAMETERSEPERATOR, as in
     * "CHARACTERSET=" followed by a value.
     */
    public static final String FIELDSEPARATORKYWD          = "FIELDSEPARATOR";
    public static final String CHARACTERSETKYWD            = "CHARACTERSET";
    public static final String DATASOURCEKYWD              = "DATASOURCE";
    /**
     * Value that DATASOURCEKYWD can be set to, giving for example the line "DATASOURCE=CWM".
     */
    public static final String CWMDATASOURCEKYWD           = "CWM";
    
    // xml parsing attributes
    public static final String XML_DECLARATION             = "<?xml ";
    /**
     * The text ends with an opening quote, so the caller appends the encoding name, the closing
     * quote and "?>" to finish it; appending UTF-8"?> gives a complete declaration.
     * XML_DECLARATION is a prefix of this string, so it matches a declaration whatever its
     * version.
     */
    public static final String XML_VERSION_ENCODING_ATTR   = "<?xml version=\"1.0\" encoding=\"";
    

    // constants for element names
    // Admin element
    public static final String ADMINELEMENT                    = "ADMIN";
    // catalog element
    public static final String CATALOGELEMENT                  = "CATALOG";
    // Data Rule Module element
    public static final String DATARULEMODULEELEMENT                = "DATA_RULE_MODULE";
    // Expert Module element
    public static final String EXPERTMODULEELEMENT                = "EXPERT_MODULE";
    // File information element
    public static final String FILEINFORMATIONELEMENT              = "FILE_INFORMATION";
    // FQ_Parent element
    public static final String FQ_PARENTELEMENT                = "FQ_Parent";
    // FQ_FCOReference element
    public static final String FQ_FCOREFERENCEELEMENT                = "FQ_FCOReference";
    // function element
    public static final String FUNCTIONELEMENT                = "FUNCTION";
    // function category element
    public static final String FUNCTIONCATEGORYELEMENT        = "PACKAGE";
    // icon element
    public static final String ICONELEMENT                    = "ICONSET";
    // internal objects element
    public static final String INTERNALOBJECTSELEMENT              = "INTERNAL_OBJECTS";
    // language element
    public static final String LANGUAGEELEMENT                 = "LANGUAGE";
    // MIV definition
    public static final String MIVDEFINITIONELEMENT           = "CMI_DEFINITION";
    // object total element
    public static final String OBJECTTOTALELEMENT              = "OBJECT_TOTAL";
    // OWB Catalog element
    public static final String OWBCATALOGELEMENT               = "OWB_CATALOG";
    // OWB metadata element
    public static final String OWBMETADATAELEMENT              = "OWBMETADATA";
    // platform element
    public static final String PLATFORMELEMENT                 = "PLATFORM";
    // project element
    public static final String PROJECTELEMENT                  = "PROJECT";
    // role element
    public static final String ROLEELEMENT                     = "ROLE";
    // root statistic element 
    public static final String ROOTSTATISTICELEMENT            = "ROOT_STATISTIC";
    // shared and module element
    public static final String SHAREDINSTALLEDMODULEELEMENT    = "SHARED_MODULE";
    // snapshot element
    public static final String SNAPSHOTELEMENT                 = "SNAPSHOT";
    // snapshot root element
    public static final String SNAPSHOTROOTELEMENT             = "SNAPSHOTROOT";
    // snapshot statistics element  
    public static final String SNAPSHOTSTATISTICSELEMENT       = "SNAPSHOT_STATISTIC";
    // statistics element 
    public static final String STATISTICSELEMENT               = "STATISTICS";
    // supported language element
    public static final String SUPPORTEDLANGUAGEELEMENT        = "SUPPORTEDLANGUAGE";
    // workspace element
    public static final String WORKSPACEELEMENT                = "WORKSPACE";
    // workspace elements element
    public static final String WORKSPACESELEMENT               = "WORKSPACES";
    // workspace information element
    public static final String WORKSPACEINFOELEMENT            = "WORKSPACE_INFORMATION";
    // workspace internal element
    public static final String WORKSPACEINTERNALELEMENT        = "WORKSPACE_INTERNAL";
    // workspace assign element
    public static final String WORKSPACEASSIGNELEMENT          = "WORKSPACE_ASSIGNMENT";
    // user configuration template set element
    public static final String USERCONFIGTEMPLATESETELEMENT    = "CONFIGURATION_TEMPLATE";
    // user element
    public static final String USERELEMENT                     = "USER";
    
    
    // Keywords to specify what objects to import from the MDL file.
    public static final String LOCATIONMDLOPTIONKYWD   = "LOCATIONS";
    /**
     * Option keywords are plural and upper-case with underscores, unlike the singular element
     * names, for example EXPERT_MODULES here against EXPERT_MODULE for EXPERTMODULEELEMENT.
     */
    public static final String CONTROLCENTERMDLOPTIONKYWD        = "CONTROL_CENTERS";
    public static final String EXPERTMODULEMDLOPTIONKYWD = "EXPERT_MODULES";
    public static final String FUNCTIONMDLOPTIONKYWD = "FUNCTIONS";
    public static final String PACKAGEMDLOPTIONKYWD = "PACKAGES";

    // constants for catalog element names
    public static final String FILECATALOGELEMENT              = "FILE_CATALOG";
    /**
     * Every catalog name ends in "_CATALOG", so a suffix test for CATALOGELEMENT's value "CATALOG"
     * matches all of them as well as the plain catalog element.
     */
    public static final String OBJECTCATALOGELEMENT            = "OBJECT_CATALOG";
    public static final String PROJECTCATALOGELEMENT           = "PROJECT_CATALOG";
    public static final String ROLECATALOGELEMENT              = "ROLE_CATALOG";
    public static final String USERCATALOGELEMENT              = "USER_CATALOG";


    // constants for attribute names
    public static final String DESCRIPTION_ATTR                = "Description";
    /**
     * Attribute names use mixed case while element names are upper-case; XML names are
     * case-sensitive, so "UOID" and "Uoid" are different attributes.
     */
    public static final String CREATIONDATE_ATTR               = "CreationDate";
    public static final String MDLRELEASE_ATTR                 = "MDLRelease";
    public static final String OWBRELEASE_ATTR                 = "OWBRelease";
    /**
     * The value lacks the "MDL" of its constant name and reads "OriginalRelease", which is the
     * text a file must contain.
     */
    public static final String ORIGINALMDLRELEASE_ATTR         = "OriginalRelease";
    public static final String OWBREPOSITORYVERSION_ATTR       = "OWBRepositoryVersion";
    public static final String USER_ATTR                       = "User";
    public static final String CONNECTSTRING_ATTR              = "ConnectString";
    public static final String DATASOURCE_ATTR                 = "DataSource";
    public static final String ANNOTATIONS_ATTR                = "Annotations";
    public static final String ISREPOSITORYFILE_ATTR           = "IsRepositoryFile";
    public static final String WORKSPACENAME_ATTR              = "WorkspaceName";
    public static final String WORKSPACEUOID_ATTR              = "WorkspaceUOID";
    public static final String CONTAINSCFAS_ATTR               = "ContainsCFAs";
    public static final String LANGUAGENAME_ATTR               = "LanguageName";
    public static final String ISOID_ATTR                      = "ISOID";
    public static final String ISBASELANGUAGE_ATTR             = "IsBaseLanguage";
    public static final String OBJECTTYPE_ATTR                 = "ObjectType";
    public static final String TOTAL_ATTR                      = "Total";
    public static final String NAME_ATTR                       = "Name";
    public static final String BUSINESSNAME_ATTR               = "BusinessName";
    public static final String CLASSNAME_ATTR                  = "ClassName";
    /**
     * The attribute name "UOID" is spelled the same as the upper-case element names, so only the
     * context, element or attribute, tells the two kinds apart.
     */
    public static final String UOID_ATTR                       = "UOID";
    public static final String STRONGTYPENAME_ATTR             = "StrongTypeName";
    public static final String PARENT_ATTR                     = "Parent";
    public static final String SCOTYPE_ATTR                    = "SCOType";
    public static final String SIGNATURE_ATTR                  = "Signature";
    public static final String GRANTSEXIST_ATTR                = "GrantsExist";
    public static final String USERDEFINITIONEXIST_ATTR        = "UserDefinitionExist";
    public static final String MIVDEFINITIONEXIST_ATTR         = "MIVDefinitionExist";
    public static final String ISSNAPSHOTFILE_ATTR             = "IsSnapshotFile";
    /**
     * ElementId and HighestElementId differ only by prefix, so a suffix test on "ElementId"
     * matches both.
     */
    public static final String ELEMENTID_ATTR                  = "ElementId";
    public static final String FILE_ATTR                       = "File";
    public static final String ISWORKSPACEOWNER_ATTR           = "IsWorkspaceOwner";
    public static final String LOGICALNAME_ATTR                = "LogicalName";
    public static final String OWNER_ATTR                      = "Owner";
    public static final String USERNAME_ATTR                   = "UserName";
    public static final String HIGHESTELEMENTID_ATTR           = "HighestElementId";

    
    public static final String EXPORTDESCRIPTION_ATTR_VALUE    = "Oracle Warehouse Builder Export Data File";
    /**
     * The lower-case values match Boolean.toString output; Boolean.parseBoolean ignores case, so
     * it reads these as well as "TRUE".
     */
    public static final String TRUE_ATTR_VALUE                 = "true";
    public static final String FALSE_ATTR_VALUE                = "false";
    
    // constants for keywords
    public static final String OLD_MDLFORMAT_HEADER             = "$Header:$";
    /**
     * The heading line begins with "#!", so a check for MDLCOMMENTINDICATOR on the first character
     * treats it as a comment too.
     */
    public static final String OLD_MDLFORMAT_HEADINGLINE        = "#!-------------------------------------------------------------------";
    /**
     * The four letters "null" written as text, not the Java null reference; String.valueOf on a
     * null object also yields this text.
     */
    public static final String NULLKYWD                         = "null";                                                    
    public static final String MDLSKIPKYWD                      = "[MDLSKIP]";                                                    
    /**
     * Only a line feed, with no carriage return, so text split on this character keeps any '\r' at
     * the end of each piece.
     */
    public static final char NEWLINE = '\n';                                                                                 
    public static final String BASE_LANGUAGEKYWD                = "BASELANGUAGE";
    /**
     * Several keywords repeat element names exactly: "SUPPORTEDLANGUAGE", "PROJECT", "SNAPSHOT"
     * and "SNAPSHOTROOT" each appear twice, so a string equal to one also equals its twin.
     */
    public static final String SUPPORTED_LANGUAGEKYWD           = "SUPPORTEDLANGUAGE";
    public static final String NONEKYWD                         = "NONE";
    public static final String METADATADEFINITIONKYWD           = "METADATADEFINITION";                             
    public static final String USERDEFINEDPROPERTYKYWD          = "USERDEFINEDPROPERTY";                             
    public static final String MULTI_LANGUAGE_SUPPORTKYWD       = "MULTILANGUAGESUPPORT";
    public static final String PROJECTKYWD                      = "PROJECT";
    public static final String CONFIGPARAMKYWD                  = "CONFIGPARAM";
    public static final String SNAPSHOTKYWD                     = "SNAPSHOT";                             
    public static final String SNAPSHOTROOTKYWD                 = "SNAPSHOTROOT";                             

    /**
     * A string, not an int, so it is compared with equals against text values; Integer.parseInt
     * turns it into 0.
     */
    public static final String UNKNOWN_VALUE                    = "0";
    
    // constants for Mediator name
    public static final String IMPORT                           = "Import";
    /**
     * The mediator names are capitalised words, unlike the upper-case keywords.
     */
    public static final String EXPORT                           = "Export";
    public static final String UPGRADE                          = "Upgrade";
    public static final String SUMMARY                          = "Summary";

    // Constants for Global shared projects
    public static final String GLOBALSHAREDPROJECTNAME = "PUBLIC_PROJECT";
    /**
     * The project and module UOIDs are fixed 32-character upper-case strings; String.equals is
     * case-sensitive, so the same digits in lower case would not match.
     */
    public static final String GLOBALSHAREDPROJECT_SEEDED_UOID = "9E012194D16211D48D7100B0D02A59E8";
    public static final String GLOBALSHAREDMODULENAME  = "Global-Shared-Library";
    public static final String GLOBALSHAREDMODULE_SEEDED_UOID = "9E012195D16211D48D7100B0D02A59E8";
    
    // Constants to define strong type names of FCOs
    public static final String FUNCTIONSTRONGTYPENAME = "oracle.wh.repos.impl.functional.CMPFunction";    
    /**
     * Fully qualified class names kept as strings, so renaming or moving those classes leaves
     * these values stale with no compile error.
     */
    public static final String PROCEDURESTRONGTYPENAME = "oracle.wh.repos.impl.functional.CMPProcedure";  
    
    // Other constants
    public static final String PARAMETERSEPERATOR  = "=";

    // Constants for reading header
    public static final String HEADER_FORMAT   = "$Header:$";
    /**
     * An int line position, unlike the string constants around it, paired with HEADER_FORMAT for
     * reading the old header.
     */
    public static final int HEADER_RELEASE_LINENO = 3;
    
    // Constants for import/export mediator progress tracking
    public final static int ACTION_IMPORTFILE = 1;
    /**
     * Action codes 1 to 6 are distinct consecutive ints, so a switch can tell them apart; a new
     * action needs a number not yet used.
     */
    public final static int ACTION_VIEWFILESUMMARY  = 2;
    public final static int ACTION_ADVANCEDOPTIONS  = 3;
    public final static int ACTION_SELECTOBJECTS  = 4;
    public final static int ACTION_UPGRADEFILE  = 5;
    public final static int ACTION_UPGRADEIMPORTFILE  = 6;
    
    /**
     * The two scales add up to 0.96; applied to a 100-step range they give 81 and 15 steps,
     * leaving 4 steps outside both.
     */
    public final static double IMPORTPROGRESSSCALE = 0.81;
    public static final double UPGRADEPROGRESSSCALE = 0.15;
    
    // Define MDL Release
    public static final String[] SUPPORTEDMDLRELEASES = {"11.3", "10.2", "9.2"};    
    /**
     * Beta releases do not overlap the supported list, and matching is by exact string, so
     * "10.0.B.2" is found here while "10.0.B.5" is in neither array.
     */
    public static final String[] UNSUPPORTEDBETAMDLRELEASES = {"10.0", "10.0.B.2", "10.0.B.3", "10.0.B.4"};
    /**
     * Holds only "11.3", a subset of SUPPORTEDMDLRELEASES and equal to MDLRELEASE, so "10.2" and
     * "9.2" are supported but not current.
     */
    public static final String[] CURRENTSUPPORTEDMDLRELEASES = {"11.3"};    
}
