package oracle.wh.iobuilder.coordinator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.wh.iobuilder.derivation.IODLOV;
import oracle.wh.iobuilder.derivation.IODListValue;
import oracle.wh.iobuilder.derivation.IODListener;
import oracle.wh.iobuilder.derivation.IODerivationParam;
import oracle.wh.iobuilder.derivation.IODerivationRule;
import oracle.wh.iobuilder.derivation.IntelFramework;
import oracle.wh.iobuilder.iobuilderException;
import oracle.wh.iobuilder.iobuilderNLS;
import oracle.wh.repos.sdk.WBApplication;
import oracle.wh.repos.sdk.WBElement;
import oracle.wh.repos.sdk.WBIntelligenceBusinessArea;

/*************************************************************************
 * The derivationCoordinator class handles the invocation of the derivation
 * framework.
 * It instantiates the IODerivation framework and communicates
 * with it.
 * It also holds the current values for all derivation parameters and
 * can list parameters.
 **************************************************************************/
public class derivationCoordinator extends coordinator
implements IODListener
{
	/** Name of the parameter that sets the name of the log file to which
	 * derivation framework logging statements will be written.
	 */
	static public final String PARAMLOGFILE = "IOB_LogFile";

	private   IntelFramework		m_IOFWork		= null;
	private   Vector				m_srcObjs		= null;


  /** Will be extracted from the "IOBuilder" resource if neccessary.
   */
	static ResourceBundle	ioBundle		= null;

  /** Used to override the standard derivation rules XML definition file used by the coordinator
   * to derive the objects. Use a null value to disable.
   */
	static String s_initDerivRulesXML		= null;

	/** Global parameter metadata supplied by the derivation framework.
	 */
	private Vector<IODerivationParam>						m_globalParamMD		= null;
	private Hashtable<IODerivationRule, Vector<IODerivationParam>>	m_ruleParamMD		= new Hashtable<IODerivationRule,Vector<IODerivationParam>>();

	private Hashtable<String, Object>						m_globalParams		= new Hashtable<String, Object>();
	private Hashtable<IODerivationRule, Hashtable<String, Object>>	m_ruleParams		= new Hashtable<IODerivationRule, Hashtable<String,Object>>();

	/** Message level threshold: 0 = trace, 1 = info, 2 = warning, 3 = error.
	 */
	private int						m_logLevel		= MT_ERROR;
	/** Log file to which derivation framework messages are written (in addition to
	 * the standard call to message()).
	 */
	private FileWriter				m_logFileWriter		= null;
	private PrintWriter				m_logPrintWriter	= null;

	/**
	 * Affects every coordinator constructed afterwards; null restores the bundle's rules file.
	 */
	public static void setInitDerivRulesXML( String file )
	{ s_initDerivRulesXML = file; }

	public derivationCoordinator( WBApplication destSch, WBIntelligenceBusinessArea destBA )
		throws iobuilderException
	{
		super( destSch, destBA );

    m_IOFWork = new IntelFramework();
    m_IOFWork.addListener( this );

    try {
      // The bundle is static and loaded once for all coordinators; only a failure to find it is
      // turned into IOB-00005.
      if ( ioBundle == null )
        ioBundle = ResourceBundle.getBundle("IOBuilder");
    } catch (MissingResourceException e) {
    	throw new iobuilderException( iobuilderNLS.NLS_MISSINGIORESOURCE, e );
    }

    // A non-null static override wins over the bundle entry for the rules file.
    String initDerivRulesXML = (s_initDerivRulesXML == null) ? ioBundle.getString("intelligenceDerivationRules") : s_initDerivRulesXML;

		m_IOFWork.initialise( initDerivRulesXML );
		m_srcObjs	= new Vector();

		Enumeration<IODerivationRule> e = m_IOFWork.listDerivationRules();
		while ( e.hasMoreElements() )
		{
			IODerivationRule rule			= e.nextElement();
			Vector<IODerivationParam> 		rParams	= new Vector<IODerivationParam>();
			Hashtable<String, Object>		rValues	= new Hashtable<String, Object>();
			// Every listed rule gets an entry in both tables, even with no parameters, so
			// setRuleParam and getRuleParam work for all of them.
			m_ruleParamMD.put( rule, rParams );
			m_ruleParams.put( rule, rValues );
			Enumeration paramElements		= rule.getDerivationParams().elements();
			while ( paramElements.hasMoreElements() )
			{
				IODerivationParam p	= (IODerivationParam)paramElements.nextElement();
				rParams.add( p );
				// Hashtable rejects null values, so parameters without a default are left absent
				// rather than stored as null.
				if ( p.getDefaultValue() != null )
					rValues.put( p.getName(), p.getDefaultValue() );
			}
		}

		m_globalParamMD	= m_IOFWork.getGlobalParamMD();
		// A null from the framework is replaced by an empty vector, so getGlobalParamMD never
		// returns null after construction.
		if ( m_globalParamMD == null )
			m_globalParamMD = new Vector<IODerivationParam>();
		else {
			Enumeration<IODerivationParam> globalParamElements = m_globalParamMD.elements();
			while ( globalParamElements.hasMoreElements() )
			{
				IODerivationParam p = globalParamElements.nextElement();
				if ( p.getDefaultValue() != null )
					m_globalParams.put( p.getName(), p.getDefaultValue() );
			}
		}
	}

	public void addSourceObject( WBElement obj )
	throws iobuilderException
	{
		if ( obj != null )
		{
			m_srcObjs.add( obj );
			try
			{
				// The logged index is the position just filled, so the first object is logged as
				// 0.
				message (MT_DEBUG, "NLS_ADDSRCOBJ", obj.getLogicalName(), new Integer(m_srcObjs.size()-1), obj.getClass().getName() );
			} catch (Exception e) {;} // The trace statement isn't that important...
		}
	}

	public void clearSourceObjects()
	throws iobuilderException
	{
		int index = 0;
		WBElement srcObj;
		// The index advances even when logging fails, so it stays equal to each object's position.
		for ( Iterator i = m_srcObjs.iterator(); i.hasNext();index++ )
			try
			{
				srcObj	= (WBElement)i.next();
				message(MT_DEBUG, "NLS_REMSRCOBJ", (srcObj != null)?srcObj.getLogicalName():null, new Integer(index), (srcObj != null)?srcObj.getClass().getName():null );
			} catch ( Exception e ) {;} // The trace statement isn't that important...
		m_srcObjs.clear();
	}

	/**
	 * Returns the live vector, so changes made by the caller affect the next derive().
	 */
	public Vector listSourceObjects()
	throws iobuilderException
	{ return m_srcObjs; }

	 /****************************************************************
	   * list all the derivation rules available in the coordinator.
	   * @return a vector of IODerivationRule objects describing all the available derivation rules.
	  ****************************************************************/
	 public Vector<IODerivationRule> listDerivationRules()
	   throws iobuilderException
	 {
		 // A new vector is built on each call, so callers may change it freely.
		 Vector<IODerivationRule> ret = new Vector<IODerivationRule>();
		 Enumeration<IODerivationRule> e = m_IOFWork.listDerivationRules();
		 while (e.hasMoreElements())
		 {
			 ret.add( e.nextElement() );
		 }
	   	return ret;
	 }

	 /** Returns the global parameter metadata vector held within the object.
	  * @see IODerivationParam
	  */
	 public Vector<IODerivationParam> getGlobalParamMD()
	 { return m_globalParamMD; }

	 /** Returns the rule parameter metadata vector held within the object.
	  * @see IODerivationParam
	  */
	 public Vector<IODerivationParam> getRuleParamMD( IODerivationRule rule )
	 { return m_ruleParamMD.get( rule ); }


    //
    // This method does some validation on a Map
    // containing derivation parameters and their values.
    //
    // If certain parameter names reference parameters that
    // have special validation requirements, we try to validate
    // the corresponding values.
    //
    // Unknown parameter names are reported back to the caller
    // as an exception.
    //
    public void checkDerivationParams( Map globalParams, Map ruleParams )
    	throws iobuilderException
    {
        if ( globalParams != null )
        {
        	checkParams( globalParams, getGlobalParamMD(), "" );
        }

        if ( ruleParams != null )
        {
        	Iterator iter = ruleParams.keySet().iterator();
        	while ( iter.hasNext() )
            {
        		Object ruleName = iter.next();
        		Object ruleMap = ruleParams.get(ruleName);
        		// A rule mapped to null is skipped, but any other non-Map value throws below.
        		if ( ruleMap == null )
        			continue;
        		IODerivationRule rule;
        		if ( ruleName instanceof String && ruleMap instanceof java.util.Map )
        		{
        			// An unknown rule name makes this lookup throw, aborting the whole check.
        			rule = m_IOFWork.getDerivationRuleByName( (String)ruleName );
        			checkParams( (Map)ruleMap, getRuleParamMD( rule ), (String)ruleName );
        		} else {
        			throw new iobuilderException( "NLS_UNKNOWNPARAM" );
        		}
            }
        }
    }

    /** Method will be used by checkDerivationParams to validate parameters against a name
     */
    public void checkParams( Map params, Vector paramMD, String ruleName )
    	throws iobuilderException
    {
    	boolean valid;
        IODerivationParam paramDef;
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext())
        {
            Object paramName = iter.next();

            paramDef = null;
            // A non-String key never matches any metadata name, so it always ends in the
            // unknown-parameter exception.
            if ( paramName instanceof String )
            	for ( int i=0; i<paramMD.size(); i++ )
            	{
            		IODerivationParam mdParam = (IODerivationParam)paramMD.get(i);
            		if ( mdParam.getName().equals( paramName ) )
            		{
            			paramDef = mdParam;
            			break;
            		}
            	}

            // The first unknown name aborts the check, so later entries are left unchecked, while
            // earlier entries may already have been rewritten to LOV values.
            if ( paramDef == null )
            	throw new iobuilderException( "NLS_UNKNOWNPARAM", paramName, ruleName );

            // Check for and enforce the correct type.
            Class paramType = paramDef.getType();
            valid = false;
            Object paramVal = params.get( paramName );
            // A null value is always accepted, whatever the declared type.
            if ( paramVal == null )
            	valid = true;
            else if ( paramType != null )
            {
              if ( paramType.equals(Boolean.class) )
              {
                if ( paramVal instanceof Boolean )
                {
                  valid = true;
                } else if ( paramVal instanceof String )
                {
                  //
                  // YES, Boolean.valueOf() does this, but
                  // we want to choose acceptable strings ourselves.
                  //
                  String stringVal = (String)paramVal;
                  // Only "true" and "false" in any case pass, because Boolean.valueOf would
                  // quietly turn any other string into false.
                  if ( stringVal.equalsIgnoreCase("TRUE") || stringVal.equalsIgnoreCase("FALSE") )
                    valid = true;
                }

              } else if ( paramType.equals(Integer.class) )
              {
                Integer intVal = null;
                if ( paramVal instanceof Integer )
                {
                	intVal = (Integer)paramVal;
                } else if ( paramVal instanceof String )
                {
                	try {
                		// For example "12" passes, while "12.5" or "" throws NumberFormatException
                		// and is reported below as invalid.
                		intVal = new Integer( (String)paramVal );
                	} catch ( NumberFormatException e ) {
                	}
                }

                if ( intVal != null )
                {
                  valid = true;
                }

              } else if ( paramType.isAssignableFrom(paramVal.getClass()) )
              {
                  IODLOV lov = paramDef.getLOV();
                  if ( lov == null || lov.size() == 0 )
                  	valid = true;
                  else
                  {
                	  // Accept a case-insensitive match and store the canonical LOV value.
                	  if ( paramVal instanceof String )
                		  for ( int j=0; j<lov.size(); j++ )
                		  {
                			  Object lovEntry	= lov.elementAt(j);
                			  if ( lovEntry instanceof IODListValue )
                			  {
                				  Object lovValue	= ((IODListValue)lovEntry).getValue();
                				  if ( lovValue instanceof String && ((String)paramVal).equalsIgnoreCase( (String)lovValue ) )
                				  {
                					  // Replacing the value of an existing key does not change the
                					  // key set, so the key iterator stays valid; the caller's map
                					  // now holds the canonical LOV spelling.
                					  params.put( paramName, lovValue );
                					  valid = true;
                					  break;
                				  }
                			  }
                		  }
                  }
              } else if ( paramType.equals(File.class) )
              {
              	valid = true;
              }
            }

            // Bad values are only logged at error level and checking goes on; only unknown names
            // throw.
            if ( !valid )
            	message(MT_ERROR, "NLS_UNKNOWNPARAMVAL", paramVal, paramName );
        } // While loop over all parameters in this list.
    }

    //
    // This method sets global parameters within the derivation framework.
    //
    public void setGlobalParam( IODerivationParam param, Object value )
    {
      if ( value instanceof String )
      {
        // Integer.valueOf throws NumberFormatException for a non-numeric string; for Boolean any
        // string other than "true" in any case becomes false.
        if ( param.getType().equals(Integer.class) )
        {
          setGlobalParam( param.getName(), Integer.valueOf((String)value) );
        } else if ( param.getType().equals(Boolean.class) )
        {
          setGlobalParam( param.getName(), Boolean.valueOf((String)value) );
        } else
          setGlobalParam( param.getName(), value );
      } else
        setGlobalParam( param.getName(), value );
    }
	// Sets a number of global parameters using a Map.
	//
	// A key may be an IODerivationParam object; any other
	// key is used through its toString() as the parameter name.
	//
	public void setGlobalParams( Map params )
	{
		if ( params == null )
			return;

		// IODerivationParam keys get string-to-type conversion; other keys are stored under their
		// toString() with the value unchanged.
		Iterator e	= params.keySet().iterator();
		while ( e.hasNext() )
		{
			Object key	= e.next();
			if ( key instanceof IODerivationParam )
				setGlobalParam( (IODerivationParam)key, params.get(key) );
			else
				setGlobalParam( key.toString(), params.get(key) );
		}
	}

	//
	// This method sets global parameters within the derivation framework.
	//
	public void setGlobalParam( String param, Object value )
	{
		if ( param == null )
			return;

		// Hashtable cannot hold null values, so null means remove the parameter.
		if ( value == null )
			m_globalParams.remove( param );
		else {
			m_globalParams.put( param, value );

			// Update the message log level.
			if ( param.equals( "IOB_LogLevel" ) )
			{
				// Depending on the value set, save it for later setting of the log level in the derivation framework.
				if ( value.equals("ERROR") || value.equals("error") )
				{
					m_logLevel	= MT_ERROR;
				} else if ( value.equals("WARNING") || value.equals("warning") )
				{
					m_logLevel	= MT_WARNING;
				} else if ( value.equals("INFO") || value.equals("info") )
				{
					m_logLevel	= MT_INFO;
				} else if ( value.equals("TRACE") || value.equals("trace") )
				{
					m_logLevel	= MT_DEBUG;
				}
			}
		}
	}

	 public Object getGlobalParam( IODerivationParam param )
	 { return getGlobalParam( param.getName() ); }

	 public Object getGlobalParam( String param )
	 { return m_globalParams.get( param ); }


	// Sets a number of rule parameters using a double Map
	// indexed first by the rule name (String) and then
	// by the parameter name (String). Entries with other
	// keys, or for unknown rules, are skipped.
	//
	public void setRuleParams( Map params )
	{
		if ( params == null )
			return;

		Iterator e	= params.keySet().iterator();
		while ( e.hasNext() )
		{
			Object ruleName	= e.next();
			Object ruleParams	= params.get(ruleName);
			IODerivationRule rule = null;
			if ( ruleName instanceof String && ruleParams instanceof Map )
			{
				// Unknown rule names are skipped here, while checkDerivationParams lets the same
				// lookup exception propagate.
				try {
					rule	= m_IOFWork.getDerivationRuleByName( (String)ruleName );
				} catch ( iobuilderException iobe ) {
					continue;
				}

				Iterator keyIter	= ((Map)ruleParams).keySet().iterator();
				while ( keyIter.hasNext() )
				{
					Object key	= keyIter.next();
					if ( key instanceof String )
						setRuleParam( rule, key.toString(), ((Map)ruleParams).get(key) );
				}
			}
		}
	}

    //
    // This method sets a rule parameter within the derivation framework.
    //
    public void setRuleParam( IODerivationRule rule, IODerivationParam param, Object value )
    {
      if ( value instanceof String )
      {
        if ( param.getType().equals(Integer.class) )
        {
          setRuleParam( rule, param.getName(), Integer.valueOf((String)value) );
        } else if ( param.getType().equals(Boolean.class) )
        {
          setRuleParam( rule, param.getName(), Boolean.valueOf((String)value) );
        } else
          setRuleParam( rule, param.getName(), value );
      } else
        setRuleParam( rule, param.getName(), value );
    }
	//
	// This method sets a rule parameter within the derivation framework.
	//
	public void setRuleParam( IODerivationRule rule, String param, Object value )
	{
		// Rules not listed when the coordinator was built have no value table, so their parameters
		// are ignored.
		Hashtable<String, Object> rParams	= m_ruleParams.get( rule );
		if ( rParams == null )
			return;

		if ( param == null )
			return;

		if ( value == null )
			rParams.remove( param );
		else
			rParams.put( param, value );
	}

	 public Object getRuleParam( IODerivationRule rule, IODerivationParam param )
	 { return getRuleParam( rule, param.getName() ); }

	 public Object getRuleParam( IODerivationRule rule, String param )
	 {
		Hashtable<String, Object> rParams	= m_ruleParams.get( rule );
		if ( rParams == null )
			return null;
	    return rParams.get( param );
	 }


	 public void derive()
	 throws iobuilderException
	 {
		int nFailed	= -1;
		try {
			// The log file receives this derivation's messages; the finally block closes it.
			Object logFile	= m_globalParams.get( PARAMLOGFILE );
			if ( logFile != null && logFile.toString().length() > 0 )
				try {
					m_logFileWriter	= new FileWriter( logFile.toString(), true );
					m_logPrintWriter	= new PrintWriter( m_logFileWriter );
				} catch ( IOException ioe ) {
					message( MT_WARNING, "NLS_LOGFILEERROR", logFile, ioe.getMessage() );
				}

			if ( m_dstSchema == null )
				throw new iobuilderException( "NLS_INVALIDPARAM", "Schema" );

			// With no source objects the cache is invalidated and nothing is derived, but the
			// finally block still closes the log writers.
			if ( m_srcObjs.size() <= 0 )
			{
				setCacheValid(false);
				return;
			}

			// The cache and from-map are cleared here and then handed to the framework by
			// reference below, so the framework fills these same objects.
			m_cache.clear();
			m_dFromMap.clear();

			// Set some important references in the global parameter list for the framework to use...
			setGlobalParam( "destSchema", m_dstSchema );
			// A null value removes the key, so with no destination business areas "destBAs" is
			// absent rather than null.
			setGlobalParam( "destBAs", m_dstBAs );
			setGlobalParam( "FCOS", m_cache );
			setGlobalParam( "fromMappingTable",  m_dFromMap );

			// Enable framework debugging at trace level.
			m_IOFWork.setDebug( (m_logLevel == MT_DEBUG) );
			nFailed	= m_IOFWork.invokeDerivation( m_dstSchema, m_dstBAs, m_srcObjs, m_globalParams, m_ruleParams );
			// Only a count of zero marks the cache valid; any other count, or an exception, leaves
			// it invalid.
			setCacheValid( nFailed == 0 );
		} catch ( iobuilderException iobe )
		{
			setCacheValid( false );
			Throwable t	= iobe.getCause();
			if ( t == null )
			{
				// Errors are logged at level 3, which passes every threshold, so the cause's stack
				// trace is always recorded before rethrowing.
				message(MT_ERROR, iobe.getMessage() );
			} else {
				java.io.StringWriter sw = new java.io.StringWriter();
				java.io.PrintWriter pw = new java.io.PrintWriter(sw);
				t.printStackTrace(pw);
				message(MT_ERROR, iobe.getMessage()+"\n"+sw.toString() );
				pw.close();
			}
			throw iobe;
		} finally {
			// Both log writers are closed and nulled after every derivation, on success or
			// failure, so later messages reach only super.message().
			try
			{
				if ( m_logFileWriter != null )
					m_logFileWriter.close();
			} catch ( IOException ioe ) {
			} finally {
				m_logFileWriter	= null;
			}
			try
			{
				if ( m_logPrintWriter != null )
					m_logPrintWriter.close();
			} finally {
				m_logPrintWriter	= null;
			}
		}
	 }

     public void cancelDerivation()
     {
    	 m_IOFWork.cancelDerivation();
     }

	public void message( int msgType, String formattedMsg )
	{
		// Messages below the current log level are dropped.
		if ( msgType >= m_logLevel )
		{
			if ( m_logPrintWriter != null )
			{
				m_logPrintWriter.println( new Date().toString() + "\t" + formattedMsg );
				// Flushing each line keeps the file complete up to the last message even if it is
				// never closed.
				m_logPrintWriter.flush();
			}

			super.message( msgType, formattedMsg );
		}
	}

	// Implements coordinator's abstract store(int).
	public void store( int mode ) {}
}
