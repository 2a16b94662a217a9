/*
 * Collects the oc4jadmin password twice and activates the account by running jazn.jar in a
 * separate Java process under the OWB home. The outcome is reported in a message box. The
 * constructor both builds and shows the dialog, and because the dialog is modal it returns only
 * after the dialog closes. By then the caller's password and success flag are set if activation
 * worked. After a failure OK can be pressed again, and Cancel closes without touching the caller.
 */
package oracle.wh.ui.j2ee;

import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import oracle.wh.ui.common.UIUtils;
import oracle.wh.ui.jcommon.WhMultiLineLabel;
import oracle.wh.util.NLSUtils;
import oracle.wh.util.OWBExecutionSettings;

/**
 * Modal dialog that asks for the oc4jadmin password twice and activates the account with the
 * account tool, telling the calling page the password and the success.
 */
public class ActivateOC4JAdminDialog extends JDialog {
  public ActivateOC4JAdminDialog(Frame owner, BuiltinOrOtherOC4JServerChoicePanel caller) {
    // The title key comes from bundle 60, and true makes the dialog modal.
    super(owner, nls("ActivateOC4JAdminTitle"), true);
    jbInit(owner, caller);
  }

  public ActivateOC4JAdminDialog(Dialog owner, BuiltinOrOtherOC4JServerChoicePanel caller) {
    super(owner, nls("ActivateOC4JAdminTitle"), true);
    jbInit(owner, caller);
  }

  /**
   * Lays the dialog out and shows it; returns once it is closed.
   */
  private void jbInit(Window owner, BuiltinOrOtherOC4JServerChoicePanel caller) {
    JPasswordField pwdField = new JPasswordField(20);
    JPasswordField confirmField = new JPasswordField(20);
    JButton okButton = new JButton(nls("OkButtonWithoutMnemonic"));
    JButton cancelButton = new JButton(nls("CancelButtonWithoutMnemonic"));
    // Runs on the event thread, so the dialog stays blocked until the tool process has finished.
    okButton.addActionListener(e -> {
      // The char arrays are copied into Strings for the comparisons and for the command line.
      String message = activate(caller, new String(pwdField.getPassword()),
                                new String(confirmField.getPassword()));
      // The message type follows the caller's success flag as it reads after activate returns.
      JOptionPane.showMessageDialog(this, message, getTitle(), caller.getActivateSuccessful() ?
                                    JOptionPane.INFORMATION_MESSAGE : JOptionPane.ERROR_MESSAGE);
      // Only success closes the dialog; after an error both fields keep their text for another
      // try.
      if (caller.getActivateSuccessful())
        dispose();
    });
    cancelButton.addActionListener(e -> dispose());

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okButton);
    buttons.add(cancelButton);
    JPanel content = new JPanel(new GridBagLayout());
    Insets insets = new Insets(5, 10, 5, 10);
    // The explanation spans both columns. The fields take the extra width through weightx 1.0,
    // while the prompts keep their natural size.
    UIUtils.addComponent(content, new WhMultiLineLabel(nls("provideOC4JAdminPwdInfo")), 0, 0, 2,
                         1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                         insets);
    UIUtils.addComponent(content, new JLabel(nls("pwdPrompt")), 0, 1, 1, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
    UIUtils.addComponent(content, pwdField, 1, 1, 1, 1, 1.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets);
    UIUtils.addComponent(content, new JLabel(nls("confirmPwdPrompt")), 0, 2, 1, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
    UIUtils.addComponent(content, confirmField, 1, 2, 1, 1, 1.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets);
    UIUtils.addComponent(content, buttons, 0, 3, 2, 1, 1.0, 0.0,
                         GridBagConstraints.EAST, GridBagConstraints.NONE, insets);
    setContentPane(content);
    // Pressing Enter in either field presses OK.
    getRootPane().setDefaultButton(okButton);
    pack();
    setLocationRelativeTo(owner);
    // Modal, so execution stays here until dispose is called; that is why the constructor returns
    // only once the dialog is closed.
    setVisible(true);
  }

  /**
   * Checks the pair and activates oc4jadmin with it, running the account tool as the page does;
   * on success tells the caller. Returns the text to show the user.
   */
  static String activate(BuiltinOrOtherOC4JServerChoicePanel caller, String pwd,
                         String confirmPwd) {
    // The blank check comes first. So abc with an empty second field gives adminpwdIsBlank, abc
    // with abd gives adminpwdNotEqual, and two empty fields count as blank.
    if (pwd.length() == 0 || confirmPwd.length() == 0)
      return nls("adminpwdIsBlank");
    if (!pwd.equals(confirmPwd))
      return nls("adminpwdNotEqual");
    String owbHome = OWBExecutionSettings.getOWBHomeDir();
    // Outside Windows, the java binary of the running JRE is used. On Windows only the name
    // java.exe is given, and it is found through the path.
    String java = System.getProperty("os.name").startsWith("Windows") ? "java.exe" :
                  System.getProperty("java.home") + "/bin/java";
    try {
      // Arguments are passed as an array, so paths with spaces need no quoting. With an OWB home
      // of /opt/owb, the property becomes -Doracle.j2ee.home=/opt/owb/owb/jrt/ with a trailing
      // separator.
      Process process = Runtime.getRuntime().exec(new String[] {
        java, "-Doracle.j2ee.home=" + new File(owbHome, "owb/jrt").getPath() + File.separator,
        "-jar", new File(owbHome, "oc4j/j2ee/home/jazn.jar").getPath(), "-user", "oc4jadmin",
        "-password", pwd, "-activate" });
      // Standard error is read to its end before the wait, and it is decoded with the platform's
      // default charset.
      String errors = new String(process.getErrorStream().readAllBytes());
      // Any non-zero exit counts as failure and returns the tool's error output, which may be
      // empty.
      if (process.waitFor() != 0)
        return errors;
    } catch (IOException | InterruptedException e) {
      // A process that cannot start, or an interrupted wait, returns the exception message and
      // leaves the caller unmarked.
      return e.getMessage();
    }
    // Reached only when the tool exited with 0. The password is stored first, then the flag that
    // the OK handler reads.
    caller.setOC4JAdminPwd(pwd);
    caller.setActivateSuccessful(true);
    return nls("oc4jaccountActivatedOK");
  }

  private static String nls(String key) {
    // Bundle 60 is the J2EE bundle, which defines every key this dialog uses.
    return NLSUtils.getNLSString(60, key);
  }
}
