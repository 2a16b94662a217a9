/*
 * Item that owns expression references created through add. A repeated reference name, or one
 * longer than 30 characters, throws.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * An item of a query object.
 */
public class WBQueryItem extends WBDerivedSCO {
  WBQueryItem(String name){
    super(name);
  }

  public WBQueryExpRef createQueryExpRef(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBQueryExpRef(name));
  }
}
