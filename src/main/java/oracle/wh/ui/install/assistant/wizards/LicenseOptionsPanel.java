/*
 * Shows nine license option checkboxes on an install wizard page and moves their states between
 * the page and the license object held by the wizard's DB user info. The constructor builds the
 * layout once. onEnter clears the license-management flag, and on the first entry where OWBSYS is
 * loaded it fills the license object from the repository and copies its flags into the checkboxes.
 * onExit sets the flag again and writes every checkbox state back. Between visits the checkboxes
 * keep what the user chose, because later entries do not reload them.
 */
package oracle.wh.ui.install.assistant.wizards;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.wh.repos.sdk.CMPException;
import oracle.wh.service.impl.assistant.AssistantUtil;
import oracle.wh.ui.common.help.HelpTopicDataItem;
import oracle.wh.ui.jcommon.WhCheckbox;
import oracle.wh.ui.jcommon.WhLabel;
import oracle.wh.ui.jcommon.WhMultiLineLabel;
import oracle.wh.ui.owbcommon.OWBWizardDefinition;
import oracle.wh.ui.owbcommon.OWBWizardPanel;

public class LicenseOptionsPanel extends OWBWizardPanel {
  public LicenseOptionsPanel(OWBWizardDefinition def, 
                             HelpTopicDataItem helpTopicKey) {
    super(def, "license_options_panel_title", "license_options_panel_title", 
          helpTopicKey, 9);
    // Starts true so the first suitable onEnter may load saved options. The checkbox fields
    // already exist here because instance initializers run right after super returns, before this
    // body.
    _isFirstTimeIn = true;
    // The given definition is cast to AssistantWizardDefinition, so passing any other kind fails
    // here with a ClassCastException.
    _asistantDef = (AssistantWizardDefinition)def;
    // Layout failures are only printed, which leaves a partly built panel rather than stopping the
    // wizard.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Places every component in one column of a GridBagLayout using a single reused constraints
   * object, so each setting (insets, anchor, fill, widths, weights) carries over until it is
   * changed. Components are added out of visual order and their gridy values fix the rows:
   * instruction 0, DQ 1–2, ETL 3–4, connector heading and text 5–6, adapters 7–10,
   * watch-and-repair heading and text 11–12, its checkboxes 13–15, and the click-next label 16.
   */
  private void jbInit() {
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout panelLayout = new GridBagLayout();
    setLayout(panelLayout);

    WhMultiLineLabel instructionLabel = 
      new WhMultiLineLabel(AssistantUtil.translate("license_options_panel_instruction"));
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 10, 3, 10);
    panelLayout.setConstraints(instructionLabel, gbc);
    add(instructionLabel);


    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(3, 10, 0, 10);
    gbc.anchor = GridBagConstraints.WEST;
    // Checkboxes use fill NONE so they keep their preferred width, while the WEST anchor keeps
    // them at the left edge.
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 0;
    gbc.gridy = 3;
    panelLayout.setConstraints(m_optionEtl, gbc);
    add(m_optionEtl);

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionDq, gbc);
    add(m_optionDq);
    
    gbc.insets = new Insets(3, 10, 0, 10);
    WhMultiLineLabel watchRepairHeadingLabel = 
      new WhMultiLineLabel(AssistantUtil.translate("license_options_panel_option_watch_repair"));
    gbc.gridx = 0;
    gbc.gridy = 11;
    gbc.fill = GridBagConstraints.BOTH;
    panelLayout.setConstraints(watchRepairHeadingLabel, gbc);
    add(watchRepairHeadingLabel);
    
    gbc.insets = new Insets(3, 10, 0, 10);
    WhMultiLineLabel connectorHeadingLabel = 
      new WhMultiLineLabel(AssistantUtil.translate("license_options_panel_option_connector"));
    gbc.gridx = 0;
    gbc.gridy = 5;
    gbc.fill = GridBagConstraints.BOTH;
    panelLayout.setConstraints(connectorHeadingLabel, gbc);
    add(connectorHeadingLabel);
    
    // The 20-pixel left inset indents the adapter and watch-and-repair checkboxes 10 pixels past
    // the headings, and it stays in force until the insets are replaced again.
    gbc.insets = new Insets(0, 20, 0, 10);
    gbc.gridx = 0;
    gbc.gridy = 7; 
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionAdapterForPeopleSoft, gbc);
    add(m_optionAdapterForPeopleSoft);

    gbc.gridx = 0;
    gbc.gridy = 8;
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionAdapterForEbs, gbc);
    add(m_optionAdapterForEbs);
    
    gbc.gridx = 0;
    gbc.gridy = 9;
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionAdapterForSap, gbc);
    add(m_optionAdapterForSap);
    
    gbc.gridx = 0;
    gbc.gridy = 13;
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionWatchRepairForCdh, gbc);
    add(m_optionWatchRepairForCdh);
    
    gbc.gridx = 0;
    gbc.gridy = 14;
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionWatchRepairForPim, gbc);
    add(m_optionWatchRepairForPim);

    // Siebel and UCM are the last boxes of their groups, so this inset adds 3 pixels below each
    // while keeping the 20-pixel indent.
    gbc.insets = new Insets(0, 20, 3, 10);
    gbc.gridx = 0;
    gbc.gridy = 10;
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionAdapterForSiebel, gbc);
    add(m_optionAdapterForSiebel);
    
    gbc.gridx = 0;
    gbc.gridy = 15;
    gbc.fill = GridBagConstraints.NONE;
    panelLayout.setConstraints(m_optionWatchRepairForUcm, gbc);
    add(m_optionWatchRepairForUcm);
    
    // Description labels return to the 10-pixel margin and BOTH fill so their wrapped text uses
    // the full width. The DQ and ETL descriptions keep a 3-pixel bottom gap, while the two added
    // after them have none.
    gbc.insets = new Insets(0, 10, 3, 10);
    gbc.fill = GridBagConstraints.BOTH;
    WhMultiLineLabel etlDescLabel = 
      new WhMultiLineLabel(AssistantUtil.translate("license_options_panel_option_etl_desc"));
    gbc.gridx = 0;
    gbc.gridy = 4;
    panelLayout.setConstraints(etlDescLabel, gbc);
    add(etlDescLabel);

    WhMultiLineLabel dqDescLabel = 
      new WhMultiLineLabel(AssistantUtil.translate("license_options_panel_option_dq_desc"));
    gbc.gridx = 0;
    gbc.gridy = 2;
    panelLayout.setConstraints(dqDescLabel, gbc);
    add(dqDescLabel);

    gbc.insets = new Insets(0, 10, 0, 10);
    WhMultiLineLabel connectorDescLabel = 
      new WhMultiLineLabel(AssistantUtil.translate("license_options_panel_option_connector_desc"));
    gbc.gridx = 0;
    gbc.gridy = 6;
    panelLayout.setConstraints(connectorDescLabel, gbc);
    add(connectorDescLabel);

    WhMultiLineLabel watchRepairDescLabel = 
      new WhMultiLineLabel(AssistantUtil.translate("license_options_panel_option_watch_repair_desc"));
    gbc.gridx = 0;
    gbc.gridy = 12;
    panelLayout.setConstraints(watchRepairDescLabel, gbc);
    add(watchRepairDescLabel);

    // The click-next label resets gridwidth to 1, spans two rows with weighty 2.0, and anchors at
    // LAST_LINE_START, which places its text at the lower left of that area.
    gbc.insets = new Insets(10, 10, 0, 10);
    WhLabel clickNextLabel = 
      new WhLabel(AssistantUtil.translate("clicknext"));
    gbc.gridx = 0;
    gbc.gridy = 16;
    gbc.gridwidth = 1;
    gbc.gridheight = 2;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.LAST_LINE_START;
    panelLayout.setConstraints(clickNextLabel, gbc);
    add(clickNextLabel);
  }

  /**
   * Runs every time the page is shown. Finish stays disabled here and the license-management flag
   * is cleared, so the flag is true only after onExit has copied the choices.
   */
  public void onEnter() throws CMPException {
    _asistantDef.enableFinishButton(false);
    _asistantDef.getDBUserInfo().setLicenseManagementNeeded(false);
    // Loads at most once, because the flag clears after an attempt even if the attempt failed. If
    // OWBSYS is not loaded, the flag stays true and a later entry can still load.
    if (_isFirstTimeIn && _asistantDef.getDBUserInfo().isOWBSYSLoaded()) {
      try {
        // This must run before the getters below, since they read the license object it fills.
        // Without it the checkboxes would copy whatever the object held before.
        _asistantDef.getValidationEngine().initLicenseOptionsFromRepository(_asistantDef.getDBUserInfo());
        m_optionEtl.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasEnterpriseETLOption());
        m_optionDq.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasDataQualityOption());
        m_optionAdapterForPeopleSoft.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasAdapterForPepleSoftOption());
        m_optionAdapterForEbs.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasAdapterForEbsOption());
        m_optionAdapterForSap.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasAdapterForSapOption());
        m_optionAdapterForSiebel.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasAdapterForSiebelOption());
        m_optionWatchRepairForCdh.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasWatchRepairConnectorForCdhHubOption());
        m_optionWatchRepairForPim.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasWatchRepairConnectorForPimHubOption());
        m_optionWatchRepairForUcm.setSelected(_asistantDef.getDBUserInfo().getLicenseInfoObject().hasWatchRepairConnectorForUcmHubOption());
      } catch(Exception e) {
        e.printStackTrace();
      }
      _isFirstTimeIn = false;
    }
  }

  /**
   * Copies all nine checkbox states into the license object in one pass. It always returns true,
   * so this page never blocks leaving it.
   */
  public boolean onExit() throws CMPException {
    _asistantDef.getDBUserInfo().setLicenseManagementNeeded(true);
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setEnterpriseETLOption(m_optionEtl.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setDataQualityOption(m_optionDq.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setAdapterForPepleSoftOption(m_optionAdapterForPeopleSoft.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setAdapterForEbsOption(m_optionAdapterForEbs.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setAdapterForSapOption(m_optionAdapterForSap.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setAdapterForSiebelOption(m_optionAdapterForSiebel.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setWatchRepairConnectorForCdhHubOption(m_optionWatchRepairForCdh.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setWatchRepairConnectorForPimHubOption(m_optionWatchRepairForPim.isSelected());
    _asistantDef.getDBUserInfo().getLicenseInfoObject().setWatchRepairConnectorForUcmHubOption(m_optionWatchRepairForUcm.isSelected());
    return true;
  }

  /**
   * Every option starts unchecked. Only onEnter's repository load or the user changes these
   * states.
   */
  private WhCheckbox m_optionEtl =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_etl"),
                   false);
  private WhCheckbox m_optionDq =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_dq"),
                   false);
  private WhCheckbox m_optionAdapterForPeopleSoft =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_peoplesoft"),
                  false);
  private WhCheckbox m_optionAdapterForEbs =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_ebs"),
                  false);
  private WhCheckbox m_optionAdapterForSap =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_sap"),
                  false);
  private WhCheckbox m_optionAdapterForSiebel =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_siebel"),
                  false);
  private WhCheckbox m_optionWatchRepairForCdh =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_watch_cdh"),
                  false);
  private WhCheckbox m_optionWatchRepairForPim =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_watch_pim"),
                  false);
  private WhCheckbox m_optionWatchRepairForUcm =
    new WhCheckbox(AssistantUtil.translate("license_options_panel_option_watch_ucm"),
                  false);
  private AssistantWizardDefinition _asistantDef;
  /**
   * True until onEnter has attempted a repository load with OWBSYS loaded.
   */
  private boolean _isFirstTimeIn;
}
