package oracle.wh.iobuilder;

/**
 * Represents an exception that is thrown by an iobuilder or any of its 
 * sub-classes. Provides constructors that take an NLS message key and which
 * uses iobuilderNLS to format the message
 */
public class iobuilderException extends Exception {
	
	/**
	 * Constructor. Uses iobuilderNLS to format an NLS message. 
     * 
	 * @param msgID NLS key associated with resource message string
	 * @param params optional list of parameters to substitute in NLS message. 
     * May be {@code null}.
	 */
	public iobuilderException(String msgID, Object... params) {
		// Formats once, at construction. A key with no bundle text falls back to the key itself,
		// with params substituted. A single Throwable argument selects the other constructor
		// instead.
		super(iobuilderNLS.formatNLSMessage(msgID, params));
	}
	
	/**
	 * Constructor. Uses iobuilderNLS to format an NLS message. 
     * 
	 * @param msgID NLS key associated with resource message string
	 * @param e the original exception that caused this exception to be thrown
	 */
	public iobuilderException(String msgID, Throwable e) {
		// Null args means a key with no bundle text is used verbatim, without substitution. The
		// cause is kept for getCause().
		super(iobuilderNLS.formatNLSMessage(msgID, null), e);
	}
}
