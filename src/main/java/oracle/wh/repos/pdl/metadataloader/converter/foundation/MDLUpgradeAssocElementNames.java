/*
 * Answers questions about association elements in an MDL import file by forwarding each call to
 * the static table class for the matching MDL version: MDLAssocElementNames10 for 10.2 and
 * MDLAssocElementNames11g for 11.3. One shared instance from getInstance holds the current
 * version, set by setMDLVersion, and the overloads without a version argument pass that stored
 * value on. Each versioned method first runs its version through getAdjustedMDLVersion, so 9.2,
 * older or unlisted versions use the 10.2 table. A null version, including one cleared by
 * deallocate, makes the equals test throw NullPointerException.
 */
package oracle.wh.repos.pdl.metadataloader.converter.foundation;

import oracle.wh.repos.pdl.metadataloader.converter.WBConverterConstants;

/**
 * This class is designed to return valid MDL association element names for a given
 * MDL version that would appear in the import file provided as input
 * to the metadata loader.
 *
 */
public class MDLUpgradeAssocElementNames implements MemoryDestructor
{
    
    private String       _mdlVersion             = null;
    /**
     * Created by getInstance on its first call and reused afterwards, so all callers share one
     * stored version.
     */
    private static MDLUpgradeAssocElementNames singleton = null;
    
    protected MDLUpgradeAssocElementNames()
    {
        //for shared memory usage
    }
    
    /**
     * Clears the shared version; the overloads that read it fail until setMDLVersion is called
     * again.
     */
    public void deallocate() throws Exception
    {
        _mdlVersion   = null;
    }

    //factory method to get shared memory
    public static MDLUpgradeAssocElementNames getInstance() 
    {
        if (singleton == null) 
        { 
            singleton = new MDLUpgradeAssocElementNames();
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

	// WBConverterConstants.index returns -99 for any string not in versionNames and 0 for 9.2, so
	// both pass this test. For example, "9.2" gives 0 <= 0 and "3.0" gives -99 <= 0, and each
	// becomes 10.2, while "10.2" (1) and "11.3" (2) are returned unchanged; null is returned as
	// is.
	if (mdlVers != null &&
	    WBConverterConstants.index(mdlVers) <=
	    WBConverterConstants.index(WBConverterConstants.VERSION_92)) {
	    return WBConverterConstants.VERSION_10;
	}
	return mdlVers;
    }

    public boolean isMDLAssocElementName(String keyword, String mdlVersion) throws Exception
    {
        mdlVersion = getAdjustedMDLVersion(mdlVersion);
        if (mdlVersion.equals(WBConverterConstants.VERSION_10))
        {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLAssocElementNames10.isMDLAssocElementName(keyword);
        }
        else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
        {
	        return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLAssocElementNames11g.isMDLAssocElementName(keyword);
        }
        return false;
    }
    
    public boolean isMDLAssocElementName(String keyword) throws Exception
    {
        return this.isMDLAssocElementName(keyword, this.getMDLVersion());
    }
    
    /**
     * The skip decision comes entirely from the isMDLSkipAssociation of the chosen version table,
     * keyed by both class and role name.
     */
    public boolean isMDLSkipAssociation(String className, String roleName, String mdlVersion) throws Exception
    {
	mdlVersion = getAdjustedMDLVersion(mdlVersion);
        if (mdlVersion.equals(WBConverterConstants.VERSION_10))
        {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLAssocElementNames10.isMDLSkipAssociation(className, roleName);
        }
        else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
        {
	        return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLAssocElementNames11g.isMDLSkipAssociation(className, roleName);
        }
        return false;
    }

    public boolean isMDLSkipAssociation(String className, String roleName) throws Exception
    {
        return this.isMDLSkipAssociation(className, roleName, this.getMDLVersion());
    }
    
    /**
     * Looks up the association element name for an OWB class and role pair in the table of the
     * adjusted version.
     */
    public String getMDLAssocElementNameForOWBClassRoleName(String className, String roleName, String mdlVersion) throws Exception
    {
	mdlVersion = getAdjustedMDLVersion(mdlVersion);
        if (mdlVersion.equals(WBConverterConstants.VERSION_10))
        {
            return oracle.wh.repos.pdl.metadataloader.converter.versions.version92.MDLAssocElementNames10.getMDLAssocElementNameForOWBClassRoleName(className, roleName);
        }
        else if (mdlVersion.equals(WBConverterConstants.VERSION_11g))
        {
	        return oracle.wh.repos.pdl.metadataloader.converter.versions.version10.MDLAssocElementNames11g.getMDLAssocElementNameForOWBClassRoleName(className, roleName);
        }
        return null;
    }
    
    public String getMDLAssocElementNameForOWBClassRoleName(String className, String roleName) throws Exception
    {
        return this.getMDLAssocElementNameForOWBClassRoleName(className, roleName, this.getMDLVersion());
    }
    
}
