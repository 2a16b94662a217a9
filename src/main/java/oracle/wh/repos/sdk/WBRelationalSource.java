/*
 * Source that holds columns as children. getColumns lists them in creation order, and the
 * derivation lists come from WBElement.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A relational object with columns, from which intelligence objects are derived.
 */
public abstract class WBRelationalSource extends WBElement implements WBDerivationSourceFCO {
  WBRelationalSource(String name){
    super(name);
  }

  /**
   * Column names must be unique within one source and at most 30 characters long.
   */
  public WBColumn createColumn(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBColumn(name));
  }

  public WBColumn[] getColumns(){
    return childrenOf(WBColumn.class).toArray(new WBColumn[0]);
  }
}
