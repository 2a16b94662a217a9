/*
 * Creates key items as children through add. A repeated item name, or a name longer than 30
 * characters, throws.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * The key of a drill level.
 */
public class WBDrillLevelKey extends WBDerivedSCO {
  WBDrillLevelKey(String name){
    super(name);
  }

  public WBDrillLevelKeyItem createDrillLevelKeyItem(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDrillLevelKeyItem(name));
  }
}
