/*
 * Runs a socket server that exposes one NameAddrIntf provider to network clients. The constructor
 * loads settings from NameAddr.properties into the system properties and returns quietly if the
 * status record points at a server that still answers. Otherwise it opens the log, the optional
 * trace file and the server socket, creates a thread pool, loads and instantiates the provider
 * class, and writes a STARTED or FAILED status record. main then runs serviceClients, which hands
 * each accepted socket to a ClientHandler on the pool until a shutdown call clears the accept
 * flag; shutdown then waits for clients, closes resources and records STOPPED. All log writes
 * share one stream guarded by the object's monitor; each write may close it, and the next write
 * reopens it in append mode.
 */
package oracle.wh.nas.svr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.wh.nas.client.NASvrConnection;
import oracle.wh.nas.client.NASvrRuntimeStatus;
import oracle.wh.nas.msg.Nls;
import oracle.wh.nas.sdk.NameAddrIntf;

/**
 * The Name and Address Server provides name and address providers with a network interface.  Name and 
 * address classes running in this server can be accessed through oracle.wh.nas.client.NASvrConnection.
 *   
 */
public class NASvr {
	/**
	 * Used for m_cThreads when the properties file has no ClientThreads entry; MAX_THREADS is the
	 * largest value setProperties accepts.
	 */
	static final int DEFAULT_CLIENT_THREADS = 8;
	static final int MAX_THREADS = 300;
	/**
	 * Used as the accept() timeout in serviceClients, so the accept flag is rechecked at least
	 * this often; it is also passed to ThreadPoolManager.
	 */
	static final int SERVER_SKT_TO = 5;		// seconds
	static final int SERVER_VERIFICATION_TO = 10;
	static final int SOCKET_CONNECT_TO = 10;
	/**
	 * Opened from the working directory by setProperties; its entries become system properties, so
	 * provider settings such as NAME_ADDR_SVC_CLASS may come from either this file or the JVM's
	 * own properties.
	 */
	public static final String PROPFILE = "NameAddr.properties";
	public static final String TRACE_FILE_BASE_NAME = "NASvrTrace";
	/**
	 * Passed as closeOption to the log methods: CLOSE_LOG closes the file after the write, and any
	 * other value just flushes it.
	 */
	public static final int CLOSE_LOG = 0;
	public static final int KEEP_LOG_OPEN = 1;
	public static final int SHUTDOWN_IMMEDIATE = 1;
	public static final int SHUTDOWN_WAIT      = 2;
	public static final int SHUTDOWN_DENIED    = 3;
	
	/**
	 * Append flags handed to FileWriter and FileOutputStream: startup truncates the log and trace
	 * files, and later reopenings add to them.
	 */
	private static final boolean APPEND = true;
	private static final boolean OVERWRITE = false;
	private static final String LOG_FILE_BASE_NAME = "NASvr";
	private static final String LOG_FILE_EXTENSION = ".log";
	private long m_nextClientNumber = 1;	// 1st response to a client will be sequence number 1
	/**
	 * Number of clients currently being served; changed through the synchronized increment and
	 * decrement methods and polled by shutdown until it reaches zero.
	 */
	public int m_cntClients;
	int m_traceLevel = 0;
	/**
	 * Client socket read timeout in milliseconds, handed to every ClientHandler; setProperties
	 * converts the configured seconds and leaves it at 0 when SocketTimeout is absent.
	 */
	private int m_clientSktReadTimeout = 0;
	private NameAddrIntf m_nasp;                // name and address service provider
	private String m_svcProviderClassName;      // name of the service provider class
	private int m_port = 0;
	private ServerSocket m_serverSkt;			// socket on which we accept connection requests
	private ThreadPoolManager m_threadPool;	
	/**
	 * Size of the client thread pool; setProperties accepts it only between 1 and MAX_THREADS.
	 */
	public int m_cThreads = DEFAULT_CLIENT_THREADS;
	/**
	 * Set once the server socket and thread pool exist, before the provider is loaded; main serves
	 * clients only when it is true.
	 */
	private boolean m_startupSuccessful = false;
	/**
	 * Loop condition of serviceClients; both shutdown requests clear it, and a hard shutdown also
	 * makes shutdown skip waiting for active clients.
	 */
	private boolean m_acceptingConnections = true;
    private boolean m_hardShutdown = false;
	/**
	 * m_logStream and m_logOpen change together in openLog and closeLog, so m_logOpen being true
	 * means the stream is usable.
	 */
	private PrintWriter m_logStream;
	private boolean m_logOpen = false;
	private PrintWriter m_traceStream;
	private String m_traceCharSet = null;
	/**
	 * Cleared by openTraceLog when TraceCharSet names an unsupported encoding; the constructor
	 * then notes the problem in the trace file.
	 */
	private boolean m_traceCharSetOK = true;
	/**
	 * Holds the most recent translated message; after a failed setProperties it carries the reason
	 * that ends up in the log and in the FAILED status record.
	 */
	private String m_msg = null;
	private Class m_spClass;
	private boolean m_bSvcProviderClassInstantiated = false;
	private boolean m_bVerboseStartup = false;   // if true, print startup state to sysout
	/**
	 * Message key and arguments of the last provider loading failure, exposed through getErrorKey
	 * and getErrorObjArray.
	 */
	private String m_errKey;
	private Object[] m_errObjArray;
	/**
	 * Name of the log file openLog tried last; it carries a numeric suffix when the base name
	 * could not be opened.
	 */
	private String m_logFileName;
	private String m_traceFileName;
	
	/**
	 * The steps run in a fixed order. Properties must be read before the port, thread count and
	 * trace settings are used. The running-server check must come before openLog(OVERWRITE) so
	 * that a live server's log is not truncated. Returning early after that check leaves
	 * m_startupSuccessful false and writes no status record, so main exits without serving.
	 */
	NASvr(String[] args) {
		String[] countries = null; 
		Date startTime = new Date();
		m_cntClients = 0;
		
		// Only the first argument is inspected; -v, or -verbose in any letter case, turns on
		// progress messages on standard output.
		if (args.length > 0) {
			if (args[0].equals("-v") || args[0].equalsIgnoreCase("-verbose")) {
				m_bVerboseStartup = true;
				System.out.println(translate("startupInProgress"));	
			}
		}
		
		// configure server from PROPFILE values
		if (setProperties()) {
	        // An IOException here comes from logSupportedCountries; any other exception is logged
	        // as an initialization error.
	        try {
	        	// check for currently running server, if so then exit (don't disturb)
	        	if (isRunning())
	        		return;
	        	
	        	// setup logfile, always overwrite old logfile on startup
	        	openLog(OVERWRITE);
				m_msg = translate("logTitle");
				printlnLog(m_msg, KEEP_LOG_OPEN);
				m_msg = translate("startTime", new Object[] {startTime});
				printlnLog(m_msg, KEEP_LOG_OPEN);
				flushLog();

				// write preliminary trace log messages 
				if (m_traceLevel > 0) {
					// Tracing at startup depends on TraceLevel 1 in the properties file; a trace
					// file that cannot be opened is skipped without failing startup.
					if (openTraceLog(OVERWRITE)) {
						m_msg = translate("traceTitle");
						printlnTrace(m_msg);
						m_msg = translate("startTime", new Object[] {new Date()});
						printlnTrace(m_msg);
						if (!m_traceCharSetOK) {
							m_msg = translate("traceCharSetErr", new Object[] {m_traceCharSet});
							printlnTrace(m_msg);
						}
					}
				}				
				  
	        	// create serverSocket
				try {
					// With no Port entry m_port stays 0, so the system picks a free port; a bind
					// failure leaves m_serverSkt null and startup unsuccessful.
					m_serverSkt = new ServerSocket(m_port);
				} 
				catch (BindException e) {
					m_msg = translate("svrSktBind", new Object[] {new Integer(m_port)});
					printlnLog(m_msg, KEEP_LOG_OPEN);
				}
				catch (Exception e) {
					m_msg = translate("svrSktOpen", new Object[] {e});
					printlnLog(m_msg, KEEP_LOG_OPEN);
				}
	        		        	
				if (m_serverSkt != null) {
					// create thread pool for clients
					m_threadPool = new ThreadPoolManager(m_cThreads, SERVER_SKT_TO);
					// Marked successful here, so a provider that cannot be loaded below is only
					// logged, and the server still accepts connections with m_nasp null.
					m_startupSuccessful = true;

					// NameAddr properties used to find adapter.  Use the System 
					// properties as the default.
					Properties props = new Properties(System.getProperties());
					String sNasSvcClass = props != null ? props.getProperty("NAS_SVC_CLASS") : null;
					String sNameAddrSvcClass = props != null ? props.getProperty("NAME_ADDR_SVC_CLASS") : null;
					// NAME_ADDR_SVC_CLASS wins when it is set and non-empty; otherwise
					// NAS_SVC_CLASS is used, which may itself be null.
					m_svcProviderClassName = sNameAddrSvcClass != null && sNameAddrSvcClass.length() > 0 ? sNameAddrSvcClass : sNasSvcClass;
					String sSvcProviderClasspath = props != null ? props.getProperty("NAME_ADDR_SVC_CLASSPATH") : null;
					String sClasspath = props != null ? props.getProperty("java.class.path") : null;
					String sClasspathSearched = null; // item passed to Class.forName()
					
					try {
						if (m_svcProviderClassName != null && m_svcProviderClassName.length() > 0) { 
							if (m_bVerboseStartup) 
								System.out.println(translate("adapterLoading"));	
							m_msg = translate("svcProviderClass", new Object[] { m_svcProviderClassName});
							printlnLog(m_msg, KEEP_LOG_OPEN);
							
							// If the class path is passed in separately and that class path is not already in
							// the system class path, then load the class through a class loader on that path																					
							if (sSvcProviderClasspath != null && sSvcProviderClasspath.length() > 0 && sClasspath.indexOf(sSvcProviderClasspath) == -1) {
								// create an array of URLs to add to the list of items searched to find classes
								URL[] loadlist = classpath2URLArray(sSvcProviderClasspath);
								// Without an explicit parent, URLClassLoader delegates to the
								// system class loader first, so classes on the normal class path
								// take precedence over this path.
								URLClassLoader cl = new URLClassLoader(loadlist);
								sClasspathSearched = sSvcProviderClasspath; // for log, if file not found exception is generated							
								// Passing false defers static initialization of the class until
								// newInstance below.
								m_spClass = Class.forName(m_svcProviderClassName, false, cl);							
							}
							else {
								sClasspathSearched = sClasspath; 
								m_spClass = Class.forName(m_svcProviderClassName);							
							}
							// newInstance needs an accessible no-argument constructor. A class
							// that does not implement NameAddrIntf fails the cast with
							// ClassCastException, which lands in the generic Exception handler.
							m_nasp = (NameAddrIntf) m_spClass.newInstance();							
							m_bSvcProviderClassInstantiated = true; 
						}
						else {
							// Without a class name no provider exists, but startup remains
							// successful because m_startupSuccessful was already set.
							m_errKey = "svcProviderClassNotSpecified";
							printlnLogTranslated(m_errKey, KEEP_LOG_OPEN);	
							if (m_bVerboseStartup) 
								System.out.println(translate("svcProviderClassNotSpecified"));	
						}
					}
					catch (ClassNotFoundException cnfe) {
						// Besides the error, the log gets the path that was searched and the list
						// of its elements that do not exist on disk.
						m_errKey = "svcProviderInvalidClassSpec";
						m_errObjArray = new Object[]{m_svcProviderClassName};
						printlnLogTranslated(m_errKey, m_errObjArray, KEEP_LOG_OPEN);	
						if (m_bVerboseStartup) 
							System.out.println(translate(m_errKey, m_errObjArray));	
						m_msg = translate("svcProviderClasspathSearched", new Object[]{sClasspathSearched != null ? sClasspathSearched : "empty path"});
						printlnLog(m_msg, KEEP_LOG_OPEN);
						StringBuffer missingElements = new StringBuffer();
                        if (checkClassPath(sClasspathSearched, missingElements)) {
                        	printlnLogTranslated("classpathCheckSuccessful", KEEP_LOG_OPEN);
                        }
                        else {                        
                        	printlnLogTranslated("NAS-00069", new Object[] {missingElements.toString()}, KEEP_LOG_OPEN);
                        }
					}
					catch (IllegalAccessException iae) {
						m_errKey = "svcProviderIllegalAccess";
						printlnLogTranslated(m_errKey, KEEP_LOG_OPEN);                        
					}
					catch (InstantiationException ie) {
						m_errKey = "svcProviderInstantiation";
						printlnLogTranslated(m_errKey, KEEP_LOG_OPEN);						
					}
					// Thrown if unable to dynamically link in a native method implementation for a class
					catch (UnsatisfiedLinkError e) {
						// Errors are not Exceptions, so UnsatisfiedLinkError and
						// NoClassDefFoundError need their own handlers; the final Throwable
						// handler records any other error.
						m_errKey = "linkError";
						printlnLogTranslated(m_errKey, KEEP_LOG_OPEN);	
						if (m_bVerboseStartup) 
							System.out.println(translate("linkError"));						
					}
					catch (NoClassDefFoundError cdnf) {
						m_errKey = "NAS-00070";
						m_errObjArray = new Object[]{cdnf};
						printlnLogTranslated(m_errKey, m_errObjArray, KEEP_LOG_OPEN);						
						if (m_bVerboseStartup) 
							System.out.println(translate(m_errKey, m_errObjArray));	
					}
					catch (Exception e) {
						m_errKey = "svcProviderCreate";
						m_errObjArray = new Object[]{e};
						printlnLogTranslated(m_errKey, m_errObjArray, KEEP_LOG_OPEN);
						if (m_bVerboseStartup)
							System.out.println(translate(m_errKey, m_errObjArray));						
					}
					catch (Throwable t) {
						m_errKey = "NAS-00071";
						m_errObjArray = new Object[]{t};
						printlnLogTranslated(m_errKey, m_errObjArray, KEEP_LOG_OPEN);						
					}
					
					// The countries table is written only when a provider was created.
					if (m_nasp != null) {
						countries = m_nasp.getSupportedCountries();
						if (countries != null) {
							logSupportedCountries(countries);
						}
						else {
							printlnLog(translate("noCountriesInstalled"), CLOSE_LOG);
						}
					}
					// Closing the log here means later writes, such as those from serviceClients
					// or shutdown, reopen it in append mode.
					printlnLog("port: " + m_port, CLOSE_LOG);
				} // if (m_serverSkt != null)
			} 
	        catch (IOException ioe) {
	            // The log file may be what failed, so the error goes to standard error together
	            // with the log file name.
	            m_msg = translate("IOwriteExcep", new Object[]{m_logFileName,ioe});
	            System.err.println(m_msg);
	            System.err.println(ioe);
	        }
			catch (Exception e) {
				// If this happens after the socket and pool were created, startup stays
				// successful, because only the exception is logged.
				m_msg = translate("NAInitErr", new Object[] {e});
				printlnLog(m_msg, KEEP_LOG_OPEN);
				printlnLog(e, CLOSE_LOG);
			}
	    }
	    else if (m_msg != null) {
			// Reached when setProperties failed: the log is recreated just to record why, and the
			// code below then writes a FAILED status record.
			openLog(OVERWRITE);
			printlnLog(translate("logTitle"), KEEP_LOG_OPEN);
			printlnLog(translate("startTime", new Object[] {startTime}), KEEP_LOG_OPEN);
			printlnLog(m_msg, CLOSE_LOG);
	    }
		        	
		// The status record written here is what isRunning reads on the next start to find this
		// server's port.
		if (m_startupSuccessful) {
			writeStatusLog(NASvrRuntimeStatus.STARTED, startTime, null);
			if (m_bVerboseStartup)
				System.out.println(translate("startupSuccessful"));
		}
		else {
			// The failure message saved here is the current m_msg, before it is replaced by the
			// end time line.
			writeStatusLog(NASvrRuntimeStatus.FAILED, startTime, m_msg);
			Date endTime = new Date();
			m_msg = translate("endTime", new Object[] {endTime});
			printlnLog(m_msg, CLOSE_LOG);
		}
	} // NASvr()


    /**
     * Reports true only when the saved status says started and a connection to its port on
     * localhost succeeds. A stale record whose server is gone, or any exception, yields false, so
     * a new server can start.
     */
    public boolean isRunning() {
        boolean bRunning = false;

        NASvrRuntimeStatus serverStat = null;
        NASvrConnection conn = null;            
        try {
             serverStat = NASvrRuntimeStatus.getInstance();
             if (serverStat != null && serverStat.isStarted()) {   

                 // try to open a socket connection 
                 conn = new NASvrConnection("localhost", serverStat.getPort(), null);
                 if (conn.getConnection(false)) { 
                     bRunning = true;
                     conn.close();
                 }
             }
        }
        catch (Exception e1) {
        }
        
        return bRunning;    
    } // isRunning()

    
	public synchronized void incrementClientCount() {
		m_cntClients++;
	}
	
		
	/**
	 * Never goes below zero, so an extra decrement cannot leave a negative count in shutdown's
	 * wait loop.
	 */
	public synchronized void decrementClientCount() {
		if (m_cntClients > 0)
			m_cntClients--;
	}
	
		
	public int getClientCount() {
		return m_cntClients;
	}
	
	
    /**
     * Stops the accept loop and makes shutdown skip waiting for clients still being served;
     * softShutdown only stops the accept loop.
     */
    public synchronized void hardShutdown() {
        m_acceptingConnections = false;
        m_hardShutdown = true;
    }
    
    
    public synchronized void softShutdown() {
        m_acceptingConnections = false;
    }
    
    
    public synchronized boolean isAcceptingConnections() {
        return m_acceptingConnections;
    }
    
    
	/**
	 * Lowering the level does not close an open trace file, and openTraceLog keeps any stream that
	 * is already open.
	 */
	public synchronized void setTraceLevel(int level) {
		m_traceLevel = level;
		// A server started without tracing opens its trace file when a client asks for one.
		if (level > 0)
			openTraceLog(APPEND);
	}

	
	/**
	 * Listen on port for client calls and service them until connections are no longer accepted. 
	 */
	public void serviceClients() {		
		try {
			// accept() returns at least every SERVER_SKT_TO seconds (5), so a shutdown request is
			// noticed within about that time.
			m_serverSkt.setSoTimeout(SERVER_SKT_TO * 1000);
			while (m_acceptingConnections) { 
				try {
					Socket dataSkt = m_serverSkt.accept();
					
					// to generate client sequence numbers greater than Long.MAX_VALUE is not feasible
					if (m_nextClientNumber == Long.MAX_VALUE)
						m_nextClientNumber = 1;  
					
					// The number is taken before the increment, so clients get 1, 2, 3 and so on.
					// At Long.MAX_VALUE the counter restarts at 1, so the largest number handed
					// out is Long.MAX_VALUE minus 1.
					ClientHandler ch = new ClientHandler(this, dataSkt, m_clientSktReadTimeout, m_nextClientNumber++);
						
					// queue job to thread pool											
					m_threadPool.queueJob(ch);
				} 
				catch (InterruptedIOException e) {
					// don't consider SocketTimeoutException an error, ignore it and test accept flag.
				}
			}	// while							
		}
		catch (Exception e) {
			// can occur if unable to set socket timeout for accept, or if error is thrown in accept() method.
			m_msg = translate("clientSktErr");
            try {
    			printlnLog(m_msg, KEEP_LOG_OPEN);
    			printlnLog(e, CLOSE_LOG);
            }
            catch (Exception e1) {
            }
		}		
	} // serviceClients

	
	/**
	 * Called by main after serviceClients returns. Clients finish before the pool closes, the
	 * provider is shut down after the pool, and the STOPPED record is written last.
	 */
	public void shutdown() {
		Date endTime = new Date();
		
        try {
        	// wait for all in-progress requests to complete, before shutting down 
            if (!m_hardShutdown) {
    			// cntBack remembers the last count logged, so a message is written only when the
    			// number of active clients changes (for example 3, then 1), not every ten seconds.
    			int cntBack = 0;
    			while (m_cntClients > 0) {
    				if (cntBack != m_cntClients) {
    					cntBack = m_cntClients;
    					if (m_cntClients > 1) 
    						m_msg = translate("exitWaitCnt", new Object[] {new Integer(m_cntClients)});
    					else
    						m_msg = translate("exitWaitLast");
    					printlnLog(m_msg, CLOSE_LOG);
    				}
    				// sleep is a static method, so this pauses the thread running shutdown.
    				Thread.currentThread().sleep(10000);	// sleep ten seconds before checking again
    			}
            }

			if (m_threadPool != null)
				m_threadPool.close();

			m_msg = translate("endTime", new Object[] {endTime});
			printlnLog(m_msg, CLOSE_LOG);
			if (m_traceStream != null) {
				m_msg = translate("endTime", new Object[] {endTime});
				printlnTrace(m_msg);
				m_traceStream.close();
				m_traceStream = null;
			}
			// m_nasp is null when the provider never loaded, and then there is nothing to shut
			// down.
			if (m_nasp != null) {
				m_nasp.shutdown();
				m_nasp = null;
			}
            writeStatusLog(NASvrRuntimeStatus.STOPPED, endTime, null);
        }
        catch (Exception e) {
        	printlnLog(translate("shutdownException", new Object[]{e}), CLOSE_LOG);
        }
	} // shutdown()


	/**
	 * Writes a fixed-column table: two header lines, then one row per non-empty country with an X
	 * under each feature the provider reports for it.
	 */
	private void logSupportedCountries(String[] countries) throws IOException {
		String sCountry = translate("country");
		String sName = translate("name");
		String sAddress = translate("address");
		String sParsing = translate("parsing");
		String sPostal = translate("postal");
		String sCorrection = translate("correction");
		String sCensus = translate("census");
		String sGeocoding = translate("geocoding");
		String sLatitude = translate("latitude");
		String sLongitude = translate("longitude");
		
		int colGap = 4;
		int countryColLen = sCountry.length();
		for (int i = 0; i < countries.length; i++) {
			if (countries[i] != null && countries[i].length() > countryColLen)
				countryColLen = countries[i].length();
		}
		
		// Each column starts after the wider of its two labels plus the gap of 4. For example,
		// with labels of lengths Country 7, Name 4, Parsing 7 and a longest country of 14, nameIdx
		// is 14 + 4 = 18 and addrIdx is 18 + 7 + 4 = 29.
		int nameIdx = countryColLen + colGap;
		int addrIdx = nameIdx + Math.max(sName.length(), sParsing.length()) + colGap;
		int postalIdx = addrIdx + Math.max(sAddress.length(), sParsing.length()) + colGap;
		int censusIdx = postalIdx + Math.max(sPostal.length(), sCorrection.length()) + colGap;
		int latLngIdx = censusIdx + Math.max(sCensus.length(), sGeocoding.length()) + colGap;
		
		printlnLogTranslated("installedCountries", KEEP_LOG_OPEN);		
		
		// First header line: the upper labels, each padded to the next column start; the latitude
		// label is last and ends the line.
		printLog(' ', nameIdx, KEEP_LOG_OPEN);
		printLog(sName, KEEP_LOG_OPEN);
		printLog(' ', addrIdx - nameIdx - sName.length(), KEEP_LOG_OPEN);
		printLog(sAddress, KEEP_LOG_OPEN);
		printLog(' ', postalIdx - addrIdx - sAddress.length(), KEEP_LOG_OPEN);
		printLog(sPostal, KEEP_LOG_OPEN);
		printLog(' ', censusIdx - postalIdx - sPostal.length(), KEEP_LOG_OPEN);
		printLog(sCensus, KEEP_LOG_OPEN);
		printLog(' ', latLngIdx - censusIdx - sCensus.length(), KEEP_LOG_OPEN);
		printlnLog(sLatitude, KEEP_LOG_OPEN);
		
		// Second header line: the country label and the lower labels, under the same columns.
		printLog(sCountry, KEEP_LOG_OPEN);
		printLog(' ', nameIdx - sCountry.length(), KEEP_LOG_OPEN);
		printLog(sParsing, KEEP_LOG_OPEN);
		printLog(' ', addrIdx - nameIdx - sParsing.length(), KEEP_LOG_OPEN);
		printLog(sParsing, KEEP_LOG_OPEN);
		printLog(' ', postalIdx - addrIdx - sParsing.length(), KEEP_LOG_OPEN);
		printLog(sCorrection, KEEP_LOG_OPEN);
		printLog(' ', censusIdx - postalIdx - sCorrection.length(), KEEP_LOG_OPEN);
		printLog(sGeocoding, KEEP_LOG_OPEN);
		printLog(' ', latLngIdx - censusIdx - sGeocoding.length(), KEEP_LOG_OPEN);
		printlnLog(sLongitude, KEEP_LOG_OPEN);
		for (int i = 0; i < countries.length; i++) {
			if (countries[i] != null && countries[i].length() > 0) {
				printLog(countries[i], KEEP_LOG_OPEN);
				printLog(' ', nameIdx - countries[i].length(), KEEP_LOG_OPEN);
				
				// Each mark is one character wide, so the padding after it is the column width
				// minus 1.
				printLog(m_nasp.hasNameParsing(countries[i]) ? 'X' : ' ', 1, KEEP_LOG_OPEN);
				printLog(' ', addrIdx - nameIdx - 1, KEEP_LOG_OPEN);
				printLog(m_nasp.hasAddressParsing(countries[i]) ? 'X' : ' ', 1, KEEP_LOG_OPEN);
				printLog(' ', postalIdx - addrIdx - 1, KEEP_LOG_OPEN);
				printLog(m_nasp.hasPostalCorrection(countries[i]) ? 'X' : ' ', 1, KEEP_LOG_OPEN);
				printLog(' ', censusIdx - postalIdx - 1, KEEP_LOG_OPEN);

				printLog(m_nasp.hasCensusGeocoding(countries[i]) ? 'X' : ' ', 1, KEEP_LOG_OPEN);				
				printLog(' ', latLngIdx - censusIdx - 1, KEEP_LOG_OPEN);
				printlnLog(m_nasp.hasLatLong(countries[i]) ? "X" : " ", KEEP_LOG_OPEN);
			}			
		}
	} // logSupportedCountries


	/* 
	 *  *********************************************
	 *  *                 LOGGING                   *
	 *  *********************************************
	 */
	public String translate(String key) {
		// Both translate overloads look up localized text by key through Nls; the log and trace
		// messages built in this class go through them.
		return Nls.getNLSString(key);
	}


	public String translate(String key, Object[] args) {
		return Nls.getNLSString(key, args);
	}


	/**
	 * Every log method follows one pattern: open the log in append mode if it is closed, write,
	 * then close or flush according to closeOption, swallowing any write error so that logging
	 * never stops the server. Being synchronized, they keep concurrent threads from interleaving
	 * output or closing the stream mid-write.
	 */
	public synchronized void printLogTranslated(String key, Object[] args, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.print(translate(key, args));
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e) {
			// could not write to the log
		}
	}


	public synchronized void printLogTranslated(String key, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.print(translate(key));
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e) {
			// could not write to the log
		}
	}


	public synchronized void printLog(Exception e, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.print(e);
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}


	public synchronized void printLog(String s, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.print(s);
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}


	/**
	 * Writes c count times; a zero or negative count writes nothing, so padding that comes out
	 * negative for a wide label does not fail.
	 */
	public synchronized void printLog(char c, int count, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				for (int i = 0; i < count; i++)
					m_logStream.print(c);
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}


	public synchronized void printlnLog(String s, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.println(s);
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}


	public synchronized void printlnLogTranslated(String key, Object[] args, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.println(translate(key, args));
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}


	public synchronized void printlnLogTranslated(String key, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.println(translate(key));
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}


	public synchronized void printlnLog(Exception e, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				m_logStream.println(e);
				if (closeOption == CLOSE_LOG)
					closeLog();
				else
					m_logStream.flush();
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}


	/**
	 * Writes the exception and, if asked, each stack frame as at class.method(file:line). With a
	 * null exception nothing is written and the close option is not applied.
	 */
	public synchronized void logException(Throwable ex, boolean logStackTrace, int closeOption) {
		try {
			if (m_logOpen || openLog(APPEND)) {
				if (ex != null) {
					m_logStream.println(ex);
					if (logStackTrace) {
						StackTraceElement[] stackElements =  ex.getStackTrace();
						for (int i = 0; i < stackElements.length; i++) {
							m_logStream.println("at " + stackElements[i].getClassName() + '.' + 
							                    stackElements[i].getMethodName() + '(' + 
							                    stackElements[i].getFileName() + ':' + 
							                    stackElements[i].getLineNumber() + ')');
						}
					}
					if (closeOption == CLOSE_LOG)
						closeLog();
					else
						m_logStream.flush();
				}
			}
		}
		catch (Exception e1) {
			// could not write to the log
		}
	}
	
	
	/**
	 * Flushes without closing; does nothing when no log stream exists.
	 */
	public synchronized void flushLog() {
		try {
			if (m_logStream != null)
				m_logStream.flush();
		}
		catch (Exception e) {
			// could not write to the log
		}
	}
	
	
	/**
	 * Writes only when a trace file is open; each line is flushed at once, so the trace file holds
	 * every line written so far.
	 */
	public synchronized void printlnTrace(String s) {
		try {
			if (m_traceStream != null) {
				m_traceStream.println(s);
				m_traceStream.flush();
			}
		}
		catch (Exception e) {
			System.err.println(translate("traceWriteErr"));
			System.err.println(e);
		}
	}
	
	
	/**
	 * Tries NASvr.log first and then NASvr_1.log through NASvr_9.log, keeping the first that
	 * opens, so an unwritable base file does not stop logging. When all ten fail it returns false
	 * and leaves m_logOpen false.
	 */
	private boolean openLog(boolean append) {
		if (!m_logOpen) {
			int tries = 1;
			FileWriter fw = null;
			
			try {	
				m_logFileName = LOG_FILE_BASE_NAME + LOG_FILE_EXTENSION;
				fw = new FileWriter(m_logFileName, append);
			}
			catch (IOException e) {
			}
			catch (Exception e) {
				// unexpected exception, perhaps shutting down
				return false;
			}
			
			while (fw == null && tries < 10) {
				try {	
					m_logFileName = LOG_FILE_BASE_NAME + '_' + tries + LOG_FILE_EXTENSION;
					fw = new FileWriter(m_logFileName, append);
				}
				catch (IOException e) {
				}
				catch (Exception e) {
					// unexpected exception, perhaps shutting down
					return false;
				}
				tries++;
			}
			
			if (fw != null) {
				try {
					m_logStream = new PrintWriter(new BufferedWriter(fw));
				}
				catch (Exception e) {
				}
			}
			
			m_logOpen = m_logStream != null;
		}
		
		return m_logOpen;
	}
	
	
	/**
	 * Uses the same naming fallback as openLog, with NASvrTrace.log and then NASvrTrace_1.log
	 * through NASvrTrace_9.log; a trace stream that is already open is kept as it is.
	 */
	private boolean openTraceLog(boolean append) {
		if (m_traceStream == null) {
			int tries = 1;
			FileOutputStream fileOutStream = null;
			
			try {	
				m_traceFileName = TRACE_FILE_BASE_NAME + LOG_FILE_EXTENSION;
				fileOutStream = new FileOutputStream(m_traceFileName, append);
			}
			catch (IOException e) {
			}
			catch (Exception e) {
				// unexpected exception, perhaps shutting down
				return false;
			}
			
			while (fileOutStream == null && tries < 10) {
				try {	
					m_traceFileName = TRACE_FILE_BASE_NAME + '_' + tries + LOG_FILE_EXTENSION;
					fileOutStream = new FileOutputStream(m_traceFileName, append);
				}
				catch (IOException e) {
				}
				catch (Exception e) {
					// unexpected exception, perhaps shutting down
					return false;
				}
				tries++;
			}
			
			if (fileOutStream != null) {
				OutputStreamWriter ostreamwriter = null;
				
				try {
					// TraceCharSet selects the encoding of trace text; an empty or absent value
					// uses the platform default.
					if (m_traceCharSet != null && m_traceCharSet.length() > 0)
						ostreamwriter = new OutputStreamWriter(fileOutStream, m_traceCharSet);
					else
						ostreamwriter = new OutputStreamWriter(fileOutStream);
				}
				catch (UnsupportedEncodingException e) {
					// invalid char set, perform default translation with default char set.
					m_traceCharSetOK = false;
					ostreamwriter = new OutputStreamWriter(fileOutStream);
				}
							
				try {
					m_traceStream = new PrintWriter(new BufferedWriter(ostreamwriter));
				}
				catch (Exception e) {
				}
			}
		}
		
		return m_traceStream != null;
	}
	
	
	/**
	 * Does nothing when the log is already closed; otherwise it nulls the stream, so the next
	 * write reopens the file.
	 */
	private void closeLog() {
		if (m_logOpen) {
			m_logStream.close();
			m_logStream = null;
			m_logOpen = false;
		}
	}
	
	
	/**
	 * Saves status, time, port and message through NASvrRuntimeStatus; a failure is logged and
	 * reported as false, not thrown.
	 */
	private boolean writeStatusLog(byte status, Date d, String msg) {
		boolean returnstat = false;
		
		NASvrRuntimeStatus stat = new NASvrRuntimeStatus(status, d, m_port, msg);
		try {
			stat.save();
			returnstat = true;
		}
		catch (Exception e) {
			printlnLog("Error writing the status log: " + e, CLOSE_LOG);
		}
		
		return returnstat;
	} // writeStatusLog
	
	
	/**
	 * Returns false when the file cannot be read or any value is invalid. Each check overwrites
	 * m_msg, so only the last problem found is kept. Properties that are absent keep their field
	 * defaults.
	 */
	private boolean setProperties() {
		boolean returnstat = true;
		
        try { 
        	FileInputStream propFile = new FileInputStream(PROPFILE);
        	Properties props = new Properties(System.getProperties());
            try {
            	props.load(propFile);
            } finally {
            	propFile.close();
            }
            // Installing the file's entries as system properties makes them visible to the
            // constructor's provider lookup and to other code that reads system properties.
            System.setProperties(props);
            
            // Port
            String sPort = null;
            try {
	            sPort = props.getProperty("Port");
	            if (sPort != null) {
	            	// Ports below 1024 are rejected; a value such as 80 fails startup with
	            	// invalidPort.
	            	m_port = Integer.parseInt(sPort);
	            	if (m_port < 1024) {	// only priviledged users can bind to ports below 1024
	            		m_msg = translate("invalidPort", new Object[] {sPort});
	            		returnstat = false;
	            	}
	            }
            }
            catch (NumberFormatException e) {
            	m_msg = translate("invalidPort", new Object[] {sPort});
        		returnstat = false;
            }
            
            // SocketTimeout (seconds)
            String sTimeout = null;
            try {
	            sTimeout = props.getProperty("SocketTimeout");
	            if (sTimeout != null) {
	            	m_clientSktReadTimeout = Integer.parseInt(sTimeout);
	            	// A nonzero value under 60 seconds is raised to 60 with a warning but does not
	            	// fail startup: 30 becomes 60 and then 60000 ms, while 0 stays 0.
	            	if (m_clientSktReadTimeout != 0 && m_clientSktReadTimeout < 60) {
	            		m_msg = translate("lowSocketTO", new Object[] {sTimeout});
	            		m_clientSktReadTimeout = 60;
	            	}
	            	m_clientSktReadTimeout *= 1000;	// convert to millis
	            }
            }
            catch (NumberFormatException e) {
            	m_msg = translate("invalidSocketTO", new Object[] {sTimeout});
        		returnstat = false;
            }
            
            // TraceLevel
            String sTraceLevel = null;
            try {
	            sTraceLevel = props.getProperty("TraceLevel");
	            if (sTraceLevel != null) {
	            	m_traceLevel = Integer.parseInt(sTraceLevel);
	            	// Only 0 and 1 are accepted.
	            	if (m_traceLevel != 0 && m_traceLevel != 1) { 
	            		m_msg = translate("invalidTraceLevel");
	            		returnstat = false;
	            	}
	            }
            }
            catch (NumberFormatException e) {
        		m_msg = translate("invalidTraceLevel", new Object[] {sTraceLevel});
        		returnstat = false;
            }
            
            // ClientThreads
            String sThreads = null;
            try {
	            sThreads = props.getProperty("ClientThreads");
	            if (sThreads != null) {
	            	// The valid range is 1 to MAX_THREADS (300).
	            	m_cThreads = Integer.parseInt(sThreads);
	            	if (m_cThreads < 1) {
	            		m_msg = translate("invalidClientThreads", new Object[] {sThreads});
	            		returnstat = false;
	            	} 
	            	else if (m_cThreads > MAX_THREADS) {
	            		m_msg = translate("invalidClientThreads", new Object[] {sThreads});
	            		returnstat = false;
	            	}
	            }
            }
            catch (NumberFormatException e) {
            	m_msg = translate("invalidClientThreads", new Object[] {sThreads});
        		returnstat = false;
            }
            
            // TraceCharSet           
            m_traceCharSet = props.getProperty("TraceCharSet");            
		}            
        catch (FileNotFoundException e) {
        	// A missing file fails startup; the constructor then writes this message to a new log.
        	m_msg = translate("propertiesNotFound", new Object[] {PROPFILE});
        	returnstat = false;
        }
        catch (IOException e) {
        	m_msg = translate("IOreadExcepPropfile", new Object[] {PROPFILE,e});
        	returnstat = false;
        }
        catch (Exception e) {
        	m_msg = translate("propertiesErr", new Object[] {e});
        	returnstat = false;
        }
		
		return returnstat;
	} // setProperties
	
	
	public boolean isStarted() {
		return m_startupSuccessful;
	}
	
	
	/**
	 * Returns false when any element of classpath does not exist as a file or directory, and lists
	 * the missing ones in missingElements joined by the separator. The separator follows os.name:
	 * ; when it starts with Win, : otherwise.
	 */
	private boolean checkClassPath(String classpath, StringBuffer missingElements) {
		boolean retval = true;
		String classpathSeparator = null;
		String classPathElement = null;
		File f = null;
		boolean bFileFound = false;

		missingElements.setLength(0);
		String osName = System.getProperties().getProperty("os.name");
		if (osName.startsWith("Win"))
			classpathSeparator = ";";
		else
			classpathSeparator = ":";
		StringTokenizer st = new StringTokenizer(classpath, classpathSeparator);
		// bFileFound stays false, so every element is checked, not just the first.
		while (!bFileFound && st.hasMoreTokens()) {
			classPathElement = st.nextToken();
			f = new File(classPathElement);          
			if (!f.exists()) {
     		   if (missingElements.length() > 0)
     			   missingElements.append(classpathSeparator); 
     		   missingElements.append(classPathElement);
     		   retval = false;
			}
		}
		return retval;
	} // checkClassPath
	
	
	public String getSvcProviderClassName() {
		return m_svcProviderClassName;
	}
	
	
	public Class getSvcProviderClass() {
		return m_spClass;
	}
	
	
	public boolean serviceProviderCreated() {
		return m_bSvcProviderClassInstantiated;
	}
	
	
	public String getErrorKey() {
		return m_errKey;
	}
	
	
	public Object[] getErrorObjArray() {
		return m_errObjArray;
	}
	
	
	/**
     * Convert a list of class paths separated by ":"s or ";"s into an array of URL, 
     * each URL containing one class path entry.
     * 
     * @param cp
     * 
     * @return array of URLs, each containing one class path entry
     * @throws java.net.MalformedURLException
     */
    public URL[] classpath2URLArray(String cp) throws MalformedURLException {  
        // convert the class path to an array of file URLs, each containing one class path entry.
        StringTokenizer st = new StringTokenizer(cp, ":;");
        // Splits on both : and ; whatever the operating system, then prefixes each entry with
        // file:, so /opt/a.jar:/opt/b gives file:/opt/a.jar and file:/opt/b.
        URL[] urls = new URL[st.countTokens()];
        int i = 0;

        while (st.hasMoreTokens()) {
            String urlSpec = "file:" + st.nextToken();
            urls[i++] = new URL(urlSpec);
        }        

        return urls;
	} // classpath2URLArray
    
	
	/**
	 * Main method to instantiate the Name and Address Server.  If startup is successful then service client
	 * requests until connections are no longer accepted, then wait for any remaining clients to finish processing. 
	 * @param args
	 */
	public static void main(String[] args) {
		// If the constructor did not start the server, main returns without serving or calling
		// shutdown.
		NASvr nasvr = new NASvr(args);
		if (nasvr.isStarted()) {
			nasvr.serviceClients();
			nasvr.shutdown();
		}
	} // main
}	// NASvr
