/*
 * Plain named element that drill paths and query objects may point at.
 */
package oracle.wh.repos.sdk.dimensional;

import oracle.wh.repos.sdk.WBElement;

/**
 * A role in which a dimension is used.
 */
public class WBDimensionRole extends WBElement {
  public WBDimensionRole(String name){
    super(name);
  }
}
