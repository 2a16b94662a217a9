/*
 * Relational source kind whose columns and derivation lists come from its base classes.
 */
package oracle.wh.repos.sdk;

public class WBMaterializedView extends WBRelationalSource {
  public WBMaterializedView(String name){
    super(name);
  }
}
