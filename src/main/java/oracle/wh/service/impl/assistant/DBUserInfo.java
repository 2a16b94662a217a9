/*
 * Holds one repository's connection settings, which are fixed at construction. It also holds two
 * flags and a license record that the engine and the wizard pages fill in while the assistant
 * runs. The engine reconnects with these settings on every call. Finish writes the licenses only
 * when the license management flag is set.
 */
package oracle.wh.service.impl.assistant;

/**
 * The repository database the assistant works on: its JDBC connection settings and what the
 * assistant has found or chosen for it.
 */
public class DBUserInfo {
  public DBUserInfo(String url, String user, String password) {
    m_url = url;
    m_user = user;
    m_password = password;
  }

  public String getURL() {
    return m_url;
  }

  public String getUser() {
    return m_user;
  }

  public String getPassword() {
    return m_password;
  }

  public boolean isOWBSYSLoaded() {
    return m_owbsysLoaded;
  }

  public void setOWBSYSLoaded(boolean loaded) {
    m_owbsysLoaded = loaded;
  }

  public boolean isLicenseManagementNeeded() {
    return m_licenseManagementNeeded;
  }

  public void setLicenseManagementNeeded(boolean needed) {
    m_licenseManagementNeeded = needed;
  }

  public LicenseInfo getLicenseInfoObject() {
    return m_licenseInfo;
  }

  private String m_url;
  private String m_user;
  private String m_password;
  private boolean m_owbsysLoaded;
  private boolean m_licenseManagementNeeded;
  /**
   * Created together with this object and never replaced, so the engine and every page share one
   * record.
   */
  private LicenseInfo m_licenseInfo = new LicenseInfo();
}
