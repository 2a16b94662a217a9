/*
 * Query object that builds its parts as children: items, joins, conditions, dependencies, join
 * usages, foreign key usages and aggregation levels. Every create method goes through add, so each
 * part kind has its own namespace and any name longer than 30 characters throws. It also holds an
 * optional dimension role, stored as given.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.dimensional.WBDimensionRole;
import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * A query object of an intelligence schema.
 */
public class WBQueryObject extends WBDerivedFCO {
  private WBDimensionRole relatedDimensionRole;

  WBQueryObject(String name){
    super(name);
  }

  public WBQueryItem createWBQueryItem(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBQueryItem(name));
  }

  /**
   * A join and an item may share a name, because add compares names only within one class.
   */
  public WBJoin createWBJoin(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBJoin(name));
  }

  public WBQueryCondition createWBQueryCondition(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBQueryCondition(name));
  }

  public WBDependency createWBDependency(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBDependency(name));
  }

  public WBObjectJoinUsage createObjectJoinUsage(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBObjectJoinUsage(name));
  }

  public WBQueryForeignKeyUsage createForeignKeyUsageForDerive(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBQueryForeignKeyUsage(name));
  }

  public WBQueryAggregationLevel createQueryAggLevel(String name) throws WBNameSpaceException, WBLengthException {
    return add(new WBQueryAggregationLevel(name));
  }

  /**
   * The dimension role this object was derived for, or null.
   */
  public WBDimensionRole getRelatedDimensionRole(){
    return relatedDimensionRole;
  }

  /**
   * Stores the role as given; passing null clears it.
   */
  public void setRelatedDimensionRole(WBDimensionRole role){
    relatedDimensionRole = role;
  }
}
