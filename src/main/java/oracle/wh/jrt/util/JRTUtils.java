/*
 * Probes a port on the loopback address to tell whether a local server is listening there.
 */
package oracle.wh.jrt.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Helpers for the Java runtime server.
 */
public class JRTUtils {

  /**
   * True when something on this machine accepts a connection on the port.
   */
  public static boolean isLocalOC4JRunning(int port) {
    // The socket exists only for the test and is closed at once; a refused connection or any I/O
    // error gives false.
    try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
