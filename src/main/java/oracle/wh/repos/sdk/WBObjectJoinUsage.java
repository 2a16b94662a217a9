/*
 * Derived SCO kind that only a query object creates.
 */
package oracle.wh.repos.sdk;

/**
 * The use of a join by a query object.
 */
public class WBObjectJoinUsage extends WBDerivedSCO {
  WBObjectJoinUsage(String name){
    super(name);
  }
}
