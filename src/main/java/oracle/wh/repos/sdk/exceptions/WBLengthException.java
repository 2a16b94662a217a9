/*
 * Thrown by the length checks in WBElement when a name is too long.
 */
package oracle.wh.repos.sdk.exceptions;

/**
 * A name is longer than the repository allows.
 */
public class WBLengthException extends WBException {
  public WBLengthException(String errorMesg){
    super(errorMesg);
  }
}
