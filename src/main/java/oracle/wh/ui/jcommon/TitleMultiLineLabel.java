/*
 * Keeps the wrapping and appearance of WhMultiLineLabel and changes only the font, to bold at the
 * same size.
 */
package oracle.wh.ui.jcommon;

import java.awt.Font;

/**
 * A wrapping label in bold, for a page's introduction.
 */
public class TitleMultiLineLabel extends WhMultiLineLabel {
  public TitleMultiLineLabel(String text) {
    super(text);
    setFont(getFont().deriveFont(Font.BOLD));
  }
}
