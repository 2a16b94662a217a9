/*
 * Reads -user, -password and a command from the arguments, then works on the account properties
 * file: -activate stores the SHA-256 hex digest of the password for oc4jadmin only, and only once,
 * while -listusers checks the password and prints every account name, exiting 1 on failure and 2
 * on bad usage.
 */
package standin.oc4j;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

/**
 * Stand-in for the OC4J account tool jazn.jar (Main-Class of the stand-in home's
 * oc4j/j2ee/home/jazn.jar): java -Doracle.j2ee.home=DIR -jar jazn.jar -user NAME -password PWD
 * then -listusers or -activate. The realm jazn.com holds one account, oc4jadmin, deactivated until
 * -activate gives it the password; the state is kept in DIR/config/jazn-accounts.properties.
 */
public class JaznTool {
  private static final String ADMIN = "oc4jadmin";

  public static void main(String[] args) throws IOException, NoSuchAlgorithmException {
    String user = null;
    String password = null;
    String command = null;
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("-user") && i + 1 < args.length)
        user = args[++i];
      else if (args[i].equals("-password") && i + 1 < args.length)
        password = args[++i];
      else
        command = args[i];
    }
    if (user == null || password == null || command == null) {
      System.err.println("Usage: -user NAME -password PWD -listusers|-activate");
      System.exit(2);
    }

    File file = new File(new File(System.getProperty("oracle.j2ee.home", "."), "config"),
                         "jazn-accounts.properties");
    Properties accounts = new Properties();
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        accounts.load(in);
      }
    }
    String stored = accounts.getProperty(user);

    if (command.equals("-activate")) {
      if (!user.equals(ADMIN) || stored != null)
        fail("Error: User(jazn.com/" + user + ") cannot be activated.");
      accounts.setProperty(user, digest(password));
      file.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
        accounts.store(out, "stand-in account tool");
      }
      System.out.println("User(jazn.com/" + user + ") is activated.");
    } else if (command.equals("-listusers")) {
      if (user.equals(ADMIN) && stored == null)
        fail("User(jazn.com/" + ADMIN + ") is deactivated.");
      if (stored == null || !stored.equals(digest(password)))
        fail("Error: Authentication failed for User(jazn.com/" + user + ").");
      for (String name : accounts.stringPropertyNames())
        System.out.println(name);
    } else {
      fail("Error: unknown command " + command);
    }
  }

  private static void fail(String message) {
    System.err.println(message);
    System.exit(1);
  }

  private static String digest(String password) throws NoSuchAlgorithmException {
    byte[] hash = MessageDigest.getInstance("SHA-256")
                               .digest(password.getBytes(StandardCharsets.UTF_8));
    return String.format("%064x", new BigInteger(1, hash));
  }
}
