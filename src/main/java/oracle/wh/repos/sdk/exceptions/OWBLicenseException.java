/*
 * Represents a failed license check as a WBException that can also carry the failing element ID
 * plus feature and option codes, and reports itself as not a user error.
 */
package oracle.wh.repos.sdk.exceptions;

import oracle.wh.util.NLSUtils;

public class OWBLicenseException extends WBException {
  private int optionType;
  private int featureType;
  public OWBLicenseException(String errorMesg){
    super(errorMesg);
  }
  public OWBLicenseException(String errorMesg, int errorElementID, int fType, int optType){
    super(errorMesg);
    this.ErrorElementID = errorElementID;
    this.featureType = fType;
    this.optionType = optType;

  }  

  public int getOptionType(){
    return optionType;
  }
  
  public int getFeatureType(){
    return featureType;
  }
  /**
   * Returns only the message, without the class-name prefix that Throwable.toString would add.
   */
  public String toString() {
    return getMessage();
  }
  public boolean isUserError(){
    return false;
  }  
  public String getDetailedMessage(){
    return NLSUtils.getNLSString(0, "licenseCheckFailMessageDetailKey");
  }  
}
