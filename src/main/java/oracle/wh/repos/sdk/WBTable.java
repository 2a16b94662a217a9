/*
 * Relational source kind whose columns and derivation lists come from its base classes.
 */
package oracle.wh.repos.sdk;

public class WBTable extends WBRelationalSource {
  public WBTable(String name){
    super(name);
  }
}
