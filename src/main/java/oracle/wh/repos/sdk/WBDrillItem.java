/*
 * Derived SCO kind with no members beyond the ones it inherits.
 */
package oracle.wh.repos.sdk;

/**
 * An item of a drill level.
 */
public class WBDrillItem extends WBDerivedSCO {
  WBDrillItem(String name){
    super(name);
  }
}
