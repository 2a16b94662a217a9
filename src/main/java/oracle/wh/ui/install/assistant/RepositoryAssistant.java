/*
 * Builds the connection settings from system properties, then checks on the calling thread whether
 * the repository holds the license table. Only after that does it build the wizard with its two
 * pages and show it on the event thread.
 */
package oracle.wh.ui.install.assistant;

import javax.swing.SwingUtilities;

import oracle.wh.repos.sdk.CMPException;
import oracle.wh.service.impl.assistant.DBUserInfo;
import oracle.wh.service.impl.assistant.ValidationEngine;
import oracle.wh.ui.common.help.HelpTopicDataItem;
import oracle.wh.ui.install.assistant.wizards.AssistantWizardDefinition;
import oracle.wh.ui.install.assistant.wizards.LicenseOptionsPanel;
import oracle.wh.ui.j2ee.BuiltinOrOtherOC4JServerChoicePanel;

/**
 * Starts the Repository Assistant on the repository database given by the system properties
 * repos.url (JDBC URL), repos.user and repos.password.
 */
public class RepositoryAssistant {
  public static void main(String[] args) {
    // A missing property gives null here, and nothing is checked until the first connection is
    // made.
    DBUserInfo dbUserInfo = new DBUserInfo(System.getProperty("repos.url"),
                                           System.getProperty("repos.user"),
                                           System.getProperty("repos.password"));
    ValidationEngine engine = new ValidationEngine();
    try {
      engine.initOWBSYSLoaded(dbUserInfo);
    } catch (CMPException e) {
      // An unreachable repository counts as one without OWBSYS; Finish reports the failure.
      System.err.println(e.getMessage());
    }
    // The check above has finished before this runs, so the pages can read isOWBSYSLoaded at once.
    // The Swing objects are created on the event thread.
    SwingUtilities.invokeLater(() -> {
      AssistantWizardDefinition def = new AssistantWizardDefinition(dbUserInfo, engine);
      // The pages, in order.
      def.addPanel(new LicenseOptionsPanel(def, new HelpTopicDataItem("license_options")));
      // As the last page added, this is the page on which Finish starts out enabled.
      def.addPanel(new BuiltinOrOtherOC4JServerChoicePanel(def, new HelpTopicDataItem("oc4j")));
      def.show();
    });
  }
}
