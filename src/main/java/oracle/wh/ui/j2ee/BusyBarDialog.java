/*
 * Shows a message over an indeterminate progress bar in a modal dialog. runDialog blocks until a
 * Task hides the dialog from the event thread. The work must therefore be started on another
 * thread, with this dialog given to its Task, before runDialog is called.
 */
package oracle.wh.ui.j2ee;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A modal dialog with a message and a running bar, shown while a Task works; the Task closes it.
 */
public class BusyBarDialog extends JDialog {
  public BusyBarDialog(Dialog owner, String title, String message) {
    // true makes the dialog modal, which is why runDialog blocks.
    super(owner, title, true);
    jbInit(message);
  }

  public BusyBarDialog(Frame owner, String title, String message) {
    super(owner, title, true);
    jbInit(message);
  }

  private void jbInit(String message) {
    // Only the Task may close it, once its work is over.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    JProgressBar bar = new JProgressBar();
    // Indeterminate, so the bar keeps moving without any measure of progress.
    bar.setIndeterminate(true);
    JPanel content = new JPanel(new BorderLayout(0, 10));
    content.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
    content.add(new JLabel(message), BorderLayout.NORTH);
    content.add(bar, BorderLayout.CENTER);
    setContentPane(content);
    // Sizes the dialog to fit the message before runDialog places it.
    pack();
  }

  /**
   * Shows the dialog over the window and returns once it is closed.
   */
  public void runDialog(Window window) {
    setLocationRelativeTo(window);
    // Returns only once the dialog has been hidden; the window's close button is ignored.
    setVisible(true);
  }
}
