/*
 * Contract for whole-object derivation sources. Every implementer extends WBElement, which already
 * supplies these methods.
 */
package oracle.wh.repos.sdk;

/**
 * A first class object that objects can be derived from.
 */
public interface WBDerivationSourceFCO {
  String getName();
  String getPhysicalName();
  WBContext[] getDerivationSetContexts();
  WBContext[] getDerivedFCOContexts();
}
