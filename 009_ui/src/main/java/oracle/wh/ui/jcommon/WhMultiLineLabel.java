package oracle.wh.ui.jcommon;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A label whose text wraps at word boundaries to the width it is given.
 */
public class WhMultiLineLabel extends JTextArea {
  public WhMultiLineLabel(String text) {
    super(text);
    setLineWrap(true);
    setWrapStyleWord(true);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
    setBorder(null);
  }
}
