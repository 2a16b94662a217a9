/*
 * Finds the window that holds a component and shows an exception's message over it, so error
 * dialogs open on the right window.
 */
package oracle.wh.ui.common;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * Helpers shared by the pages and dialogs.
 */
public class CommonUtils {

  /**
   * The Frame or Dialog that holds the component, or null when it is in neither.
   */
  public static Component getParentFrameOrDialog(Component component) {
    Component parent = component;
    // Walks up the parent chain. A component not yet added to any window ends at null, and
    // JOptionPane then falls back to its shared default frame.
    while (parent != null && !(parent instanceof Frame) && !(parent instanceof Dialog))
      parent = parent.getParent();
    return parent;
  }

  /**
   * Shows the exception's message to the user, over the window that holds the component.
   */
  public static void error(Component component, Exception e) {
    // The dialog title is the exception's simple class name, for example CMPException.
    JOptionPane.showMessageDialog(getParentFrameOrDialog(component), e.getMessage(),
                                  e.getClass().getSimpleName(), JOptionPane.ERROR_MESSAGE);
  }
}
