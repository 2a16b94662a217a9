/*
 * Checks the J2EE server choice page and the admin activation dialog against the home directory
 * from OWBExecutionSettings. The tests treat the existence of jazn-accounts.properties as an
 * activated account. deactivate runs before and after each test: it deletes that file and records
 * the server.pid timestamp, so each test starts deactivated and can check that no server start
 * rewrote the pid file. The page's onExit decides whether the wizard may leave, at once for
 * another server or after an account check for the built-in one.
 */
package oracle.wh.ui.j2ee;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeout;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JRadioButton;

import oracle.wh.ui.common.help.HelpTopicDataItem;
import oracle.wh.ui.jcommon.TitleMultiLineLabel;
import oracle.wh.ui.owbcommon.OWBWizardDefinition;
import oracle.wh.util.NLSUtils;
import oracle.wh.util.OWBExecutionSettings;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs against the stand-in home the build puts at OWB_HOME (target/owb home), whose account tool
 * keeps its state under owb/jrt/config and whose ccastart would write oc4j/j2ee/home/server.pid.
 */
class BuiltinOrOtherOC4JServerChoicePanelTest {
  /**
   * Deleting this file is what deactivates the account between tests.
   */
  private final File accounts = new File(OWBExecutionSettings.getOWBHomeDir(),
                                         "owb/jrt/config/jazn-accounts.properties");
  private final File serverPid = new File(OWBExecutionSettings.getOWBHomeDir(),
                                          "oc4j/j2ee/home/server.pid");
  // A stand-in server started by hand keeps its pid file; the tests only check it is not rewritten.
  private long serverStarted;

  /**
   * Runs both before and after each test, so a test also leaves the account deactivated;
   * serverStarted is refreshed each time, giving every test its own baseline.
   */
  @BeforeEach
  @AfterEach
  void deactivate() {
    accounts.delete();
    serverStarted = serverPid.lastModified();
  }

  private static BuiltinOrOtherOC4JServerChoicePanel newPage() {
    return new BuiltinOrOtherOC4JServerChoicePanel(new OWBWizardDefinition("Assistant"),
                                                   new HelpTopicDataItem("oc4j"));
  }

  /**
   * Collects every component depth first, each parent before its children, so labels and buttons
   * inside nested panels are found too.
   */
  private static List<Component> components(Container container, List<Component> found) {
    for (Component c : container.getComponents()) {
      found.add(c);
      if (c instanceof Container)
        components((Container)c, found);
    }
    return found;
  }

  @Test
  void showsIntroAndChoicesAndLeavesAtOnceWithTheOtherServer() {
    BuiltinOrOtherOC4JServerChoicePanel page = newPage();
    assertEquals("Select J2EE Server Configuration", page.getTitle());
    List<String> texts = new ArrayList<String>();
    for (Component c : components(page, new ArrayList<Component>())) {
      if (c instanceof TitleMultiLineLabel)
        texts.add(((TitleMultiLineLabel)c).getText());
      if (c instanceof JRadioButton)
        texts.add(((JRadioButton)c).getText() + (((JRadioButton)c).isSelected() ? " (x)" : ""));
    }
    assertEquals(List.of("Specify the J2EE server information",
                         "Local Built-in OC4J Server (x)", "Other J2EE Server"), texts);

    page.m_otherButton.doClick();
    assertFalse(page.isLocalBuiltinServerSelected());
    // The account check alone waits 6 s before reading the tool's answer.
    assertTrue(assertTimeout(Duration.ofSeconds(3), () -> page.onExit()));
    assertFalse(page.getActivateSuccessful());
    assertFalse(accounts.exists());
  }

  @Test
  void activeAccountIsCheckedAndNothingStarted() throws Exception {
    // Activating through the dialog first makes the account active, so the new page's exit check
    // succeeds without activating again and without starting a server.
    ActivateOC4JAdminDialog.activate(newPage(), "welcome1", "welcome1");
    BuiltinOrOtherOC4JServerChoicePanel page = newPage();

    assertTrue(page.onExit());
    assertTrue(page.getActivateSuccessful());
    assertFalse(page.isOC4JAdminJustActivated());
    assertEquals(serverStarted, serverPid.lastModified());
  }

  @Test
  void deactivatedAccountKeepsThePageWhenNotActivated() throws Exception {
    BuiltinOrOtherOC4JServerChoicePanel page = newPage();

    // Headless, the password dialog cannot open, so the account stays deactivated.
    assertFalse(page.onExit());
    assertFalse(page.getActivateSuccessful());
    assertFalse(accounts.exists());
    assertEquals(serverStarted, serverPid.lastModified());
  }

  @Test
  void dialogRefusesBlankOrMismatchedPairsAndActivatesWithAGoodOne() {
    BuiltinOrOtherOC4JServerChoicePanel page = newPage();
    // Both refusals return the message text and leave the page unactivated, with no accounts file
    // written.
    assertEquals(NLSUtils.getNLSString(60, "adminpwdIsBlank"),
                 ActivateOC4JAdminDialog.activate(page, "", "welcome1"));
    assertEquals(NLSUtils.getNLSString(60, "adminpwdNotEqual"),
                 ActivateOC4JAdminDialog.activate(page, "welcome1", "welcome2"));
    assertFalse(page.getActivateSuccessful());
    assertFalse(accounts.exists());

    // Only a matching non-blank pair activates; the page then records success and the password.
    assertEquals("The <oc4jadmin> account has been activated successfully.",
                 ActivateOC4JAdminDialog.activate(page, "welcome1", "welcome1"));
    assertTrue(page.getActivateSuccessful());
    assertEquals("welcome1", page.getOC4JAdminPwd());

    // The tool refuses a second activation; the dialog shows its answer and tells the page nothing.
    BuiltinOrOtherOC4JServerChoicePanel again = newPage();
    // The second page gets the refusal text back, and its password stays null.
    assertTrue(ActivateOC4JAdminDialog.activate(again, "other", "other").contains("cannot be activated"));
    assertFalse(again.getActivateSuccessful());
    assertNull(again.getOC4JAdminPwd());
  }
}
