/*
 * Thrown when a name clashes among siblings, or when a business area gets a duplicate.
 */
package oracle.wh.repos.sdk.exceptions;

/**
 * A name is already taken in the namespace it is meant for.
 */
public class WBNameSpaceException extends WBException {
  public WBNameSpaceException(String errorMesg){
    super(errorMesg);
  }
}
