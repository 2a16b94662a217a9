/*
 * Derived SCO kind that only a drill path segment creates.
 */
package oracle.wh.repos.sdk;

/**
 * The join a drill path segment uses.
 */
public class WBDrillPathJoinUsage extends WBDerivedSCO {
  WBDrillPathJoinUsage(String name){
    super(name);
  }
}
