/*
 * Creates drill items and level keys as children. Each name must be unique among siblings of the
 * same class and at most 30 characters long.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A level of a drill path.
 */
public class WBDrillLevel extends WBDerivedSCO {
  WBDrillLevel(String name){
    super(name);
  }

  public WBDrillItem createWBDrillItem(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDrillItem(name));
  }

  /**
   * Nothing limits a level to one key; add checks only the name.
   */
  public WBDrillLevelKey createDrillLevelKey(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDrillLevelKey(name));
  }
}
