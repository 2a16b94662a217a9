/*
 * Keeps a two-way tie to one derived FCO: setting the FCO moves this object between the FCOs'
 * derivedSCOs lists, and delete clears the tie. The tie is separate from ownership;
 * retrieveAggregateParent returns the owner instead.
 */
package oracle.wh.repos.sdk;

/**
 * A second class object that derivation makes under a derived FCO or another derived SCO.
 */
public abstract class WBDerivedSCO extends WBElement {
  private WBDerivedFCO derivedFCO;
  private WBDerivationSourceSCO sourceSCO;

  WBDerivedSCO(String name){
    super(name);
  }

  public WBDerivedFCO getWBDerivedFCO(){
    return derivedFCO;
  }

  public void setWBDerivedFCO(WBDerivedFCO fco){
    if (derivedFCO != null)
      derivedFCO.derivedSCOs.remove(this);
    derivedFCO = fco;
    if (fco != null)
      fco.derivedSCOs.add(this);
  }

  public WBDerivationSourceSCO getWBDerivationSourceSCO(){
    return sourceSCO;
  }

  public void setWBDerivationSourceSCO(WBDerivationSourceSCO source){
    sourceSCO = source;
  }

  /**
   * The object this one was created under.
   */
  public WBElement retrieveAggregateParent(){
    return getOwner();
  }

  /**
   * Runs during delete so that a deleted SCO drops out of its FCO's list.
   */
  void detach(){
    setWBDerivedFCO(null);
  }
}
