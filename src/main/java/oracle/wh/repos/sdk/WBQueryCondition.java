/*
 * Derived SCO kind that only a query object creates.
 */
package oracle.wh.repos.sdk;

/**
 * A condition of a query object.
 */
public class WBQueryCondition extends WBDerivedSCO {
  WBQueryCondition(String name){
    super(name);
  }
}
