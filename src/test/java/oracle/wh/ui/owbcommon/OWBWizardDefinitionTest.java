/*
 * Checks that an OWBWizardDefinition leaves the current panel only when that panel's onExit
 * returns true, and runs onFinish only then. Each Page appends "enter" or "exit" plus its name to
 * the shared m_calls list, and the anonymous definition appends "finish". The one list at the end
 * therefore records the exact order of callbacks across showPanel, next, back and finish.
 */
package oracle.wh.ui.owbcommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.wh.ui.common.help.HelpTopicDataItem;

import org.junit.jupiter.api.Test;

class OWBWizardDefinitionTest {
  /**
   * The inner Page class and the anonymous definition both write here. JUnit Jupiter makes a new
   * test instance per test method by default, so each test starts with an empty list.
   */
  private final List<String> m_calls = new ArrayList<String>();

  /**
   * A page that records its calls and lets the wizard leave only when m_mayLeave.
   */
  private class Page extends OWBWizardPanel {
    Page(OWBWizardDefinition def, String name) {
      super(def, "license_options_panel_title", "license_options_panel_title",
            new HelpTopicDataItem(name), 9);
      m_name = name;
    }

    public void onEnter() {
      m_calls.add("enter " + m_name);
    }

    public boolean onExit() {
      m_calls.add("exit " + m_name);
      return m_mayLeave;
    }

    String m_name;
    /**
     * This starts false, so every page refuses to be left until the test sets it.
     */
    boolean m_mayLeave;
  }

  @Test
  void nextAndFinishGoOnOnlyWhenThePageLetsGo() {
    OWBWizardDefinition def = new OWBWizardDefinition("wizard") {
      protected void onFinish() {
        m_calls.add("finish");
      }
    };
    Page first = new Page(def, "first");
    Page last = new Page(def, "last");
    def.addPanel(first);
    def.addPanel(last);
    // This call records "enter first", the first entry of the expected trace.
    def.showPanel(0);
    // Finish stays disabled while the first of two panels is showing.
    assertFalse(def.isFinishButtonEnabled());
    // onExit is still called and records "exit first", but it returns false, so the wizard stays
    // on the first panel.
    def.next();
    assertSame(first, def.getCurrentPanel());
    first.m_mayLeave = true;
    def.next();
    assertSame(last, def.getCurrentPanel());
    assertTrue(def.isFinishButtonEnabled());
    // back returns to the first panel without asking the last panel's onExit; the trace shows
    // "enter first" straight after "enter last".
    def.back();
    def.next();
    // This finish is refused because last.m_mayLeave is still false, so only "exit last" is
    // recorded and onFinish does not run.
    def.finish();
    last.m_mayLeave = true;
    def.finish();
    // The trace runs as follows: showPanel gives "enter first"; the refused next gives "exit
    // first"; the next that is let through gives "exit first", "enter last"; back gives "enter
    // first"; next gives "exit first", "enter last"; the refused finish gives "exit last"; the
    // final finish gives "exit last", "finish".
    assertEquals(List.of("enter first", "exit first", "exit first", "enter last", "enter first",
                         "exit first", "enter last", "exit last", "exit last", "finish"), m_calls);
  }
}
