/*
 * Groups the links that one derivation made, held as children and found by kind. It records its
 * source in the source's own derivation-set list, and it keeps a root link and a description.
 */
package oracle.wh.repos.sdk;

/**
 * The objects one derivation of a source made in a schema, through one link each.
 */
public class WBDerivationSet extends WBElement {
  private WBDerivationLink rootLink;
  private String description;

  WBDerivationSet(String name){
    super(name);
  }

  /**
   * The source must be a WBElement for this cast to work. Calling this twice with the same source
   * lists this set twice.
   */
  public void setDerivationSourceFCO(WBDerivationSourceFCO source){
    ((WBElement) source).derivationSets.add(getContext());
  }

  public WBDerivationLink getRootLink(){
    // A deleted root takes its link with it
    return (rootLink == null || rootLink.isInvalid()) ? null : rootLink;
  }

  public void setRootLink(WBDerivationLink link){
    rootLink = link;
  }

  /**
   * Uses adopt because links have no name, so the name checks in add would not apply. Afterward
   * the link points at fco and fco points back at the link.
   */
  public WBDerivationLink createDerivationLink(WBDerivedFCO fco){
    WBDerivationLink link = adopt(new WBDerivationLink());
    link.setDerivedFCO(fco);
    return link;
  }

  /**
   * Returns a fresh array in child order, which includes links that were adopted but never given
   * an FCO.
   */
  public WBDerivationLink[] getDerivationLinks(){
    return childrenOf(WBDerivationLink.class).toArray(new WBDerivationLink[0]);
  }

  public String getDescription(){
    return description;
  }

  public void setDescription(String description){
    this.description = description;
  }
}
