/*
 * Runs the name and address server as a separate JVM in a temporary working directory for each
 * test, and checks its log, status file, trace file and client protocol. Each test first calls
 * settings(), which also picks a free loopback port. Then start() launches the process, and
 * awaitStatus() polls NASvrStatus.properties before returning NASvr.log. Clients reach the server
 * through NASvrConnection on m_port. Every launched process is recorded in m_started and killed
 * after the test.
 */
package oracle.wh.nas.svr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import oracle.wh.nas.client.NASvrConnection;
import oracle.wh.nas.msg.Nls;

/**
 * NASvr keeps its settings, log and status in the working directory, so each test runs it as its
 * own process in a temporary directory, with the shipped settings and countries and a free port.
 */
@Timeout(90)
class NASvrTest {
	@TempDir
	Path m_dir;
	/**
	 * Chosen again by each settings() call and written into the settings file; connect() and the
	 * port assertion read the latest value.
	 */
	private int m_port;
	/**
	 * Holds every launched process, including those expected to exit on bad settings, so
	 * stopServers can kill them all.
	 */
	private List<Process> m_started = new ArrayList<>();

	@AfterEach
	void stopServers() throws InterruptedException {
		// After destroyForcibly, waits up to 10 s per process so it has exited before the next
		// test begins; for a process that has already exited, both calls return without effect.
		for (Process p : m_started) {
			p.destroyForcibly();
			p.waitFor(10, TimeUnit.SECONDS);
		}
	}

	@Test
	void startWithGoodSettingsLogsTheCountryTable() throws Exception {
		// TraceLevel=1 is appended after the shipped settings, and the test expects a trace file
		// with its title as a result.
		settings("TraceLevel=1");
		start(classes(), "-v");
		String log = awaitStatus("STARTED");
		assertTrue(log.startsWith(Nls.getNLSString("logTitle") + System.lineSeparator() + "Start time: "), log);
		assertTrue(log.contains(Nls.getNLSString("svcProviderClass", new Object[] {"nasprovider.DataFileProvider"})), log);
		// capabilities yields one mark per column (name, address, postal, census, latitude), so
		// XXXXX means all five are marked and "XX   " means only name and address.
		assertEquals("XXXXX", capabilities(log, "UNITED STATES"));
		assertEquals("XXX  ", capabilities(log, "CANADA"));
		assertEquals("XX   ", capabilities(log, "GERMANY"));
		// The port line is expected to be the last thing logged on a successful start, followed by
		// a line separator.
		assertTrue(log.endsWith("port: " + m_port + System.lineSeparator()), log);
		assertTrue(read("out.txt").contains(Nls.getNLSString("startupSuccessful")));
		assertTrue(read("NASvrTrace.log").startsWith(Nls.getNLSString("traceTitle")));
	}

	@Test
	void startWithBadSettingsFails() throws Exception {
		settings("Port=1023");
		// waitFor returns false on timeout, so each bad start must exit on its own within 30 s.
		assertTrue(start(classes()).waitFor(30, TimeUnit.SECONDS));
		assertTrue(awaitStatus("FAILED").contains(Nls.getNLSString("invalidPort", new Object[] {"1023"})));

		settings("ClientThreads=0");
		// Waiting for exit before polling matters here, because the status file in the same
		// directory still says FAILED from the previous run.
		assertTrue(start(classes()).waitFor(30, TimeUnit.SECONDS));
		assertTrue(awaitStatus("FAILED").contains(Nls.getNLSString("invalidClientThreads", new Object[] {"0"})));

		// settings() is not called again, so the server finds no settings file at all.
		Files.delete(m_dir.resolve(NASvr.PROPFILE));
		assertTrue(start(classes()).waitFor(30, TimeUnit.SECONDS));
		assertTrue(awaitStatus("FAILED").contains(Nls.getNLSString("propertiesNotFound", new Object[] {NASvr.PROPFILE})));
	}

	@Test
	void unknownProviderClassIsReportedToTheLogAndToClients() throws Exception {
		// The bad provider class is logged, but the server still reaches STARTED; clients later
		// get the same text as an IOException message.
		settings("NAME_ADDR_SVC_CLASS=no.such.Provider");
		start(classes());
		String log = awaitStatus("STARTED");
		String error = Nls.getNLSString("svcProviderInvalidClassSpec", new Object[] {"no.such.Provider"});
		assertTrue(log.contains(error), log);
		assertTrue(log.contains(Nls.getNLSString("classpathCheckSuccessful")), log);
		NASvrConnection conn = connect();
		try {
			IOException e = assertThrows(IOException.class, conn::getSupportedCountries);
			assertEquals(error, e.getMessage());
		}
		finally {
			conn.close();
		}
	}

	@Test
	void providerOnlyOnItsOwnClassPathIsLoaded() throws Exception {
		// the server's class path without the provider, and the provider in a folder of its own
		Path classes = Paths.get(classes()), svr = m_dir.resolve("svr"), ext = m_dir.resolve("ext");
		// The walk visits the classes directory itself first, whose relative path is empty, so svr
		// is created before anything else. Files.walk also lists each directory before its
		// contents, so every target folder exists before a file is copied into it.
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path f : (Iterable<Path>) files::iterator) {
				Path rel = classes.relativize(f);
				// Everything under the nasprovider package goes to ext and the rest to svr, so the
				// JVM class path given to start lacks the provider.
				Path to = (rel.startsWith("nasprovider") ? ext : svr).resolve(rel.toString());
				if (Files.isDirectory(f))
					Files.createDirectories(to);
				else
					Files.copy(f, to);
			}
		}
		// The provider can only come from this setting, because the process is started with svr
		// alone as its class path.
		settings("NAME_ADDR_SVC_CLASSPATH=" + ext + "/");
		start(svr.toString());
		assertEquals("XXX  ", capabilities(awaitStatus("STARTED"), "CANADA"));
		NASvrConnection conn = connect();
		try {
			assertTrue(conn.hasPostalCorrection("CANADA"));
		}
		finally {
			conn.close();
		}
	}

	@Test
	void secondStartLeavesTheFirstAlone() throws Exception {
		settings();
		start(classes());
		String log = awaitStatus("STARTED");
		// The second process uses the same port and working directory. It must exit by itself,
		// leaving the first server's log, status and process unchanged.
		assertTrue(start(classes()).waitFor(30, TimeUnit.SECONDS));
		assertEquals(log, read("NASvr.log"));
		assertTrue(read("NASvrStatus.properties").contains("Status=STARTED"));
		assertTrue(m_started.get(0).isAlive());
	}

	@Test
	void clientGetsCountriesAndTraceFollowsTheLevel() throws Exception {
		settings();
		start(classes());
		awaitStatus("STARTED");
		NASvrConnection conn = connect();
		try {
			// At level 1 the next calls are written to the trace file; after level 0, the
			// hasLatLong call must not appear there.
			conn.setTraceLevel(1);
			assertArrayEquals(new String[] {"UNITED STATES", "CANADA", "GERMANY"}, conn.getSupportedCountries());
			assertTrue(conn.hasNameParsing("GERMANY"));
			assertFalse(conn.hasCensusGeocoding("CANADA"));
			// Only this connection is open, so the server counts one client.
			assertEquals(1, conn.getClientCount());
			assertTrue(read("NASvrTrace.log").contains(": hasCensusGeocoding CANADA"));
			conn.setTraceLevel(0);
			assertFalse(conn.hasLatLong("GERMANY"));
			assertFalse(read("NASvrTrace.log").contains("hasLatLong"));
		}
		finally {
			conn.close();
		}
	}

	@Test
	void softShutdownWaitsForClientsAndDeniesASecond() throws Exception {
		NASvrConnection busy = startWithBusyClient();
		try {
			NASvrConnection conn = connect();
			// With busy still connected, a soft shutdown answers SHUTDOWN_WAIT, and a later hard
			// request is answered SHUTDOWN_DENIED.
			assertEquals(NASvr.SHUTDOWN_WAIT, conn.shutdown(false));
			assertEquals(NASvr.SHUTDOWN_DENIED, conn.shutdown(true));
			conn.close();
			// Once this connection closes, the server logs that it waits for the last client and
			// stays STARTED while busy is open; closing busy in finally lets it reach STOPPED.
			awaitLog(Nls.getNLSString("exitWaitLast"));
			assertTrue(read("NASvrStatus.properties").contains("Status=STARTED"));
			assertEquals(1, busy.getClientCount());
		}
		finally {
			busy.close();
		}
		assertTrue(awaitStatus("STOPPED").contains(System.lineSeparator() + "End time: "));
	}

	@Test
	void hardShutdownDoesNotWait() throws Exception {
		NASvrConnection busy = startWithBusyClient();
		try {
			NASvrConnection conn = connect();
			// A hard request answers SHUTDOWN_IMMEDIATE, and the server stops although busy is
			// still connected, without logging the wait-for-last-client text.
			assertEquals(NASvr.SHUTDOWN_IMMEDIATE, conn.shutdown(true));
			conn.close();
			String log = awaitStatus("STOPPED");
			assertTrue(log.contains(System.lineSeparator() + "End time: "), log);
			assertFalse(log.contains(Nls.getNLSString("exitWaitLast")), log);
		}
		finally {
			busy.close();
		}
	}

	/**
	 * Returns an open connection that the caller must close; the shutdown tests keep it open so
	 * that one client is still connected.
	 */
	private NASvrConnection startWithBusyClient() throws Exception {
		settings();
		start(classes());
		awaitStatus("STARTED");
		return connect();
	}

	/**
	 * Writes the shipped settings and countries to the working directory, on a free port; the
	 * given lines come later and so override the shipped values.
	 */
	private void settings(String... lines) throws IOException {
		// Port 0 lets the operating system pick a free port on the loopback address, and the
		// socket is closed at once so the server can bind that port.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			m_port = s.getLocalPort();
		}
		// The shipped text is the first element, then the Port line, then the extra lines;
		// Files.write puts a line separator after each element.
		List<String> settings = new ArrayList<>(List.of(resource("/" + NASvr.PROPFILE), "Port=" + m_port));
		settings.addAll(List.of(lines));
		Files.write(m_dir.resolve(NASvr.PROPFILE), settings);
		Files.writeString(m_dir.resolve("NameAddrCountries.txt"), resource("/NameAddrCountries.txt"));
	}

	private String resource(String name) throws IOException {
		try (InputStream in = NASvr.class.getResourceAsStream(name)) {
			// Decodes with the platform default charset. A missing resource leaves in null, so
			// readAllBytes throws NullPointerException.
			return new String(in.readAllBytes());
		}
	}

	private static String classes() throws Exception {
		// This is the directory or jar the NASvr class was loaded from, and it is passed as the
		// child JVM's class path.
		return Paths.get(NASvr.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
	}

	private Process start(String classPath, String... args) throws IOException {
		// Runs the java launcher of the JVM running the tests, with the given class path and NASvr
		// as the main class.
		List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
		                                           "-cp", classPath, NASvr.class.getName()));
		cmd.addAll(List.of(args));
		// stderr is merged into stdout, and both go to out.txt in the working directory, which
		// each start truncates; the startup test reads it.
		Process p = new ProcessBuilder(cmd).directory(m_dir.toFile()).redirectErrorStream(true)
		                                   .redirectOutput(m_dir.resolve("out.txt").toFile()).start();
		m_started.add(p);
		return p;
	}

	private NASvrConnection connect() {
		NASvrConnection conn = new NASvrConnection("localhost", m_port, null);
		assertTrue(conn.getConnection(false));
		return conn;
	}

	/**
	 * Returns the log once the status file holds the status.
	 */
	private String awaitStatus(String status) throws Exception {
		await("NASvrStatus.properties", "Status=" + status);
		return read("NASvr.log");
	}

	private void awaitLog(String text) throws Exception {
		await("NASvr.log", text);
	}

	private void await(String file, String text) throws Exception {
		// Polls every 100 ms up to 300 times, about 30 s, then asserts once more so that a failure
		// message shows the file's current content.
		for (int i = 0; i < 300 && !read(file).contains(text); i++)
			Thread.sleep(100);
		assertTrue(read(file).contains(text), file + " lacks " + text + ": " + read(file));
	}

	private String read(String file) throws IOException {
		Path p = m_dir.resolve(file);
		// A missing file reads as an empty string, so polling can begin before the server has
		// created it.
		return Files.exists(p) ? Files.readString(p) : "";
	}

	/**
	 * The row of the country in the logged table, as an X or a blank under each column heading.
	 */
	private static String capabilities(String log, String country) {
		List<String> lines = log.lines().toList();
		// The heading is the first line containing the latitude column name, and the row is the
		// first line starting with the country and a space.
		String heading = lines.stream().filter(l -> l.contains(Nls.getNLSString("latitude"))).findFirst().orElseThrow();
		String row = lines.stream().filter(l -> l.startsWith(country + " ")).findFirst().orElseThrow();
		StringBuilder marks = new StringBuilder();
		for (String column : new String[] {"name", "address", "postal", "census", "latitude"}) {
			// Each mark is the row's character at the index where that column name starts in the
			// heading, or a blank if the row is shorter. For example, if postal starts at 30 and
			// the row holds X there, the third mark is X.
			int i = heading.indexOf(Nls.getNLSString(column));
			marks.append(i < row.length() ? row.charAt(i) : ' ');
		}
		return marks.toString();
	}
}
