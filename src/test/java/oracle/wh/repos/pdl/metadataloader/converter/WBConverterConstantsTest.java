/*
 * Checks version lookups in WBConverterConstants. Supported versions map to indexes 0 to 2, and
 * unsupported, unknown or null input gives -99. Desupported versions are recognised and indexed in
 * the full list, where 2.0.4 is 0 and 11.3 is 9.
 */
package oracle.wh.repos.pdl.metadataloader.converter;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WBConverterConstantsTest
{
	@Test
	void supportedVersionsByIndex()
	{
		assertEquals(0, WBConverterConstants.index("9.2"));
		assertEquals(2, WBConverterConstants.index("11.3"));
		assertEquals("10.2", WBConverterConstants.getVersionNameByIndex(1));
		// Index 3 is past the last supported version, so the name is null.
		assertNull(WBConverterConstants.getVersionNameByIndex(3));
		assertEquals("11.3", WBConverterConstants.getLatestMDLVersion());
		assertEquals(-99, WBConverterConstants.index(WBConverterConstants.TOKYO_RELEASE));
		assertEquals(-99, WBConverterConstants.index(null));
	}

	@Test
	void desupportedVersionsAndTheirIndexOverAll()
	{
		assertTrue(WBConverterConstants.isDesupportVersion("2.0.4"));
		assertTrue(WBConverterConstants.isDesupportVersion("9.1.1"));
		assertFalse(WBConverterConstants.isDesupportVersion("9.2"));
		assertEquals(0, WBConverterConstants.indexAllVersions("2.0.4"));
		assertEquals(9, WBConverterConstants.indexAllVersions("11.3"));
		assertEquals(-99, WBConverterConstants.indexAllVersions("1.0"));
	}
}
