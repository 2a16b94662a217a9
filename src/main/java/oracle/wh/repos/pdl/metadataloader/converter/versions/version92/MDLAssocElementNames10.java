/*
 * Looks up the MDL association element name for a repository class and association role, and
 * whether that association is skipped. Both tables are keyed by the class name and the role joined
 * with a dot.
 */
package oracle.wh.repos.pdl.metadataloader.converter.versions.version92;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The MDL association element names of release 10.2, which also serve 9.2 and older files, keyed
 * by the repository class and the role of the association, and the associations that are not
 * written to the MDL file at all.
 */
public class MDLAssocElementNames10
{
    // "class.role" -> association element name
    private static final Map<String, String> ASSOCIATIONS = new HashMap<>(Map.of(
        "CMPElement.IconObject", "ICON_OBJECT",
        "CMPColumn.Datatype", "DATATYPE",
        "CMPWBOracleInstalledModule.LocationUsages", "LOCATION_USAGE"));

    // generation results are made again from the objects, so they are not carried
    private static final Set<String> SKIPPED = new HashSet<>(List.of(
        "CMPElement.GenerationResults"));

    public static boolean isMDLAssocElementName(String keyword)
    {
        // Searches the values, so "ICON_OBJECT" is accepted while the key "CMPElement.IconObject"
        // is not.
        return ASSOCIATIONS.containsValue(keyword);
    }

    public static boolean isMDLSkipAssociation(String className, String roleName)
    {
        return SKIPPED.contains(className + "." + roleName);
    }

    public static String getMDLAssocElementNameForOWBClassRoleName(String className, String roleName)
    {
        // ("CMPElement", "IconObject") gives "ICON_OBJECT"; an unlisted or skipped pair gives
        // null.
        return ASSOCIATIONS.get(className + "." + roleName);
    }
}
