/*
 * Holds one flag per license option, each false until it is set. ValidationEngine fills the flags
 * from the rows marked licensed and writes all of them back on Finish. Each getter and setter
 * touches only its own field, with no checks and no side effects.
 */
package oracle.wh.service.impl.assistant;

/**
 * Which of the nine license options the repository holds as licensed.
 */
public class LicenseInfo {
  /**
   * ValidationEngine pairs this flag with the option name ENTERPRISE_ETL; each other flag likewise
   * has exactly one name there.
   */
  public boolean hasEnterpriseETLOption() {
    return m_enterpriseETL;
  }

  public void setEnterpriseETLOption(boolean licensed) {
    m_enterpriseETL = licensed;
  }

  public boolean hasDataQualityOption() {
    return m_dataQuality;
  }

  public void setDataQualityOption(boolean licensed) {
    m_dataQuality = licensed;
  }

  public boolean hasAdapterForPepleSoftOption() {
    return m_adapterForPeopleSoft;
  }

  public void setAdapterForPepleSoftOption(boolean licensed) {
    m_adapterForPeopleSoft = licensed;
  }

  public boolean hasAdapterForEbsOption() {
    return m_adapterForEbs;
  }

  public void setAdapterForEbsOption(boolean licensed) {
    m_adapterForEbs = licensed;
  }

  public boolean hasAdapterForSapOption() {
    return m_adapterForSap;
  }

  public void setAdapterForSapOption(boolean licensed) {
    m_adapterForSap = licensed;
  }

  public boolean hasAdapterForSiebelOption() {
    return m_adapterForSiebel;
  }

  public void setAdapterForSiebelOption(boolean licensed) {
    m_adapterForSiebel = licensed;
  }

  public boolean hasWatchRepairConnectorForCdhHubOption() {
    return m_watchRepairForCdh;
  }

  public void setWatchRepairConnectorForCdhHubOption(boolean licensed) {
    m_watchRepairForCdh = licensed;
  }

  public boolean hasWatchRepairConnectorForPimHubOption() {
    return m_watchRepairForPim;
  }

  public void setWatchRepairConnectorForPimHubOption(boolean licensed) {
    m_watchRepairForPim = licensed;
  }

  public boolean hasWatchRepairConnectorForUcmHubOption() {
    return m_watchRepairForUcm;
  }

  public void setWatchRepairConnectorForUcmHubOption(boolean licensed) {
    m_watchRepairForUcm = licensed;
  }

  /**
   * A false flag means either that the option is not licensed or that it has no row in the table.
   * Reading cannot tell these two cases apart.
   */
  private boolean m_enterpriseETL;
  private boolean m_dataQuality;
  private boolean m_adapterForPeopleSoft;
  private boolean m_adapterForEbs;
  private boolean m_adapterForSap;
  private boolean m_adapterForSiebel;
  private boolean m_watchRepairForCdh;
  private boolean m_watchRepairForPim;
  private boolean m_watchRepairForUcm;
}
