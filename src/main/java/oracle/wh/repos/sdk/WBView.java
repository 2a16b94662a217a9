/*
 * Relational source kind whose columns and derivation lists come from its base classes.
 */
package oracle.wh.repos.sdk;

public class WBView extends WBRelationalSource {
  public WBView(String name){
    super(name);
  }
}
