/*
 * Owns join usages made through add. A name longer than 30 characters, or one repeated among this
 * segment's join usages, throws.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A step between two levels of a drill path.
 */
public class WBDrillPathSegment extends WBDerivedSCO {
  WBDrillPathSegment(String name){
    super(name);
  }

  public WBDrillPathJoinUsage createDrillPathJoinUsage(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDrillPathJoinUsage(name));
  }
}
