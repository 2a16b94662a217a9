package oracle.wh.repos.pdl.metadataloader.converter;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

import oracle.wh.util.OWBExecutionSettings;

/**
 * The <code>WBConverterConstants</code> class stores the static
 * constants that are used within the converter.
 * <p>
 *
 */
public class WBConverterConstants
{
	 // Usage string.
	 public static final String USAGE = "usage:  convert sourcefile parameterfile";

	 // Default log file name in the absence of -l option.
	 public static final String DEFAULTLOGFILENAME = "convert.log";

	 // Minimun number of arguments.
	 public static final int MINARGS = 1;

	 // Maximum number of arguments.
	 public static final int MAXARGS = 3;

	 // mdl version  names
    public static final String VERSION_204  = "2.0.4";
    /**
     * Supported versions are also listed, in upgrade order, in versionNames below. Older ones are
     * listed in desupportVersionNames.
     */
    public static final String VERSION_205  = "2.0.5";
    public static final String VERSION_21   = "2.1";
    public static final String VERSION_3i   = "3.0";
    public static final String VERSION_31   = "3.1";
    public static final String VERSION_91   = "9.1";
    public static final String VERSION_911   = "9.1.1";
    public static final String VERSION_92   = "9.2";
    public static final String VERSION_10   = "10.2";
    public static final String VERSION_11g   = "11.3";

    // sequence numbering for preprocessing and executed rules
    public static final String PRE = "0";
    public static final String POST = "1";
    public static final String PREPOST = "2";
    public static final String GENERIC = "3";

    // user-defined rule identifier
    public static final String USERDEFINED = "USERDEFINED";

    // reposasst directory
    public static final String REPOSASST_DIRECTORY =
		new File(new File(OWBExecutionSettings.getOWBHomeDir(), "owb"), "reposasst").getPath()
			+ File.separator;

    // release names
    public static final String PARIS_RELEASE = VERSION_10;
    /**
     * 11.1 is not in versionNames, so index() returns -99 for it.
     */
    public static final String TOKYO_RELEASE = "11.1";

    // order of rule files

    public static final String ruleFileNames[] = {
		REPOSASST_DIRECTORY + "MDLRules92to10.txt",
		REPOSASST_DIRECTORY + "MDLRules10to11.txt"
    };

    // index into name list
    public static final String[] versionNames= { // if you add a new version in the list, append at end only.
	VERSION_92,
	VERSION_10,
	VERSION_11g
    };

    // version name to index and index to version name
    private static HashMap indexTable = new HashMap();
    private static HashMap reverseIndexTable = new HashMap();


    // desupported mdl names
    private static HashSet desupportIndexTable = new HashSet();
    private static HashMap allVersionIndexTable = new HashMap();
    public static final String[] desupportVersionNames = {
		VERSION_204, VERSION_205,  VERSION_21,
		VERSION_3i,  VERSION_31,   VERSION_91, VERSION_911
    };

    /**
     * Desupported versions come first, then the supported ones in the same order as versionNames.
     * So indexAllVersions orders supported versions the same way index does.
     */
    public static final String[] allMDLVersionNames = {
		VERSION_204, VERSION_205,  VERSION_21,
		VERSION_3i,  VERSION_31,   VERSION_91, VERSION_911,
	    	VERSION_92,  VERSION_10,   VERSION_11g
    };

    static {

        for (int i=0; i< desupportVersionNames.length; i++) {
		desupportIndexTable.add(desupportVersionNames[i]);
	    }

    	for (int i=0; i< allMDLVersionNames.length; i++) {
		// The value is the array position, e.g. 2.0.4 -> 0 and 11.3 -> 9. Reordering the array
		// shifts every stored index.
		allVersionIndexTable.put(allMDLVersionNames[i], i);
        }

	// Both tables use the position in versionNames (9.2 -> 0, 10.2 -> 1, 11.3 -> 2). Callers
	// compare these numbers, which is why new versions may only be appended.
	for (int i=0; i< versionNames.length; i++) {
	    indexTable.put(versionNames[i], i);
	    reverseIndexTable.put(i, versionNames[i]);
	}
    }

    /**
     * Returns the position in versionNames, or -99 for null or an unlisted version (unboxing the
     * missing entry throws and is caught). Because -99 is below every real index, an unlisted
     * version compares as older than 9.2.
     */
    public static int index(String version) {
	try {
            return ((Integer)indexTable.get(version)).intValue();
	} catch (NullPointerException npe) {}
	return -99;
    }

    /**
     * Returns null for any index outside 0..versionNames.length-1.
     */
    public static String getVersionNameByIndex(int index) {
	return (String)reverseIndexTable.get(index);
    }

    /**
     * Relies on indices running from 0 without gaps, so the last is size()-1; with the current
     * list that is 11.3.
     */
    public static String getLatestMDLVersion() {
        return (String)reverseIndexTable.get(reverseIndexTable.size()-1);
    }

	// return true if the version is desupported
	public static boolean isDesupportVersion(String version) {

		if (desupportIndexTable.contains(version)) {
			return true;
		}

		return false;
	}

	/**
	 * Like index, but over allMDLVersionNames, so desupported versions get real positions; null or
	 * unlisted gives -99.
	 */
	public static int indexAllVersions(String version) {
		try {
	 	return ((Integer)allVersionIndexTable.get(version)).intValue();
		} catch (NullPointerException npe) {}
		return -99;
	}

}
