/*
 * Checks MDLUpgradeElementNames lookups per version: which names are valid, module, folder or
 * first-class elements, which child may sit under which parent, and the two-way mapping between
 * element names and repository class names. 11.3 uses MODULE where 10.2, 9.2 and the unlisted 11.1
 * use ORACLE_MODULE. Only 11.3 marks classes as map or configuration related.
 */
package oracle.wh.repos.pdl.metadataloader.converter.foundation;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MDLUpgradeElementNamesTest
{
	private final MDLUpgradeElementNames names = MDLUpgradeElementNames.getInstance();

	@Test
	void elementNamesOf113And102() throws Exception
	{
		// For 11.3 the module element is MODULE and ORACLE_MODULE is rejected; the older tables
		// are the reverse, and they reject PLATFORM.
		checkVersion("11.3", "MODULE", "ORACLE_MODULE");
		// 9.2 and any unlisted version read the 10.2 tables.
		for (String v : new String[] {"10.2", "9.2", "11.1"})
			checkVersion(v, "ORACLE_MODULE", "PLATFORM");
		assertTrue(names.isValidMDLElementName("PLATFORM", "11.3"));
		assertFalse(names.isMDLModuleElementName("MODULE", "10.2"));
		// The same repository class is written as a different module element in each release.
		assertEquals(names.getOWBClassNameForModuleReordering("10.2"),
			names.getOWBClassNameForModuleReordering("11.3"));
	}

	/**
	 * Runs the same checks for one version, given that version's module element and a name the
	 * version must reject. The module must also count as a folder and may hold TABLE, but not the
	 * other way round.
	 */
	private void checkVersion(String v, String module, String absent) throws Exception
	{
		assertTrue(names.isValidMDLElementName(module, v));
		assertFalse(names.isValidMDLElementName(absent, v));
		assertTrue(names.isMDLModuleElementName(module, v));
		assertTrue(names.isMDLFolderElementName(module, v));
		assertTrue(names.isMDLFolderElementName("PLUGGABLE_MAPPING_FOLDER", v));
		assertFalse(names.isMDLFolderElementName("MAPPING", v));
		assertTrue(names.isMDLFCOElementName("MAPPING", v));
		assertFalse(names.isMDLFCOElementName("PROJECT", v));
		assertTrue(names.isValidChildForParent(module, "TABLE", v));
		assertFalse(names.isValidChildForParent("TABLE", module, v));
		String cls = names.getOWBClassNameForMDLElementName("DATA_AUDITOR", v);
		// Mapping DATA_AUDITOR to its class and back must give the same name, so the two lookups
		// are inverse for it.
		assertEquals("DATA_AUDITOR", names.getMDLElementNameForOWBClassName(cls, v));
		assertEquals(names.getOWBClassNameForMDLElementName(module, v),
			names.getOWBClassNameForModuleReordering(v));
		assertEquals("PLUGGABLE_MAPPING_FOLDER", names.getMDLElementNameForOWBClassName(
			names.getOWBClassNameForPluggableMappingFolder(v), v));
	}

	@Test
	void mapAndConfigurationRelatedOnlyIn113() throws Exception
	{
		for (String e : new String[] {"MAPPING", "PLUGGABLE_MAPPING", "DATA_AUDITOR"})
		{
			String cls = names.getOWBClassNameForMDLElementName(e, "11.3");
			// In 11.3 the map and configuration classes are disjoint, and 10.2 marks none of them
			// as either.
			assertTrue(names.isMapRelated(cls, "11.3"));
			assertFalse(names.isConfigurationRelated(cls, "11.3"));
			assertFalse(names.isMapRelated(cls, "10.2"));
		}
		for (String e : new String[] {"CONFIGURATION", "DEPLOYMENT", "PLATFORM_CONFIGURATION"})
		{
			String cls = names.getOWBClassNameForMDLElementName(e, "11.3");
			assertTrue(names.isConfigurationRelated(cls, "11.3"));
			assertFalse(names.isMapRelated(cls, "11.3"));
			assertFalse(names.isConfigurationRelated(cls, "10.2"));
		}
		assertFalse(names.isMapRelated(names.getOWBClassNameForMDLElementName("TABLE", "11.3"), "11.3"));
	}

	@Test
	void oneArgumentFormsUseTheSetVersion() throws Exception
	{
		names.setMDLVersion("9.2");
		assertTrue(names.isValidMDLElementName("ORACLE_MODULE"));
		names.setMDLVersion("11.3");
		assertFalse(names.isValidMDLElementName("ORACLE_MODULE"));
		names.deallocate();
		assertNull(names.getMDLVersion());
	}
}
