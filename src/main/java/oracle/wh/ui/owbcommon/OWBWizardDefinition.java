/*
 * Keeps the pages both in a list and in a CardLayout panel under matching index names. One current
 * index is what every button acts on. Next and Finish first ask the current page's onExit. A false
 * result, or a CMPException that the page shows through error, keeps the wizard where it is.
 * Entering a page sets the header and the buttons, then calls the page's onEnter. Subclasses put
 * their Finish work in onFinish, which runs before the window closes.
 */
package oracle.wh.ui.owbcommon;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.wh.repos.sdk.CMPException;

/**
 * A wizard: its pages in order, shown one at a time in a window with Back, Next, Finish and
 * Cancel. The window is made only by show(), so the pages and buttons work without a display.
 */
public class OWBWizardDefinition {
  public OWBWizardDefinition(String title) {
    m_title = title;
    // The listeners are wired once here, so the buttons work whether or not the window exists.
    // Cancel only disposes the frame, skipping both onExit and onFinish.
    m_back.addActionListener(e -> back());
    m_next.addActionListener(e -> next());
    m_finish.addActionListener(e -> finish());
    m_cancel.addActionListener(e -> close());
    m_titleLabel.setFont(m_titleLabel.getFont().deriveFont(Font.BOLD, 14f));
  }

  public void addPanel(OWBWizardPanel panel) {
    // The card name is the page's position when it is added, so the third page is named 2. There
    // is no way to remove a page, so a name always equals its list index.
    m_pages.add(panel, String.valueOf(m_panels.size()));
    m_panels.add(panel);
  }

  public void enableFinishButton(boolean enable) {
    m_finish.setEnabled(enable);
  }

  public boolean isFinishButtonEnabled() {
    return m_finish.isEnabled();
  }

  public OWBWizardPanel getCurrentPanel() {
    // m_current is -1 until the first showPanel, so calling this earlier throws
    // IndexOutOfBoundsException.
    return m_panels.get(m_current);
  }

  /**
   * Opens the window on the first page.
   */
  public void show() {
    // At least one page must have been added first. The first page is entered before the frame
    // exists, so any message it shows has no parent window.
    showPanel(0);
    JPanel header = new JPanel(new GridLayout(0, 1));
    header.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
    header.add(m_titleLabel);
    header.add(m_descriptionLabel);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_back);
    buttons.add(m_next);
    buttons.add(m_finish);
    buttons.add(m_cancel);
    m_frame = new JFrame(m_title);
    // Closing from the title bar acts like Cancel: neither onExit nor onFinish runs.
    m_frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    m_frame.add(header, BorderLayout.NORTH);
    m_frame.add(m_pages, BorderLayout.CENTER);
    m_frame.add(buttons, BorderLayout.SOUTH);
    m_frame.pack();
    m_frame.setLocationRelativeTo(null);
    m_frame.setVisible(true);
  }

  /**
   * Shows the page at index and enters it. Finish is on for the last page before onEnter, so a
   * page may still turn it off.
   */
  public void showPanel(int index) {
    m_current = index;
    OWBWizardPanel panel = m_panels.get(index);
    ((CardLayout)m_pages.getLayout()).show(m_pages, String.valueOf(index));
    m_titleLabel.setText(panel.getTitle());
    // Pages that give their title again as description show it once.
    m_descriptionLabel.setText(panel.getDescription().equals(panel.getTitle()) ? "" :
                               panel.getDescription());
    // With three pages, index 0 enables only Next, index 1 enables Back and Next, and index 2
    // enables Back and Finish. A single page gets only Finish.
    m_back.setEnabled(index > 0);
    m_next.setEnabled(index < m_panels.size() - 1);
    m_finish.setEnabled(index == m_panels.size() - 1);
    try {
      // A CMPException from onEnter is shown by the page, and that page stays current.
      panel.onEnter();
    } catch (CMPException e) {
      panel.error(e);
    }
  }

  public void back() {
    // Back does not ask onExit, so a page's checks never stop the user from going back.
    if (m_current > 0)
      showPanel(m_current - 1);
  }

  public void next() {
    // On the last page this does nothing, and onExit is not asked.
    if (m_current < m_panels.size() - 1 && exitCurrentPanel())
      showPanel(m_current + 1);
  }

  public void finish() {
    // Works from any page where Finish is enabled. onFinish and close follow only when the current
    // page's onExit returns true.
    if (exitCurrentPanel()) {
      onFinish();
      close();
    }
  }

  /**
   * The work of Finish, after the current page has let the wizard go.
   */
  protected void onFinish() {
  }

  /**
   * Tells the user text, as a message of JOptionPane's messageType.
   */
  protected void message(String text, int messageType) {
    // Before show, m_frame is null and JOptionPane uses its default frame.
    JOptionPane.showMessageDialog(m_frame, text, m_title, messageType);
  }

  private boolean exitCurrentPanel() {
    try {
      return getCurrentPanel().onExit();
    } catch (CMPException e) {
      getCurrentPanel().error(e);
      // A thrown exception counts as a refusal to leave the page.
      return false;
    }
  }

  private void close() {
    // Before show there is no frame, so Cancel and Finish have nothing to close.
    if (m_frame != null)
      m_frame.dispose();
  }

  private String m_title;
  private List<OWBWizardPanel> m_panels = new ArrayList<OWBWizardPanel>();
  /**
   * -1 means no page has been shown yet.
   */
  private int m_current = -1;
  /**
   * Holds every page; showPanel casts its layout to CardLayout to switch between them.
   */
  private JPanel m_pages = new JPanel(new CardLayout());
  private JLabel m_titleLabel = new JLabel();
  private JLabel m_descriptionLabel = new JLabel();
  private JButton m_back = new JButton("< Back");
  private JButton m_next = new JButton("Next >");
  private JButton m_finish = new JButton("Finish");
  private JButton m_cancel = new JButton("Cancel");
  private JFrame m_frame;
}
