/*
 * Base for the rules that IntelFramework creates by reflection with a no-argument constructor.
 * IntelFramework then fills the package-private name, parameters and source classes from the rule
 * set.
 */
package oracle.wh.iobuilder.derivation;

import java.util.Map;
import java.util.Vector;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.repos.sdk.WBDerivationSourceFCO;
import oracle.wh.repos.sdk.WBIntelligenceSchema;

/**
 * A derivation rule of the rule set: the framework hands it each source object of the kinds the
 * rule set names for it.
 */
public abstract class IODerivationRule
{
	String m_name;
	/**
	 * The rule's own Param definitions, in rule-set order.
	 */
	Vector<IODerivationParam> m_params = new Vector<IODerivationParam>();
	Vector<Class> m_sources = new Vector<Class>();

	public String getName()
	{
		return m_name;
	}

	public Vector<IODerivationParam> getDerivationParams()
	{
		return m_params;
	}

	/**
	 * True when src is an instance of any listed source class, subclasses included; a null source
	 * matches none.
	 */
	boolean isRuleFor(Object src)
	{
		for (Class c : m_sources)
			if (c.isInstance(src))
				return true;
		return false;
	}

	/**
	 * Derives the intelligence objects of one source into the destination schema.
	 *
	 * @param params the global parameters, overridden by the rule's own; "FCOS" (a Vector) and
	 * "fromMappingTable" (derived object to source) receive what is derived
	 */
	protected abstract void derive(WBDerivationSourceFCO src, WBIntelligenceSchema dstSchema, Vector dstBAs, Map params)
		throws iobuilderException;
}
