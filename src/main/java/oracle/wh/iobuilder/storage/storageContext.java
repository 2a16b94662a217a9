package oracle.wh.iobuilder.storage;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.iobuilder.iobuilderNLS;
import oracle.wh.iobuilder.iobuilderService;
import oracle.wh.repos.sdk.WBAPIRegistry;
import oracle.wh.repos.sdk.WBCatalog;
import oracle.wh.repos.sdk.WBContext;
import oracle.wh.repos.sdk.WBDependency;
import oracle.wh.repos.sdk.WBDerivationLink;
import oracle.wh.repos.sdk.WBDerivationSet;
import oracle.wh.repos.sdk.WBDerivationSourceFCO;
import oracle.wh.repos.sdk.WBDerivationSourceSCO;
import oracle.wh.repos.sdk.WBDerivedFCO;
import oracle.wh.repos.sdk.WBDerivedSCO;
import oracle.wh.repos.sdk.WBDrillItem;
import oracle.wh.repos.sdk.WBDrillLevel;
import oracle.wh.repos.sdk.WBDrillLevelKey;
import oracle.wh.repos.sdk.WBDrillLevelKeyItem;
import oracle.wh.repos.sdk.WBDrillPath;
import oracle.wh.repos.sdk.WBDrillPathJoinUsage;
import oracle.wh.repos.sdk.WBDrillPathSegment;
import oracle.wh.repos.sdk.WBElement;
import oracle.wh.repos.sdk.WBExternalTable;
import oracle.wh.repos.sdk.WBFolder;
import oracle.wh.repos.sdk.WBFunction;
import oracle.wh.repos.sdk.WBIntelligenceBusinessArea;
import oracle.wh.repos.sdk.WBIntelligenceSchema;
import oracle.wh.repos.sdk.WBJoin;
import oracle.wh.repos.sdk.WBJoinComponent;
import oracle.wh.repos.sdk.WBMLSTranslatable;
import oracle.wh.repos.sdk.WBMaterializedView;
import oracle.wh.repos.sdk.WBObjectJoinUsage;
import oracle.wh.repos.sdk.WBParameter;
import oracle.wh.repos.sdk.WBProject;
import oracle.wh.repos.sdk.WBQueryAggregationLevel;
import oracle.wh.repos.sdk.WBQueryCondition;
import oracle.wh.repos.sdk.WBQueryExpRef;
import oracle.wh.repos.sdk.WBQueryForeignKeyUsage;
import oracle.wh.repos.sdk.WBQueryItem;
import oracle.wh.repos.sdk.WBQueryObject;
import oracle.wh.repos.sdk.WBTable;
import oracle.wh.repos.sdk.WBView;
import oracle.wh.repos.sdk.dimensional.WBCube;
import oracle.wh.repos.sdk.dimensional.WBDimension;
import oracle.wh.repos.sdk.dimensional.WBDimensionRole;
import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class represents the context in which the WBDerivedFCO's and
 * WBDerivedSCO's are being created and merged.  It provides services
 * such as control of names, control of derivation sets and so on.
 *
**/

public class storageContext extends iobuilderService implements storageListener {
	
	// List of 'modes' for the Storage Context
	
	public static final int ST_CREATENEW = 1;
	public static final int ST_MERGE = 2;	
	public static final int ST_CLOSED = 3;
	
	// Name auto-capitalisation values
	public static final int ST_CAPS_NONE = 0;
	public static final int ST_CAPS_INIT_CAPS = 1;
	public static final int ST_CAPS_FIRST_CAP = 2;
		
	public static final int MAX_LOGICAL_NAME_LENGTH = 200;

	// Destination Schema
	protected WBIntelligenceSchema m_dstSchema = null;
	
	// Destination Business Areas
	protected Vector m_dstBAs = null;
	
	// Source object for which we are creating a subtree
	protected WBDerivationSourceFCO m_srcRoot = null;
	private static WBDerivationSourceFCO sourceItem = null;
	
	// Destination Derivation root for which we are creating a subtree
	protected WBDerivedFCO m_rootDerivation = null;

	// Destination object (or top-level Derivation) for which we are creating a subtree
	protected WBDerivedFCO m_tgtRoot = null;

	// Derivation Set we are creating/merging
	protected WBDerivationSet m_deriveSet = null;
	
	// Destination object type
	protected Class m_tgtClass = null;

	// Name of Storage root
	protected String m_name = null;
	
	// Mode (create or merge) that the context is operating in
	private int m_mode = ST_CLOSED;
	
	// Capital-case attribute
	private int m_capitalise = ST_CAPS_NONE;
	
	// Replace-underscores attribute - default value must be false!!
	private boolean m_replaceUScores = false;

	// Contains callback for resolving matches
	private storageMatchResolver m_matchResolver = null;
	
	// Contains callback for resolving name clashes
	private storageNameClashResolver m_nameClashResolver = null;
	
	// List of Matches made during a merge
	private Hashtable m_rederived = new Hashtable();
	
	// List of Objects to be merged
	private Hashtable m_mergeSet = new Hashtable();
	
	// List of opened Objects
	private Hashtable m_compEditIDs = new Hashtable();
	
	// Cache of storageContexts
	private static Vector m_cachedSCs = new Vector();
	
	// Obtains a storage context, reusing an old one if possible.
	private static storageContext getStorageContext() {
		// Contexts are reused from the cache filled by closedown(). Every field a caller depends
		// on must be reset in newStorageContext or closedown().
		if (m_cachedSCs.size() <= 0)
			return new storageContext();

		return (storageContext) m_cachedSCs.remove(0);
	}
	
	/**
	 * Create unattached storage context
	**/
	private storageContext() {
	}

	// Names the derivation link after the derived FCO, truncated to 30 characters
	private static void setLinkName(WBDerivedFCO fco, WBDerivationLink deriveLink)
		throws iobuilderException {

		try {
			
			if ((deriveLink != null) && (fco != null)) {
				String className = fco.getBaseClassName();
				String physicalName = fco.getPhysicalName();
				
				// The link is named physical name plus base class name, cut to 30 characters. For
				// example, a 25-character physical name and a 10-character class name give 35
				// characters, of which the first 30 are kept.
				String newName = physicalName + className;
				
				// Truncate if necessary
				if (newName.length() > 30) {
					newName = newName.substring(0, 30);
				}
				
				deriveLink.setPhysicalName(newName);
				deriveLink.setLogicalName(newName);
				
			}
			
		} catch (Throwable e) {
			// Any failure, including from the setters, is reported as IOB-00006.
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		}
		
		return;
		
	}
	
	/**
	 * Obtains a storage context for the given source root and target class, creating
	 * or merging the derivation set of the source root in the destination schema
	 *
	 * @param NSResolver A Namespace clash resolver, may be null
	 * @param dstSchema The IO's target Schema
	 * @param dstBAs The business areas to add derivations to
	 * @param srcRoot The root of the subtree we are deriving
	 * @param tgtClass the target class type, null if no root is derived
	 * @param params The derivation set parameters
	 * @return A storage Context, either cached, or a new one
	**/
	public static storageContext newStorageContext(	storageNameClashResolver NSResolver,
													WBIntelligenceSchema dstSchema, 
													Vector dstBAs,
													WBDerivationSourceFCO srcRoot, 
													Class tgtClass,
													Map params)
		throws iobuilderException {
		
		WBDerivationLink deriveLink = null;
		
		// Create Storage Context
		storageContext sc = storageContext.getStorageContext();
		sc.m_dstSchema = dstSchema;
		sc.m_dstBAs = dstBAs;
		sc.m_srcRoot = srcRoot;
		sourceItem = srcRoot;
		sc.m_tgtClass = tgtClass;
		sc.m_nameClashResolver = NSResolver;
		sc.m_deriveSet = null;
		
		// Set 'advanced' Translator parameters
		sc.m_capitalise = ST_CAPS_NONE;
		sc.m_replaceUScores = false;
		
		if (params != null) {
			
			// Capital case
			Object paramVal = params.get("IOB_InitialCapitals");
			// The capitalisation parameter may be an Integer or a numeric String. An unparsable
			// String falls back to ST_CAPS_NONE, other types leave the default, and the value is
			// not range-checked.
			if (paramVal instanceof Integer) {
				sc.m_capitalise = ((Integer) paramVal).intValue();
			} else if (paramVal instanceof String) {
				try {
					sc.m_capitalise = Integer.parseInt((String) paramVal);
				} catch (NumberFormatException nfe) {
					sc.m_capitalise = ST_CAPS_NONE;
				}
			}
			
			// Replace underscores
			paramVal = params.get("IOB_ReplaceUScores");
			if (paramVal instanceof Boolean) {
				sc.m_replaceUScores = ((Boolean) paramVal).booleanValue();
			} else if (paramVal instanceof String) {
				// Boolean.parseBoolean is true only for "true" in any case. Any other string gives
				// false.
				sc.m_replaceUScores = Boolean.parseBoolean((String) paramVal);
			}
		}
		
		try {
			
			// Make sure parents are locked first
			sc.writeLock(dstSchema);
			
			// Lock BAs (if there are any)
			if (dstBAs != null) {
				for (int i = 0; i < dstBAs.size(); i++) {
					Object o = dstBAs.elementAt(i);
					if (o instanceof WBIntelligenceBusinessArea) {
						WBIntelligenceBusinessArea dstBA = (WBIntelligenceBusinessArea) o;
						sc.writeLock(dstBA);
					}
				}
			}
			
			// Look for an existing derivation set for this source root in the destination schema
			sc.m_deriveSet = sc.findDeriveSet(srcRoot, tgtClass);
			
			// In merge mode every object already in the derivation set goes into m_mergeSet.
			// Whatever is not claimed by a createOrMerge call before close() is deleted.
			if (sc.m_deriveSet == null) {
				sc.setMode(ST_CREATENEW);
			} else {
				sc.setMode(ST_MERGE);
				// register the derived objects of the existing derivation set
				// so that they can be looked up and merged
				sc.registerDerivationSet();
			}
			
			// Name new derived set based on name of src root
			String derivationSetName = srcRoot.getName();
			
			// Add derivation set identifier for names shorter than 30 characters
			if (derivationSetName.length() < 30) {
				String derivationSetSuffix = "";
				if (srcRoot instanceof WBTable) 
					derivationSetSuffix = "T";
				else if (srcRoot instanceof WBDimension)
					derivationSetSuffix = "D";
				else if (srcRoot instanceof WBCube)
					derivationSetSuffix = "C";
				else if (srcRoot instanceof WBView)
					derivationSetSuffix = "V";
				else if (srcRoot instanceof WBMaterializedView)
					derivationSetSuffix = "M";
				else if (srcRoot instanceof WBExternalTable)
					derivationSetSuffix = "E";
				else if (srcRoot instanceof WBFunction)
					derivationSetSuffix = "F";
				else if (srcRoot instanceof WBCatalog)
					derivationSetSuffix = "Z";
					
				derivationSetName += derivationSetSuffix;
			}
			
			if (tgtClass == null) {
				
				// For catalog derivations we are not returning a root, so the derivationset must be provided
				// Also, as the derivationset can be bigger than one catalog, we should only provide a root if 
				// a tgtClass has been defined
				
				if (sc.m_deriveSet == null) {
					sc.m_deriveSet = dstSchema.createDerivationSet(derivationSetName);
					sc.m_deriveSet.setDerivationSourceFCO(srcRoot);						
				}

				// Without a target class the set keeps no root link, even when it already had one.
				sc.m_deriveSet.setRootLink(null);
				
			} else {
			
				// a tgt class has been provided by the translator, so we must be creating or merging the root
			
				if (sc.m_deriveSet == null) {
					
					// Create Derivation set
					sc.m_deriveSet = dstSchema.createDerivationSet(derivationSetName);
					sc.m_deriveSet.setDerivationSourceFCO(srcRoot);
					
					if (sc.m_tgtClass != null) {
						
						// Create root and its derivation link
						sc.m_tgtRoot = factory.newRootFCO(	NSResolver, 
															sc.m_dstSchema, 
															sc.m_dstBAs, 
															sc.m_tgtClass, 
															sc.m_srcRoot.getName(), 
															sc.m_capitalise, 
															sc.m_replaceUScores);
						sc.m_tgtRoot.setWBDerivationSourceFCO(sc.m_srcRoot);
						deriveLink = sc.m_deriveSet.createDerivationLink(sc.m_tgtRoot);
			
						// Set name of deriveLink
						setLinkName(sc.m_tgtRoot, deriveLink);
						
						sc.m_deriveSet.setRootLink(deriveLink);
					
					}
					
				} else {
					
					// The derivation set must exist
	
					// see if the source root matches the existing derivation set root
					deriveLink = sc.m_deriveSet.getRootLink();
					
					if (deriveLink == null) {
					
						if (sc.m_tgtClass != null) {
							sc.m_tgtRoot = factory.newRootFCO(	NSResolver, 
																sc.m_dstSchema, 
																sc.m_dstBAs, 
																sc.m_tgtClass, 
																sc.m_srcRoot.getName(), 
																sc.m_capitalise, 
																sc.m_replaceUScores);
							sc.m_tgtRoot.setWBDerivationSourceFCO(sc.m_srcRoot);
							deriveLink = sc.m_deriveSet.createDerivationLink(sc.m_tgtRoot);
				
							// Set name of deriveLink
							setLinkName(sc.m_tgtRoot, deriveLink);
							
							sc.m_deriveSet.setRootLink(deriveLink);
						}
						
					} else {
		
						sc.m_tgtRoot = deriveLink.getDerivedFCO();
						
						if (sc.m_tgtClass != null) {
							
							// When the existing root is not of the requested type, a new root
							// replaces it on the same link. The old root stays in m_mergeSet, so
							// close() deletes it.
							if ((sc.m_tgtRoot == null) || (!tgtClass.isAssignableFrom(sc.m_tgtRoot.getClass()))) {
								// create a new object to represent the new root derived FCO ...
								sc.m_tgtRoot = factory.newRootFCO(	NSResolver, 
																	sc.m_dstSchema, 
																	sc.m_dstBAs, 
																	sc.m_tgtClass, 
																	sc.m_srcRoot.getName(), 
																	sc.m_capitalise, 
																	sc.m_replaceUScores);
								sc.m_tgtRoot.setWBDerivationSourceFCO(sc.m_srcRoot);
								deriveLink.setDerivedFCO(sc.m_tgtRoot);
								sc.m_deriveSet.setRootLink(deriveLink);
							}
								
						}
						
						// If the root is a query object, make sure it is added to the destination business areas
						try {
							if ((sc.m_dstBAs != null) && (sc.m_dstBAs.size() > 0)
									 && (sc.m_tgtRoot instanceof WBQueryObject)) {
								 
								for (int i = 0; i < sc.m_dstBAs.size(); i++) {
									 Object o = sc.m_dstBAs.elementAt(i);
									 if (o instanceof WBIntelligenceBusinessArea) {
										 WBIntelligenceBusinessArea dstBA = (WBIntelligenceBusinessArea) o;
										 try {
											 dstBA.addObjectToBusinessArea(sc.m_tgtRoot.getContext());
										 } catch (WBNameSpaceException nse) {
											 // the root is already in this business area; the later ones still get it
										 }
									 }
								 }
								 
							}
						} catch (Exception e) {
							// failures adding the root to business areas are ignored
						}
							
					} // the root link already exists...
				
				} // the derivation set already exists...

			}			
	
			// Make sure derivation set is updated with name-value params
			String deriveParams = sc.getSetParams(params);
			// getSetParams returns null when the XML exceeds 2000 characters, and the description
			// is then set to null.
			sc.m_deriveSet.setDescription(deriveParams);
			
			// make sure the derivation set has a root
			if (sc.m_tgtRoot == null)
				// This is ok if we are translating a catalog 
				sc.m_rootDerivation = null;
			else {
				sc.m_rootDerivation = sc.m_tgtRoot;
			
				// remove from book-keeping and make sure its locked
				if (sc.m_mergeSet.containsKey(sc.m_rootDerivation)) {
					sc.m_mergeSet.remove(sc.m_rootDerivation);
					sc.m_rederived.put(sc.m_rootDerivation, sc.m_srcRoot);
				}
				
				// Lock the new or existing object
				sc.writeLock(sc.m_tgtRoot);
			}
		
		} catch (Throwable e) {
			// On failure the context is cleared and returned to the cache before the error
			// propagates, so the caller never holds it.
			sc.closedown();
			throw (e instanceof iobuilderException) ? (iobuilderException) e : new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		}

		return sc;
		
	}
	
	/**
	 * Creates or merges a (default dimensional) FCO Object
	 *
	 * @param srcFCO The FCO this will be based on
	 * @param parentIOObj The object this should be contained within
	 * @param tgtClass The type of the new FCO
	 * @return New or Merged Object
	**/
	public WBDerivedFCO createOrMergeFCO(WBDerivationSourceFCO srcFCO, WBDerivedFCO parentIOObj, Class tgtClass)
		throws iobuilderException {
		WBDerivedFCO target = null;
		
		if (srcFCO == null)	{
			throw new iobuilderException(iobuilderNLS.NLS_INVALIDNULLPARAM, "srcFCO");
		}
		
		try {
			// A target found in merge mode moves from m_mergeSet to m_rederived so close() keeps
			// it. If nothing is found, execution falls through to create a new one. ST_CLOSED
			// throws, and any other mode leaves the target null.
			switch (getMode()) {
				case ST_MERGE:
					target = retrieveFCO(srcFCO, parentIOObj, tgtClass, true);					
					if (target != null) {
						// remove from book-keeping
						if (m_mergeSet.containsKey(target)) {
							m_mergeSet.remove(target);
							m_rederived.put(target, srcFCO);
						}
						break;
					}
					// no existing target found - create a new one
					
				case ST_CREATENEW :
					target = factory.newFCOInstance(m_nameClashResolver, m_dstSchema, tgtClass, srcFCO.getPhysicalName(), m_capitalise, m_replaceUScores);
					target.setWBDerivationSourceFCO(srcFCO);
					WBDerivationLink deriveLink = m_deriveSet.createDerivationLink(target);
					setLinkName(target, deriveLink);
					break;

				case ST_CLOSED:
					throw new iobuilderException("NLS_STGCTXTCLOSED");
				
				default:
					break;
			}
			
			// writeLock ignores null, so an unset target passes through to the return.
			writeLock(target);
			
			// If the target is a query object, make sure it is added to the destination business areas
			if ((m_dstBAs != null) && (m_dstBAs.size() > 0) && (target instanceof WBQueryObject)) {
				 
				for (int i = 0; i < m_dstBAs.size(); i++) {
					 Object o = m_dstBAs.elementAt(i);
					 if (o instanceof WBIntelligenceBusinessArea) {
						 WBIntelligenceBusinessArea dstBA = (WBIntelligenceBusinessArea) o;
						 try {
							 dstBA.addObjectToBusinessArea(target.getContext());
						 } catch (WBNameSpaceException nse) {
							 // a merged object is already in the business area
						 }
					 }
				 }
				 
			}
		} catch(Throwable e) {
			// Every failure, including the closed-context error above, is rewrapped as
			// NLS_STGEXCEPTION.
			throw new iobuilderException("NLS_STGEXCEPTION", e);
		}
	
		return target;
	}


	// Creates or merges an FCO using the physical name of the source SCO
	public WBDerivedFCO createOrMergeFCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parentIOObj, Class tgtClass)
		throws iobuilderException {
			
		// The array is a String[], so only Strings may be stored in it. The factory writes retry
		// names back into slot 0.
		Object[] nameParam = new String[1];
		try {
			nameParam[0] = srcSCO.getPhysicalName();
		} catch (Throwable e) {
			throw new iobuilderException("NLS_STGEXCEPTION", e);
		}
		return createOrMergeFCO(srcSCO, parentIOObj, tgtClass, nameParam);
			
	}
	
	/**
	 * Creates or merges a FCO Object using the parameters, rather than the physical name of the supplied source object.
	 *
	 * @param srcSCO The SCO this will be based on
	 * @param parentIOObj The object this should be contained within
	 * @param tgtClass The type of the new FCO
	 * @param params The parameters used to create the new object
	 * @return New or Merged Object
	**/
	public WBDerivedFCO createOrMergeFCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parentIOObj, Class tgtClass, Object[] params)
		throws iobuilderException {
		
		return createOrMergeFCO(srcSCO, parentIOObj, tgtClass, params, false, null);

	}
	
	
	/**
	 * This creates/merges an FCO with a source of WBDerivationSourceSCO. When merging, it can take the
	 * dimension role of the existing target into account, e.g. when creating new dimensions for attributes
	 * belonging to different dimension roles
	 *
	 * @param srcSCO The SCO this will be based on
	 * @param parentIOObj The object this should be contained within
	 * @param tgtClass The type of the new FCO
	 * @param params The parameters used to create the new object
	 * @param useDimRole This flag is used to indicate that the dimension role should be taken into account when resolving the matching object. 
	 * 			If the flag is false then the dimensionRole is not taken into account 
	 * @param dimRole The dimension role the matching object should have; may be null
	 * @return New or Merged Object
	**/
	public WBDerivedFCO createOrMergeFCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parentIOObj, Class tgtClass, Object[] params, boolean useDimRole, WBDimensionRole dimRole)
		throws iobuilderException {

		WBDerivedFCO target = null;
		
		if (srcSCO == null)	{
			throw new iobuilderException(iobuilderNLS.NLS_INVALIDNULLPARAM, "srcSCO");
		}
		
		try {
			
			switch (getMode()) {
				case ST_MERGE:

					// With useDimRole the match is looked up by dimension role instead of parent,
					// and only among objects not yet claimed.
					if (useDimRole)
						target = retrieveFCOForDimRole(srcSCO, dimRole, tgtClass, true);
					else
						target = retrieveFCO(srcSCO, parentIOObj, tgtClass, true);					
										
					if (target != null) {
						// remove from book-keeping
						if (m_mergeSet.containsKey(target)) {
							m_mergeSet.remove(target);
							m_rederived.put(target, srcSCO);
						}
						break;
					}
					// no existing target found - create a new one
										
				case ST_CREATENEW:
					
					target = factory.newFCOInstance(m_nameClashResolver, m_dstSchema, tgtClass, params, m_capitalise, m_replaceUScores);
					target.setWBDerivationSourceSCO(srcSCO);
					WBDerivationLink deriveLink = m_deriveSet.createDerivationLink(target);
					setLinkName(target, deriveLink);
					break;

				case ST_CLOSED:
					throw new iobuilderException("NLS_STGCTXTCLOSED");
				
				default:
					break;
			}
			
			writeLock(target);
			
			// If the target is a query object, make sure it is added to the destination business areas
			if ((m_dstBAs != null) && (m_dstBAs.size() > 0) && (target instanceof WBQueryObject)) {
				 
				for (int i = 0; i < m_dstBAs.size(); i++) {
					 Object o = m_dstBAs.elementAt(i);
					 if (o instanceof WBIntelligenceBusinessArea) {
						 WBIntelligenceBusinessArea dstBA = (WBIntelligenceBusinessArea) o;
						 try {
							 dstBA.addObjectToBusinessArea(target.getContext());
						 } catch (WBNameSpaceException nse) {
							 // a merged object is already in the business area
						 }
					 }
				 }
				 
			}
		} catch(Throwable e) {
			throw new iobuilderException("NLS_STGEXCEPTION", e);
		}
	
		return target;

	}


	// Creates or merges an SCO using the name of the source SCO
	public WBDerivedSCO createOrMergeSCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parentIOObj, Class tgtClass)
		throws iobuilderException {
			
		Object[] nameParam = new String[1];
		try {
			nameParam[0] = srcSCO.getName();
		} catch (Throwable e) {
			throw new iobuilderException("NLS_STGEXCEPTION", e);
		}
		return createOrMergeSCO(srcSCO, parentIOObj, tgtClass, nameParam);
			
	}

	/**
	 * Creates or merges a (default dimensional) SCO Object
	 *
	 * @param srcSCO The SCO this will be based on
	 * @param parentIOObj The object this should be contained within
	 * @param tgtClass The type of the new SCO
	 * @param params The parameters used to create the new object
	 * @return New or Merged Object
	**/
	public WBDerivedSCO createOrMergeSCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parentIOObj, Class tgtClass, Object[] params)
		throws iobuilderException {
		
		WBDerivedSCO target = null;
		
		if (srcSCO == null)	{
			throw new iobuilderException(iobuilderNLS.NLS_INVALIDNULLPARAM, "srcSCO");
		}
		
		if (parentIOObj == null) {
			throw new iobuilderException(iobuilderNLS.NLS_INVALIDNULLPARAM, "parentIOObj");
		}
		
		try {
			// An SCO found in merge mode is returned at once, without the create path below. Any
			// mode other than the three known ones returns null.
			switch (getMode()) {
				
				case ST_MERGE:
					target = retrieveSCO(srcSCO, parentIOObj, tgtClass);
					if (target != null) {
						// remove from book-keeping
						if (m_mergeSet.containsKey(target)) {
							m_mergeSet.remove(target);
							m_rederived.put(target, srcSCO);
						}
						return target;
					}
					break;
					
				case ST_CREATENEW:
					break;
					
				case ST_CLOSED:
					throw new iobuilderException("NLS_STGCTXTCLOSED");
				
				default:
					return target;
			}

			target = factory.newSCOInstance(m_nameClashResolver, parentIOObj, tgtClass, params, m_capitalise, m_replaceUScores);
			target.setWBDerivationSourceSCO(srcSCO);
				
			if (parentIOObj != null) {
				target.setWBDerivedFCO(parentIOObj);
			} else {
				target.setWBDerivedFCO(m_rootDerivation);
			}
		
		} catch(Throwable e) {
			throw new iobuilderException("NLS_STGEXCEPTION", e);
		}
		
		return target;
		
	}

	public WBDerivedSCO createOrMergeSCO(WBDerivationSourceSCO srcSCO, WBDerivedSCO parentSCO, Class tgtClass) throws iobuilderException {
		
		Object[] nameParam = new String[1];
		try {
			nameParam[0] = srcSCO.getName();
		} catch (Throwable e) {
			throw new iobuilderException("NLS_STGEXCEPTION", e);
		}
		return createOrMergeSCO(srcSCO, parentSCO, tgtClass, nameParam);
		
	}

	/**
	 * Same as createOrMergeSCO, but the new SCO is created within a parent SCO.
	 *
	 * @param srcSCO The SCO this will be based on
	 * @param parentSCO The new target parent
	 * @param tgtClass The new target type
	 * @param params The parameters used to create the new SCO
	 * @return New or Merged SCO
	**/
	public WBDerivedSCO createOrMergeSCO(WBDerivationSourceSCO srcSCO, WBDerivedSCO parentSCO, Class tgtClass, Object[] params)
		throws iobuilderException {
		
		WBDerivedSCO target = null;
		WBDerivedFCO parentIOObj = null;
		
		if (srcSCO == null)	{
			throw new iobuilderException(iobuilderNLS.NLS_INVALIDNULLPARAM, "srcSCO");
		}
		
		if (parentSCO == null) {
			throw new iobuilderException(iobuilderNLS.NLS_INVALIDNULLPARAM, "parentSCO");
		}
		
		try {
			switch (getMode()) {
				
				case ST_MERGE:
					target = retrieveSCO(srcSCO, parentSCO, tgtClass);
					if (target != null) {
						// remove from book-keeping
						if (m_mergeSet.containsKey(target)) {
							m_mergeSet.remove(target);
							m_rederived.put(target, srcSCO);
						}
						return target;
					}
					break;
					
				case ST_CREATENEW:
					break;
					
				case ST_CLOSED:
					throw new iobuilderException("NLS_STGCTXTCLOSED");

				default:
					return target;
			}
		
			target = factory.newSCOInstance(m_nameClashResolver, parentSCO, tgtClass, params, m_capitalise, m_replaceUScores);
			target.setWBDerivationSourceSCO(srcSCO);
                
			// The new SCO belongs to the FCO of its parent SCO, or to the root derivation when
			// that parent has none.
			parentIOObj = parentSCO.getWBDerivedFCO();
			if (parentIOObj != null) {
				target.setWBDerivedFCO(parentIOObj);
			} else {
				target.setWBDerivedFCO(m_rootDerivation);
			}
								
		} catch(Throwable e) {
			throw new iobuilderException("NLS_STGEXCEPTION", e);
		}
		
		return target;
	}

	/**
	 * Looks up to see if an object has already been rederived.
	 *
	 * @param derivedFCO - The object to lookup
	 * @return true if the supplied object has already been rederived in this context
	**/
	public boolean isExistingFCO(WBDerivedFCO derivedFCO) throws iobuilderException {
		return m_rederived.containsKey(derivedFCO);
	}

	public boolean isExistingSCO(WBDerivedSCO derivedSCO) {
		return m_rederived.containsKey(derivedSCO);
	}

	private Vector m_targetsTemp = new Vector();
	
	/**
	 * This method will retrieve the object that has been or will be derived for a supplied srcFCO, 
	 *	either via createOrMergeFCO() or via createOrMergeSCO() calls...
	 *
	 * @param srcFCO - The source object we want the derivations of
	 * @param parent - Passed on to the match resolver
	 * @param tgtClass - The type the derivations are filtered on
	 * @param writeLock - If set, a writelock will be created on the object that is returned; this is used when a 'merge' occurs
	 * @return The single matching derived object, the one chosen by the match resolver, or null
	*/
	public WBDerivedFCO retrieveFCO(WBDerivationSourceFCO srcFCO, WBDerivedFCO parent, Class tgtClass, boolean writeLock)
		throws iobuilderException {
		
		WBDerivedFCO tgtFCO = null;
		// m_targetsTemp is shared by all retrieve methods and cleared at the start and in finally.
		// A match resolver must not keep the list or call back into a retrieve method while
		// resolving.
		m_targetsTemp.clear();
		
		try {
				
			// check to see if it has already been derived during this mapping
			if ((m_mergeSet.containsValue(srcFCO)) || (m_rederived.containsValue(srcFCO))) {
				
				// Match all derivations of this srcFCO in memory
				Enumeration i = m_mergeSet.keys();
				while (i.hasMoreElements()) {
					Object tgtObj = i.nextElement();
					Object srcObj = m_mergeSet.get(tgtObj);
					if (srcObj.equals(srcFCO) && (tgtObj instanceof WBDerivedFCO) && (tgtClass.isAssignableFrom(tgtObj.getClass()))) {
						tgtFCO = (WBDerivedFCO) tgtObj;
						m_targetsTemp.add(tgtFCO);
					}
				}
				
				i = m_rederived.keys();
				while (i.hasMoreElements()) {
					Object tgtObj = i.nextElement();
					Object srcObj = m_rederived.get(tgtObj);
					if (srcObj.equals(srcFCO) && (tgtObj instanceof WBDerivedFCO) && (tgtClass.isAssignableFrom(tgtObj.getClass()))) {
						tgtFCO = (WBDerivedFCO) tgtObj;
						m_targetsTemp.add(tgtFCO);
					}
				}
				
			}

			switch(m_targetsTemp.size()) {
				
				case 0:
					// we have found no match
					tgtFCO = null;
					break;
					
				case 1:
					// we have found one, so it assumed to match (for now)
					break;
					
				default:
					// we have found several objects.  
					// If a callback handler has been defined then permit that... if not, then 
					// return null
					if (m_matchResolver != null) {
						try {
							tgtFCO = m_matchResolver.resolveFCO(srcFCO, parent, tgtClass, m_targetsTemp);
						} catch (Throwable t) {
							tgtFCO = null;
						}
					} else {
						// return no match
						tgtFCO = null;
					}
					break;
			}
                
			if ((tgtFCO != null) && (writeLock) ) {
				writeLock(tgtFCO);
			}
			
		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION,e );
		} finally {
			m_targetsTemp.clear();
		}
	
		return tgtFCO;
	}
	
	/**
	 * Retrieves the derive set with a given dstSchema for the given srcRoot object.
	 * 
	 * @param srcFCO The original object we want the derivation set for
	 * @param tgtClass The type of the class used to derive <b>srcFCO</b>
	 * @return The DerivationSet found or null if not found
	 * @throws iobuilderException If an unexpected error occured
	**/
	public WBDerivationSet findDeriveSet(WBDerivationSourceFCO srcFCO, Class tgtClass) throws iobuilderException {
		
		try {
			WBContext[] derivSetCtxts = srcFCO.getDerivationSetContexts();
			boolean match = false;
			WBDerivationSet tgtSet = null;
			
			// Returns the first derivation set whose parent has the destination schema's element
			// id. It is write-locked before being returned.
			if (derivSetCtxts != null) {
				for (WBContext derivSetCtxt : derivSetCtxts) {
					if (derivSetCtxt.getParentContext().getElementId() == m_dstSchema.getElementId()) {
						tgtSet = (WBDerivationSet) derivSetCtxt.instantiate();
						match = true;
						break;
					}
				}
				
				if (match) {
					writeLock(tgtSet);
					return tgtSet;
				} else {
					return null;
				}
					
			} else {
				return null;
			}

		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		}
		
	}

	public WBDerivedFCO retrieveFCOForDimRole(WBDerivationSourceSCO srcSCO, WBDimensionRole dimRole, Class tgtClass, boolean writeLock)
		throws iobuilderException {
		
		WBDerivedFCO tgtFCO = null;
		
		try {
				
			// check to see if it has already been derived during this mapping
			// matches all derivations of this srcSCO for a given dimension role
			if ((m_mergeSet.containsValue(srcSCO))) {
				
				Enumeration i = m_mergeSet.keys();
				while (i.hasMoreElements()) {
					Object tgtObj = i.nextElement();
					Object srcObj = m_mergeSet.get(tgtObj);
					if (srcObj.equals(srcSCO) && (tgtClass.isAssignableFrom(tgtObj.getClass()))) {
						
						WBDimensionRole tgtDimRole = null;
						if (tgtObj instanceof WBQueryObject) {
							tgtDimRole = ((WBQueryObject) tgtObj).getRelatedDimensionRole();
						} else if (tgtObj instanceof WBDrillPath) {
							tgtDimRole = ((WBDrillPath) tgtObj).getRelatedDimensionRole();
						}
							
						if (dimRole == null) {
							if (tgtDimRole == null) {
								tgtFCO = (WBDerivedFCO) tgtObj;
								break;
							}
						} else if (dimRole.equals(tgtDimRole)) {
							tgtFCO = (WBDerivedFCO) tgtObj;
							break;
						}
					}
				}

			}
			
			if ((tgtFCO != null) && (writeLock) ) {
				writeLock(tgtFCO);
			}
			
			return tgtFCO;
				
		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		}
		
	}

	/**
	 * This methods returns the object derived from a given WBDerivationSourceSCO (srcSCO), which
	 * may be Persistent or Non-Persistent, with a type of tgtClass.
	 *
	 * @param srcSCO - The SCO stored in the OMM to find the derivation of
	 * @param parent - Passed on to the match resolver
	 * @param tgtClass - The type of the derived object to return
	 * @param writeLock - If set, a writelock will be created on the object that is returned
	 * @return A derived FCO if it can be found otherwise null
	*/
	public WBDerivedFCO retrieveFCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parent, Class tgtClass, boolean writeLock)
		throws iobuilderException {
		
		WBDerivedFCO tgtFCO = null;
		m_targetsTemp.clear();
		
		try {
				
			// check to see if it has already been derived during this mapping
			if ((m_mergeSet.containsValue(srcSCO))) {
				
				Enumeration i = m_mergeSet.keys();
				while (i.hasMoreElements()) {
					Object tgtObj = i.nextElement();
					Object srcObj = m_mergeSet.get(tgtObj);
					if (srcObj.equals(srcSCO) && (tgtObj instanceof WBDerivedFCO) && (tgtClass.isAssignableFrom(tgtObj.getClass()))) {
						tgtFCO = (WBDerivedFCO) tgtObj;
						m_targetsTemp.add(tgtFCO);
					}
				}
				
			}

			
			if ((m_rederived.containsValue(srcSCO))) {
		
				Enumeration i = m_rederived.keys();
				while (i.hasMoreElements()) {
					Object tgtObj = i.nextElement();
					Object srcObj = m_rederived.get(tgtObj);
					if (srcObj.equals(srcSCO) && (tgtObj instanceof WBDerivedFCO) && (tgtClass.isAssignableFrom(tgtObj.getClass()))) {
						tgtFCO = (WBDerivedFCO) tgtObj;
						m_targetsTemp.add(tgtFCO);
					}
				}
				
			}
			
			switch(m_targetsTemp.size()) {
				
				case 0:
					// We have found no match
					tgtFCO = null;
					break;
					
				case 1:
					// We have found one, so it assumed to match (for now)
					break;
					
				default:
					// we have found several objects.  
					// If a callback handler has been defined then permit that... if not, then 
					// return null
					if (m_matchResolver != null) {
						try {
							tgtFCO = m_matchResolver.resolveFCO(srcSCO, parent, tgtClass, m_targetsTemp);
						} catch (Throwable t) {
							tgtFCO = null;
						}
					} else {
						// return no match
						tgtFCO = null;
					}
					break;
			}
			
			if ((tgtFCO != null) && (writeLock)) {
				writeLock(tgtFCO);
			}	 
	
		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		} finally {
			m_targetsTemp.clear();
		}
		
		return tgtFCO;
		
	}

	/**
	 * This methods returns the object derived from a given WBDerivationSourceSCO (srcSCO) and a new parent
	 * WBDerivedFCO which may be Persistent or Non-Persistent, with a type of tgtClass.
	 *
	 * @param srcSCO - The SCO stored in the OMM to find the derivation of
	 * @param parent - The new parent FCO that the derived SCO (derived from srcSCO) should be a part of
	 * @param tgtClass - The type of the derived object to return
	 * @return A derived SCO if it can be found otherwise null
	*/
	public WBDerivedSCO retrieveSCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parent, Class tgtClass) 
																throws iobuilderException {
		return retrieveSCO(srcSCO, parent, null, tgtClass);
	}
	
	/**
	 * This methods returns the object derived from a given WBDerivationSourceSCO (srcSCO) and a new parent
	 * WBDerivedSCO which may be Persistent or Non-Persistent, with a type of tgtClass.
	 *
	 * @param srcSCO - The SCO stored in the OMM to find the derivation of
	 * @param parentSCO - The new parent SCO that the derived SCO (derived from srcSCO) should be a part of
	 * @param tgtClass - The type of the derived object to return
	 * @return A derived SCO if it can be found otherwise null
	*/
	public WBDerivedSCO retrieveSCO(WBDerivationSourceSCO srcSCO, WBDerivedSCO parentSCO, Class tgtClass)
		throws iobuilderException {
		return retrieveSCO(srcSCO, null, parentSCO, tgtClass);
	}

	/**
	 * This methods returns the object derived from a given WBDerivationSourceSCO (srcSCO) and a new parent
	 * WBDerivedFCO/WBDerivedSCO which may be Persistent or Non-Persistent, with a type of tgtClass.
	 *
	 * @param srcSCO - The SCO stored in the OMM to find the derivation of
	 * @param parentFCO - The new parent FCO that the derived SCO (derived from srcSCO) should be a part of
	 * @param parentSCO - The new parent SCO that the derived SCO (derived from srcSCO) should be a part of
	 * @param tgtClass - The type of the derived object to return
	 * @return A derived SCO if it can be found otherwise null
	 */
	public WBDerivedSCO retrieveSCO(WBDerivationSourceSCO srcSCO, WBDerivedFCO parentFCO, WBDerivedSCO parentSCO, Class tgtClass)
		throws iobuilderException {
		
		WBDerivedSCO tgtSCO = null;
		m_targetsTemp.clear();
		
		try {
				
			// check to see if it has already been derived during this mapping
			if ((m_mergeSet.containsValue(srcSCO))) {
				
				Enumeration i = m_mergeSet.keys();
				while (i.hasMoreElements()) {
					Object tgtObj = i.nextElement();
					Object srcObj = m_mergeSet.get(tgtObj);
					if (srcObj.equals(srcSCO) 
							&& (tgtObj instanceof WBDerivedSCO) 
							&& (tgtClass.isAssignableFrom(tgtObj.getClass()))) { 							
						tgtSCO = (WBDerivedSCO) tgtObj;
						m_targetsTemp.add(tgtSCO);
					}
				}
				
			}

			if ((m_rederived.containsValue(srcSCO))) {
				
				Enumeration i = m_rederived.keys();
				while (i.hasMoreElements()) {
					Object tgtObj = i.nextElement();
					Object srcObj = m_rederived.get(tgtObj);
					if (srcObj.equals(srcSCO) 
							&& (tgtObj instanceof WBDerivedSCO)
							&& (tgtClass.isAssignableFrom(tgtObj.getClass()))) { 							
						tgtSCO = (WBDerivedSCO) tgtObj;
						m_targetsTemp.add(tgtSCO);
					}
				}
				
			}
			
			// We have now got a list of all matching objects, now see if our selected
			// target has a parent object the same as parentObj.
			// If we have multiple matches, try and determine if any of these
			// have the same parent object
			
			WBDerivedFCO pFCODeriv = null; // used to set up each candidates parent FCO
			
			// Candidates are kept only when their parents agree. The derived FCO must equal
			// parentFCO, and when parentSCO is given the aggregate parent must equal it too. If no
			// parent FCO is known, nothing is returned.
			switch(m_targetsTemp.size()) {
				
				case 0:
					// We have found no match
					tgtSCO = null;
					break;
					
				case 1:
					// We have found one, now we need to see that it has the same parent object
					// as specified in parent
					
					if ((parentFCO == null) && (parentSCO != null)){
						// use parentSCO to get the parentFCO
						parentFCO = parentSCO.getWBDerivedFCO();
					}
						
					// Do the parent FCOs match ?
					if (parentFCO != null) {
						
						try {
							pFCODeriv = tgtSCO.getWBDerivedFCO();
						} catch (Exception e) {
							pFCODeriv = null;
						}
						
						if ((pFCODeriv != null) && (pFCODeriv.equals(parentFCO))) {
							// We have a single match, so return the SCO, unless a parentSCO
							// has been specified and the SCO's aggregate parent is a different one
							if (parentSCO == null) {
								// assume single match is ok
								break;
							} else {
								WBElement pSCODeriv = tgtSCO.retrieveAggregateParent();
								if (pSCODeriv.equals(parentSCO)) {
									// assume single match is ok
									break;
								}
							} //else-if struct...
							
						}
							
					}
					
					// The match is not a derived target - assume none found
					tgtSCO = null;
					break;
					
				default:
					
					// We have found several objects.  
					// If a callback handler has been defined then permit that... if not, then 
					// look for one with the same parent
					if ((parentFCO == null) && (parentSCO != null)){
						// use parentSCO to get the parentFCO
						parentFCO = parentSCO.getWBDerivedFCO();
					}

					if (parentFCO != null) {
						
						if (m_matchResolver != null) {
							try {
								tgtSCO = m_matchResolver.resolveSCO(srcSCO, parentFCO, parentSCO, tgtClass, m_targetsTemp);
							} catch (Throwable t) {
								tgtSCO = null;
							}
						} else {
							// loop through to see if one of the matches has the same parent
						
							Enumeration e = m_targetsTemp.elements();
							while (e.hasMoreElements()) {
								tgtSCO = (WBDerivedSCO) e.nextElement();
								try {
									pFCODeriv = tgtSCO.getWBDerivedFCO();
								} catch (Exception exc) {
									pFCODeriv = null;
								}

								if ((pFCODeriv != null) && (pFCODeriv.equals(parentFCO))) {
									
									// We have found a match, now decide if we need to check
									// for a matching parent SCO
									if (parentSCO == null) {
										// the parentFCO is ok & we don't need to check parentSCO, so
										// return the stored object
										break;
									} else {
										WBElement pSCODeriv = tgtSCO.retrieveAggregateParent();
										if (pSCODeriv.equals(parentSCO)) {
											// the parentFCO and parentSCO match, so return the object
											break;
										}										
									} // if-else struct on parentSCO != null...
									
								} // if (pFCODeriv ...)

								tgtSCO = null;
								
							} // while (e.hasMoreElements()
								
						} // if-else struct on m_matchResolver != null
						
					} else {
						tgtSCO = null;
					}
						
					break;
			}

		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		} finally {
			m_targetsTemp.clear();			
		}
                
		return tgtSCO;
	
	}
	
	public boolean isMerging() throws iobuilderException {
		return m_mode == ST_MERGE ? true : false;
	}

	public boolean isRootOutOfDate() throws iobuilderException {
		// Always true: the root is treated as needing re-derivation.
		return true;
	}
	
	public WBDerivedFCO getRoot() throws iobuilderException {
		return m_tgtRoot;
	}
	
	public void close() throws iobuilderException {
		
		try {
		
			// Closing first makes any later createOrMerge call on this context throw.
			setMode(ST_CLOSED);
		
			// Iterate over the items that have not been retrieved during this session and delete them from the repository
			Enumeration e = m_mergeSet.keys();
			
			// Unclaimed FCOs are deleted first. deleteLock drops this context's edit lock and
			// opens a delete lock, which is closed after the delete.
			while (e.hasMoreElements()) {
				Object obj = e.nextElement();
				if (obj instanceof WBDerivedFCO) {
					WBDerivedFCO dFCO = (WBDerivedFCO) obj;
					int delID = deleteLock(dFCO);
					try {
						dFCO.delete();
					} finally {
						WBAPIRegistry.getConcurrencyControl().closeComponentsForDelete(delID);
					}
				}
			}
			
			// Delete the SCO's that have not been retrieved, but do not delete their owning FCO
			Enumeration derivedKeys  = m_mergeSet.keys();
			
			while (derivedKeys.hasMoreElements()) {
				Object obj = derivedKeys.nextElement();
				if (obj instanceof WBDerivedSCO) {
					WBDerivedSCO derivedSCO = (WBDerivedSCO) obj;
					// SCOs already invalid, e.g. removed along with an FCO deleted above, are
					// skipped. The owning FCO is locked before the child is removed.
					if (!derivedSCO.isInvalid()) {
						WBDerivedFCO owningFCO = derivedSCO.getWBDerivedFCO();
						writeLock(owningFCO);
						derivedSCO.delete();
						
						// A function's signature is recomputed after one of its SCOs is removed.
						if (owningFCO instanceof WBFunction) {
							((WBFunction) owningFCO).computeSignature();	
						}
					}
				}
			}
		} catch (Throwable e) { 
			// The caller is told, and closedown() still runs to release locks and recycle the
			// context.
			throw (e instanceof iobuilderException) ? (iobuilderException) e : new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		} finally {
			closedown();
		}
	}

	public void closedown() {
		
		// Release edit locks, clear in-memory lists and return this context to the cache
		try {
		
			// Releases every edit lock opened through writeLock, clears the tables and puts this
			// context back in the cache. m_deriveSet and the resolvers are not cleared here.
			Enumeration e = m_compEditIDs.elements();
		
			while (e.hasMoreElements()) {
				Integer ID = (Integer) e.nextElement();
				WBAPIRegistry.getConcurrencyControl().closeComponentsForEdit(ID);
			}
		
			m_dstSchema = null;
			m_dstBAs = null;
			m_srcRoot = null;
			sourceItem = null;
			m_rootDerivation = null;
			m_tgtRoot = null;
			m_tgtClass = null;
			m_name = null;
			m_rederived.clear();
			m_mergeSet.clear();
			m_compEditIDs.clear();
	
			m_cachedSCs.add(this);
			
		} catch (Throwable e) {}
	}

	private void setMode(int mode) {
		m_mode = mode;
	}

	public int getMode() {
		return m_mode;
	}

	public WBDerivedFCO findTgtInSchema(WBDerivationSourceFCO srcFCO, Class tgtClass) throws iobuilderException {
		return findTgtInSchema(m_dstSchema, srcFCO, tgtClass);
	}
	
	public static WBDerivedFCO findTgtInSchema(WBIntelligenceSchema dstSchema, WBDerivationSourceFCO srcFCO, Class tgtClass)
		throws iobuilderException {
		WBDerivedFCO tgtFCO = null;

		try {
			
			int dstSchemaElId = dstSchema.getElementId();
			WBDerivedFCO derivedFCO;
			WBContext[] derivFCOCtxts = srcFCO.getDerivedFCOContexts();
			
			// Returns the first object derived from the source in this schema that is of the
			// requested type. Candidates are instantiated one at a time until one matches.
			for (WBContext fcoCtxt : derivFCOCtxts) {
				if (fcoCtxt.getParentContext().getElementId() == dstSchemaElId) {
					derivedFCO = (WBDerivedFCO) fcoCtxt.instantiate();
					if (tgtClass.isAssignableFrom(derivedFCO.getClass())) {
						tgtFCO = derivedFCO;
						break;
					}
				}
			}

		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		}
		
		return tgtFCO;
	}


	public WBDerivedFCO findTgtInSchema(WBDerivationSourceSCO srcSCO, Class tgtClass) throws iobuilderException {
		return findTgtInSchema(m_dstSchema, srcSCO, tgtClass);
	}
	
	public static WBDerivedFCO findTgtInSchema(WBIntelligenceSchema dstSchema, WBDerivationSourceSCO srcSCO, Class tgtClass)
		throws iobuilderException {
		WBDerivedFCO tgtFCO = null;

		try {
			
			int dstSchemaElId = dstSchema.getElementId();
			WBDerivedFCO derivedFCO;
			WBContext[] derivFCOCtxts = srcSCO.getDerivedFCOContexts();
			
			for (WBContext fcoCtxt : derivFCOCtxts) {
				if (fcoCtxt.getParentContext().getElementId() == dstSchemaElId) {
					derivedFCO = (WBDerivedFCO) fcoCtxt.instantiate();
					if (tgtClass.isAssignableFrom(derivedFCO.getClass())) {
						tgtFCO = derivedFCO;
						break;
					}
				}
			}

		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION, e);
		}
		
		return tgtFCO;
	}

	public static WBDerivedSCO findTgtInSchema(WBDerivedFCO dstFCO, WBDerivationSourceSCO srcSCO, Class tgtClass)
		throws iobuilderException {
		WBDerivedSCO tgtSCO = null;

		try {
			
			if (dstFCO != null) {
				WBDerivedSCO derivs[] = dstFCO.getWBDerivedSCOs();
				WBDerivedSCO tgt;
				WBDerivationSourceSCO localSCO;
				
				// Returns the first SCO of dstFCO that is of the requested type and derived from
				// srcSCO. A null dstFCO gives null.
				for (int i = 0; (derivs != null) && (i < derivs.length); i++) {
					tgt = derivs[i];
					if (tgtClass.isAssignableFrom(tgt.getClass())) {
						localSCO = tgt.getWBDerivationSourceSCO();
						if ((localSCO != null) && (localSCO.equals(srcSCO))) {
							tgtSCO = tgt;
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			throw new iobuilderException(iobuilderNLS.NLS_UNEXEXCEPTION,e );
		}
		
		return tgtSCO;
	}
	
	void registerDerivationTree(WBDerivedFCO dTree) {
		
		try {
			
			// A tree already registered is skipped. Exceptions are swallowed, which can leave
			// registration partial.
			if ((dTree != null) && (!m_mergeSet.containsKey(dTree))) {
				
				// Check out its derivations if it has any
				WBDerivationSourceFCO sFCO = null;
				WBDerivationSourceSCO sSCO = null;
				
				if ((sFCO = dTree.getWBDerivationSourceFCO()) != null) {
					// Each registered object maps to its source. An object without a source maps
					// to itself, so the Hashtable value is never null and the object is still
					// deleted by close() if unclaimed.
					m_mergeSet.put(dTree, sFCO);
				} else if ((sSCO = dTree.getWBDerivationSourceSCO()) != null) {
					m_mergeSet.put(dTree, sSCO);
				} else {
					m_mergeSet.put(dTree, dTree);
				}

				// Check out the SCO's
				WBDerivedSCO dSCOs[] = dTree.getWBDerivedSCOs();
			
				for (int i = 0; (dSCOs != null) && (i < dSCOs.length); i++) {
					sSCO = dSCOs[i].getWBDerivationSourceSCO();
					if (sSCO == null) {
						// In this case, create a key of itself not to cause problems later on
						m_mergeSet.put(dSCOs[i], dSCOs[i]);
					} else {
						m_mergeSet.put(dSCOs[i], sSCO);
					}
				}
				
			}
			
		} catch (Exception e) {}
		
	}

	void registerDerivationSet() {
		
		try {
		
			// Links or link targets that are null are skipped. Failures are swallowed, leaving
			// whatever was registered so far.
			WBDerivationLink memberLinks[] = m_deriveSet.getDerivationLinks();
		
			if (memberLinks != null) {
				for (int i = 0; i < memberLinks.length; i++) {
					WBDerivationLink memberLink = memberLinks[i];
					if (memberLink != null) {
						WBDerivedFCO fco = memberLink.getDerivedFCO();
						if (fco != null) {
							registerDerivationTree(fco);
						}
					}
					
				}
			}
			
		} catch (Exception e) {}

	}


	/**
	 * This one-element array is reused by writeLock and deleteLock for every call.
	 */
	private WBContext cxtArr[] = new WBContext[1];

	public void writeLock (WBElement obj) throws Exception {
		
		if (obj != null) {
			
			if (!obj.isInvalid()) {
				cxtArr[0] = obj.getContext();
		
				// At most one edit lock is opened per component context. Null and invalid objects
				// are ignored.
				if (m_compEditIDs.containsKey(cxtArr[0])) {
					return;
				}
	
				int lockID = WBAPIRegistry.getConcurrencyControl().openComponentsForEdit(cxtArr);
				m_compEditIDs.put(cxtArr[0], new Integer(lockID));
				
			} 
			
		} 

		return;
	}

	private int deleteLock (WBElement obj) throws Exception {
		
		int lockID;

		cxtArr[0] = obj.getContext();

		// remove editLock
		Integer editLockID = (Integer) m_compEditIDs.get(obj.getContext());
		if (editLockID != null) {
			m_compEditIDs.remove(obj.getContext());
			WBAPIRegistry.getConcurrencyControl().closeComponentsForEdit(editLockID);
		}

		// open the object for delete
		lockID = WBAPIRegistry.getConcurrencyControl().openComponentsForDelete(cxtArr);
		return lockID;
	}

	public String getSetParams(Map params) {
		StringBuffer setParams = new StringBuffer("<DerSet>\n");
		Object val;
		String name;
	
		if (params != null) {
			for (Iterator iter = params.keySet().iterator(); iter.hasNext();) {
				name = (String) iter.next();
				val = params.get(name);
				// Only String, Number, Boolean and File values are recorded, and other values are
				// dropped. Keys must be Strings. For example, "<DerSet>\n <DerPar
				// n=\"IOB_ReplaceUScores\" v=\"true\"/>\n <BA EID=\"42\"/>\n</DerSet>".
				if ((val instanceof String) || (val instanceof Number) || (val instanceof Boolean) || (val instanceof File)) {
					setParams.append(" <DerPar n=\"");
					setParams.append(escapeXml(name));
					setParams.append("\" v=\"");
					setParams.append(escapeXml(val));
					setParams.append("\"/>\n");
				}
			}
		}
		
		// Add Business Area list
		if (m_dstBAs != null) {
			Iterator iter = m_dstBAs.iterator();
			while (iter.hasNext()) {
				Object o = iter.next();
				if (o instanceof WBIntelligenceBusinessArea) {
					WBIntelligenceBusinessArea dstBA = (WBIntelligenceBusinessArea) o;
					setParams.append(" <BA EID=\"");
					setParams.append(dstBA.getElementId());
					setParams.append("\"/>\n");
				}
			} 
		}
		
		setParams.append("</DerSet>");
		
		// Output longer than 2000 characters is discarded and null is returned.
		if (setParams.length() > 2000) {
			return null;
		} else {
			return setParams.toString();
		}
		
	}

	// Escapes the characters that would break an XML attribute value
	private static String escapeXml(Object value) {
		// Values are escaped one character at a time, so "&" is never escaped twice; for example,
		// "a<b&c" becomes "a&lt;b&amp;c". Apostrophes are left as they are because values sit
		// inside double quotes.
		String text = String.valueOf(value);
		StringBuffer escaped = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&':
					escaped.append("&amp;");
					break;
				case '<':
					escaped.append("&lt;");
					break;
				case '>':
					escaped.append("&gt;");
					break;
				case '"':
					escaped.append("&quot;");
					break;
				default:
					escaped.append(c);
					break;
			}
		}
		return escaped.toString();
	}
	
	private static SAXParserFactory parserFact = null;
	private static SAXParser parser = null;
	
	public static boolean parseSetParams(String paramXML, Map params, List BAs) {
		if (paramXML == null) {
			return false;
		}
		
		parserHandler pHand = new parserHandler(params, BAs);
		try {
			// The factory and parser are created once and shared. Parsing is serialised on the
			// factory's lock.
			if (parserFact == null) {
				parserFact = SAXParserFactory.newInstance();
				// Refuse document type declarations and external entities
				setParserFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				setParserFeature("http://xml.org/sax/features/external-general-entities", false);
				setParserFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}

			synchronized (parserFact) {
				if (parser == null) {
					parser = parserFact.newSAXParser();
				}

				Reader sr = new StringReader(paramXML);
				InputSource is = new InputSource(sr);

				parser.parse(is, pHand);
			}
				
			// True only when the XML parsed without an exception. Null input and any parse error
			// give false.
			return true;
		} catch (Exception e) {
			// unparsable parameters are reported as a failure
		}
		
		return false;

	}

	// Sets a feature on the parser factory, ignoring features the parser does not support
	private static void setParserFeature(String feature, boolean value) {
		// Features the parser does not support are skipped silently, and the factory is still
		// used.
		try {
			parserFact.setFeature(feature, value);
		} catch (Exception e) {}
	}

	// Uses defaults
	public void copyMLS(Object srcObj, Object tgtObj)
		throws Exception {
			
			copyMLS(srcObj, tgtObj, null, null, null, false);
			
	}

	// Add prefix
	public void copyMLSWithPrefix(Object srcObj, Object tgtObj, WBElement prefixElem, String prefixSep)
		throws Exception {
			
			copyMLS(srcObj, tgtObj, prefixElem, prefixSep, null, false);
			
	}

	// Only do logical names
	public void copyMLSNamesOnly(Object srcObj, Object tgtObj, WBElement prefixElem, String prefixSep)
		throws Exception {
			
			copyMLS(srcObj, tgtObj, prefixElem, prefixSep, null, true);
			
	}

	// Add Suffix only
	public void copyMLSWithSuffix(Object srcObj, Object tgtObj, String suffix)
		throws Exception {
			
			copyMLS(srcObj, tgtObj, null, null, suffix, false);
			
	}

	public void copyMLS(Object srcObj, Object tgtObj, WBElement prefixElem, String prefixSep, String suffix, boolean namesOnly)
		throws Exception {
		
		// Nothing is copied when no other languages are supported, or when either object is not
		// MLS translatable.
		Hashtable otherLangs = WBAPIRegistry.getMLSService().getSupportedLanguages();
		
		if (otherLangs.isEmpty())
			return;

		if (!((srcObj instanceof WBMLSTranslatable) && (tgtObj instanceof WBMLSTranslatable))) {
			return;
		}

		WBMLSTranslatable src = (WBMLSTranslatable) srcObj;
		
		Hashtable names = src.getMLSLogicalNames();

		String ISOID, mlsDesc;

		for (Enumeration e = otherLangs.keys() ; e.hasMoreElements();) {
			ISOID = (String) e.nextElement();
			// Ignore languages without names
			String mlsName = (String) names.get(ISOID);
			
			if (mlsName != null) {
				mlsDesc = null;
				
				// In names-only mode the description stays null, and storeMLS then leaves any
				// existing description unchanged.
				if (!namesOnly)
					mlsDesc = src.getMLSDescription(ISOID);
				
				// The prefix is the prefix element's translated name, falling back to its logical
				// name, followed by the separator. For example, prefix "Sales", separator ".",
				// name "Amount" and suffix " (Q)" give "Sales.Amount (Q)".
				String prefix = "";
				if ((prefixElem != null) && (prefixElem instanceof WBMLSTranslatable)) {
					// First get the MLSPrefix
					prefix = prefixElem.getMLSLogicalName(ISOID);
					// If there is no translation, fall back to the logical name
					if (prefix == null) {
						prefix = prefixElem.getLogicalName();
					}
					if (prefixSep != null) {
						prefix += prefixSep;
					}
				}
				mlsName = prefix + mlsName;
				
				if (suffix != null)
					mlsName += suffix;
				

				storeMLS(tgtObj, ISOID, mlsName, mlsDesc);
				
			}
			
		}

		return;
		
	}
	
	public void storeMLS(Object tgtObj, String ISOID, String mlsName, String mlsDesc) throws Exception {
		
		WBMLSTranslatable tgt = (WBMLSTranslatable) tgtObj;
		boolean nameDone = false;
		String suffix = "";
		int uniqueID = 1;
		String newName = processName(mlsName, m_capitalise, m_replaceUScores);
		String tryName = newName;
		
		// Ensure a sane length
		if (newName.length() > MAX_LOGICAL_NAME_LENGTH) {
			// Only the first attempt is cut to the limit. newName keeps its full length, and the
			// clash branch trims it itself.
			tryName = newName.substring(0, MAX_LOGICAL_NAME_LENGTH);
		}
		
		// Loops until the translation is stored. A name clash appends 1, 2, 3… to the processed
		// name, trimming it so the total stays within MAX_LOGICAL_NAME_LENGTH. For example, a
		// 200-character name becomes its first 199 characters plus "1". A length error drops one
		// character from the base name and restarts the counter at 1.
		while (!nameDone) {
			try {
				if (tgt.doesTranslationExist(ISOID)) {
					String oldName = tgt.getMLSLogicalName(ISOID);
					// An unchanged name is not set again. The description replaces an existing one
					// only when it is non-empty.
					if (!tryName.equals(oldName))					
						tgt.setMLSLogicalName(ISOID, tryName);

					if ((mlsDesc != null) && (!mlsDesc.equals("")))
						tgt.setMLSDescription(ISOID, mlsDesc);

				} else {
					tgt.createTranslation(ISOID, tryName, mlsDesc);
				}
				
				nameDone = true;
				
			} catch (WBNameSpaceException nse) {
				// try a new name by appending a number until we find one that works
				
				suffix = String.valueOf(uniqueID);
				uniqueID++;

				// Ensure a sane length
				if ((suffix.length() + newName.length()) > MAX_LOGICAL_NAME_LENGTH) {
					tryName = newName.substring(0, MAX_LOGICAL_NAME_LENGTH - suffix.length()) + suffix;
				} else {
					tryName = newName + suffix;
				}
				
			} catch (WBLengthException le) {
				// name is too long - truncate and try again
				
				newName = newName.substring(0, newName.length() - 1);
				tryName = newName;
				
				uniqueID = 1;
				
			}
		} // while (!nameDone)...
		
		return;
		
	}

	/**
	 * Returns null for null input and the name unchanged when no option is set. INIT_CAPS
	 * capitalises the first letter of every word and lower-cases the rest. FIRST_CAP capitalises
	 * only the first letter of the whole name. With underscore replacement, "CUSTOMER_ID" becomes
	 * "Customer Id" or "Customer id". Any other capitalise value leaves case alone but still
	 * replaces underscores.
	 */
	public static String processName(String name, int capitalise, boolean replaceUScores)
	{
		
		if (name == null)
			return name;
		
		if ((capitalise == ST_CAPS_NONE) && (!replaceUScores))
			return name;

		StringBuffer nameBuf = new StringBuffer(name);
		boolean inWord = false;
		boolean first = true;

		for (int i = 0; i < nameBuf.length(); i++) {
			char curChar = nameBuf.charAt(i);
			if (Character.isLetter(curChar)) {
				switch (capitalise) {
					case (ST_CAPS_INIT_CAPS) :
						if (inWord) {
							nameBuf.setCharAt(i, Character.toLowerCase(curChar));
						} else {
							nameBuf.setCharAt(i, Character.toUpperCase(curChar));
						}
						break;
						
					case (ST_CAPS_FIRST_CAP) :
						if (inWord) {
							nameBuf.setCharAt(i, Character.toLowerCase(curChar));
						} else {
							if (first) {
								first = false;
								nameBuf.setCharAt(i, Character.toUpperCase(curChar));
							} else {
								nameBuf.setCharAt(i, Character.toLowerCase(curChar));
							}
						}
						
						break;
						
					default:
						break;
				}
				// Digits do not end a word, so "ABC1DEF" with INIT_CAPS becomes "Abc1def". Any
				// other non-letter, such as '_' or ' ', starts a new word.
				inWord = true;
			} else if (!Character.isDigit(curChar)) {
				// New word only starts when the char is a non-digit and a non-letter
				inWord = false;
			}
			
			// Underscores become spaces only after the case pass, so the word break has already
			// been recorded.
			if (replaceUScores) {
				if (curChar == '_') {
					nameBuf.setCharAt(i, ' ');
				}
			}
			
		}
		
		return nameBuf.toString();
		
	}


	static class parserHandler  extends DefaultHandler {

		Map m_params = null;
		List m_BAs = null;

		public parserHandler(Map params, List BAs) {
			m_params = params;
			m_BAs = BAs;
		}

		// Reads back what getSetParams writes: each DerPar into the map, each BA id into the list
		@SuppressWarnings("unchecked")
		public void startElement(String uri, String localName, String qName, Attributes attrs) {
			if (qName.equals("DerPar")) {
				m_params.put(attrs.getValue("n"), attrs.getValue("v"));
			} else if (qName.equals("BA")) {
				m_BAs.add(Integer.valueOf(attrs.getValue("EID")));
			}
		}

	}

	/**
	 * This class contains static methods used to easily create new default objects.
	 *
	*/
	static class factory {
		
		/**
		 * Parent classes mapped to the tables of their create methods
		 **/
		private static Hashtable m_crIOMap = new Hashtable();
		
		/**
		 * Child classes mapped to the create methods of a drill level
		 **/
		private static Hashtable m_crWBDrillLevel = new Hashtable();
		
		/**
		 * Child classes mapped to the create methods of a drill level key
		 **/
		private static Hashtable m_crWBDrillLevelKey = new Hashtable();
		
		/**
		 * Child classes mapped to the create methods of a drill path
		 **/
		private static Hashtable m_crWBDrillPath = new Hashtable();

		/**
		 * Child classes mapped to the create methods of a drill path segment
		 **/
		private static Hashtable m_crWBDrillPathSegment = new Hashtable();

		/**
		 * Child classes mapped to the create methods of a function
		 **/
		private static Hashtable m_crWBFunction = new Hashtable();

		/**
		 * Child classes mapped to the create methods of an intelligence schema
		 **/
		private static Hashtable m_crWBIntelligenceSchema = new Hashtable();

		/**
		 * Child classes mapped to the create methods of an intelligence business area
		 **/
		private static Hashtable m_crWBIntelligenceBusinessArea = new Hashtable();

		/**
		 * Child classes mapped to the create methods of a join
		 **/
		private static Hashtable m_crWBJoin = new Hashtable();
		
		/**
		 * Child classes mapped to the create methods of a project
		 **/
		private static Hashtable m_crWBProject = new Hashtable();

		/**
		 * Child classes mapped to the create methods of a query object
		 **/
		private static Hashtable m_crWBQueryObject = new Hashtable();

		/**
		 * Child classes mapped to the create methods of a query item
		 **/
		private static Hashtable m_crWBQueryItem = new Hashtable();

		/**
		 * Mapping of primitive classes and their 
		 * wrapper classes
		 **/
		private static Hashtable m_primMap = new Hashtable();
		
		static {
			/**
			 * Load the defaults for DrillLevel creation
			 **/
			m_crWBDrillLevel.put(WBDrillItem.class,"createWBDrillItem");
			m_crWBDrillLevel.put(WBDrillLevelKey.class,"createDrillLevelKey");

			/**
			 * Load the defaults for drill level key creation
			 **/
			m_crWBDrillLevelKey.put(WBDrillLevelKeyItem.class,"createDrillLevelKeyItem");
			
			/**
			 * Load the defaults for drill path creation
			 **/
			m_crWBDrillPath.put(WBDrillLevel.class,"createWBDrillLevel");
			m_crWBDrillPath.put(WBDrillPathSegment.class,"createWBDrillPathSegment");
			
			/**
			 * Load the defaults for drill path segment creation
			 **/
			m_crWBDrillPathSegment.put(WBDrillPathJoinUsage.class,"createDrillPathJoinUsage");
			
			/**
			 * Load the defaults for function creation
			 **/
			m_crWBFunction.put(WBDependency.class,"createWBDependency");
			m_crWBFunction.put(WBParameter.class,"addParameter");
			
			/**
			 * Load the defaults for schema and business area creation
			 **/
			m_crWBIntelligenceSchema.put(WBQueryObject.class,"createQueryObject");
			m_crWBIntelligenceSchema.put(WBIntelligenceBusinessArea.class,"createIntelligenceBusinessArea");
			m_crWBIntelligenceSchema.put(WBFunction.class,"createFunction");
			m_crWBIntelligenceSchema.put(WBDrillPath.class,"createDrillPath");
		
			/**
			 * Load the defaults for join creation
			 **/
			m_crWBJoin.put(WBJoinComponent.class,"createJoinComponent");
			
			/**
			 * Load the defaults for schema creation
			 **/
			m_crWBProject.put(WBIntelligenceSchema.class,"createIntelligenceSchema");

			/**
			 * Load the defaults for query object & item creation
			 **/
			m_crWBQueryObject.put(WBQueryItem.class,"createWBQueryItem");
			m_crWBQueryObject.put(WBJoin.class,"createWBJoin");
			m_crWBQueryObject.put(WBQueryCondition.class,"createWBQueryCondition");
			m_crWBQueryObject.put(WBDependency.class,"createWBDependency");
			m_crWBQueryObject.put(WBObjectJoinUsage.class,"createObjectJoinUsage");
			m_crWBQueryObject.put(WBQueryForeignKeyUsage.class,"createForeignKeyUsageForDerive");
			m_crWBQueryObject.put(WBQueryAggregationLevel.class, "createQueryAggLevel");
			m_crWBQueryItem.put(WBQueryExpRef.class, "createQueryExpRef");
			
			m_crIOMap.put(WBIntelligenceSchema.class,m_crWBIntelligenceSchema);
			m_crIOMap.put(WBDrillLevel.class,m_crWBDrillLevel);
			m_crIOMap.put(WBDrillLevelKey.class,m_crWBDrillLevelKey);
			m_crIOMap.put(WBDrillPath.class,m_crWBDrillPath);
			m_crIOMap.put(WBDrillPathSegment.class,m_crWBDrillPathSegment);
			m_crIOMap.put(WBFunction.class,m_crWBFunction);
			m_crIOMap.put(WBIntelligenceBusinessArea.class,m_crWBIntelligenceBusinessArea);
			m_crIOMap.put(WBIntelligenceSchema.class,m_crWBIntelligenceSchema);
			m_crIOMap.put(WBJoin.class,m_crWBJoin);
			m_crIOMap.put(WBProject.class,m_crWBProject);
			m_crIOMap.put(WBQueryObject.class,m_crWBQueryObject);
			m_crIOMap.put(WBQueryItem.class,m_crWBQueryItem);
	
			// Reflection reports primitive parameter types, e.g. int.class, while invoke receives
			// boxed values, e.g. Integer. This table lets the two be compared.
			m_primMap.put(boolean.class,Boolean.class);
			m_primMap.put(byte.class,Byte.class);
			m_primMap.put(char.class,Character.class);
			m_primMap.put(short.class,Short.class);
			m_primMap.put(int.class,Integer.class);
			m_primMap.put(long.class,Long.class);
			m_primMap.put(float.class,Float.class);
			m_primMap.put(double.class,Double.class);
		}


		/**
		 * Array to contain name parameter for factory methods.
		 */
		private static Object param[] = new Object[1];
		
		/**
		 * Names are passed through a shared one-slot array, which the retry loop may overwrite.
		 */
		static WBDerivedFCO newFCOInstance(	storageNameClashResolver NSResolver,
											WBFolder owner, 
											Class type, 
											String name,
											int capitalise,
											boolean replaceUScores)
			throws Throwable {
			param[0] = name;
			return newFCOInstance(NSResolver, owner, type, param, capitalise, replaceUScores);
		}

		static WBDerivedFCO newFCOInstance(	storageNameClashResolver NSResolver,
											WBFolder owner, 
											Class type, 
											Object params[],
											int capitalise,
											boolean replaceUScores)
			throws Throwable {
			Object o = newInstance(NSResolver, owner, type, params, capitalise, replaceUScores);
			// Null when no create method is registered or the created object is not a derived FCO.
			return (o instanceof WBDerivedFCO) ? (WBDerivedFCO) o : null;
		}

		static WBDerivedSCO newSCOInstance(	storageNameClashResolver NSResolver,
											WBDerivedFCO parent, 
											Class type, 
											Object params[],
											int capitalise,
											boolean replaceUScores)
			throws Throwable {
			Object o = newInstance(NSResolver, parent, type, params, capitalise, replaceUScores);
			return (o instanceof WBDerivedSCO) ?(WBDerivedSCO) o : null;
		}

		static WBDerivedSCO newSCOInstance(	storageNameClashResolver NSResolver,
											WBDerivedSCO parent, 
											Class type, 
											Object params[],
											int capitalise,
											boolean replaceUScores)
			throws Throwable {
			Object o = newInstance(NSResolver, parent, type, params, capitalise, replaceUScores);
			return (o instanceof WBDerivedSCO) ? (WBDerivedSCO) o : null;
		}

		/**
		 * Create a new instance of a class. 
		 * 
		 * The create method of the parent is looked up
		 * based on the classes registered in <code>m_crIOMap</code>
		 * 
		 * THROWS: The create method for the ModelObject (including WBNameSpaceException and WBLengthException)	
		 */
		@SuppressWarnings("unchecked")
		static Object newInstance(	storageNameClashResolver NSResolver,
									Object parent, 
									Class type, 
									Object params[],
									int capitalise,
									boolean replaceUScores)
			throws Throwable {

			Object o = null;
			Hashtable createMeths = null;
			Method method = null;
			Object cMethod = null;
			
			// Parent types are looked up by exact class first. Failing that, the first registered
			// supertype found is used and cached under the concrete class, so later lookups are
			// direct. Hashtable order is not fixed, so a parent matching several registered
			// supertypes may get any of their tables.
			createMeths = (Hashtable) m_crIOMap.get(parent.getClass());
			if (createMeths == null) {
				Enumeration e = m_crIOMap.keys();
				Class sClass;

				while (e.hasMoreElements()) {
					sClass = (Class) e.nextElement();

					if (sClass.isAssignableFrom(parent.getClass())) {
						createMeths = (Hashtable) m_crIOMap.get(sClass);
						m_crIOMap.put(parent.getClass(), createMeths);
						break;
					}
				}
			}

			// Null here means the parent type, or the requested child type under it, has no
			// registered create method. The typed wrappers then return null as well.
			if (createMeths == null) {
				return null;
			}

			cMethod = createMeths.get(type);
			
			if (cMethod == null) {
				return null;
			}
			
			// A cached Method whose arity differs from this call is turned back into its name, so
			// the overloads are searched again. Root functions, for example, pass two arguments
			// where other objects pass one.
			if (cMethod instanceof Method) { 
				if (((Method)cMethod).getParameterTypes().length != params.length) {
					cMethod = ((Method) cMethod).getName();
				}
			}

			if (cMethod instanceof String) {
				Method meths[] = parent.getClass().getMethods();

				for (int i = 0; i < meths.length; i++) {
					Method m = meths[i];
					if (m.getName().equals(cMethod)) {
						Class pTypes[] = m.getParameterTypes();
						// An overload matches on name and arity. Null arguments match any
						// parameter type, and primitive parameter types are compared through their
						// wrapper class. The first match replaces the name string in the table, so
						// later calls skip this search.
						if ((pTypes != null) && (pTypes.length == params.length)) {
							boolean match = true;
							for (int j = 0; j < pTypes.length; j++) {
								if (params[j] == null) {
									continue;
								}
								if (pTypes[j].isPrimitive()) {
									// getParameterTypes returns a fresh array, so overwriting its
									// entries does not alter the Method.
									pTypes[j] = (Class) m_primMap.get(pTypes[j]);
								}
								if ((pTypes[j] == null) || (!pTypes[j].isAssignableFrom(params[j].getClass()))) {
									match = false;
									break;
								}
							}
							if (match) {
								createMeths.put(type, m);
								method = m;
							}
						}
						
						if (method != null) {
							break;
						}
						
					}
				}
				
			} else if (cMethod instanceof Method) {
				method = (Method) cMethod;
				
			} else {
				return null;
				
			}
			
			String baseName = null;
			if ((params.length > 0) && (params[0] instanceof String)) {
				baseName = (String) params[0];
			}
			boolean done = false;
			int unique = 0;
			
			// Retries the create call until it succeeds. A name clash bumps a counter and retries
			// as base name plus counter, e.g. "SALES" then "SALES1", "SALES2". A length error
			// drops the last character of the base name and resets the counter, e.g. "SALES"
			// becomes "SALE". Retries happen only when slot 0 holds a String; any other failure is
			// rethrown unwrapped.
			while (!done) {
				try {
					o = method.invoke(parent, params);
					done = true;
				} catch (InvocationTargetException ite) {
					Throwable tgtEx = ite.getTargetException();
					if ((tgtEx instanceof WBNameSpaceException) && (baseName != null)) {
						unique++;
						if (NSResolver != null) {
							String newName = NSResolver.nameSpaceClash(type, baseName, (String) params[0], unique);
							if (newName == null)
								throw(ite.getTargetException());
							// The resolver's name is written back into the caller's array, so
							// after success slot 0 holds the name that was actually used. A null
							// from the resolver gives up and rethrows the clash.
							params[0] = newName;
						} else {
							params[0] = baseName + unique;
						}
					} else if ((tgtEx instanceof WBLengthException) && (baseName != null)) {
						// Length error - truncate one
						baseName = baseName.substring(0, baseName.length() - 1);
						params[0] = baseName;
						unique = 0;
					} else {
						throw(ite.getTargetException());
					}
				}

			}

			// The business name follows the naming parameters handed in.
			if (o instanceof WBElement) {
				((WBElement) o).setLogicalName(processName(((WBElement) o).getName(), capitalise, replaceUScores));
			}

			return o;
		}
	
	

		static WBDerivedFCO newRootFCO(	storageNameClashResolver NSResolver,
										WBIntelligenceSchema sch, 
										Vector BAs, 
										Class type, 
										String name,
										int capitalise,
										boolean replaceUScores)
			throws Throwable {
		
			WBElement e = null;
			
			// Slot 0 of the shared array holds the name for the one-argument path. The factory may
			// overwrite it with a retry name.
			param[0] = name;
			
			// Functions are created from the source function as well as the name
			if (sourceItem != null && sourceItem instanceof WBFunction) {
				Object [] funcParams = new Object[2];
				funcParams[0]= name;
				funcParams[1]=sourceItem;
				e = newFCOInstance(NSResolver, sch, type, funcParams, capitalise, replaceUScores);
			 
			} else {
				e = newFCOInstance(NSResolver, sch, type, param, capitalise, replaceUScores);
			}
			// If the root is a query object, make sure it is added to the destination business areas
			if ((BAs != null) && (BAs.size() > 0) && (e instanceof WBQueryObject))
			{
				for (int i = 0; i < BAs.size(); i++) 
				{
					Object o = BAs.elementAt(i);
					if (o instanceof WBIntelligenceBusinessArea) 
					{
						WBIntelligenceBusinessArea dstBA = (WBIntelligenceBusinessArea) o;
						try {
							// A clash here means the object is already in the business area.
							dstBA.addObjectToBusinessArea(e.getContext());
						} catch (WBNameSpaceException nse) {
							// the object already exists in the business area,
							// so the exception is ignored
						}
					}
				}

			}//end if ((BAs ...

			return (e instanceof WBDerivedFCO) ? (WBDerivedFCO) e : null;
		}
	
	} // End factory class


} // End storageContext class
