/*
 * Runs the action on whichever thread calls run, then always queues the hiding of the busy bar on
 * the event thread. This happens even when the action throws, and any exception still propagates
 * to the calling thread.
 */
package oracle.wh.ui.j2ee;

import javax.swing.SwingUtilities;

/**
 * Runs an action off the event thread, then closes the busy bar shown meanwhile.
 */
public class Task implements Runnable {
  public Task(Runnable action, BusyBarDialog busyBar) {
    m_action = action;
    m_busyBar = busyBar;
  }

  public void run() {
    try {
      m_action.run();
    } finally {
      // Queued on the event thread, so a busy bar not yet shown is closed once it shows.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          m_busyBar.setVisible(false);
        }
      });
    }
  }

  private Runnable m_action;
  private BusyBarDialog m_busyBar;
}
