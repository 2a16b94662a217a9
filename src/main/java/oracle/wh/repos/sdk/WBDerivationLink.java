/*
 * Unnamed element that a derivation set attaches through adopt, so no name checks run on it.
 */
package oracle.wh.repos.sdk;

/**
 * Ties one derived FCO to the derivation set that made it.
 */
public class WBDerivationLink extends WBElement {
  private WBDerivedFCO derivedFCO;

  WBDerivationLink(){
    super(null);
  }

  public WBDerivedFCO getDerivedFCO(){
    return derivedFCO;
  }

  /**
   * An old target that has already been linked elsewhere keeps its newer link; only a back pointer
   * to this link is cleared.
   */
  public void setDerivedFCO(WBDerivedFCO fco){
    if (derivedFCO != null && derivedFCO.link == this)
      derivedFCO.link = null;
    derivedFCO = fco;
    if (fco != null)
      fco.link = this;
  }
}
