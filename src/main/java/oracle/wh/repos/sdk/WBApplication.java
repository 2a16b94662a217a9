/*
 * Abstract folder kind. Its package-private constructor means only classes in this package can
 * extend it.
 */
package oracle.wh.repos.sdk;

/**
 * A module of a project.
 */
public abstract class WBApplication extends WBFolder {
  WBApplication(String name){
    super(name);
  }
}
