/*
 * Checks that an EAR keeps the archive bytes whether it is given a stream or an array, and hands
 * them back through getInputStream. It also checks that a stream failing partway through leaves
 * both the byte array and the stream null.
 */
package oracle.wh.jrt.client.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

class EARTest {

  @Test
  void keepsArchiveReadFromStreamOrArray() throws IOException {
    byte[] archive = new byte[3000];
    // The cast wraps i into -128..127, so all 256 byte values appear several times and any
    // reordering or truncation shows up.
    for (int i = 0; i < archive.length; i++) archive[i] = (byte) i;

    EAR fromStream = new EAR("jndi/app", "uoid1", new ByteArrayInputStream(archive));
    assertArrayEquals(archive, fromStream.getInputStream().readAllBytes());

    EAR fromArray = new EAR("jndi/app", "uoid1", archive);
    assertArrayEquals(archive, fromArray.getInputStream().readAllBytes());
  }

  @Test
  void streamThatFailsLeavesNoBytes() {
    InputStream failing = new InputStream() {
      int m_read = 0;
      public int read() throws IOException {
        // Calls made while m_read is 0 to 10 return 1, which is eleven bytes, and the twelfth call
        // throws, so the failure comes after some data was already read.
        if (m_read++ > 10) throw new IOException("disk gone");
        return 1;
      }
    };
    EAR ear = new EAR("jndi/app", "uoid1", failing);
    assertNull(ear.getFileBytes());
    assertNull(ear.getInputStream());
  }
}
