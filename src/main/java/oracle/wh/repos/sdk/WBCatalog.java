/*
 * Element that serves as a derivation source as one whole object.
 */
package oracle.wh.repos.sdk;

/**
 * A catalog of source objects, derived as a whole.
 */
public class WBCatalog extends WBElement implements WBDerivationSourceFCO {
  public WBCatalog(String name){
    super(name);
  }
}
