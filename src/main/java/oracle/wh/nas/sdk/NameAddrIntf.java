/*
 * The capability queries that ClientHandler forwards one to one, each taking a country name.
 * ClientHandler makes one instance per client and calls shutdown when that client's connection
 * ends.
 */
package oracle.wh.nas.sdk;

/**
 * A name and address service provider, loaded by the Name and Address Server from the class
 * that NAME_ADDR_SVC_CLASS names. It needs a public no-argument constructor.
 */
public interface NameAddrIntf {
	/**
	 * The installed countries, or null when none is installed.
	 */
	String[] getSupportedCountries();

	boolean hasNameParsing(String country);

	boolean hasAddressParsing(String country);

	boolean hasPostalCorrection(String country);

	boolean hasCensusGeocoding(String country);

	boolean hasLatLong(String country);

	/**
	 * Frees what the provider holds; it is not used afterwards.
	 */
	void shutdown();
}
