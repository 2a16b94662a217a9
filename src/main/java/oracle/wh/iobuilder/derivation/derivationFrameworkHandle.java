/*
 * Declares a contract of four int-returning methods, each taking a derivation source or a
 * WBContext and able to throw iobuilderException, plus seven int state constants.
 */
package oracle.wh.iobuilder.derivation;

import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.repos.sdk.WBContext;
import oracle.wh.repos.sdk.WBDerivationSourceFCO;

public interface derivationFrameworkHandle
{
	/**
	 * Values run 0 through 6 with no gaps or repeats; as interface fields they are implicitly
	 * public, so callers share them.
	 */
	static final int Q_ADDED     = 0;
	static final int Q_ONQUEUE   = 1;
	static final int Q_DERIVED   = 2;
	static final int Q_MULTIPLE  = 3;
	static final int Q_INSERTED  = 4;
	static final int Q_ERROR     = 5;
	static final int Q_REMOVED   = 6;

	int removeFromDeriveQueue(WBDerivationSourceFCO sourceFCO) throws iobuilderException;

	/**
	 * Overloaded so one source or a whole context can be passed.
	 */
	int preDerive(WBDerivationSourceFCO sourceFCO) throws iobuilderException;
	int preDerive(WBContext context) throws iobuilderException;
	int preDeriveInline(WBDerivationSourceFCO sourceFCO) throws iobuilderException;
}
