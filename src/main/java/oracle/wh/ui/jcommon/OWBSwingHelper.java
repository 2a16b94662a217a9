/*
 * Runs a Swing action and waits for it from any thread. Off the event thread, an exception from
 * the work arrives wrapped in InvocationTargetException; on it, the exception propagates directly.
 */
package oracle.wh.ui.jcommon;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Swing thread helpers.
 */
public class OWBSwingHelper {

  /**
   * Runs the work on the event dispatch thread and waits for it; on that thread it runs at once,
   * where SwingUtilities.invokeAndWait would refuse.
   */
  public static void invokeAndWait(Runnable work)
    throws InterruptedException, InvocationTargetException {
    if (SwingUtilities.isEventDispatchThread())
      work.run();
    else
      SwingUtilities.invokeAndWait(work);
  }
}
