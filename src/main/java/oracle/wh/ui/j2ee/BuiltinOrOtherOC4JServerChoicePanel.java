/*
 * Lets the user pick the local built-in OC4J server or another one, and for the local one makes
 * sure the oc4jadmin user is active and the server is running before the wizard moves on. onExit
 * drives the flow. It probes the account by running the jazn tool with a random password, and if
 * the account is deactivated it builds an activation dialog on the event thread. After an
 * activation it starts the server through a platform script on a worker thread while a busy dialog
 * waits. m_activate_successful and m_oc4jadmin_just_activated carry state between these steps and
 * across repeated exits.
 */
package oracle.wh.ui.j2ee;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.UUID;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import oracle.wh.jrt.util.JRTUtils;
import oracle.wh.repos.sdk.CMPException;
import oracle.wh.ui.common.CommonUtils;
import oracle.wh.ui.common.UIUtils;
import oracle.wh.ui.common.help.HelpTopicDataItem;
import oracle.wh.ui.jcommon.OWBSwingHelper;
import oracle.wh.ui.jcommon.TitleMultiLineLabel;
import oracle.wh.ui.owbcommon.OWBWizardDefinition;
import oracle.wh.ui.owbcommon.OWBWizardPanel;
import oracle.wh.util.NLSUtils;
import oracle.wh.util.OWBExecutionSettings;

public class BuiltinOrOtherOC4JServerChoicePanel extends OWBWizardPanel {
  public BuiltinOrOtherOC4JServerChoicePanel(OWBWizardDefinition def,
                                             HelpTopicDataItem helpTopicKey) {
    super(def,
          "oc4jServerSelection", "oc4jServerSelection", helpTopicKey,
          60);
    try {
      jbInit();
    } catch (Exception e) {
      error(e);
    }
  }

  public void jbInit() throws Exception {
    setLayout(new BorderLayout());

    JPanel thePanel = buildPanel();
    add(thePanel, BorderLayout.CENTER);
  }

  /**
   * @{inheritDoc}
   */
  public void onEnter() throws CMPException {
  }

  /**
   * @{inheritDoc}
   */
  public boolean onExit() throws CMPException {
    // When another server is chosen nothing is checked, and the method returns true.
    if (isLocalBuiltinServerSelected()) {
      // Once activation has succeeded, later exits skip the probe. A failed probe throws a
      // CMPException out of onExit.
      if (!m_activate_successful) {
        if (!isoc4jadminActivated()) {   
          activateOC4JAdmin(); 
          // This is set whether or not the dialog activated the account. Unless
          // setActivateSuccessful(true) has been called by the time activateOC4JAdmin returns, the
          // check below keeps the user on this page.
          m_oc4jadmin_just_activated = true;
        } else {
          // An account that is already active counts as success, and this branch does not set
          // m_oc4jadmin_just_activated.
          setActivateSuccessful(true);
        }
      }
      
      if (!getActivateSuccessful())
        return false;
      // The server is started only after activateOC4JAdmin has run for this panel and only if
      // JRTUtils.isLocalOC4JRunning(23791) reports it down. A failed start keeps the user here.
      if (isOC4JAdminJustActivated() && !JRTUtils.isLocalOC4JRunning(23791)) {
        System.out.println("local oc4j server is not up, so just start it... ");
        if (!startLocalBuiltInOC4JServer())
           return false;
      }
    }
   
   return true;
  }

  /**
   * Hands the start action and a busy dialog owned by the enclosing window to a Task on a new
   * thread, then calls runDialog on this thread. After runDialog returns, the dialog is disposed,
   * and any error the action stored is shown and turns into false.
   */
  private boolean startLocalBuiltInOC4JServer(){
    StartLocalBuiltInOC4JServerAction action = new StartLocalBuiltInOC4JServerAction();
    BusyBarDialog busyBar = null;
    Dialog parentD = null;
    Frame parentF = null;
    Window parentWindow = (Window)CommonUtils.getParentFrameOrDialog(this);
    // BusyBarDialog takes a Dialog or Frame owner, so the window is sorted into one of the two.
    // Any window that is not a Dialog is cast to Frame.
    if (parentWindow instanceof Dialog)
      parentD= (Dialog)parentWindow;
    else
      parentF = (Frame)parentWindow;
    if (parentD != null)
      busyBar= new BusyBarDialog(parentD,nls("startOC4JrProgressTitle"),nls("startOC4JProgressMessage"));
    else
      busyBar= new BusyBarDialog(parentF,nls("startOC4JrProgressTitle"),nls("startOC4JProgressMessage"));
    Task longTask = new Task(action,busyBar);
    new Thread(longTask).start();
    busyBar.runDialog(parentWindow);
    busyBar.dispose();
    if (action.m_error != null) {
      CommonUtils.error(this, action.m_error);
      return false;
    }
    
    return true;
  }
  
  /**
   * Runs the platform start script and polls until the local server answers. Any exception,
   * including a timeout, is stored in m_error rather than thrown, because run() cannot throw
   * checked exceptions and the caller reads the field afterwards.
   */
  private class StartLocalBuiltInOC4JServerAction implements Runnable {
    Exception m_error = null;
    public void run() {
      String[] commandPrefix = null;
      // Windows values are set first, and the else branch swaps in the Unix script and directory.
      String command = jrtStartScriptWindows;
      String commandDir = jrtStartDirWindows;
      if (isWindows())
         commandPrefix = new String[] {"cmd", "/c"};
      else {
          // sh reads the script file itself; with -c it would split the path at spaces.
          commandPrefix = new String[] {"sh"};
          command = jrtStartScriptUnix;
          commandDir = jrtStartDirUnix;
      }
      try {
        // The script's path is one argument, so a space in the home directory stays in it.
        String[] realCommand = Arrays.copyOf(commandPrefix, commandPrefix.length + 1);
        // commandDir ends with a separator, so appending the script name gives, for example, <OWB
        // home>/owb/bin/unix/ccastart.
        realCommand[commandPrefix.length] = commandDir + command;
        Process process = Runtime.getRuntime().exec(realCommand);
        boolean ok = false;
        if (process != null) {
          ok = true;
          // There is one 20 s wait, then a further 20 s wait after each failed check while i is 0
          // to 15. The seventeenth failed check sees i = 16 and gives up after about 340 s in all.
          // The started process itself is not waited on.
          Thread.sleep(20000);
          int i = 0;
          while (!JRTUtils.isLocalOC4JRunning(23791)) {
            if (i > 15) {
              ok = false;
              break;
            }
            Thread.sleep(20000);
            i++;
          }
        }
        if (!ok)
          throw new CMPException("Get error when spawn a process for command:" + 
                                 String.join(" ", realCommand) + ". The possible reasons could be: the port number you input is not correct. You can try this command manually to find out reasons.");
      } catch (Exception e) {
        m_error = e;
      }
    }
  } ;
    
  /**
   * Each directory path ends with File.separator, so a script name can be appended directly.
   */
  static private final String jrtStartDirUnix= new File(new File(new File(OWBExecutionSettings.getOWBHomeDir(),
                                                      "owb"),
               "bin"), "unix").getPath() + File.separator ;
  static private final String jrtStartDirWindows = new File(new File(new File(OWBExecutionSettings.getOWBHomeDir(),
                                                          "owb"),
                   "bin"), "win32").getPath() + File.separator;
  static private final String jrtStartScriptWindows = "ccastart.bat";
  static private final String jrtStartScriptUnix = "ccastart";
  public boolean isOC4JAdminJustActivated() {
    return m_oc4jadmin_just_activated;
  }
  
  /**
   * Builds an ActivateOC4JAdminDialog with this panel as caller, choosing the Frame or Dialog
   * constructor from the parent's type. Exceptions from invokeAndWait are only printed.
   */
  private void activateOC4JAdmin() {
    System.out.println("--->oc4jadmin is not activated, going to activate it now...");
    Component theParent = CommonUtils.getParentFrameOrDialog(this);
    BuiltinOrOtherOC4JServerChoicePanel caller = this;
    // The dialog is created on the event dispatch thread.
    Runnable r = new Runnable() {
      public void run() {
        ActivateOC4JAdminDialog pwdDialog = null;
        if (theParent instanceof Frame)
           pwdDialog = new ActivateOC4JAdminDialog((Frame)theParent, caller);
        else
           pwdDialog = new ActivateOC4JAdminDialog((Dialog)theParent, caller);
      }
    };
    
    try {
      OWBSwingHelper.invokeAndWait(r);
    } catch (Exception e) {
      e.printStackTrace();
    }
    
  }

  /**
   * True when the os.name system property starts with "Windows". This selects cmd /c and the win32
   * script for the start, and java.exe for the probe.
   */
  private boolean isWindows() {
    boolean result = false;
    Properties props = System.getProperties();
    String osName = props.getProperty("os.name");
    if (osName.startsWith("Windows"))
       result = true;
    return result;
  }
  
  /**
   * Passed as oracle.j2ee.home to the probe, giving <OWB home>/owb/jrt/. jazn.jar is run from <OWB
   * home>/oc4j/j2ee/home/.
   */
  static private final String j2eeHome = new File(new File(OWBExecutionSettings.getOWBHomeDir(),
                                                      "owb"),
               "jrt").getPath() + File.separator ;
  static private final String jaznDir = new File(new File(new File(OWBExecutionSettings.getOWBHomeDir(),
                                                          "oc4j"),
                       "j2ee"),
       "home").getPath() + File.separator;
  /**
   * Runs the jazn tool as oc4jadmin with a random UUID password and -listusers, then reads stderr.
   * Only the "is deactivated" message returns false, and any other error text, or none within the
   * wait, returns true. A failure to start or read the process becomes a CMPException carrying
   * only the message.
   */
  private boolean isoc4jadminActivated() throws CMPException {
    String[] command = null;
    String fakePwd = UUID.randomUUID().toString();    
    // On Windows java.exe is found through the PATH. Elsewhere the JVM running this code is used
    // through java.home.
    if (isWindows())
       command = new String[] {"java.exe", "-Doracle.j2ee.home=" + j2eeHome, "-jar", jaznDir + "jazn.jar", "-user", "oc4jadmin", "-password", fakePwd, 
          "-listusers"};
    else
       command = new String[] {System.getProperty("java.home") + "/bin/java", "-Doracle.j2ee.home=" + j2eeHome, "-jar", jaznDir + "jazn.jar", "-user", "oc4jadmin", "-password", fakePwd, "-listusers"};
    // The process is destroyed on every way out, which also closes its streams.
    Process process = null;
    try {
      process = Runtime.getRuntime().exec(command);
      if (process != null) {
        // The code waits 6 s before the first read, then 3 s between reads. With no error output
        // it reads at i = 0, 1 and 2 and then breaks, which takes about 12 s.
        Thread.sleep(6000);
        int i = 0;
        InputStream errorStream = process.getErrorStream();
        InputStream outputStream = process.getInputStream();
        BufferedInputStream outputBuffered = new BufferedInputStream(outputStream);
        BufferedInputStream errorBuffered = new BufferedInputStream(errorStream);
        while (true) {
          int outputBytesAvailable = outputBuffered.available();
          byte[] outputBytes = new byte[outputBytesAvailable];
          int errorBytesAvailable = errorBuffered.available();
          byte[] errorBytes = new byte[errorBytesAvailable];
          // Only stderr is inspected, and new String decodes it with the platform default charset.
          errorBuffered.read(errorBytes, 0, errorBytesAvailable);
          String resultString = new String(errorBytes);
          if (resultString != null && 
             resultString.indexOf("User(jazn.com/oc4jadmin) is deactivated") >= 0)
            return false;
          else if (errorBytesAvailable > 0 || i > 1)     
             break;
          Thread.sleep(3000);
          i++;
        }
      }
      return true;
    } catch (Exception e) {
      throw new CMPException(e.getMessage());
    } finally {
      if (process != null)
        process.destroy();
    }
  }
  
  public void setOC4JAdminPwd(String pwd) {
    m_oc4jadmin_pwd = pwd;
  }
  
  public String getOC4JAdminPwd() {
    return m_oc4jadmin_pwd ;
  }

  public void setActivateSuccessful(boolean flag) {
    // Once true, the flag is never cleared here, so onExit no longer probes the account.
    m_activate_successful = flag;
  }
  
  public boolean getActivateSuccessful() {
    return m_activate_successful;
  }
  
  public boolean isLocalBuiltinServerSelected() {
    // The local button is preselected in builtChoicePanel, so this is true until the user picks
    // the other button.
    if (m_localButton.isSelected())
       return true;
    return false;
  }
  
  private JPanel buildPanel() {
    JPanel content = new JPanel();
    content.setLayout(new GridBagLayout());

    TitleMultiLineLabel selectServerIntro =
      new TitleMultiLineLabel(nls("selectOC4jServer"));

    JPanel choicePanel = builtChoicePanel();
    //  Build the panel to place over the whole page
    UIUtils.addComponent(content, selectServerIntro, 0, 0, 1, 1, 0.0, 0.0,
                         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                         new Insets(25, 10, 10, 0));

    UIUtils.addComponent(content, choicePanel, 0, 1, 1, 1, 1.0, 1.0,
                         GridBagConstraints.WEST, GridBagConstraints.BOTH,
                         new Insets(5, 10, 8, 10));
    return content;
  }

  private JPanel builtChoicePanel() {
    JPanel content = new JPanel();
    content.setLayout(new GridBagLayout());
    
    
    m_localButton = new JRadioButton(nls("local_builtin_oc4j"));
    m_otherButton = new JRadioButton(nls("other_oc4j"));
    m_localButton.setSelected(true);
    m_localButton.addActionListener(new ServerChoiceListener()); 
    m_otherButton.addActionListener(new ServerChoiceListener());

    // The group keeps the two buttons mutually exclusive, so exactly one is selected from the
    // start.
    ButtonGroup group = new ButtonGroup();
    group.add(m_localButton);
    group.add(m_otherButton);

    TitledBorder titled =
      BorderFactory.createTitledBorder(nls("serverSelection"));
    content.setBorder(titled);

    UIUtils.addComponent(content, m_localButton, 0, 0, 1, 1, 0.0, 0.5,
                         GridBagConstraints.WEST, GridBagConstraints.BOTH,
                         new Insets(25, 0, 10, 0));
    UIUtils.addComponent(content, m_otherButton, 0, 1, 1, 1, 0.0, 0.5,
                         GridBagConstraints.WEST, GridBagConstraints.BOTH,
                         new Insets(25, 0, 10, 0));
    return content;
  }

  private class ServerChoiceListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {

    }
  }

  private String nls(String key) {
    // Strings are looked up with 60, the same value passed to the superclass constructor.
    return NLSUtils.getNLSString(60, key);
  }


  JRadioButton m_localButton = null;
  JRadioButton m_otherButton = null;
  /**
   * Only stored and returned through its accessors in this class.
   */
  String m_oc4jadmin_pwd = null;
  boolean m_activate_successful = false;
  /**
   * Set once activateOC4JAdmin has been called and never cleared, so later exits still check
   * whether the server needs starting.
   */
  boolean m_oc4jadmin_just_activated = false;
}
