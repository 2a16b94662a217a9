/*
 * Element in the dimensional package that serves as a whole-object derivation source through
 * inherited methods.
 */
package oracle.wh.repos.sdk.dimensional;

import oracle.wh.repos.sdk.WBDerivationSourceFCO;
import oracle.wh.repos.sdk.WBElement;

public class WBCube extends WBElement implements WBDerivationSourceFCO {
  public WBCube(String name){
    super(name);
  }
}
