/*
 * Tracks, for one derived object, its FCO source, its SCO source, the derived SCOs attached to it
 * and the link that points at it. Setting a source moves this object's context out of the old
 * source's derivedFCOs list and into the new one's, so a source lists exactly the objects that
 * currently name it. Deleting the object clears both sources and deletes its link.
 */
package oracle.wh.repos.sdk;

import java.util.Vector;

/**
 * A first class object that derivation makes; it remembers what it was derived from.
 */
public abstract class WBDerivedFCO extends WBElement {
  private WBDerivationSourceFCO sourceFCO;
  private WBDerivationSourceSCO sourceSCO;
  /**
   * This list is filled only by WBDerivedSCO.setWBDerivedFCO, not by creating a child.
   */
  final Vector<WBDerivedSCO> derivedSCOs = new Vector<WBDerivedSCO>();

  /**
   * The derivation link that points at this object, if any.
   */
  WBDerivationLink link;

  WBDerivedFCO(String name){
    super(name);
  }

  public String getBaseClassName(){
    return getClass().getSimpleName();
  }

  public WBDerivationSourceFCO getWBDerivationSourceFCO(){
    return sourceFCO;
  }

  public void setWBDerivationSourceFCO(WBDerivationSourceFCO source){
    sourceFCO = (WBDerivationSourceFCO) setSource(sourceFCO, source);
  }

  public WBDerivationSourceSCO getWBDerivationSourceSCO(){
    return sourceSCO;
  }

  public void setWBDerivationSourceSCO(WBDerivationSourceSCO source){
    sourceSCO = (WBDerivationSourceSCO) setSource(sourceSCO, source);
  }

  // Moves this object from the derived list of the old source to that of the new one
  private Object setSource(Object oldSource, Object newSource){
    // Both sources must be WBElements. The FCO source and the SCO source each go into their own
    // source's derivedFCOs list.
    if (oldSource != null)
      ((WBElement) oldSource).derivedFCOs.remove(getContext());
    if (newSource != null)
      ((WBElement) newSource).derivedFCOs.add(getContext());
    return newSource;
  }

  public WBDerivedSCO[] getWBDerivedSCOs(){
    return derivedSCOs.toArray(new WBDerivedSCO[0]);
  }

  /**
   * Called from invalidate during delete. Deleting the link removes it from its derivation set's
   * children.
   */
  void detach(){
    setWBDerivationSourceFCO(null);
    setWBDerivationSourceSCO(null);
    if (link != null)
      link.delete();
  }
}
