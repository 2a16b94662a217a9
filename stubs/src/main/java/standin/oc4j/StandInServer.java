package standin.oc4j;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the built-in OC4J server (Main-Class of the stand-in home's oc4j/j2ee/home/oc4j.jar,
 * started by owb/bin/unix/ccastart): accepts connections on the given port of this machine until
 * its process is stopped, so that a probe of the port finds it running.
 */
public class StandInServer {
  public static void main(String[] args) throws IOException {
    try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50,
                                                InetAddress.getLoopbackAddress())) {
      System.out.println("stand-in server listening on port " + args[0]);
      while (true) {
        try (Socket socket = server.accept()) {
          // A connection is all a probe asks for.
        }
      }
    }
  }
}
