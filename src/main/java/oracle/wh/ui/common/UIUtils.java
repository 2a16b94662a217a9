/*
 * Adds a component to a GridBagLayout container with all of its constraints given in one call.
 */
package oracle.wh.ui.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Layout helpers for the pages.
 */
public class UIUtils {

  /**
   * Adds the component to a container laid out by a GridBagLayout, with these constraints.
   */
  public static void addComponent(Container container, Component component, int gridx, int gridy,
                                  int gridwidth, int gridheight, double weightx, double weighty,
                                  int anchor, int fill, Insets insets) {
    // The internal padding, ipadx and ipady, is always 0. The container must use GridBagLayout,
    // because other layouts may reject a GridBagConstraints as the constraint.
    container.add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx,
                                                    weighty, anchor, fill, insets, 0, 0));
  }
}
