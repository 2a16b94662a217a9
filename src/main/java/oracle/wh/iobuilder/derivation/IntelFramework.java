/*
 * Loads a rule-set XML into rule objects and global parameter definitions, then runs a list of
 * source objects through those rules. initialise must come first, and it replaces m_rules and
 * m_globalParamMD only once the whole rule set has loaded, so a failed load keeps the earlier
 * rules. invokeDerivation gives each source to the first rule that takes it, with a parameter map
 * built for that call, and reports to the listeners. cancelDerivation, called from another thread,
 * sets the volatile flag that the loop checks between sources.
 */
package oracle.wh.iobuilder.derivation;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.iobuilder.iobuilderListener;
import oracle.wh.iobuilder.iobuilderService;
import oracle.wh.iobuilder.xml.ruleSet.RSLOV;
import oracle.wh.repos.sdk.WBApplication;
import oracle.wh.repos.sdk.WBDerivationSourceFCO;
import oracle.wh.repos.sdk.WBElement;
import oracle.wh.repos.sdk.WBIntelligenceSchema;
import oracle.wh.runtime.common.specification.Item;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The derivation framework: reads the rule set, and hands each source object to the rule for its
 * kind, reporting to its IODListeners.
 */
public class IntelFramework extends iobuilderService
{
	private Vector<IODerivationRule> m_rules = new Vector<IODerivationRule>();
	private Vector<IODerivationParam> m_globalParamMD = new Vector<IODerivationParam>();
	private volatile boolean m_cancel = false;

	/**
	 * Reads the rule set from a file, or else from a resource of that name on the class path.
	 */
	public void initialise(String rulesXML) throws iobuilderException
	{
		message(iobuilderListener.MT_DEBUG, "NLS_LOADINGRULE", rulesXML);
		// The class-path resource is looked up first, but an existing file of the same name
		// replaces it below, so a file wins over a resource.
		URL url = getClass().getClassLoader().getResource(rulesXML);
		Element ruleSet;
		try
		{
			File file = new File(rulesXML);
			if (file.isFile())
				url = file.toURI().toURL();
			if (url == null)
				throw new iobuilderException("NLS_INVRULESLOC", rulesXML);
			try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))
			{
				ruleSet = Item.parse(r, "RuleSet", RSLOV.class.getResource("ruleSet.dtd"), true);
			}
		}
		catch (iobuilderException e)
		{
			// Rethrown as it is, so the missing-location error is not wrapped into the XML error
			// below.
			throw e;
		}
		catch (Exception e)
		{
			throw new iobuilderException("NLS_RULESLOCXMLERR", rulesXML, e.getMessage());
		}

		Vector<IODerivationRule> rules = new Vector<IODerivationRule>();
		Vector<IODerivationParam> globalParamMD = new Vector<IODerivationParam>();
		String className = null;
		try
		{
			for (Element param : children(ruleSet, "Param"))
				globalParamMD.add(new IODerivationParam(param));
			for (Element r : children(ruleSet, "Rule"))
			{
				// className holds the class being loaded: first the rule class, then each source
				// class, then null again. The catch can then name the failing class, and a fault
				// in a Param reports as a rule-set error.
				className = r.getAttribute("Class");
				IODerivationRule rule = (IODerivationRule) Class.forName(className).getConstructor().newInstance();
				rule.m_name = r.getAttribute("Name");
				// Sources is a whitespace-separated list of class names, so "A B" adds two source
				// classes.
				for (String source : r.getAttribute("Sources").split("\\s+"))
				{
					className = source;
					rule.m_sources.add(Class.forName(source));
				}
				className = null;
				for (Element param : children(r, "Param"))
					rule.m_params.add(new IODerivationParam(param));
				message(iobuilderListener.MT_DEBUG, "NLS_ADDINGRULE", rule.getName(), r.getAttribute("Class"));
				rules.add(rule);
			}
		}
		catch (Exception e)
		{
			// A default value that its type does not take fails inside its constructor.
			Throwable why = (e instanceof InvocationTargetException) ? e.getCause() : e;
			if (className == null)
				throw new iobuilderException("NLS_RULESLOCXMLERR", rulesXML, why.toString());
			throw new iobuilderException("NLS_CRRULEERR", rulesXML, className, why.toString());
		}
		m_rules = rules;
		m_globalParamMD = globalParamMD;
	}

	static Vector<Element> children(Element parent, String tagName)
	{
		Vector<Element> ret = new Vector<Element>();
		// Only direct children with that tag count, in document order; text nodes and deeper
		// elements are skipped.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && ((Element) n).getTagName().equals(tagName))
				ret.add((Element) n);
		return ret;
	}

	public Enumeration<IODerivationRule> listDerivationRules()
	{
		// The enumeration runs over the current vector; a later initialise assigns a new one and
		// leaves this one unchanged.
		return m_rules.elements();
	}

	public Vector<IODerivationParam> getGlobalParamMD()
	{
		return m_globalParamMD;
	}

	public IODerivationRule getDerivationRuleByName(String name) throws iobuilderException
	{
		for (IODerivationRule rule : m_rules)
			if (rule.getName().equals(name))
				return rule;
		throw new iobuilderException("NLS_INVRULEERR", name);
	}

	/**
	 * Derives each source with the rule for its kind.
	 *
	 * @param ruleParams each rule's own parameters, which override the global ones
	 * @return the number of sources not derived: without a rule, failed, or left by a cancel
	 */
	public int invokeDerivation(WBApplication dstSchema, Vector dstBAs, Vector srcObjs, Hashtable globalParams, Hashtable ruleParams)
		throws iobuilderException
	{
		if (!(dstSchema instanceof WBIntelligenceSchema))
			throw new iobuilderException("NLS_INVALIDPARAM", "Schema");

		// Reset at the start, so a cancel requested before this call has no effect.
		m_cancel = false;
		int failed = 0;
		for (int i = 0; i < srcObjs.size(); i++)
		{
			if (m_cancel)
			{
				message(iobuilderListener.MT_WARNING, "NLS_CANCELED", srcObjs.size() - i);
				// Sources not yet reached count as not derived. With 10 sources, one failure so
				// far and the cancel seen at i = 4, the warning names 6 and the method returns 7.
				return failed + srcObjs.size() - i;
			}
			Object src = srcObjs.get(i);
			String srcName = (src instanceof WBElement) ? ((WBElement) src).getLogicalName() : String.valueOf(src);
			IODerivationRule rule = null;
			for (IODerivationRule r : m_rules)
				if (r.isRuleFor(src))
				{
					rule = r;
					break;
				}

			if (rule == null)
			{
				message(iobuilderListener.MT_ERROR, "NLS_NORULEFORSRC", srcName, (src == null) ? null : src.getClass().getName());
				failed++;
			}
			else
			{
				// A shallow copy is made per source, so one rule's overrides never reach the next
				// source. The collections inside, such as the FCOS vector and fromMappingTable,
				// stay the caller's own objects and gather every rule's results.
				Hashtable params = new Hashtable(globalParams);
				// ruleParams is keyed by the rule object itself; it may be null or lack an entry
				// for the rule.
				if (ruleParams != null && ruleParams.get(rule) != null)
					params.putAll((Map) ruleParams.get(rule));
				message(iobuilderListener.MT_INFO, "NLS_INVOKERULE", rule.getName(), srcName);
				try
				{
					// Only an iobuilderException counts as a failure here; any other exception
					// leaves the loop and the method.
					rule.derive((WBDerivationSourceFCO) src, (WBIntelligenceSchema) dstSchema, dstBAs, params);
				}
				catch (iobuilderException e)
				{
					message(iobuilderListener.MT_ERROR, "NLS_TABLEDERIVEFAIL", srcName,
						(e.getCause() == null) ? e.getMessage() : e.getMessage() + " " + e.getCause());
					failed++;
				}
			}
			// An integer percentage is reported after each source, whether derived or not, so 3
			// sources report 33, 66 and 100.
			progress((i + 1) * 100 / srcObjs.size());
		}
		return failed;
	}

	/**
	 * Stops a running derivation before its next source.
	 */
	public void cancelDerivation()
	{
		// The flag is volatile, so the loop running on another thread sees it; a rule already
		// running still finishes its source.
		m_cancel = true;
		message(iobuilderListener.MT_INFO, "NLS_CANCELREQ");
	}

	public void progress(int percent)
	{
		Iterator i = m_listeners.iterator();
		while (i.hasNext())
		{
			Object l = i.next();
			// Other kinds of listener get messages only, never progress.
			if (l instanceof IODListener)
				((IODListener) l).progress(percent);
		}
	}
}
