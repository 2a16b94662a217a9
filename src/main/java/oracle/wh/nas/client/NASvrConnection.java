/*
 * Talks to the Name and Address Server over one socket, using a line protocol in UTF-8.
 * getConnection must succeed before any query, and each query writes its name and argument, then
 * reads one line and turns it into a value or an IOException. After close, every query fails with
 * "not connected" until getConnection succeeds again.
 */
package oracle.wh.nas.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A client's connection to the Name and Address Server (oracle.wh.nas.svr.NASvr). Each call sends
 * one request line and reads one answer line; an error answer comes back as an IOException that
 * holds the server's translated message.
 */
public class NASvrConnection {
	private static final int TIMEOUT = 10000;	// millis, for connecting and for each answer

	private String m_host;
	private int m_port;
	private PrintWriter m_trace;
	/**
	 * Null whenever there is no connection, and request checks that first.
	 */
	private Socket m_socket;
	private BufferedReader m_in;
	private PrintWriter m_out;

	/**
	 * @param trace where each request and answer are written, or null
	 */
	public NASvrConnection(String host, int port, PrintWriter trace) {
		m_host = host;
		m_port = port;
		m_trace = trace;
	}

	/**
	 * Connects and reads the server's first answer, this client's sequence number.
	 *
	 * @param waitForThread true to wait for the first answer as long as all the server's client
	 * threads are busy, false to give up after the time-out
	 * @return true when the server answered
	 */
	public boolean getConnection(boolean waitForThread) {
		try {
			m_socket = new Socket();
			m_socket.connect(new InetSocketAddress(m_host, m_port), TIMEOUT);
			// A read timeout of 0 waits for ever, so the first answer can queue behind busy server
			// threads; the normal TIMEOUT is set again once that answer has come.
			m_socket.setSoTimeout(waitForThread ? 0 : TIMEOUT);
			m_in = new BufferedReader(new InputStreamReader(m_socket.getInputStream(), StandardCharsets.UTF_8));
			// Auto-flush on println sends each request at once.
			m_out = new PrintWriter(new OutputStreamWriter(m_socket.getOutputStream(), StandardCharsets.UTF_8), true);
			String clientNumber = m_in.readLine();
			trace("connected as client " + clientNumber);
			// A missing or non-numeric first answer throws here, so the connection counts as
			// failed.
			Long.parseLong(clientNumber);
			m_socket.setSoTimeout(TIMEOUT);
			return true;
		}
		catch (Exception e) {
			trace(e.toString());
			// Any failure leaves the object unconnected rather than half open.
			close();
			return false;
		}
	}

	public String[] getSupportedCountries() throws IOException {
		String countries = request("getSupportedCountries", "");
		// Splitting "" would give one empty name, so an empty answer becomes an empty array, while
		// "US\tDE" gives two countries.
		return countries.length() == 0 ? new String[0] : countries.split("\t");
	}

	public boolean hasNameParsing(String country) throws IOException {
		// parseBoolean gives true only for "true" in any letter case; any other answer value means
		// false.
		return Boolean.parseBoolean(request("hasNameParsing", country));
	}

	public boolean hasAddressParsing(String country) throws IOException {
		return Boolean.parseBoolean(request("hasAddressParsing", country));
	}

	public boolean hasPostalCorrection(String country) throws IOException {
		return Boolean.parseBoolean(request("hasPostalCorrection", country));
	}

	public boolean hasCensusGeocoding(String country) throws IOException {
		return Boolean.parseBoolean(request("hasCensusGeocoding", country));
	}

	public boolean hasLatLong(String country) throws IOException {
		return Boolean.parseBoolean(request("hasLatLong", country));
	}

	public int getClientCount() throws IOException {
		return Integer.parseInt(request("getClientCount", ""));
	}

	public void setTraceLevel(int level) throws IOException {
		request("setTraceLevel", Integer.toString(level));
	}

	/**
	 * A soft shutdown lets the clients under way finish, a hard one does not.
	 *
	 * @return NASvr.SHUTDOWN_WAIT, SHUTDOWN_IMMEDIATE, or SHUTDOWN_DENIED while a shutdown is
	 * already under way
	 */
	public int shutdown(boolean hard) throws IOException {
		// A non-numeric answer throws NumberFormatException, not IOException.
		return Integer.parseInt(request("shutdown", hard ? "hard" : "soft"));
	}

	public void close() {
		try {
			if (m_socket != null)
				m_socket.close();
		}
		catch (IOException e) {
			// nothing left to free
		}
		m_socket = null;
	}

	private String request(String name, String arg) throws IOException {
		if (m_socket == null)
			throw new IOException("not connected");
		// An empty argument still sends the tab after the name.
		m_out.println(name + '\t' + arg);
		String answer = m_in.readLine();
		trace(name + '\t' + arg + " -> " + answer);
		if (answer == null)
			throw new IOException("connection closed by the server");
		// The value is everything after the first tab. "OK\t3" returns "3", "ERR\tno provider"
		// throws with "no provider", and an answer without a tab puts the whole line into the
		// exception.
		int tab = answer.indexOf('\t');
		if (!answer.startsWith("OK\t"))
			throw new IOException(answer.substring(tab + 1));
		return answer.substring(tab + 1);
	}

	private void trace(String s) {
		if (m_trace != null) {
			m_trace.println(s);
			m_trace.flush();
		}
	}
}
