package oracle.wh.iobuilder.coordinator;

import oracle.wh.iobuilder.iobuilderListener;

/**
 * Interface coordinator listeners must implement.
 */
public interface coordinatorListener extends iobuilderListener {
	/**
	 * Reports the current progress percentage of this coordinator.
	 * 
	 * @param percent the current percent complete 
	 */
	void progress(int percent);
}
