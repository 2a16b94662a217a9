/*
 * A plain JLabel built from its text, adding no behaviour of its own.
 */
package oracle.wh.ui.jcommon;

import javax.swing.JLabel;

public class WhLabel extends JLabel {
  public WhLabel(String text) {
    super(text);
  }
}
