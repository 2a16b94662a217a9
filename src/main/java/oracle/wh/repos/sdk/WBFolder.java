/*
 * Abstract holder kind that only classes in this package can extend, through its constructor.
 */
package oracle.wh.repos.sdk;

/**
 * An object that holds first class objects.
 */
public abstract class WBFolder extends WBElement {
  WBFolder(String name){
    super(name);
  }
}
