/*
 * A wizard page panel. The constructor looks up the title and description through NLSUtils from
 * the given bundle id and keys. Subclasses supply onEnter and onExit, either of which may throw
 * CMPException. error prints an exception's stack trace and shows its message in a modal error
 * dialog titled with the page title.
 */
package oracle.wh.ui.owbcommon;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.wh.repos.sdk.CMPException;
import oracle.wh.ui.common.help.HelpTopicDataItem;
import oracle.wh.util.NLSUtils;

/**
 * One page of an OWBWizardDefinition. The wizard calls onEnter each time the page is shown and
 * onExit when Next or Finish leaves it.
 */
public abstract class OWBWizardPanel extends JPanel {
  /**
   * A key that its bundle lacks yields NLSUtils' marked key text, not an exception, so the page
   * still gets a title.
   */
  public OWBWizardPanel(OWBWizardDefinition def, String titleKey,
                        String descriptionKey, HelpTopicDataItem helpTopic,
                        int bundleID) {
    m_title = NLSUtils.getNLSString(bundleID, titleKey);
    m_description = NLSUtils.getNLSString(bundleID, descriptionKey);
    m_helpTopic = helpTopic;
  }

  public String getTitle() {
    return m_title;
  }

  public String getDescription() {
    return m_description;
  }

  public abstract void onEnter() throws CMPException;

  /**
   * Returns whether the wizard may leave the page.
   */
  public abstract boolean onExit() throws CMPException;

  public void error(Exception e) {
    e.printStackTrace();
    // String.valueOf turns a null message into the text "null", so the dialog always has text to
    // show.
    JOptionPane.showMessageDialog(this, String.valueOf(e.getMessage()), m_title,
                                  JOptionPane.ERROR_MESSAGE);
  }

  private String m_title;
  private String m_description;
  private HelpTopicDataItem m_helpTopic;
}
