package oracle.wh.iobuilder;

import java.util.EventListener;

/**
 * Interface all iobuilder listeners must implement. Defines four message types
 * and a single passover method to pass status to the iobuilder listener.
 */
public interface iobuilderListener extends EventListener {
	
	/**
	 * Severity runs 0 to 3. iobuilderService.message drops MT_DEBUG unless the static debug flag
	 * is on.
	 */
	public final static int MT_DEBUG = 0;
	
	public final static int MT_INFO = 1;
	
	public final static int MT_WARNING = 2;
	
	public final static int MT_ERROR = 3;
    
	/**
     * Pass messages to the iobuilder listener
	 * @param msgType the type of message
	 * @param msg the string message
     * @param args an optional list of arguments to substitute in the msg
     *			   string. May be `null`
	 */
	public void message(int msgType, String msg, Object ...args);
}
