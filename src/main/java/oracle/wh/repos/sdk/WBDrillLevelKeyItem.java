/*
 * Derived SCO kind that only its drill level key creates.
 */
package oracle.wh.repos.sdk;

/**
 * An item of a drill level key.
 */
public class WBDrillLevelKeyItem extends WBDerivedSCO {
  WBDrillLevelKeyItem(String name){
    super(name);
  }
}
