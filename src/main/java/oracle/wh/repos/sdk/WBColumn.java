/*
 * Element that serves as a derivation source SCO. Only code in this package can construct it.
 */
package oracle.wh.repos.sdk;

/**
 * A column of a table, view, materialized view or external table.
 */
public class WBColumn extends WBElement implements WBDerivationSourceSCO {
  WBColumn(String name){
    super(name);
  }
}
