/*
 * Derived SCO kind that only a join creates.
 */
package oracle.wh.repos.sdk;

/**
 * One column pair of a join.
 */
public class WBJoinComponent extends WBDerivedSCO {
  WBJoinComponent(String name){
    super(name);
  }
}
