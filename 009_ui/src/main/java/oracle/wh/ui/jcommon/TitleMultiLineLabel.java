package oracle.wh.ui.jcommon;

import java.awt.Font;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A bold label for a page's introduction; its text wraps at word ends.
 */
public class TitleMultiLineLabel extends JTextArea {
  public TitleMultiLineLabel(String text) {
    super(text);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setFont(UIManager.getFont("Label.font").deriveFont(Font.BOLD));
  }
}
