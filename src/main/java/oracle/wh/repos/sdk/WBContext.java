/*
 * Wraps one element and forwards id and owner lookups to it. Each element creates its own context
 * once, so two contexts are equal by identity exactly when their elements are.
 */
package oracle.wh.repos.sdk;

/**
 * The handle of one repository object; each object has exactly one, so it may be used as a key.
 */
public class WBContext {
  private final WBElement element;

  WBContext(WBElement element){
    this.element = element;
  }

  public int getElementId(){
    return element.getElementId();
  }

  /**
   * Null for an object that has no owner.
   */
  public WBContext getParentContext(){
    // Goes through the owner's own context, so every call returns the same parent handle.
    WBElement owner = element.getOwner();
    return (owner == null) ? null : owner.getContext();
  }

  public WBElement instantiate(){
    return element;
  }
}
