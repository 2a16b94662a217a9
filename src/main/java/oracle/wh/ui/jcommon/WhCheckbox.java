/*
 * A plain JCheckBox built from its text and initial state, adding no behaviour of its own.
 */
package oracle.wh.ui.jcommon;

import javax.swing.JCheckBox;

public class WhCheckbox extends JCheckBox {
  public WhCheckbox(String text, boolean selected) {
    super(text, selected);
  }
}
