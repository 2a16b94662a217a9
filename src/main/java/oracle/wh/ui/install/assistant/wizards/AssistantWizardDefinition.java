/*
 * Ties the generic wizard to one repository. The pages reach the shared settings and engine
 * through the getters, and onFinish runs only after the current page's exit check has passed.
 */
package oracle.wh.ui.install.assistant.wizards;

import javax.swing.JOptionPane;

import oracle.wh.repos.sdk.CMPException;
import oracle.wh.service.impl.assistant.AssistantUtil;
import oracle.wh.service.impl.assistant.DBUserInfo;
import oracle.wh.service.impl.assistant.ValidationEngine;
import oracle.wh.ui.owbcommon.OWBWizardDefinition;

/**
 * The Repository Assistant's wizard. Its pages share the DB user information and the validation
 * engine; Finish writes the license options when a page has marked them needed.
 */
public class AssistantWizardDefinition extends OWBWizardDefinition {
  public AssistantWizardDefinition(DBUserInfo dbUserInfo, ValidationEngine engine) {
    super(AssistantUtil.translate("enterprise_wizard_title_bar"));
    m_dbUserInfo = dbUserInfo;
    m_engine = engine;
  }

  public DBUserInfo getDBUserInfo() {
    return m_dbUserInfo;
  }

  public ValidationEngine getValidationEngine() {
    return m_engine;
  }

  protected void onFinish() {
    // With the flag unset, Finish does no database work and the window simply closes.
    if (!m_dbUserInfo.isLicenseManagementNeeded())
      return;
    try {
      m_engine.manageLicenseOptions(m_dbUserInfo);
      message(AssistantUtil.translate("license_management_success"),
              JOptionPane.INFORMATION_MESSAGE);
    } catch (CMPException e) {
      // The failure text is the translated prefix followed directly by the engine's message. The
      // window closes after this dialog either way.
      message(AssistantUtil.translate("license_management_failed") + e.getMessage(),
              JOptionPane.ERROR_MESSAGE);
    }
  }

  private DBUserInfo m_dbUserInfo;
  private ValidationEngine m_engine;
}
