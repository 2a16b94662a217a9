package oracle.wh.iobuilder.storage;

import java.util.Vector;

import oracle.wh.repos.sdk.WBDerivationSourceFCO;
import oracle.wh.repos.sdk.WBDerivationSourceSCO;
import oracle.wh.repos.sdk.WBDerivedFCO;
import oracle.wh.repos.sdk.WBDerivedSCO;

/**
 * Resolves multiple matches found during name matching: an implementation
 * decides which of the given matches to use.
 */

public interface storageMatchResolver
{

	/**
	 * Called when matching the source from storage to the derived object
	 */

	WBDerivedFCO resolveFCO(WBDerivationSourceFCO source,
							WBDerivedFCO obj,
							Class returnType,
							Vector matches);

	/**
	 * Same as the FCO overload above, but the context comes from a source SCO instead of a source
	 * FCO.
	 */
	WBDerivedFCO resolveFCO(WBDerivationSourceSCO contextSource,
							WBDerivedFCO obj,
							Class returnType,
							Vector matches);

	/**
	 * Picks the derived SCO from matches. contextObj is the derived FCO that gives the context for
	 * the match.
	 */
	WBDerivedSCO resolveSCO(WBDerivationSourceSCO source,
							WBDerivedFCO contextObj,
							WBDerivedSCO obj,
							Class returnType,
							Vector matches);
}
