package oracle.wh.iobuilder.derivation;

import oracle.wh.iobuilder.iobuilderListener;

/**
 * Listens to the derivation framework: its messages and its progress.
 */
public interface IODListener extends iobuilderListener
{
	/**
	 * @param percent the share of the source objects derived so far
	 */
	void progress(int percent);
}
