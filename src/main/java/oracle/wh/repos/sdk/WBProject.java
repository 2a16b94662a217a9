/*
 * Top folder with a public constructor. It creates intelligence schemas as children, each with a
 * unique name of at most 30 characters.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

public class WBProject extends WBFolder {
  public WBProject(String name){
    super(name);
  }

  public WBIntelligenceSchema createIntelligenceSchema(String name)
      throws WBNameSpaceException, WBLengthException {
    return add(new WBIntelligenceSchema(name));
  }
}
