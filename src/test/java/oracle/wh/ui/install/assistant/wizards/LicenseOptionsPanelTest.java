/*
 * Builds the repository assistant's license page without a window and checks its texts, the
 * options it ticks from the repository, and what finish writes back. repository() creates an H2
 * in-memory database from the shipped script and marks the chosen options licensed. start() wires
 * the engine, wizard definition and page, shows page 0, and collects user messages in m_messages.
 * ticked() and ticks() turn the nine options into a 0/1 string in OPTION_KEYS order, so the page
 * and a LicenseInfo compare directly.
 */
package oracle.wh.ui.install.assistant.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import oracle.wh.repos.sdk.CMPException;
import oracle.wh.service.impl.assistant.AssistantUtil;
import oracle.wh.service.impl.assistant.DBUserInfo;
import oracle.wh.service.impl.assistant.LicenseInfo;
import oracle.wh.service.impl.assistant.ValidationEngine;
import oracle.wh.ui.common.help.HelpTopicDataItem;
import oracle.wh.ui.jcommon.WhCheckbox;
import oracle.wh.ui.jcommon.WhLabel;
import oracle.wh.ui.jcommon.WhMultiLineLabel;

import org.junit.jupiter.api.Test;

/**
 * The license page in the assistant's wizard, as the start class joins them, on an in-memory H2
 * repository made from the shipped script. No window is opened.
 */
class LicenseOptionsPanelTest {
  /**
   * The order fixes each option's position in the tick strings and must match the order of the
   * calls in ticks(LicenseInfo); for example, the third character is
   * license_options_panel_option_peoplesoft.
   */
  private static final String[] OPTION_KEYS = {
    "license_options_panel_option_etl", "license_options_panel_option_dq",
    "license_options_panel_option_peoplesoft", "license_options_panel_option_ebs",
    "license_options_panel_option_sap", "license_options_panel_option_siebel",
    "license_options_panel_option_watch_cdh", "license_options_panel_option_watch_pim",
    "license_options_panel_option_watch_ucm" };

  /**
   * Filled in call order by the overridden message method; JUnit creates a new test instance per
   * test, so each test starts with an empty list.
   */
  private final List<String> m_messages = new ArrayList<String>();
  private AssistantWizardDefinition m_def;
  private LicenseOptionsPanel m_page;

  /**
   * An in-memory repository with OWBSYS loaded from the shipped script and the given options
   * licensed.
   */
  private static DBUserInfo repository(String name, String... licensed) throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so later
    // connections to the same URL see the script's tables; each test uses its own name so the
    // databases do not mix.
    String url = "jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1";
    try (Connection conn = DriverManager.getConnection(url, "OWBSYS", "OWBSYS")) {
      conn.createStatement().execute(
        "RUNSCRIPT FROM 'classpath:/oracle/wh/service/impl/assistant/owbsys_license_options.sql'");
      PreparedStatement stmt = conn.prepareStatement(
        "UPDATE OWBSYS.LICENSE_OPTIONS SET LICENSED = 'Y' WHERE OPTION_NAME = ?");
      for (String option : licensed) {
        stmt.setString(1, option);
        // Each option name must match exactly one row, so a misspelt name fails here instead of
        // silently leaving the option unlicensed.
        assertEquals(1, stmt.executeUpdate());
      }
    }
    return new DBUserInfo(url, "OWBSYS", "OWBSYS");
  }

  /**
   * Does what RepositoryAssistant.main does, and enters the first page without a window; the
   * messages to the user are collected.
   */
  private void start(DBUserInfo dbUserInfo) {
    ValidationEngine engine = new ValidationEngine();
    try {
      engine.initOWBSYSLoaded(dbUserInfo);
    } catch (CMPException e) {
      // Unreachable: as the start class, go on with OWBSYS not loaded.
    }
    // The anonymous subclass routes texts into m_messages, which the finish tests compare.
    m_def = new AssistantWizardDefinition(dbUserInfo, engine) {
      protected void message(String text, int messageType) {
        m_messages.add(text);
      }
    };
    m_page = new LicenseOptionsPanel(m_def, new HelpTopicDataItem("license_options"));
    m_def.addPanel(m_page);
    m_def.showPanel(0);
  }

  private WhCheckbox option(String key) {
    // Searches only the page's direct children and matches on the translated label, so the keys
    // must translate to distinct texts.
    for (Component c : m_page.getComponents())
      if (c instanceof WhCheckbox && ((WhCheckbox)c).getText().equals(AssistantUtil.translate(key)))
        return (WhCheckbox)c;
    throw new AssertionError("no option " + key);
  }

  private String ticked() {
    StringBuilder ticks = new StringBuilder();
    for (String key : OPTION_KEYS)
      ticks.append(option(key).isSelected() ? '1' : '0');
    return ticks.toString();
  }

  private static String ticks(LicenseInfo info) {
    boolean[] has = { info.hasEnterpriseETLOption(), info.hasDataQualityOption(),
                      info.hasAdapterForPepleSoftOption(), info.hasAdapterForEbsOption(),
                      info.hasAdapterForSapOption(), info.hasAdapterForSiebelOption(),
                      info.hasWatchRepairConnectorForCdhHubOption(),
                      info.hasWatchRepairConnectorForPimHubOption(),
                      info.hasWatchRepairConnectorForUcmHubOption() };
    StringBuilder ticks = new StringBuilder();
    for (boolean b : has)
      ticks.append(b ? '1' : '0');
    return ticks.toString();
  }

  @Test
  void opensOnLicensePageWithItsTextsAndFinishOff() throws Exception {
    start(repository("opens"));
    assertSame(m_page, m_def.getCurrentPanel());
    assertEquals("License Compliance Information", m_page.getTitle());
    List<String> labels = new ArrayList<String>();
    int boxes = 0;
    for (Component c : m_page.getComponents()) {
      if (c instanceof WhMultiLineLabel)
        labels.add(((WhMultiLineLabel)c).getText());
      else if (c instanceof WhLabel)
        labels.add(((WhLabel)c).getText());
      else if (c instanceof WhCheckbox)
        boxes++;
    }
    assertEquals(9, boxes);
    for (String key : OPTION_KEYS)
      assertFalse(option(key).getText().startsWith("??"), key);
    for (String key : new String[] { "license_options_panel_instruction", "license_options_panel_option_etl_desc",
                                     "license_options_panel_option_dq_desc", "license_options_panel_option_connector",
                                     "license_options_panel_option_connector_desc", "license_options_panel_option_watch_repair",
                                     "license_options_panel_option_watch_repair_desc" })
      assertTrue(labels.contains(AssistantUtil.translate(key)), key);
    assertTrue(labels.contains("Click Next to continue."));
    assertFalse(m_def.isFinishButtonEnabled());
  }

  @Test
  void firstEntryTicksRepositoryOptionsAndReentryKeepsUserTicks() throws Exception {
    DBUserInfo dbUserInfo = repository("loaded", "DATA_QUALITY", "ADAPTER_PEOPLESOFT", "WATCH_REPAIR_UCM");
    start(dbUserInfo);
    assertTrue(dbUserInfo.isOWBSYSLoaded());
    // DATA_QUALITY, ADAPTER_PEOPLESOFT and WATCH_REPAIR_UCM are positions 2, 3 and 9, giving
    // 011000001.
    assertEquals("011000001", ticked());
    option("license_options_panel_option_dq").setSelected(false);
    option("license_options_panel_option_sap").setSelected(true);
    // Re-entering keeps the user's changes: dq off and sap on turn 011000001 into 001010001, not
    // back into the repository's ticks.
    m_def.showPanel(0);
    assertEquals("001010001", ticked());
  }

  @Test
  void withoutOwbsysNothingIsTicked() throws Exception {
    // No script runs on this database, so OWBSYS is not loaded and nothing is ticked.
    DBUserInfo dbUserInfo = new DBUserInfo("jdbc:h2:mem:empty;MODE=Oracle", "OWBSYS", "OWBSYS");
    start(dbUserInfo);
    assertFalse(dbUserInfo.isOWBSYSLoaded());
    assertEquals("000000000", ticked());
  }

  @Test
  void finishWritesTheTicksAndANewStartShowsThem() throws Exception {
    DBUserInfo dbUserInfo = repository("finish", "ENTERPRISE_ETL", "ADAPTER_SIEBEL");
    start(dbUserInfo);
    option("license_options_panel_option_etl").setSelected(false);
    option("license_options_panel_option_ebs").setSelected(true);
    option("license_options_panel_option_watch_cdh").setSelected(true);
    // The repository ticks 100001000; unticking etl and ticking ebs and watch_cdh gives 000101100,
    // which finish must store and report with exactly one success message.
    m_def.finish();
    assertTrue(dbUserInfo.isLicenseManagementNeeded());
    assertEquals("000101100", ticks(dbUserInfo.getLicenseInfoObject()));
    assertEquals(List.of(AssistantUtil.translate("license_management_success")), m_messages);

    // A fresh DBUserInfo on the same URL reads the licenses back, which shows they reached the
    // database and not only the object in memory.
    start(new DBUserInfo(dbUserInfo.getURL(), "OWBSYS", "OWBSYS"));
    assertEquals("000101100", ticked());
  }

  @Test
  void finishOnUnreachableRepositoryReportsFailure() throws Exception {
    File missing = new File(Files.createTempDirectory("repos").toFile(), "none");
    // IFEXISTS=TRUE makes H2 refuse to create the missing file database, so the repository cannot
    // be opened; the page ticks nothing, and finish reports one failure message.
    start(new DBUserInfo("jdbc:h2:" + missing.getPath() + ";MODE=Oracle;IFEXISTS=TRUE", "OWBSYS", "OWBSYS"));
    assertEquals("000000000", ticked());
    m_def.finish();
    assertEquals(1, m_messages.size());
    assertTrue(m_messages.get(0).startsWith(AssistantUtil.translate("license_management_failed")),
               m_messages.get(0));
  }
}
