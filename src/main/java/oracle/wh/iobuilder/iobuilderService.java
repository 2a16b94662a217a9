package oracle.wh.iobuilder;

import java.util.Iterator;
import java.util.Vector;

/**
 *  The base class for classes that need to notify listeners of their status
 *  and messages. Contains support for iobuilderListener objects.
 */
public abstract class iobuilderService {
		
	/**
	 * Do not add or remove listeners from inside a callback. The unsynchronized iteration in
	 * message() and progress() would then throw ConcurrentModificationException out of the
	 * dispatch.
	 */
	protected Vector	m_listeners = new Vector();
	/**
	 * Static, so one flag governs debug output for every service.
	 */
	private static boolean  m_debug = false;
	
    public static boolean isDebug() {
		return m_debug;
	}

	public static void setDebug(boolean newDebug) {
		m_debug = newDebug;
	}
	
	public iobuilderService() {
	}

	/**
	 * Allows a listener to register
	 */
	public void addListener(iobuilderListener l) throws iobuilderException {
		// Duplicates by equals are ignored, so each listener receives a message once.
		if (!m_listeners.contains(l)) {
			m_listeners.add(l);
		}
	}
	
	/**
	 * Allows a listener to unregister:
	 */
	public void removeListener(iobuilderListener l) throws iobuilderException {
		if (m_listeners.contains(l)) {
			m_listeners.remove(l);
		}
	}
	
	/**
	 * Passes messages to the listeners:
	 */
	public void message(int msgType, String formattedMsg) {
		if (msgType == iobuilderListener.MT_DEBUG && !iobuilderService.isDebug()) {
			return;
		}		
		Iterator i = m_listeners.iterator();
		while (i.hasNext()) {
			iobuilderListener cl = (iobuilderListener) i.next();
			try {
				// Calls the listener's varargs method with an empty args array. A throwing
				// listener is ignored so the rest still receive the message.
				cl.message(msgType, formattedMsg);
			} 
            catch (Throwable t) { 
            }
		}
	}	
    
    public void message(int msgType, String msg, Object ...args) {
        // If the NLS string could not be found just use unformatted message
        String fmtMsg = iobuilderNLS.formatNLSMessage(msg, args);
        // msg must not be null when args is null or empty, or equals throws.
        if ((args == null || args.length == 0) && !msg.equals(fmtMsg) && 
            fmtMsg.endsWith("??")) {
            fmtMsg = msg;
        }
        message(msgType, fmtMsg);
    }
}
