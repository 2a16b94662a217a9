/*
 * Function that is both derived into a schema and a source for further derivation. Parameters and
 * dependencies are children made through add. The signature is cached in a field and is rebuilt
 * only when computeSignature is called.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A function: a source of derivation, and a derived object in an intelligence schema.
 */
public class WBFunction extends WBDerivedFCO implements WBDerivationSourceFCO {
  private String signature;

  WBFunction(String name){
    super(name);
  }

  public WBDependency createWBDependency(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDependency(name));
  }

  public WBParameter addParameter(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBParameter(name));
  }

  /**
   * Recomputes the signature, the name and the parameters in order, after a parameter change.
   */
  public String computeSignature(){
    // Parameters appear in creation order. For example, function F with parameters A then B gives
    // F(A, B), and with no parameters gives F().
    StringBuffer sig = new StringBuffer(getName()).append('(');
    String separator = "";
    for (WBParameter parameter : childrenOf(WBParameter.class)) {
      sig.append(separator).append(parameter.getName());
      separator = ", ";
    }
    signature = sig.append(')').toString();
    return signature;
  }
}
