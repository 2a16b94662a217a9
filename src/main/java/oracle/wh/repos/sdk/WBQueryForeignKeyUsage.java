/*
 * Derived SCO kind that only a query object creates.
 */
package oracle.wh.repos.sdk;

/**
 * The use of a foreign key by a query object.
 */
public class WBQueryForeignKeyUsage extends WBDerivedSCO {
  WBQueryForeignKeyUsage(String name){
    super(name);
  }
}
