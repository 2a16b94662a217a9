/*
 * Connects to the repository with the settings held in DBUserInfo, opening a new connection for
 * each call and closing it before returning. It keeps that object's OWBSYS flag and license record
 * in step with the database. The start-up check runs first; reading fills the license record, and
 * Finish writes the record back as one batch of updates. Every SQLException becomes a CMPException
 * that carries only the original message.
 */
package oracle.wh.service.impl.assistant;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import oracle.wh.repos.sdk.CMPException;

/**
 * Reads and writes the repository's license options over JDBC, in the table OWBSYS.LICENSE_OPTIONS
 * (one row per option, LICENSED 'Y' or 'N'; see owbsys_license_options.sql).
 */
public class ValidationEngine {
  /**
   * These must equal the stored OPTION_NAME values exactly. Set.contains is case-sensitive, so a
   * row named enterprise_etl would not count as ENTERPRISE_ETL.
   */
  private static final String ENTERPRISE_ETL = "ENTERPRISE_ETL";
  private static final String DATA_QUALITY = "DATA_QUALITY";
  private static final String ADAPTER_PEOPLESOFT = "ADAPTER_PEOPLESOFT";
  private static final String ADAPTER_EBS = "ADAPTER_EBS";
  private static final String ADAPTER_SAP = "ADAPTER_SAP";
  private static final String ADAPTER_SIEBEL = "ADAPTER_SIEBEL";
  private static final String WATCH_REPAIR_CDH = "WATCH_REPAIR_CDH";
  private static final String WATCH_REPAIR_PIM = "WATCH_REPAIR_PIM";
  private static final String WATCH_REPAIR_UCM = "WATCH_REPAIR_UCM";

  /**
   * Sets in dbUserInfo whether its database holds the OWBSYS license options table.
   */
  public void initOWBSYSLoaded(DBUserInfo dbUserInfo) throws CMPException {
    // Both resources are closed when the block ends, in reverse order, even when the check throws.
    try (Connection conn = connect(dbUserInfo);
         ResultSet tables = conn.getMetaData().getTables(null, "OWBSYS", "LICENSE_OPTIONS", null)) {
      // At least one matching row sets the flag true, and none sets it false. Going through
      // metadata means a missing table is a normal answer rather than an error.
      dbUserInfo.setOWBSYSLoaded(tables.next());
    } catch (SQLException e) {
      throw new CMPException(e.getMessage());
    }
  }

  /**
   * Fills the shared license record from the rows whose LICENSED is Y. A flag is set true only
   * when its name came back, so an N value, any other value or a missing row all give false. For
   * example, ENTERPRISE_ETL with Y and ADAPTER_SAP with N give true and false. The record changes
   * only after the query has succeeded; on a failure it keeps its old values.
   */
  public void initLicenseOptionsFromRepository(DBUserInfo dbUserInfo) throws CMPException {
    Set<String> licensed = new HashSet<String>();
    try (Connection conn = connect(dbUserInfo);
         PreparedStatement stmt = 
           conn.prepareStatement("SELECT OPTION_NAME FROM OWBSYS.LICENSE_OPTIONS WHERE LICENSED = ?")) {
      stmt.setString(1, "Y");
      try (ResultSet rs = stmt.executeQuery()) {
        // Names that match none of the nine constants are collected here but then ignored.
        while (rs.next())
          licensed.add(rs.getString(1));
      }
    } catch (SQLException e) {
      throw new CMPException(e.getMessage());
    }
    LicenseInfo info = dbUserInfo.getLicenseInfoObject();
    info.setEnterpriseETLOption(licensed.contains(ENTERPRISE_ETL));
    info.setDataQualityOption(licensed.contains(DATA_QUALITY));
    info.setAdapterForPepleSoftOption(licensed.contains(ADAPTER_PEOPLESOFT));
    info.setAdapterForEbsOption(licensed.contains(ADAPTER_EBS));
    info.setAdapterForSapOption(licensed.contains(ADAPTER_SAP));
    info.setAdapterForSiebelOption(licensed.contains(ADAPTER_SIEBEL));
    info.setWatchRepairConnectorForCdhHubOption(licensed.contains(WATCH_REPAIR_CDH));
    info.setWatchRepairConnectorForPimHubOption(licensed.contains(WATCH_REPAIR_PIM));
    info.setWatchRepairConnectorForUcmHubOption(licensed.contains(WATCH_REPAIR_UCM));
  }

  /**
   * Writes the nine options of the license information to the repository, all or none.
   */
  public void manageLicenseOptions(DBUserInfo dbUserInfo) throws CMPException {
    // Reads the record as the pages left it, so every change made before Finish is what gets
    // written.
    LicenseInfo info = dbUserInfo.getLicenseInfoObject();
    try (Connection conn = connect(dbUserInfo);
         PreparedStatement stmt = 
           conn.prepareStatement("UPDATE OWBSYS.LICENSE_OPTIONS SET LICENSED = ? WHERE OPTION_NAME = ?")) {
      // Must be set before the batch runs; with auto-commit on, each update could commit on its
      // own.
      conn.setAutoCommit(false);
      addUpdate(stmt, ENTERPRISE_ETL, info.hasEnterpriseETLOption());
      addUpdate(stmt, DATA_QUALITY, info.hasDataQualityOption());
      addUpdate(stmt, ADAPTER_PEOPLESOFT, info.hasAdapterForPepleSoftOption());
      addUpdate(stmt, ADAPTER_EBS, info.hasAdapterForEbsOption());
      addUpdate(stmt, ADAPTER_SAP, info.hasAdapterForSapOption());
      addUpdate(stmt, ADAPTER_SIEBEL, info.hasAdapterForSiebelOption());
      addUpdate(stmt, WATCH_REPAIR_CDH, info.hasWatchRepairConnectorForCdhHubOption());
      addUpdate(stmt, WATCH_REPAIR_PIM, info.hasWatchRepairConnectorForPimHubOption());
      addUpdate(stmt, WATCH_REPAIR_UCM, info.hasWatchRepairConnectorForUcmHubOption());
      // An option that has no row updates nothing and raises no error. The table therefore needs
      // all nine rows already present for every flag to be stored.
      stmt.executeBatch();
      conn.commit();
    } catch (SQLException e) {
      throw new CMPException(e.getMessage());
    }
  }

  /**
   * Parameter 1 is the Y or N value and parameter 2 the option name, in the order of the UPDATE
   * text. Each call queues one update.
   */
  private static void addUpdate(PreparedStatement stmt, String option, boolean licensed)
    throws SQLException {
    stmt.setString(1, licensed ? "Y" : "N");
    stmt.setString(2, option);
    stmt.addBatch();
  }

  /**
   * DriverManager picks the registered driver that accepts the URL. A URL that no driver accepts
   * gives a SQLException, which the callers wrap as a CMPException.
   */
  private static Connection connect(DBUserInfo dbUserInfo) throws SQLException {
    return DriverManager.getConnection(dbUserInfo.getURL(), dbUserInfo.getUser(),
                                       dbUserInfo.getPassword());
  }
}
