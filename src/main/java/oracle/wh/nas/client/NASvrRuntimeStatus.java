/*
 * Saves and restores the server's last status, time, port and optional message as a properties
 * file. The file path is relative to the process's working directory, so a reader must run in the
 * directory where the server saved it. getInstance reads back what save wrote.
 */
package oracle.wh.nas.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;

/**
 * The last state the Name and Address Server reported, kept in a file in its working directory so
 * that a later start or a client can tell whether a server runs and on which port.
 */
public class NASvrRuntimeStatus {
	public static final byte STARTED = 0;
	public static final byte FAILED  = 1;
	public static final byte STOPPED = 2;

	private static final String STATUS_FILE = "NASvrStatus.properties";
	// indexed by the status constants
	private static final String[] STATUS_NAMES = {"STARTED", "FAILED", "STOPPED"};

	private byte m_status;
	private Date m_date;
	private int m_port;
	private String m_msg;

	public NASvrRuntimeStatus(byte status, Date date, int port, String msg) {
		m_status = status;
		m_date = date;
		m_port = port;
		m_msg = msg;
	}

	public void save() throws IOException {
		Properties props = new Properties();
		// The status byte is written as its name, so FAILED is stored as "FAILED".
		props.setProperty("Status", STATUS_NAMES[m_status]);
		// The date is stored as an ISO-8601 instant, which Instant.parse reads back in
		// getInstance.
		props.setProperty("Date", m_date.toInstant().toString());
		props.setProperty("Port", Integer.toString(m_port));
		if (m_msg != null)
			props.setProperty("Message", m_msg);
		try (OutputStream out = new FileOutputStream(STATUS_FILE)) {
			props.store(out, "Name and Address Server status");
		}
	}

	/**
	 * Returns null when no server has written a status in the working directory.
	 */
	public static NASvrRuntimeStatus getInstance() throws IOException {
		if (!new File(STATUS_FILE).exists())
			return null;
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(STATUS_FILE)) {
			props.load(in);
		}
		// A Status name not in the table gives index -1, which matches no constant, so isStarted
		// is false. A missing Date or Port throws instead of returning null.
		return new NASvrRuntimeStatus((byte) Arrays.asList(STATUS_NAMES).indexOf(props.getProperty("Status")),
		                              Date.from(Instant.parse(props.getProperty("Date"))),
		                              Integer.parseInt(props.getProperty("Port")), props.getProperty("Message"));
	}

	public boolean isStarted() {
		return m_status == STARTED;
	}

	public int getPort() {
		return m_port;
	}
}
