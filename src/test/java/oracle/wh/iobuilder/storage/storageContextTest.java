/*
 * Builds an intelligence schema and a SALES table with two columns, then opens storageContext
 * instances on it to create or merge derived objects. The tests check the first derivation's set
 * and root link, reclaiming and deleting on a second pass, root replacement, set names per source
 * kind, name clashes and length, schema locking, translation copying, name processing and saved
 * set parameters. Each context is closed before the next opens on the schema.
 */
package oracle.wh.iobuilder.storage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.repos.sdk.WBAPIRegistry;
import oracle.wh.repos.sdk.WBCatalog;
import oracle.wh.repos.sdk.WBColumn;
import oracle.wh.repos.sdk.WBContext;
import oracle.wh.repos.sdk.WBDerivationLink;
import oracle.wh.repos.sdk.WBDerivationSet;
import oracle.wh.repos.sdk.WBDerivationSourceFCO;
import oracle.wh.repos.sdk.WBDerivedFCO;
import oracle.wh.repos.sdk.WBDerivedSCO;
import oracle.wh.repos.sdk.WBDrillPath;
import oracle.wh.repos.sdk.WBExternalTable;
import oracle.wh.repos.sdk.WBIntelligenceBusinessArea;
import oracle.wh.repos.sdk.WBIntelligenceSchema;
import oracle.wh.repos.sdk.WBMaterializedView;
import oracle.wh.repos.sdk.WBProject;
import oracle.wh.repos.sdk.WBQueryItem;
import oracle.wh.repos.sdk.WBQueryObject;
import oracle.wh.repos.sdk.WBTable;
import oracle.wh.repos.sdk.WBView;
import oracle.wh.repos.sdk.dimensional.WBCube;
import oracle.wh.repos.sdk.dimensional.WBDimension;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class storageContextTest {

	WBIntelligenceSchema schema;
	WBTable sales;
	WBColumn amount, cost;

	@BeforeEach
	void makeSource() throws Exception {
		schema = new WBProject("PROJECT").createIntelligenceSchema("BI");
		sales = new WBTable("SALES");
		amount = sales.createColumn("AMOUNT");
		cost = sales.createColumn("COST");
	}

	// True when no open lock holds the object any more
	static boolean unlocked(WBDerivedFCO obj) throws Exception {
		// Opens the object's context for edit and closes that session at once, so the check leaves
		// no lock; the result is true whenever both calls return.
		int id = WBAPIRegistry.getConcurrencyControl().openComponentsForEdit(new WBContext[] { obj.getContext() });
		WBAPIRegistry.getConcurrencyControl().closeComponentsForEdit(id);
		return true;
	}

	/**
	 * Takes the source's first derivation set; the tests expect one set per source.
	 */
	static WBDerivationSet setOf(WBDerivationSourceFCO src) {
		return (WBDerivationSet) src.getDerivationSetContexts()[0].instantiate();
	}

	@Test
	void firstDerivationCreatesSetRootAndObjects() throws Exception {
		Map params = new HashMap();
		params.put("IOB_ReplaceUScores", Boolean.TRUE);
		// The arguments are: no clash resolver, the schema, no business areas, the source, the
		// root class and the parameters. A source without a set starts in create-new mode.
		storageContext sc = storageContext.newStorageContext(null, schema, null, sales, WBQueryObject.class, params);
		assertEquals(storageContext.ST_CREATENEW, sc.getMode());

		WBDerivedFCO root = sc.getRoot();
		assertEquals("SALES", root.getName());
		assertSame(sales, root.getWBDerivationSourceFCO());
		WBDerivationSet set = setOf(sales);
		// The set is named from the source name plus a kind letter, T for a table, and sits
		// directly under the schema.
		assertEquals("SALEST", set.getName());
		assertEquals(schema.getElementId(), set.getContext().getParentContext().getElementId());
		WBDerivationLink rootLink = set.getRootLink();
		assertSame(root, rootLink.getDerivedFCO());
		// The physical name joins the source name and the simple name of the root class.
		assertEquals("SALESWBQueryObject", rootLink.getPhysicalName());
		// Parameters are stored in the set description as DerPar elements, with Boolean true
		// written as "true".
		assertTrue(set.getDescription().contains("<DerPar n=\"IOB_ReplaceUScores\" v=\"true\"/>"));

		WBDerivedSCO item = sc.createOrMergeSCO(amount, root, WBQueryItem.class);
		assertEquals("AMOUNT", item.getName());
		assertSame(root, item.getWBDerivedFCO());
		assertArrayEquals(new WBDerivedSCO[] { item }, root.getWBDerivedSCOs());
		// A null parent gives another top-level object, which findTgtInSchema finds again and
		// which adds a second link to the set.
		WBDerivedFCO path = sc.createOrMergeFCO(sales, null, WBDrillPath.class);
		assertSame(path, storageContext.findTgtInSchema(schema, sales, WBDrillPath.class));
		assertEquals(2, set.getDerivationLinks().length);

		sc.close();
		assertTrue(unlocked(root) && unlocked(path));
	}

	@Test
	void secondDerivationReclaimsAndDeletesWhatIsNotDerivedAgain() throws Exception {
		WBIntelligenceBusinessArea ba = schema.createIntelligenceBusinessArea("BA");
		Vector bas = new Vector(Arrays.asList(ba));
		storageContext sc = storageContext.newStorageContext(null, schema, bas, sales, WBQueryObject.class, null);
		WBDerivedFCO root = sc.getRoot();
		WBDerivedSCO amountItem = sc.createOrMergeSCO(amount, root, WBQueryItem.class);
		WBDerivedSCO costItem = sc.createOrMergeSCO(cost, root, WBQueryItem.class);
		WBDerivedFCO amountObj = sc.createOrMergeFCO(amount, root, WBQueryObject.class);
		WBDerivedFCO path = sc.createOrMergeFCO(sales, null, WBDrillPath.class);
		sc.close();

		// A second context on the same source merges: it reuses the root, and each object asked
		// for again comes back as the same instance.
		sc = storageContext.newStorageContext(null, schema, bas, sales, WBQueryObject.class, null);
		assertTrue(sc.isMerging());
		assertSame(root, sc.getRoot());
		assertSame(amountItem, sc.createOrMergeSCO(amount, root, WBQueryItem.class));
		assertSame(amountObj, sc.createOrMergeFCO(amount, root, WBQueryObject.class));
		// Closing a merging context deletes what was not asked for again: the drill path and the
		// COST item become invalid, while the root and AMOUNT links remain.
		sc.close();

		assertTrue(path.isInvalid());
		assertEquals(1, sales.getDerivedFCOContexts().length);
		assertEquals(2, setOf(sales).getDerivationLinks().length);
		assertTrue(costItem.isInvalid());
		assertFalse(root.isInvalid());
		assertArrayEquals(new WBDerivedSCO[] { amountItem }, root.getWBDerivedSCOs());
		assertEquals(1, sales.getDerivationSetContexts().length);
	}

	@Test
	void rootOfAnotherKindReplacesTheOldOneOnTheSameLink() throws Exception {
		storageContext sc = storageContext.newStorageContext(null, schema, null, sales, WBQueryObject.class, null);
		WBDerivedFCO oldRoot = sc.getRoot();
		WBDerivationLink link = setOf(sales).getRootLink();
		sc.close();

		// A root of another class invalidates the old root and takes over the same root link.
		sc = storageContext.newStorageContext(null, schema, null, sales, WBDrillPath.class, null);
		WBDerivedFCO newRoot = sc.getRoot();
		sc.close();
		assertTrue(oldRoot.isInvalid());
		assertSame(link, setOf(sales).getRootLink());
		assertSame(newRoot, link.getDerivedFCO());
		assertSame(newRoot, storageContext.findTgtInSchema(schema, sales, WBDerivedFCO.class));
	}

	@Test
	void setNameCarriesTheKindLetterOfTheSource() throws Exception {
		// Eight source kinds share the name S, and a null root class still creates each set.
		// Dropping the first character leaves the kind letter, e.g. ST gives T.
		WBDerivationSourceFCO[] sources = { new WBTable("S"), new WBDimension("S"), new WBCube("S"), new WBView("S"),
				new WBMaterializedView("S"), new WBExternalTable("S"), schema.createFunction("S"), new WBCatalog("S") };
		StringBuffer letters = new StringBuffer();
		for (WBDerivationSourceFCO src : sources) {
			storageContext.newStorageContext(null, schema, null, src, null, null).close();
			letters.append(setOf(src).getName().substring(1));
		}
		assertEquals("TDCVMEFZ", letters.toString());
	}

	@Test
	void nameClashesAndLongNamesAreResolved() throws Exception {
		// An existing query object named SALES forces the root to SALES1, and a later object
		// proposed as SALES becomes SALES2. A proposed name over 30 characters is cut to its first
		// 30.
		schema.createQueryObject("SALES");
		storageContext sc = storageContext.newStorageContext(null, schema, null, sales, WBQueryObject.class, null);
		assertEquals("SALES1", sc.getRoot().getName());
		assertEquals("SALES2", sc.createOrMergeFCO(cost, null, WBQueryObject.class, new Object[] { "SALES" }).getName());
		String longName = "CUSTOMER_ADDRESS_HISTORY_DIMENSION";
		assertEquals(longName.substring(0, 30),
				sc.createOrMergeFCO(amount, null, WBQueryObject.class, new Object[] { longName }).getName());
		sc.close();
		// After close every call fails, with the reason carried on the exception's cause.
		iobuilderException closed = assertThrows(iobuilderException.class,
				() -> sc.createOrMergeFCO(sales, null, WBQueryObject.class));
		assertEquals("The storage context is closed.", closed.getCause().getMessage());

		// The resolver's return value becomes the name. This one appends _V and its last argument,
		// and SALES_V1 shows that argument is 1 here.
		storageNameClashResolver resolver = (clazz, proposed, type, op) -> proposed + "_V" + op;
		storageContext other = storageContext.newStorageContext(resolver, schema, null, new WBView("SALES"), WBQueryObject.class, null);
		assertEquals("SALES_V1", other.getRoot().getName());
		other.close();
	}

	@Test
	void lockedSchemaRefusesASecondContextUntilClosed() throws Exception {
		storageContext sc = storageContext.newStorageContext(null, schema, null, sales, WBQueryObject.class, null);
		WBTable other = new WBTable("COSTS");
		// While the first context is open, another on the same schema is refused, even for a
		// different source.
		assertThrows(iobuilderException.class,
				() -> storageContext.newStorageContext(null, schema, null, other, WBQueryObject.class, null));
		sc.close();
		storageContext.newStorageContext(null, schema, null, other, WBQueryObject.class, null).close();
	}

	@Test
	void copyMLSTranslatesNamesIntoASecondLanguage() throws Exception {
		// The supported-language table is changed in place, so DE is removed in finally.
		Hashtable languages = WBAPIRegistry.getMLSService().getSupportedLanguages();
		languages.put("DE", "German");
		try {
			sales.createTranslation("DE", "UMSATZ_GESAMT", "Alle Umsaetze");
			schema.createTranslation("DE", "Berichte", null);
			Map params = new HashMap();
			params.put("IOB_InitialCapitals", "1");
			params.put("IOB_ReplaceUScores", "true");
			storageContext sc = storageContext.newStorageContext(null, schema, null, sales, WBQueryObject.class, params);
			WBDerivedFCO root = sc.getRoot();
			// The name joins the schema's DE name, the separator, the source's DE name processed
			// like other names, and the suffix with its underscore turned into a space:
			// Berichte.Umsatz Gesamt (Q).
			sc.copyMLS(sales, root, schema, ".", "_(Q)", false);
			assertEquals("Berichte.Umsatz Gesamt (Q)", root.getMLSLogicalName("DE"));
			assertEquals("Alle Umsaetze", root.getMLSDescription("DE"));
			// a second object of the schema may not take the same translated name
			WBDerivedFCO path = sc.createOrMergeFCO(sales, null, WBDrillPath.class);
			// The path clashes with the root's translated name in the same schema, so it gets a 1
			// appended; with true its DE description stays null.
			sc.copyMLS(sales, path, schema, ".", "_(Q)", true);
			assertEquals("Berichte.Umsatz Gesamt (Q)1", path.getMLSLogicalName("DE"));
			assertNull(path.getMLSDescription("DE"));
			sc.close();
		} finally {
			languages.remove("DE");
		}
	}

	@Test
	void processNameCapitalisesAndReplacesUnderscores() {
		// INIT_CAPS capitalises each underscore-separated word and lowers the rest, FIRST_CAP
		// capitalises only the first letter, and NONE keeps the case. A digit starts no new word,
		// so ABC1DEF gives Abc1def.
		assertEquals("Customer Id", storageContext.processName("CUSTOMER_ID", storageContext.ST_CAPS_INIT_CAPS, true));
		assertEquals("Customer_id", storageContext.processName("CUSTOMER_ID", storageContext.ST_CAPS_FIRST_CAP, false));
		assertEquals("CUSTOMER ID", storageContext.processName("CUSTOMER_ID", storageContext.ST_CAPS_NONE, true));
		assertEquals("Abc1def", storageContext.processName("ABC1DEF", storageContext.ST_CAPS_INIT_CAPS, false));
	}

	@Test
	void setParamsReadBackWhatTheyWrite() throws Exception {
		WBIntelligenceBusinessArea ba = schema.createIntelligenceBusinessArea("BA");
		storageContext sc = storageContext.newStorageContext(null, schema, new Vector(Arrays.asList(ba)), sales, null, null);
		Map params = new HashMap();
		// Values are written as text, so Integer 2 reads back as "2", while <, & and quotes
		// survive the round trip.
		params.put("IOB_InitialCapitals", Integer.valueOf(2));
		params.put("IOB_Prefix", "a<b&\"c\"");
		String xml = sc.getSetParams(params);
		sc.close();

		Map read = new HashMap();
		List bas = new Vector();
		// parseSetParams fills the map and the list of business-area element ids, and returns
		// false for unreadable text such as an unclosed DerSet.
		assertTrue(storageContext.parseSetParams(xml, read, bas));
		assertEquals(Map.of("IOB_InitialCapitals", "2", "IOB_Prefix", "a<b&\"c\""), read);
		assertEquals(List.of(ba.getElementId()), bas);
		assertFalse(storageContext.parseSetParams("<DerSet>", read, bas));
	}
}
