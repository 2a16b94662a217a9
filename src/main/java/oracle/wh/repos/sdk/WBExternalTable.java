/*
 * Relational source kind whose columns and derivation lists come from its base classes.
 */
package oracle.wh.repos.sdk;

public class WBExternalTable extends WBRelationalSource {
  public WBExternalTable(String name){
    super(name);
  }
}
