/*
 * Holds one help topic id and gives it back from toString; the assistant makes one for each page.
 */
package oracle.wh.ui.common.help;

/**
 * The help topic a wizard page belongs to.
 */
public class HelpTopicDataItem {
  public HelpTopicDataItem(String topicId) {
    m_topicId = topicId;
  }

  public String toString() {
    return m_topicId;
  }

  private String m_topicId;
}
