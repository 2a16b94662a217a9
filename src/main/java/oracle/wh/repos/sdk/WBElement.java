/*
 * Base of every repository object. Each object gets a process-wide id and one context, and holds
 * physical and logical names, an owner, children, and translated names and descriptions per
 * language. Children join an owner through add, addUnchecked or adopt, which differ only in the
 * checks they run first. Delete unlinks the object from its owner, marks it and every descendant
 * invalid, and lets each drop its outside ties through detach. The lists of derivation sets and
 * derived objects are filled by the derivation classes in this package, not here.
 */
package oracle.wh.repos.sdk;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * Base of every repository object. The repository is kept in memory: an object lives in the
 * children of its owner until it is deleted.
 */
public abstract class WBElement implements WBMLSTranslatable {
  /**
   * Longest physical name, and longest logical or translated name, the repository keeps.
   */
  static final int MAX_NAME_LENGTH = 30;
  /**
   * Checked by setMLSLogicalName. The 30-character limit is checked only by addUnchecked, not by
   * setPhysicalName.
   */
  static final int MAX_LOGICAL_NAME_LENGTH = 200;

  /**
   * Shared counter: the first element built gets id 1, and the atomic increment keeps ids unique
   * across threads.
   */
  private static final AtomicInteger lastElementId = new AtomicInteger();

  private final int elementId = lastElementId.incrementAndGet();
  private final WBContext context = new WBContext(this);
  private String physicalName;
  private String logicalName;
  private WBElement owner;
  private boolean invalid;
  /**
   * Keeps creation order, and both add and setMLSLogicalName scan it for name clashes.
   */
  final Vector<WBElement> children = new Vector<WBElement>();
  private final Hashtable<String, String> mlsNames = new Hashtable<String, String>();
  private final Hashtable<String, String> mlsDescriptions = new Hashtable<String, String>();

  /**
   * Contexts of the derivation sets and derived objects made from this object as a source.
   */
  final Vector<WBContext> derivationSets = new Vector<WBContext>();
  final Vector<WBContext> derivedFCOs = new Vector<WBContext>();

  /**
   * Both names start equal, but changing one afterward does not change the other.
   */
  protected WBElement(String name){
    physicalName = name;
    logicalName = name;
  }

  public String getName(){
    return physicalName;
  }

  public String getPhysicalName(){
    return physicalName;
  }

  /**
   * Runs no length or uniqueness check, unlike creation through add.
   */
  public void setPhysicalName(String name){
    physicalName = name;
  }

  public String getLogicalName(){
    return logicalName;
  }

  public void setLogicalName(String name){
    logicalName = name;
  }

  public int getElementId(){
    return elementId;
  }

  public WBContext getContext(){
    return context;
  }

  WBElement getOwner(){
    return owner;
  }

  public boolean isInvalid(){
    return invalid;
  }

  /**
   * The owner field is not cleared, so getParentContext still reaches the former owner. An object
   * with no owner is only invalidated.
   */
  public void delete(){
    if (owner != null)
      owner.children.remove(this);
    invalidate();
  }

  /**
   * Detach runs on the parent before its children are visited. The children are copied to an array
   * first so that changes to this vector during the walk do not disturb the loop. The children
   * stay in this vector; only their flag marks them invalid.
   */
  private void invalidate(){
    invalid = true;
    detach();
    for (WBElement child : children.toArray(new WBElement[0]))
      child.invalidate();
  }

  /**
   * Drops the ties a deleted object has outside its owner.
   */
  void detach(){
  }

  public WBContext[] getDerivationSetContexts(){
    return derivationSets.toArray(new WBContext[0]);
  }

  public WBContext[] getDerivedFCOContexts(){
    return derivedFCOs.toArray(new WBContext[0]);
  }

  /**
   * Creates a child: its name must fit and be new among the owner's children of its kind.
   */
  <T extends WBElement> T add(T child) throws WBNameSpaceException, WBLengthException {
    // For example, a query object holding item SALES rejects a second item SALES but accepts a
    // condition SALES, because the classes differ. A null name throws NullPointerException at the
    // equals call.
    String name = child.getName();
    for (WBElement other : children)
      if (other.getClass() == child.getClass() && name.equals(other.getName()))
        throw new WBNameSpaceException(getName() + " already holds " + name);
    return addUnchecked(child);
  }

  /**
   * Creates a child whose name must fit, but need not be new among its kind.
   */
  <T extends WBElement> T addUnchecked(T child) throws WBLengthException {
    String name = child.getName();
    // For example, a 31-character name throws and a 30-character name passes.
    if (name.length() > MAX_NAME_LENGTH)
      throw new WBLengthException("Name longer than " + MAX_NAME_LENGTH + " characters: " + name);
    return adopt(child);
  }

  <T extends WBElement> T adopt(T child){
    ((WBElement) child).owner = this;
    // Runs no checks at all; used directly for unnamed derivation links.
    children.add(child);
    return child;
  }

  <T extends WBElement> Vector<T> childrenOf(Class<T> kind){
    // Keeps child order and matches subclasses too, because isInstance is used.
    Vector<T> found = new Vector<T>();
    for (WBElement child : children)
      if (kind.isInstance(child))
        found.add(kind.cast(child));
    return found;
  }

  /**
   * Returns the live table, so edits made through it bypass the checks in setMLSLogicalName.
   */
  public Hashtable getMLSLogicalNames(){
    return mlsNames;
  }

  public String getMLSLogicalName(String isoId){
    return mlsNames.get(isoId);
  }

  public String getMLSDescription(String isoId){
    return mlsDescriptions.get(isoId);
  }

  public boolean doesTranslationExist(String isoId){
    // Only names count; a description alone does not make a translation exist.
    return mlsNames.containsKey(isoId);
  }

  public void createTranslation(String isoId, String name, String description)
      throws WBNameSpaceException, WBLengthException {
    // The name is set first, so if it fails its checks no description is stored.
    setMLSLogicalName(isoId, name);
    if (description != null)
      setMLSDescription(isoId, description);
  }

  public void setMLSLogicalName(String isoId, String name) throws WBNameSpaceException, WBLengthException {
    // For example, 201 characters throws and 200 passes. A null name throws NullPointerException.
    if (name.length() > MAX_LOGICAL_NAME_LENGTH)
      throw new WBLengthException("Name longer than " + MAX_LOGICAL_NAME_LENGTH + " characters: " + name);
    // Translated names share one namespace per language among the objects of one owner
    if (owner != null)
      for (WBElement sibling : owner.children)
        if (sibling != this && name.equals(sibling.mlsNames.get(isoId)))
          throw new WBNameSpaceException(owner.getName() + " already holds " + name + " in " + isoId);
    // The sibling scan skips this object, so setting the name it already has passes; the new value
    // replaces any earlier name for that language.
    mlsNames.put(isoId, name);
  }

  public void setMLSDescription(String isoId, String description){
    // Descriptions have no length or uniqueness check.
    mlsDescriptions.put(isoId, description);
  }
}
