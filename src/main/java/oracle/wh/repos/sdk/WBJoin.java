/*
 * Join whose column pairs are child components made through add, so a repeated or too-long
 * component name throws.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A join between query objects.
 */
public class WBJoin extends WBDerivedSCO {
  WBJoin(String name){
    super(name);
  }

  public WBJoinComponent createJoinComponent(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBJoinComponent(name));
  }
}
