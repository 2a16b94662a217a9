// Stand-in for a third party's name and address provider, which cannot be had here. It reads its
// installed countries and their capabilities from the data file that the setting
// NAME_ADDR_SVC_DATA names, one country a line: "COUNTRY=name,address,postal,census,latlong"
// (any of the five); blank lines and lines starting with # are skipped.
package nasprovider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.wh.nas.sdk.NameAddrIntf;

public class DataFileProvider implements NameAddrIntf {
	private static final String DATA_FILE_SETTING = "NAME_ADDR_SVC_DATA";

	private Map<String, List<String>> m_countries = new LinkedHashMap<>();

	public DataFileProvider() throws IOException {
		String dataFile = System.getProperty(DATA_FILE_SETTING);
		if (dataFile == null)
			throw new IOException(DATA_FILE_SETTING + " is not set");
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			line = line.trim();
			int eq = line.indexOf('=');
			if (line.length() > 0 && !line.startsWith("#"))
				m_countries.put((eq < 0 ? line : line.substring(0, eq)).trim(),
				                eq < 0 ? List.of() : Arrays.asList(line.substring(eq + 1).trim().split("\\s*,\\s*")));
		}
	}

	public String[] getSupportedCountries() {
		return m_countries.isEmpty() ? null : m_countries.keySet().toArray(new String[0]);
	}

	public boolean hasNameParsing(String country) {
		return has(country, "name");
	}

	public boolean hasAddressParsing(String country) {
		return has(country, "address");
	}

	public boolean hasPostalCorrection(String country) {
		return has(country, "postal");
	}

	public boolean hasCensusGeocoding(String country) {
		return has(country, "census");
	}

	public boolean hasLatLong(String country) {
		return has(country, "latlong");
	}

	public void shutdown() {
		m_countries.clear();
	}

	private boolean has(String country, String capability) {
		List<String> capabilities = m_countries.get(country);
		return capabilities != null && capabilities.contains(capability);
	}
}
