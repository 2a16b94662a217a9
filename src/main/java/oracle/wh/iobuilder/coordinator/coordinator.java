package oracle.wh.iobuilder.coordinator;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.iobuilder.iobuilderService;
import oracle.wh.repos.sdk.WBApplication;
import oracle.wh.repos.sdk.WBIntelligenceBusinessArea;

/**
 * A coordinator represents a collection of inter-relationships and
 * inter-dependencies between various source objects. Once the source objects
 * have been given to it, it can derive all of the necessary fact and dimension
 * definitions. It can then be told to store those definitions, along with all 
 * the mapping information (also derived), into a warehouse builder repository.
 */
public abstract class coordinator extends iobuilderService 
	implements coordinatorListener {

    /**
     * Store types for store(int); subclasses interpret them. No type uses 0.
     */
    public final static int ST_CREATENEW = 1;	
	public final static int ST_OVERWRITE = 2;
	public final static int ST_MERGE = 3;
	
	/**
	 * May be null until setDestinationSchema is called.
	 */
	protected WBApplication m_dstSchema = null; 
	
	// The business areas within the eventual target schema where the final
    // store should be performed.
    protected Vector<WBIntelligenceBusinessArea> m_dstBAs =
    new Vector<WBIntelligenceBusinessArea>();
		
	protected String  m_name = null;	
	
	/**
	 * Starts false, so getDerivedObjects returns null until a subclass calls setCacheValid(true).
	 */
	protected boolean   m_valid = false;
	
	/**
	 * getDerivedObjects returns this Vector itself, so callers share it with the coordinator.
	 */
	protected Vector	m_cache = new Vector();
	
	protected Hashtable	m_dFromMap = new Hashtable();
		
    private int m_bundleID = 13;
    
	/**
   * Create a new coordinator pointing to no existing business area:
   */
  public coordinator() throws iobuilderException {
	}
	
  /**
   * Create a new coordinator
   * 
   * @param dstSchema The schema where all of the fact, dimension, 
   * and mapping information should be stored when the time is right. 
   * May be NULL.
   * @param dstBA The business area where all of the fact, dimension, 
   * and mapping information should be stored when the time is right. 
   * May be NULL.
   */
  public coordinator(
                     WBApplication dstSchema, 
                     WBIntelligenceBusinessArea dstBA
  ) throws iobuilderException {
    this();
    m_dstSchema = dstSchema;
    // Routed through setDestinationBA so a null dstBA leaves the list empty instead of holding
    // null.
    setDestinationBA(dstBA);
  }
  
	/**
	 * This is the main method for the coordinator. It processes the
	 * information handed to the coordinator by its methods and uses 
	 * that information to determine the various facts, dimensions, and
	 * the mappings between them.
	 */
	public abstract void derive() throws iobuilderException;

	/**
	 * Returns all facts and dimension definitions that have been 
	 * derived.
	 */
	public Vector getDerivedObjects() throws iobuilderException {
		// A stale cache yields null, not an empty Vector, so callers must check for null.
		if (isCacheValid()) { 
			return m_cache; 
		}
        return null;
	}	
	
	/**
	 * Returns a boolean value indicating whether or not the cache is currently
	 * valid. A value of false indicates that something in the coordinator has
	 * changed since the derive method was last run.
	 */
	public boolean isCacheValid() { 
		return m_valid; 
	}
	
	/**
	 * Should be set to false by the coordinator when any sub-classes methods
	 * are invoked that would change the derived output.
	 */
	protected void setCacheValid(boolean valid) { 
		m_valid = valid; 
	}
	
	/**
	 * Performs the storage of the facts and dimension definitions, the 
	 * physical data mapping information, and all related information into
	 * the target repository.
	 */
	public abstract void
	store (
	       int storeType
	       ) throws iobuilderException;
	
	/**
	 * Notifies coordinator listeners of the current percentage complete.
	 * Current implementation looks for specifically a coordinator listener
	 * instead of just any generic iobuilder listener.
	 */
	public void progress(int percent) {
		// Only listeners implementing coordinatorListener are notified; plain iobuilderListeners
		// are skipped. A coordinator is itself a coordinatorListener, so one registered on another
		// also receives progress. percent is passed through without a range check.
		Object listener;
		Iterator i = m_listeners.iterator();
		while (i.hasNext()) {
			listener = i.next();
			if (listener instanceof coordinatorListener) {
				coordinatorListener cl = (coordinatorListener) listener;
				try {
					// A throwing listener is ignored so the remaining listeners still get the
					// update.
					cl.progress(percent);
					
				} catch (Throwable t) { 
				}
			}	
		}
	}
	
	/**
	 * Sets the Schema where all of the fact and dimension definitions, 
	 * mapping information, and related information shall be stored.
	 * 
	 * @param dstSchema The schema where everything derived by the
	 * coordinator will be eventually stored.
	 */
	public void setDestinationSchema (WBApplication dstSchema) {
		m_dstSchema = dstSchema;
	}
	
	// ==== WAREHOUSE BUILDER SPECIFIC STUFF: ====
	
	/**
	 * Sets the BA where the results of the Coordinator will be 
	 * stored
	 * @param dstBA The BA within the target schema where the results of this
	 * coordinator will be stored.
	 */
	public void setDestinationBA(WBIntelligenceBusinessArea dstBA) {
		// Replaces every earlier target, including ones added through addDestinationBA.
		m_dstBAs.clear();
		if (dstBA != null) {
			m_dstBAs.add(dstBA);
		}
	}
  
  /**
 	 * Adds a BA to the list of locations where the results of the Coordinator
   * will be stored.
   * 
   * @param dstBA The BA to add to the list of targets where the results 
   * of this coordinator will be stored.
   */
	public void addDestinationBA(WBIntelligenceBusinessArea dstBA) {
    // Null is ignored, and an equal BA already present is not added twice.
    if (dstBA == null) { 
      return; 
    }
		if (!m_dstBAs.contains(dstBA)) {
			m_dstBAs.add(dstBA);
		}
	}
	
	/**
	 * Removes all Business areas as targets for storage of define objects.
	 */
	public void removeAllDestinationBAs() {
		// Afterwards store has no business area targets until one is set or added.
		m_dstBAs.clear();
	}
	
	// ==== END OF WAREHOUSE BUILDER SPECIFIC STUFF. ====
}
