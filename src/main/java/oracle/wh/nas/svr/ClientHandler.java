/*
 * Each handler runs on a pool thread and owns one client socket. run counts the client in and out
 * on the server, then answers request lines until the connection ends. answer splits a line, makes
 * the client's provider when first needed and maps the name to a server or provider call. A failed
 * request becomes an ERR answer and the connection stays open.
 */
package oracle.wh.nas.svr;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import oracle.wh.nas.sdk.NameAddrIntf;

/**
 * Serves one client of the Name and Address Server. It first sends the client its sequence number,
 * then answers one request a line until the client closes the connection. A request is a name of
 * the server's surface and, after a tab, its argument; an answer is "OK" or "ERR", a tab and the
 * value or the translated error (see oracle.wh.nas.client.NASvrConnection).
 */
public class ClientHandler implements Runnable {
	private NASvr m_server;
	private Socket m_socket;
	private int m_readTimeout;
	private long m_clientNumber;
	private NameAddrIntf m_nasp;	// this client's own provider instance, made on its first use

	public ClientHandler(NASvr server, Socket socket, int readTimeoutMillis, long clientNumber) {
		m_server = server;
		m_socket = socket;
		m_readTimeout = readTimeoutMillis;
		m_clientNumber = clientNumber;
	}

	public void run() {
		// Paired with the decrement in finally, so the server's count stays balanced whatever ends
		// the connection.
		m_server.incrementClientCount();
		try {
			// A client silent for longer than the read timeout makes readLine throw, which ends
			// the connection through the catch.
			m_socket.setSoTimeout(m_readTimeout);
			BufferedReader in = new BufferedReader(new InputStreamReader(m_socket.getInputStream(), StandardCharsets.UTF_8));
			PrintWriter out = new PrintWriter(new OutputStreamWriter(m_socket.getOutputStream(), StandardCharsets.UTF_8), true);
			out.println(m_clientNumber);
			String request;
			// A null line means the client has closed its side.
			while ((request = in.readLine()) != null) {
				if (m_server.m_traceLevel > 0)
					m_server.printlnTrace(m_server.translate("traceRequest", new Object[] {m_clientNumber, request.replace('\t', ' ')}));
				out.println(answer(request));
			}
		}
		catch (Exception e) {
			m_server.logException(e, false, NASvr.CLOSE_LOG);
		}
		finally {
			try {
				m_socket.close();
				// The provider is shut down only if this client made one.
				if (m_nasp != null)
					m_nasp.shutdown();
			}
			catch (Exception e) {
				m_server.logException(e, false, NASvr.CLOSE_LOG);
			}
			m_server.decrementClientCount();
		}
	}

	private String answer(String request) {
		int tab = request.indexOf('\t');
		// A line without a tab is a name alone with an empty argument.
		String name = tab < 0 ? request : request.substring(0, tab);
		String arg = tab < 0 ? "" : request.substring(tab + 1);
		try {
			if (name.equals("getSupportedCountries") || name.startsWith("has")) {
				// While serviceProviderCreated is false, provider requests get the server's
				// translated error; the server's own requests are still answered.
				if (!m_server.serviceProviderCreated())
					return "ERR\t" + m_server.translate(m_server.getErrorKey(), m_server.getErrorObjArray());
				if (m_nasp == null)
					m_nasp = (NameAddrIntf) m_server.getSvcProviderClass().getDeclaredConstructor().newInstance();
			}
			switch (name) {
			case "getClientCount":
				return "OK\t" + m_server.getClientCount();
			case "setTraceLevel":
				m_server.setTraceLevel(Integer.parseInt(arg));
				return "OK\t";
			case "shutdown":
				// Only the argument "hard" asks for a hard shutdown; any other value gives a soft
				// one.
				return "OK\t" + shutdown(arg.equals("hard"));
			case "getSupportedCountries":
				String[] countries = m_nasp.getSupportedCountries();
				// A null country list goes back as an empty value, which the client reads as no
				// countries.
				return "OK\t" + (countries == null ? "" : String.join("\t", countries));
			case "hasNameParsing":
				return "OK\t" + m_nasp.hasNameParsing(arg);
			case "hasAddressParsing":
				return "OK\t" + m_nasp.hasAddressParsing(arg);
			case "hasPostalCorrection":
				return "OK\t" + m_nasp.hasPostalCorrection(arg);
			case "hasCensusGeocoding":
				return "OK\t" + m_nasp.hasCensusGeocoding(arg);
			case "hasLatLong":
				return "OK\t" + m_nasp.hasLatLong(arg);
			default:
				return "ERR\t" + m_server.translate("unknownRequest", new Object[] {request});
			}
		}
		catch (Exception e) {
			m_server.logException(e, true, NASvr.CLOSE_LOG);
			// For example, a non-numeric setTraceLevel argument answers ERR with the
			// NumberFormatException's text.
			return "ERR\t" + e;
		}
	}

	/**
	 * A shutdown is refused while another is under way.
	 */
	private int shutdown(boolean hard) {
		// The check and the shutdown run under the server's lock, so of two handlers asking at
		// once, the second sees the state the first left.
		synchronized (m_server) {
			if (!m_server.isAcceptingConnections())
				return NASvr.SHUTDOWN_DENIED;
			if (hard) {
				m_server.hardShutdown();
				return NASvr.SHUTDOWN_IMMEDIATE;
			}
			m_server.softShutdown();
			return NASvr.SHUTDOWN_WAIT;
		}
	}
}
