/*
 * Derived FCO that holds levels and segments as children, each created through add, plus an
 * optional dimension role stored exactly as given.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.dimensional.WBDimensionRole;
import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A drill path of an intelligence schema.
 */
public class WBDrillPath extends WBDerivedFCO {
  private WBDimensionRole relatedDimensionRole;

  WBDrillPath(String name){
    super(name);
  }

  public WBDrillLevel createWBDrillLevel(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDrillLevel(name));
  }

  /**
   * Levels and segments are separate namespaces, because add compares names only within one class,
   * so a level and a segment may share a name.
   */
  public WBDrillPathSegment createWBDrillPathSegment(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDrillPathSegment(name));
  }

  /**
   * The dimension role this object was derived for, or null.
   */
  public WBDimensionRole getRelatedDimensionRole(){
    return relatedDimensionRole;
  }

  /**
   * Stores the role as given; passing null clears it.
   */
  public void setRelatedDimensionRole(WBDimensionRole role){
    relatedDimensionRole = role;
  }
}
