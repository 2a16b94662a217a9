/*
 * Contract for column-level derivation sources. WBElement's methods satisfy it for implementers.
 */
package oracle.wh.repos.sdk;

/**
 * A second class object (part of a source FCO) that objects can be derived from.
 */
public interface WBDerivationSourceSCO {
  String getName();
  String getPhysicalName();
  WBContext[] getDerivedFCOContexts();
}
