/*
 * Looks up the Repository Assistant's texts by key through NLSUtils; the wizard uses it for its
 * title and its Finish messages.
 */
package oracle.wh.service.impl.assistant;

import oracle.wh.util.NLSUtils;

/**
 * Texts of the Repository Assistant.
 */
public class AssistantUtil {
  /**
   * The text of key in the Install bundle (id 9).
   */
  public static String translate(String key) {
    return NLSUtils.getNLSString(9, key);
  }
}
