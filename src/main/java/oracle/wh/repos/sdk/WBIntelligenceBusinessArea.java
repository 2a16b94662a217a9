/*
 * Holds a list of object handles rather than children, so listing an object here neither moves it
 * nor makes this area its owner.
 */
package oracle.wh.repos.sdk;

import java.util.Vector;

import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A business area: a named selection of the objects of an intelligence schema.
 */
public class WBIntelligenceBusinessArea extends WBDerivedFCO {
  private final Vector<WBContext> objects = new Vector<WBContext>();

  WBIntelligenceBusinessArea(String name){
    super(name);
  }

  /**
   * Duplicates are found by context identity, which matches object identity.
   */
  public void addObjectToBusinessArea(WBContext object) throws WBNameSpaceException {
    if (objects.contains(object))
      throw new WBNameSpaceException(getName() + " already holds " + object.instantiate().getName());
    objects.add(object);
  }
}
