/*
 * Function parameter; its place among its siblings sets its place in the signature.
 */
package oracle.wh.repos.sdk;

/**
 * A parameter of a function.
 */
public class WBParameter extends WBDerivedSCO {
  WBParameter(String name){
    super(name);
  }
}
