/*
 * Checks the mapping from a repository class and role to an MDL association element name, for a
 * version passed explicitly or set on the instance from getInstance. The one-argument forms read
 * the set version, and deallocate clears it back to null.
 */
package oracle.wh.repos.pdl.metadataloader.converter.foundation;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MDLUpgradeAssocElementNamesTest
{
	private final MDLUpgradeAssocElementNames names = MDLUpgradeAssocElementNames.getInstance();

	@Test
	void associationNamesByClassAndRole() throws Exception
	{
		for (String v : new String[] {"11.3", "10.2", "9.2"})
		{
			String e = names.getMDLAssocElementNameForOWBClassRoleName("CMPElement", "IconObject", v);
			assertTrue(names.isMDLAssocElementName(e, v));
			// An unknown role gives null rather than an exception.
			assertNull(names.getMDLAssocElementNameForOWBClassRoleName("CMPElement", "Nothing", v));
			assertTrue(names.isMDLSkipAssociation("CMPElement", "GenerationResults", v));
			assertFalse(names.isMDLSkipAssociation("CMPElement", "IconObject", v));
		}
		// Deployments exist only from 11.3 on, and so does their location association.
		String e = names.getMDLAssocElementNameForOWBClassRoleName("CMPNamedConfigurationUsage", "Location", "11.3");
		assertTrue(names.isMDLAssocElementName(e, "11.3"));
		assertFalse(names.isMDLAssocElementName(e, "10.2"));
	}

	@Test
	void oneArgumentFormsUseTheSetVersion() throws Exception
	{
		// The one-argument forms read the version set here, so switching to 10.2 changes the
		// answer for the same element name.
		names.setMDLVersion("11.3");
		String e = names.getMDLAssocElementNameForOWBClassRoleName("CMPNamedConfigurationUsage", "Location");
		assertTrue(names.isMDLAssocElementName(e));
		names.setMDLVersion("10.2");
		assertFalse(names.isMDLAssocElementName(e));
		assertTrue(names.isMDLSkipAssociation("CMPElement", "GenerationResults"));
		names.deallocate();
		assertNull(names.getMDLVersion());
	}
}
