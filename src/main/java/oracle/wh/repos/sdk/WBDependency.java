/*
 * Derived SCO kind, made through a function's or a query object's create method.
 */
package oracle.wh.repos.sdk;

/**
 * Something a query object or function depends on.
 */
public class WBDependency extends WBDerivedSCO {
  WBDependency(String name){
    super(name);
  }
}
