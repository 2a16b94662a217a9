/*
 * Abstract base that keeps a JNDI name and a repository id, both stored exactly as given at
 * construction.
 */
package oracle.wh.jrt.client.model;

/**
 * An object that can be deployed, known by its JNDI name and its repository id.
 */
public abstract class DeployableObject {

  private String jndiName;
  private String uoid;

  public DeployableObject(String jndiName, String uoid) {
    this.jndiName = jndiName;
    this.uoid = uoid;
  }
}
