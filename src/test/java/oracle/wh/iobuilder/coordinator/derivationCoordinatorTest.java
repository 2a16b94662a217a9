/*
 * Drives a derivationCoordinator over an intelligence schema, with a table and a view as sources,
 * and records every message and progress percent that its listener reports. The tests check rule
 * metadata, parameter checking and normalisation, derivation and merging on re-derive, log
 * filtering and the log file, cancellation, other rule files and message formatting. Static
 * settings are reset after each test.
 */
package oracle.wh.iobuilder.coordinator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.iobuilder.iobuilderListener;
import oracle.wh.iobuilder.iobuilderService;
import oracle.wh.iobuilder.derivation.IODLOV;
import oracle.wh.iobuilder.derivation.IODerivationParam;
import oracle.wh.iobuilder.derivation.IODerivationRule;
import oracle.wh.repos.sdk.WBDerivationSet;
import oracle.wh.repos.sdk.WBDerivedSCO;
import oracle.wh.repos.sdk.WBIntelligenceBusinessArea;
import oracle.wh.repos.sdk.WBIntelligenceSchema;
import oracle.wh.repos.sdk.WBProject;
import oracle.wh.repos.sdk.WBQueryObject;
import oracle.wh.repos.sdk.WBTable;
import oracle.wh.repos.sdk.WBView;
import oracle.wh.repos.sdk.dimensional.WBDimension;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class derivationCoordinatorTest
{
	@TempDir
	Path dir;

	WBIntelligenceSchema schema;
	WBTable orders;
	WBView customers;
	derivationCoordinator dc;
	/**
	 * Each message is stored as its type number, a space and the text, so assertions read like "3
	 * Invalid value ...".
	 */
	Vector<String> messages = new Vector<String>();
	Vector<Integer> progress = new Vector<Integer>();

	@BeforeEach
	void makeCoordinator() throws Exception
	{
		schema = new WBProject("SHOP").createIntelligenceSchema("SHOP_BI");
		orders = new WBTable("ORDER_LINES");
		orders.createColumn("ORDER_ID");
		orders.createColumn("UNIT_PRICE");
		customers = new WBView("CUSTOMERS");
		customers.createColumn("CUST_NAME");
		dc = new derivationCoordinator(schema, null);
		dc.addListener(new coordinatorListener()
		{
			public void message(int type, String msg, Object... args)
			{
				messages.add(type + " " + msg);
			}

			public void progress(int percent)
			{
				progress.add(percent);
			}
		});
	}

	@AfterEach
	void reset()
	{
		// Both settings are static, so leaving them changed would affect coordinators built in
		// later tests.
		derivationCoordinator.setInitDerivRulesXML(null);
		iobuilderService.setDebug(false);
	}

	/**
	 * Linear search by name; it returns null when the name is absent, so the next getter call
	 * fails with NullPointerException.
	 */
	static IODerivationParam param(Vector<IODerivationParam> params, String name)
	{
		for (IODerivationParam p : params)
			if (p.getName().equals(name))
				return p;
		return null;
	}

	/**
	 * Joins the LOV values with spaces; e.g. 0, 1, 2 build "0 1 2 ", and trim drops the last
	 * space.
	 */
	static String lov(IODLOV lov)
	{
		String ret = "";
		for (int i = 0; i < lov.size(); i++)
			ret += lov.get(i).getValue() + " ";
		return ret.trim();
	}

	@Test
	void listsRulesAndParametersOfTheRuleSet() throws Exception
	{
		// The default rule set has one rule, Relational, with no rule parameters, plus four global
		// parameters.
		Vector<IODerivationRule> rules = dc.listDerivationRules();
		assertEquals(1, rules.size());
		assertEquals("Relational", rules.get(0).getName());
		assertTrue(dc.getRuleParamMD(rules.get(0)).isEmpty());

		Vector<IODerivationParam> global = dc.getGlobalParamMD();
		assertEquals(4, global.size());
		IODerivationParam caps = param(global, "IOB_InitialCapitals");
		assertEquals(Integer.class, caps.getType());
		assertEquals(0, caps.getDefaultValue());
		assertEquals("0 1 2", lov(caps.getLOV()));
		assertEquals(Boolean.FALSE, param(global, "IOB_ReplaceUScores").getDefaultValue());
		assertEquals("ERROR WARNING INFO TRACE", lov(param(global, "IOB_LogLevel").getLOV()));
		assertEquals(File.class, param(global, "IOB_LogFile").getType());
		assertNull(param(global, "IOB_LogFile").getDefaultValue());
		// Before anything is set, a global parameter reads as its default: ERROR for the level,
		// null for the file.
		assertEquals("ERROR", dc.getGlobalParam("IOB_LogLevel"));
		assertNull(dc.getGlobalParam("IOB_LogFile"));
	}

	@Test
	void checksParameters() throws Exception
	{
		Map params = new HashMap();
		// The check rewrites valid values in place to their LOV spelling, so warning becomes
		// WARNING. Each invalid value is only reported as a type 3 message, here exactly two.
		params.put("IOB_LogLevel", "warning");
		params.put("IOB_ReplaceUScores", "yes");
		params.put("IOB_InitialCapitals", "1.5");
		dc.checkDerivationParams(params, null);
		assertEquals("WARNING", params.get("IOB_LogLevel"));
		assertTrue(messages.contains("3 Invalid value yes for derivation parameter IOB_ReplaceUScores."));
		assertTrue(messages.contains("3 Invalid value 1.5 for derivation parameter IOB_InitialCapitals."));
		assertEquals(2, messages.size());

		// An unknown parameter name is thrown rather than reported, and the message names it.
		params.put("IOB_Unknown", "1");
		iobuilderException e = assertThrows(iobuilderException.class, () -> dc.checkDerivationParams(params, null));
		assertTrue(e.getMessage().contains("IOB_Unknown"), e.getMessage());
		Map ruleParams = new HashMap();
		ruleParams.put("NoSuchRule", new HashMap());
		e = assertThrows(iobuilderException.class, () -> dc.checkDerivationParams(null, ruleParams));
		assertEquals("There is no derivation rule NoSuchRule.", e.getMessage());
	}

	@Test
	void derivesQueryObjectsAndMergesOnRederive() throws Exception
	{
		// String and Boolean values are both accepted. Capitals mode 1 with underscore replacement
		// turns ORDER_LINES into "Order Lines".
		dc.setGlobalParam("IOB_InitialCapitals", "1");
		dc.setGlobalParam("IOB_ReplaceUScores", Boolean.TRUE);
		dc.addSourceObject(orders);
		dc.addSourceObject(customers);
		dc.derive();

		Vector derived = new Vector(dc.getDerivedObjects());
		assertEquals(2, derived.size());
		WBQueryObject qo = (WBQueryObject) derived.get(0);
		assertEquals("ORDER_LINES", qo.getName());
		assertEquals("Order Lines", qo.getLogicalName());
		WBDerivedSCO[] items = qo.getWBDerivedSCOs();
		assertEquals(2, items.length);
		assertEquals("Order Id", items[0].getLogicalName());
		assertSame(orders.getColumns()[1], items[1].getWBDerivationSourceSCO());
		// m_dFromMap, read directly from the same package, maps each derived object back to its
		// source.
		assertSame(customers, dc.m_dFromMap.get(derived.get(1)));
		// One report per source: 1 of 2 done gives 50, 2 of 2 gives 100.
		assertEquals("[50, 100]", progress.toString());

		// Re-deriving merges: it returns the same objects and the same item instances, with no
		// extra items.
		dc.derive();
		assertEquals(derived, dc.getDerivedObjects());
		assertEquals(2, qo.getWBDerivedSCOs().length);
		assertSame(items[0], qo.getWBDerivedSCOs()[0]);
	}

	@Test
	void sameNamedSourcesEachGetASetAndMergeOnRederive() throws Exception
	{
		WBTable first = new WBTable("ORDERS");
		first.createColumn("ORDER_ID");
		WBTable second = new WBTable("ORDERS");
		second.createColumn("ORDER_NO");
		second.createColumn("SHIPPED");
		// The two sources share the name ORDERS. The second derived object becomes ORDERS1, and
		// each source gets its own set, named from the source name plus T.
		dc = new derivationCoordinator(schema, schema.createIntelligenceBusinessArea("SALES"));
		dc.addSourceObject(first);
		dc.addSourceObject(second);
		dc.derive();
		assertTrue(dc.isCacheValid());

		Vector derived = new Vector(dc.getDerivedObjects());
		assertEquals("ORDERS", ((WBQueryObject) derived.get(0)).getName());
		assertEquals("ORDERS1", ((WBQueryObject) derived.get(1)).getName());
		assertEquals(2, ((WBQueryObject) derived.get(1)).getWBDerivedSCOs().length);
		WBDerivationSet firstSet = (WBDerivationSet) first.getDerivationSetContexts()[0].instantiate();
		WBDerivationSet secondSet = (WBDerivationSet) second.getDerivationSetContexts()[0].instantiate();
		assertNotSame(firstSet, secondSet);
		assertEquals("ORDERST", secondSet.getName());

		// a business area added before the re-derive gets the query objects too
		WBIntelligenceBusinessArea finance = schema.createIntelligenceBusinessArea("FINANCE");
		dc.addDestinationBA(finance);
		dc.derive();
		assertTrue(dc.isCacheValid());
		assertEquals(derived, dc.getDerivedObjects());
		assertEquals(1, second.getDerivationSetContexts().length);
		// A second add raises a namespace clash, showing that the re-derive already placed the
		// object in FINANCE; the second source still has just one set.
		assertThrows(WBNameSpaceException.class, () -> finance.addObjectToBusinessArea(((WBQueryObject) derived.get(1)).getContext()));
	}

	@Test
	void sourceWithoutRuleLeavesCacheInvalid() throws Exception
	{
		// The default rules cover no dimension, so TIME is reported as type 3 and skipped while
		// ORDER_LINES still reaches the cache. The skipped source keeps the cache invalid and the
		// derived objects null.
		dc.addSourceObject(new WBDimension("TIME"));
		dc.addSourceObject(orders);
		dc.derive();
		assertFalse(dc.isCacheValid());
		assertNull(dc.getDerivedObjects());
		assertEquals("3 There is no derivation rule for TIME (oracle.wh.repos.sdk.dimensional.WBDimension).", messages.get(0));
		assertEquals(1, dc.m_cache.size());

		dc.setDestinationSchema(null);
		iobuilderException e = assertThrows(iobuilderException.class, dc::derive);
		assertEquals("Invalid or missing Schema.", e.getMessage());
	}

	@Test
	void logLevelFiltersAndLogFileReceives() throws Exception
	{
		File log = dir.resolve("derive.log").toFile();
		dc.addSourceObject(orders);
		dc.setGlobalParam("IOB_LogFile", log.getPath());
		// At the default ERROR level a clean derive tells listeners nothing and writes nothing,
		// but the log file is still created, or readString would fail.
		dc.derive();
		assertTrue(messages.isEmpty());
		assertEquals("", Files.readString(log.toPath()));

		// INFO adds one type 1 line per source; in the file each line ends with a tab, the text
		// and a newline.
		dc.setGlobalParam("IOB_LogLevel", "INFO");
		dc.derive();
		assertEquals("1 Deriving ORDER_LINES with rule Relational.", messages.get(0));
		assertEquals(1, messages.size());
		assertTrue(Files.readString(log.toPath()).endsWith("\tDeriving ORDER_LINES with rule Relational.\n"));
	}

	@Test
	void cancelStopsBeforeTheNextSource() throws Exception
	{
		dc.setGlobalParam("IOB_LogLevel", "INFO");
		// This listener cancels on the first progress report, which comes after the first source.
		// Only ORDER_LINES is cached, and the rest is reported as a type 2 message.
		dc.addListener(new coordinatorListener()
		{
			public void message(int type, String msg, Object... args)
			{
			}

			public void progress(int percent)
			{
				dc.cancelDerivation();
			}
		});
		dc.addSourceObject(orders);
		dc.addSourceObject(customers);
		dc.derive();
		assertFalse(dc.isCacheValid());
		assertEquals(1, dc.m_cache.size());
		assertTrue(messages.contains("2 Derivation canceled; 1 source objects not derived."), messages.toString());
	}

	@Test
	void usesAnotherRuleFileAndReportsBadOnes() throws Exception
	{
		Path rules = dir.resolve("rules.xml");
		// The file's one rule, Tables, takes only WBTable sources and has a String parameter Depth
		// with LOV Low and High and default Low; the file has no global parameters.
		Files.writeString(rules, "<!DOCTYPE RuleSet SYSTEM \"ruleSet.dtd\"><RuleSet>"
			+ "<Rule Name=\"Tables\" Class=\"oracle.wh.iobuilder.derivation.relationalRule\" Sources=\"oracle.wh.repos.sdk.WBTable\">"
			+ "<Param Name=\"Depth\" Type=\"String\" Default=\"Low\"><LOV Value=\"Low\"/><LOV Value=\"High\"/></Param>"
			+ "</Rule></RuleSet>");
		// The constructor reads the file named by this static setting, so only coordinators built
		// afterwards use it.
		derivationCoordinator.setInitDerivRulesXML(rules.toString());
		derivationCoordinator other = new derivationCoordinator(schema, null);
		IODerivationRule rule = other.listDerivationRules().get(0);
		assertEquals("Tables", rule.getName());
		assertTrue(other.getGlobalParamMD().isEmpty());
		assertEquals("Low High", lov(other.getRuleParamMD(rule).get(0).getLOV()));
		assertEquals("Low", other.getRuleParam(rule, "Depth"));
		Map ruleParams = new HashMap();
		// Map.of is immutable, so it is copied: the check writes the LOV spelling back, HIGH
		// becoming High.
		ruleParams.put("Tables", new HashMap(Map.of("Depth", "HIGH")));
		other.checkDerivationParams(null, ruleParams);
		assertEquals("High", ((Map) ruleParams.get("Tables")).get("Depth"));

		// A view is not covered by the Tables rule, so the cache stays invalid.
		other.addSourceObject(customers);
		other.derive();
		assertFalse(other.isCacheValid());

		// A missing file, a rule without Class, and a Class that cannot be found each make the
		// constructor throw with a message naming the problem.
		derivationCoordinator.setInitDerivRulesXML(dir.resolve("none.xml").toString());
		iobuilderException e = assertThrows(iobuilderException.class, () -> new derivationCoordinator(schema, null));
		assertEquals("The derivation rules file " + dir.resolve("none.xml") + " does not exist.", e.getMessage());

		Files.writeString(rules, "<RuleSet><Rule Name=\"R\"/></RuleSet>");
		derivationCoordinator.setInitDerivRulesXML(rules.toString());
		e = assertThrows(iobuilderException.class, () -> new derivationCoordinator(schema, null));
		assertTrue(e.getMessage().startsWith("The derivation rules file " + rules + " is not valid: "), e.getMessage());
		assertTrue(e.getMessage().contains("Class"), e.getMessage());

		Files.writeString(rules, "<RuleSet><Rule Name=\"R\" Class=\"no.Such\" Sources=\"x\"/></RuleSet>");
		e = assertThrows(iobuilderException.class, () -> new derivationCoordinator(schema, null));
		assertTrue(e.getMessage().contains("no.Such"), e.getMessage());
	}

	@Test
	void formatsMessagesFromTheBundle() throws Exception
	{
		// The framework reaches the coordinator as a listener does, with already formatted text.
		iobuilderListener asListener = dc;
		dc.setGlobalParam("IOB_LogLevel", "TRACE");
		// A key is looked up in the bundle and its arguments are filled in, giving "Invalid or
		// missing area.".
		dc.message(iobuilderListener.MT_WARNING, "NLS_INVALIDPARAM", "area");
		// Through the listener interface the text is not treated as a key, so it passes on
		// unchanged with {0} intact.
		asListener.message(iobuilderListener.MT_ERROR, "Not a key {0}");
		// Even at TRACE, debug messages are dropped while the service debug flag is off. After
		// setDebug(true) the next one is kept and formatted with 2.
		asListener.message(iobuilderListener.MT_DEBUG, "NLS_CANCELREQ");
		iobuilderService.setDebug(true);
		dc.message(iobuilderListener.MT_DEBUG, "NLS_CANCELED", 2);
		assertEquals("[2 Invalid or missing area., 3 Not a key {0}, 0 Derivation canceled; 2 source objects not derived.]",
			messages.toString());
		// An exception built from a code and an argument reads as the code, a colon and the
		// formatted text.
		assertEquals("IOB-00002: The parameter src must not be null.", new iobuilderException("IOB-00002", "src").getMessage());
	}
}
