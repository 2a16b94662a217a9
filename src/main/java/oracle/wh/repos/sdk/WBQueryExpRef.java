/*
 * Derived SCO kind that only a query item creates.
 */
package oracle.wh.repos.sdk;

/**
 * A reference made by the expression of a query item.
 */
public class WBQueryExpRef extends WBDerivedSCO {
  WBQueryExpRef(String name){
    super(name);
  }
}
