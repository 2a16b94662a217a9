/*
 * Checked exception that carries only a message and passes it up to WBException.
 */
package oracle.wh.repos.sdk;

import oracle.wh.repos.sdk.exceptions.WBException;

/**
 * Checked exception of the wizard pages and the services they call.
 */
public class CMPException extends WBException {
  public CMPException(String errorMesg) {
    super(errorMesg);
  }
}
