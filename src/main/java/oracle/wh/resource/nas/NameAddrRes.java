/*
 * Holds the English status, log, trace and error texts of the Name and Address Server, keyed by
 * name. Some entries are plain words, such as the country and capability column headings of the
 * installed-countries list. Others are MessageFormat patterns whose {n} arguments are filled in
 * when the message is built.
 */
package oracle.wh.resource.nas;

import java.util.ListResourceBundle;

/**
 * Messages of the Name and Address Server, read through oracle.wh.nas.msg.Nls. Texts with {n}
 * are MessageFormat patterns in which Nls doubles every apostrophe, so they cannot quote braces.
 */
public class NameAddrRes extends ListResourceBundle {

	/**
	 * Returns the shared array itself, which ListResourceBundle reads to build its lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

/**
 * A pattern may use one argument more than once. For example, {0,date,medium} {0,time,medium}
 * prints both the date and the time of a single Date. {0,number,#} prints a number with no
 * grouping separators, so port 8080 shows as 8080 and not 8,080.
 */
static final Object[][] contents = {
	// START OF MATERIAL TO LOCALIZE
{"startupInProgress", "Name and Address Server startup in progress..."},
{"startupSuccessful", "Name and Address Server started."},
{"adapterLoading", "Loading the name and address service provider..."},
{"logTitle", "Name and Address Server Log"},
{"traceTitle", "Name and Address Server Trace"},
{"startTime", "Start time: {0,date,medium} {0,time,medium}"},
{"endTime", "End time: {0,date,medium} {0,time,medium}"},
{"traceCharSetErr", "The trace character set {0} is not supported; the default character set is used."},
{"svrSktBind", "Port {0,number,#} is already in use."},
{"svrSktOpen", "Cannot open the server socket: {0}"},
{"svcProviderClass", "Service provider class: {0}"},
{"svcProviderClassNotSpecified", "No service provider class is given: set NAME_ADDR_SVC_CLASS in NameAddr.properties."},
{"svcProviderInvalidClassSpec", "The service provider class {0} was not found."},
{"svcProviderClasspathSearched", "Class path searched: {0}"},
{"classpathCheckSuccessful", "Every entry of the class path searched exists."},
{"svcProviderIllegalAccess", "The service provider class or its constructor is not accessible."},
{"svcProviderInstantiation", "The service provider class cannot be instantiated."},
{"svcProviderCreate", "Cannot create the service provider: {0}"},
{"linkError", "The service provider's native library cannot be linked."},
{"noCountriesInstalled", "No countries are installed."},
{"installedCountries", "Installed countries:"},
{"country", "Country"},
{"name", "Name"},
{"address", "Address"},
{"parsing", "Parsing"},
{"postal", "Postal"},
{"correction", "Correction"},
{"census", "Census"},
{"geocoding", "Geocoding"},
{"latitude", "Latitude"},
{"longitude", "Longitude"},
{"IOwriteExcep", "Cannot write {0}: {1}"},
{"IOreadExcepPropfile", "Cannot read {0}: {1}"},
{"NAInitErr", "Name and Address Server initialization error: {0}"},
{"clientSktErr", "Error while accepting client connections."},
{"exitWaitCnt", "Waiting for {0} clients to finish before shutting down."},
{"exitWaitLast", "Waiting for the last client to finish before shutting down."},
{"shutdownException", "Error during shutdown: {0}"},
{"traceWriteErr", "Cannot write the trace file."},
{"propertiesNotFound", "The properties file {0} was not found in the working directory."},
{"propertiesErr", "Error reading the properties: {0}"},
{"invalidPort", "Invalid Port {0}: give a number from 1024 up."},
{"lowSocketTO", "SocketTimeout {0} is below 60 seconds; 60 is used."},
{"invalidSocketTO", "Invalid SocketTimeout {0}: give a number of seconds."},
{"invalidTraceLevel", "Invalid TraceLevel: give 0 or 1."},
{"invalidClientThreads", "Invalid ClientThreads {0}: give a number from 1 to 300."},
{"traceRequest", "Client {0,number,#}: {1}"},
{"unknownRequest", "Unknown request: {0}"},
	// END OF MATERIAL TO LOCALIZE
};
}
