/*
 * Derived SCO kind that only a query object creates.
 */
package oracle.wh.repos.sdk;

/**
 * An aggregation level of a query object.
 */
public class WBQueryAggregationLevel extends WBDerivedSCO {
  WBQueryAggregationLevel(String name){
    super(name);
  }
}
