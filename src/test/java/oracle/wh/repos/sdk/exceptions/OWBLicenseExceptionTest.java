/*
 * Checks that OWBLicenseException keeps the feature and option types given as its third and fourth
 * arguments, that toString gives only the message, and that the detailed message is the Admin
 * bundle text, which must not end with ??.
 */
package oracle.wh.repos.sdk.exceptions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class OWBLicenseExceptionTest {

  @Test
  void givesTypesAndDetailTextFromAdminBundle() {
    OWBLicenseException e = new OWBLicenseException("no licence", 12, 3, 4);
    assertEquals(3, e.getFeatureType());
    assertEquals(4, e.getOptionType());
    assertEquals("no licence", e.toString());
    assertEquals(ResourceBundle.getBundle("oracle.wh.resource.Admin")
        .getString("licenseCheckFailMessageDetailKey"), e.getDetailedMessage());
    assertFalse(e.getDetailedMessage().endsWith("??"));
  }
}
