/*
 * Static tables of MDL element names. CLASSES maps each name to its repository class, three sets
 * mark modules, folders and first-class objects, and CHILDREN lists what may nest under each
 * parent. Every method is a lookup on these tables, and one name can sit in several of them.
 * MODULE is both a module and a folder, TABLE is a first-class object, and COLUMN and DEPLOYMENT
 * are in CLASSES but in none of the sets.
 */
package oracle.wh.repos.pdl.metadataloader.converter.versions.version10;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The MDL element names of release 11.3 (the current MDL release), each with the repository class
 * it stands for, and which of them are folders, modules and first-class objects.
 */
public class MDLElementNames11g
{
    /**
     * Map.ofEntries rejects a duplicate key when the class loads, so each element name appears
     * once. The class names are distinct too, which keeps the reverse lookup unambiguous.
     */
    private static final Map<String, String> CLASSES = new HashMap<>(Map.ofEntries(
        Map.entry("PROJECT", "CMPWBProject"),
        Map.entry("MODULE", "CMPWBOracleInstalledModule"),
        Map.entry("SHARED_MODULE", "CMPSharedInstalledModule"),
        Map.entry("DATA_RULE_MODULE", "CMPBusinessRuleModule"),
        Map.entry("EXPERT_MODULE", "CMPExpertTaskFlowInstalledModule"),
        Map.entry("PLUGGABLE_MAPPING_FOLDER", "CMPSubMapLibrary"),
        Map.entry("TABLE", "CMPWBTable"),
        Map.entry("VIEW", "CMPWBView"),
        Map.entry("COLUMN", "CMPColumn"),
        Map.entry("MAPPING", "CMPMap"),
        Map.entry("PLUGGABLE_MAPPING", "CMPPublicSubMap"),
        Map.entry("DATA_AUDITOR", "CMPDataRuleMap"),
        Map.entry("PACKAGE", "CMPFunctionCategory"),
        Map.entry("FUNCTION", "CMPFunction"),
        Map.entry("CONFIGURATION", "CMPNamedConfiguration"),
        Map.entry("DEPLOYMENT", "CMPNamedConfigurationUsage"),
        Map.entry("PLATFORM", "CMPPlatform"),
        Map.entry("PLATFORM_CONFIGURATION", "CMPPlatformConfiguration"),
        Map.entry("CONFIGURATION_TEMPLATE", "CMPUserConfigTemplateSet"),
        Map.entry("CMI_DEFINITION", "CMPMIVDefinition"),
        Map.entry("ICONSET", "CMPIcon"),
        Map.entry("ROLE", "CMPWBRole"),
        Map.entry("USER", "CMPWBUser")));

    private static final Set<String> MODULES = new HashSet<>(Arrays.asList(
        "MODULE", "SHARED_MODULE", "DATA_RULE_MODULE", "EXPERT_MODULE"));

    // A module is a folder as well.
    private static final Set<String> FOLDERS = new HashSet<>(Arrays.asList(
        "PROJECT", "MODULE", "SHARED_MODULE", "DATA_RULE_MODULE", "EXPERT_MODULE",
        "PLUGGABLE_MAPPING_FOLDER"));

    private static final Set<String> FCOS = new HashSet<>(Arrays.asList(
        "TABLE", "VIEW", "MAPPING", "PLUGGABLE_MAPPING", "DATA_AUDITOR", "PACKAGE", "FUNCTION",
        "CONFIGURATION", "PLATFORM", "PLATFORM_CONFIGURATION", "CONFIGURATION_TEMPLATE",
        "CMI_DEFINITION", "ICONSET", "ROLE", "USER"));

    // parent element -> the elements that may stand under it
    private static final Map<String, Set<String>> CHILDREN = new HashMap<>(Map.of(
        "PROJECT", Set.of("MODULE", "DATA_RULE_MODULE", "EXPERT_MODULE",
            "PLUGGABLE_MAPPING_FOLDER", "PLUGGABLE_MAPPING", "CONFIGURATION"),
        "MODULE", Set.of("TABLE", "VIEW", "MAPPING", "DATA_AUDITOR", "PACKAGE", "FUNCTION"),
        "SHARED_MODULE", Set.of("PACKAGE", "FUNCTION", "PLUGGABLE_MAPPING"),
        "PLUGGABLE_MAPPING_FOLDER", Set.of("PLUGGABLE_MAPPING"),
        "PACKAGE", Set.of("FUNCTION"),
        "TABLE", Set.of("COLUMN"),
        "VIEW", Set.of("COLUMN"),
        "CONFIGURATION", Set.of("DEPLOYMENT"),
        "PLATFORM", Set.of("PLATFORM_CONFIGURATION")));

    public static boolean isValidMDLElementName(String keyword)
    {
        // Takes element names only, so a repository class name such as "CMPWBTable" gives false.
        return CLASSES.containsKey(keyword);
    }

    public static boolean isMDLFolderElementName(String keyword)
    {
        return FOLDERS.contains(keyword);
    }

    public static boolean isMDLFCOElementName(String keyword)
    {
        // A first-class object is not a folder here: TABLE gives true and PROJECT gives false.
        return FCOS.contains(keyword);
    }

    public static boolean isMDLModuleElementName(String keyword)
    {
        return MODULES.contains(keyword);
    }

    public static boolean isValidChildForParent(String parentName, String childName)
    {
        // A parent without an entry, such as COLUMN or FUNCTION, has no valid children. ("TABLE",
        // "COLUMN") is true and ("MODULE", "COLUMN") is false. PLATFORM has children yet is the
        // child of no element.
        return CHILDREN.getOrDefault(parentName, Set.of()).contains(childName);
    }

    public static String getOWBClassNameForMDLElementName(String keyword)
    {
        // "VIEW" gives "CMPWBView", and an unknown name gives null.
        return CLASSES.get(keyword);
    }

    public static String getMDLElementNameForOWBClassName(String className)
    {
        // A linear scan over CLASSES. The first match is the only one, since no class name
        // repeats, and an unknown class gives null.
        for (Map.Entry<String, String> e : CLASSES.entrySet())
        {
            if (e.getValue().equals(className))
                return e.getKey();
        }
        return null;
    }
}
