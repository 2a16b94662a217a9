/*
 * Module that creates query objects, business areas, functions, drill paths and derivation sets as
 * its children. Everything but derivation sets goes through add, so each kind has its own
 * namespace here; derivation sets are checked only for length.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * The module that holds intelligence objects and the derivation sets that made them.
 */
public class WBIntelligenceSchema extends WBApplication {
  WBIntelligenceSchema(String name){
    super(name);
  }

  public WBDerivationSet createDerivationSet(String name) throws WBNameSpaceException, WBLengthException {
    // Sets are named after their source and found by it, so same-named sources each get a set of that name.
    return addUnchecked(new WBDerivationSet(name));
  }

  public WBQueryObject createQueryObject(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBQueryObject(name));
  }

  public WBIntelligenceBusinessArea createIntelligenceBusinessArea(String name)
      throws WBNameSpaceException, WBLengthException {
    return add(new WBIntelligenceBusinessArea(name));
  }

  public WBFunction createFunction(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBFunction(name));
  }

  /**
   * The function is created first, so a name clash or a length failure throws before any source is
   * linked. After linking, the source lists the new function among its derived objects.
   */
  public WBFunction createFunction(String name, WBFunction source)
      throws WBNameSpaceException, WBLengthException {
    WBFunction function = createFunction(name);
    function.setWBDerivationSourceFCO(source);
    return function;
  }

  public WBDrillPath createDrillPath(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDrillPath(name));
  }
}
