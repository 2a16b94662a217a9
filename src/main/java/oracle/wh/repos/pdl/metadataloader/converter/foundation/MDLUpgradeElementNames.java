/*
 * Answers questions about element names in an MDL import file by forwarding to the static tables
 * of MDLElementNames10 for 10.2 or MDLElementNames11g for 11.3. The questions cover which keywords
 * are valid elements, folders, first-class objects or modules, which children a parent allows, and
 * how element names and OWB class names map to each other. A lazily created shared instance from
 * getInstance keeps the current version, and each overload without a version argument reads it
 * through getMDLVersion, so setMDLVersion must be called first. Every versioned method maps its
 * version through getAdjustedMDLVersion, which sends 9.2, older and unlisted versions to the 10.2
 * tables. A null version throws NullPointerException at the equals test.
 */
package oracle.wh.repos.pdl.metadataloader.converter.foundation;

import oracle.wh.repos.pdl.metadataloader.converter.WBConverterConstants;

/**
 * This class is designed to return valid MDL-element names for a given
 * MDL version that would appear in the import file provided as input
 * to the metadata loader.
 *
 */
public class MDLUpgradeElementNames implements MemoryDestructor
{
    
    private String       _mdlVersion             = null;
    /**
     * Built on the first getInstance call and then reused, so the version stored through
     * setMDLVersion is seen by every caller.
     */
    private static MDLUpgradeElementNames singleton = null;
    
    protected MDLUpgradeElementNames()
    {
        //for shared memory usage
    }

    /**
     * Drops the stored version; any overload that relies on it throws NullPointerException until
     * setMDLVersion is called again.
     */
    public void deallocate() throws Exception
    {
        _mdlVersion   = null;
    }
    
    //factory method to get shared memory
    public static MDLUpgradeElementNames getInstance()
    {
        if (singleton == null) 
        { 
            singleton = new MDLUpgradeElementNames();
        }
        return singleton;
    }

    public void setMDLVersion(String mdlVersion)
    {
        _mdlVersion = mdlVersion;
    }
    
    public String getMDLVersion()
    {
        return _mdlVersion;
    }

    // function to get the right mdl version to use
    private String getAdjustedMDLVersion(String mdlVers) {

	// WBConverterConstants.index gives -99 for strings outside versionNames and 0 for 9.2, so both
	// fall to 10.2. For example, "9.1" gives -99 <= 0 and becomes 10.2, "9.2" gives 0 <= 0 and
	// becomes 10.2, and "10.2" (1) and "11.3" (2) pass through unchanged. Null skips the index
	// calls and is returned unchanged.
	if (mdlVers != null &&
	    WBConverterConstants.index(mdlVers) <=
	    WBConverterConstants.index(WBConverterConstants.VERSION_92)) {
	    return WBConverterConstants.VERSION_10;
	}
	return mdlVers;
    }

    /**
     * Tests whether keyword is a known element in the table of the adjusted version; the same
     * keyword can answer differently for 10.2 and 11.3.
     */
    public boolean isValidMDLElementName(String keyword, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
        if (mdlVersion.equals(WBConverterConstants.VERSION_10))
        {
            return  oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.isValidMDLElementName(keyword);
        }
        else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
        {
            return  oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.isValidMDLElementName(keyword);
        }
        return false;
    }
    
    public boolean isValidMDLElementName(String keyword) throws Exception
    {
        return this.isValidMDLElementName(keyword, this.getMDLVersion());
    }

    /**
     * Folder status comes from the chosen table; the file adds no rules of its own.
     */
    public boolean isMDLFolderElementName(String keyword, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.isMDLFolderElementName(keyword);
	    }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
	        return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.isMDLFolderElementName(keyword);
	    }
        return false;
    }
    
    public boolean isMDLFolderElementName(String keyword) throws Exception
    {
        return this.isMDLFolderElementName(keyword, this.getMDLVersion());
    }

    public boolean isMDLFCOElementName(String keyword, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
	        return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.isMDLFCOElementName(keyword);
	    }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
	        return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.isMDLFCOElementName(keyword);
	    }
        return false;
    }
    
    public boolean isMDLFCOElementName(String keyword) throws Exception
    {
        return this.isMDLFCOElementName(keyword, this.getMDLVersion());
    }

    /**
     * Passes both names to the version table unchanged, in parent then child order, and returns
     * its verdict on whether the child may sit under the parent.
     */
    public boolean isValidChildForParent(String parentName, String childName, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.isValidChildForParent(parentName, childName);
        }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.isValidChildForParent(parentName, childName);
	    }
        return false;
    }
    
    public boolean isValidChildForParent(String parentName, String childName) throws Exception
    {
        return this.isValidChildForParent(parentName, childName, this.getMDLVersion());
    }
    
    /**
     * Goes from an OWB class name to its element keyword in the chosen table;
     * getOWBClassNameForMDLElementName does the lookup in the other direction.
     */
    public String getMDLElementNameForOWBClassName(String className, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.getMDLElementNameForOWBClassName(className);
	    }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.getMDLElementNameForOWBClassName(className);
	    }
        return null;
    }
    
    public String getMDLElementNameForOWBClassName(String className) throws Exception
    {
        return this.getMDLElementNameForOWBClassName(className, this.getMDLVersion());
    }

    public boolean isMDLModuleElementName(String keyword, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
            return     oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.isMDLModuleElementName(keyword);
        }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.isMDLModuleElementName(keyword);
        }
        return false;
    }
    
    public boolean isMDLModuleElementName(String keyword) throws Exception
    {
        return this.isMDLModuleElementName(keyword, this.getMDLVersion());
    }
    
    /**
     * Resolves an element keyword to its OWB class name using the table of the adjusted version.
     */
    public String getOWBClassNameForMDLElementName(String keyword, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.getOWBClassNameForMDLElementName(keyword);
        }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.getOWBClassNameForMDLElementName(keyword);
	    }
        return null;
    }
    
    public String getOWBClassNameForMDLElementName(String keyword) throws Exception
    {
        return this.getOWBClassNameForMDLElementName(keyword, this.getMDLVersion());
    }
    
    /**
     * The module keyword differs between the tables, ORACLE_MODULE in the 10.2 table and MODULE in
     * the 11.3 table, so callers receive the module class name without knowing which keyword their
     * version uses.
     */
    public String getOWBClassNameForModuleReordering(String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.getOWBClassNameForMDLElementName("ORACLE_MODULE");
        }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.getOWBClassNameForMDLElementName("MODULE");
	    }
        return null;
    }
    
    public String getOWBClassNameForModuleReordering() throws Exception
    {
        return this.getOWBClassNameForModuleReordering(this.getMDLVersion());
    }

    /**
     * Unlike the module lookup, the keyword PLUGGABLE_MAPPING_FOLDER is the same in both tables,
     * and only the table consulted changes.
     */
    public String getOWBClassNameForPluggableMappingFolder(String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	    if (mdlVersion.equals(WBConverterConstants.VERSION_10))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLElementNames10.getOWBClassNameForMDLElementName("PLUGGABLE_MAPPING_FOLDER");
        }
	    else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
	    {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLElementNames11g.getOWBClassNameForMDLElementName("PLUGGABLE_MAPPING_FOLDER");
	    }
        return null;
    }
    
    public String getOWBClassNameForPluggableMappingFolder() throws Exception
    {
        return this.getOWBClassNameForPluggableMappingFolder(this.getMDLVersion());
    }

    /**
     * Uses the shared version from setMDLVersion.
     */
    public boolean isMapRelated(String className) throws Exception 
    {
	return isMapRelated(className, getMDLVersion());
    }

    /**
     * Only 11.3 is examined: the class name is converted to its 11.3 element name and matched
     * against MAPPING, PLUGGABLE_MAPPING and DATA_AUDITOR. For example, a class that maps to
     * DATA_AUDITOR gives true under 11.3, but any version adjusted to 10.2 gives false without a
     * lookup.
     */
    public boolean isMapRelated(String className, String mdlVersion) throws Exception 
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	if (mdlVersion.equals(WBConverterConstants.VERSION_11g)) 
	{
	    String mdlElementName =
	 	oracle.wh.repos.pdl.metadataloader.converter.versions.
			version10.MDLElementNames11g.getMDLElementNameForOWBClassName(className);
	    if (mdlElementName.equals("MAPPING") || 
		mdlElementName.equals("PLUGGABLE_MAPPING") || 
		mdlElementName.equals("DATA_AUDITOR")) 
	    {
	        return true;
	    }
        }
		return false;
    }

    /**
     * Uses the shared version from setMDLVersion.
     */
    public boolean isConfigurationRelated(String className) throws Exception 
    {
	return isConfigurationRelated(className, getMDLVersion());
    }

    /**
     * Follows the same pattern as isMapRelated, with the 11.3 element names CONFIGURATION,
     * DEPLOYMENT and PLATFORM_CONFIGURATION. Any version adjusted to 10.2 returns false.
     */
    public boolean isConfigurationRelated(String className, String mdlVersion) throws Exception 
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
	if (mdlVersion.equals(WBConverterConstants.VERSION_11g)) 
	{
	    String mdlElementName =
	 	oracle.wh.repos.pdl.metadataloader.converter.versions.
			version10.MDLElementNames11g.getMDLElementNameForOWBClassName(className);
	    if (mdlElementName.equals("CONFIGURATION") ||
		mdlElementName.equals("DEPLOYMENT") ||
	 	mdlElementName.equals("PLATFORM_CONFIGURATION")) 
	    {
	        return true;
	    }
        }
		return false;
    }
}
