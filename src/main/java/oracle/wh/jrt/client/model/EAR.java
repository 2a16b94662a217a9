package oracle.wh.jrt.client.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class represents a deployable object whose archive is an EAR file.
 *   <br>
 * This class stores the actual user file as an array of bytes (in <code>fileBytes</code>).
 */
// Provides an object representation of the basic ear file
public final class EAR extends DeployableObject {

  private byte[] fileBytes = null;

  /**
   * Reads the whole <code>InputStream</code> into memory.
   * If reading fails, the stack trace is printed and the file bytes may stay <code>null</code>.
   *
   * @param jndiName the user defined resource name for JNDI bindings in string form.
   * @param is A <code>InputStream</code> object defined by the chosen file.
   */
  public EAR(String jndiName, String uoid, InputStream is) {
    super(jndiName, uoid);

    try {

      ByteArrayOutputStream os = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int bytesRead;
      while ((bytesRead=is.read(buffer)) != -1) {
         os.write(buffer, 0, bytesRead);
      }

      // Set only after the whole stream is read, so a read failure leaves fileBytes null instead
      // of holding a partial archive.
      fileBytes = os.toByteArray();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public EAR(String jndiName, String uoid, byte[] file) {
    super(jndiName, uoid);
    // Keeps the caller's array itself, so later changes to it show here.
    fileBytes = file;
  }

  public byte[] getFileBytes() { return fileBytes; }

  public InputStream getInputStream() {
    // Null when reading the stream failed or a null array was passed, so callers must check.
    if(fileBytes == null) return null;

    else
      return new ByteArrayInputStream(fileBytes);
  }
}
