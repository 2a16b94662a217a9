/*
 * Checked exception base that holds a message and an error element id field, which stays 0 unless
 * something sets it.
 */
package oracle.wh.repos.sdk.exceptions;

/**
 * Base of the repository's checked exceptions.
 */
public class WBException extends Exception {
  /**
   * Id of the repository element the error is about; set by subclasses.
   */
  protected int ErrorElementID;

  public WBException(String errorMesg){
    super(errorMesg);
  }
}
