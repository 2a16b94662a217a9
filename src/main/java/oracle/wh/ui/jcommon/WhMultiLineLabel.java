/*
 * Uses a read-only, transparent, borderless text area in the label font so that long texts wrap.
 * It also gives itself a usable preferred size before layout has set its width.
 */
package oracle.wh.ui.jcommon;

import java.awt.Dimension;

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
    // Not focusable, so keyboard focus skips the label.
    setFocusable(false);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
    setBorder(null);
  }

  /**
   * A wrapping text knows its height only for a width: until the layout gives it one, it wraps at
   * WRAP_WIDTH.
   */
  public Dimension getPreferredSize() {
    // Unsized, it takes width 500 and a very tall height, so the preferred height becomes the rows
    // needed at 500 pixels. Once the layout has given it a width, that real width is used instead.
    if (getWidth() == 0)
      setSize(WRAP_WIDTH, Short.MAX_VALUE);
    return super.getPreferredSize();
  }

  private static final int WRAP_WIDTH = 500;
}
