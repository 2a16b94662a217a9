/*
 * Gives the installation home, taking the first non-null of a system property, the environment
 * variable of the same name and the working directory.
 */
package oracle.wh.util;

/**
 * Settings of the running installation.
 */
public class OWBExecutionSettings
{
	/**
	 * The installation home: the system property OWB_HOME, else the environment variable
	 * OWB_HOME, else the working directory.
	 */
	public static String getOWBHomeDir()
	{
		String home = System.getProperty("OWB_HOME");
		if (home == null)
			home = System.getenv("OWB_HOME");
		if (home == null)
			home = System.getProperty("user.dir");
		return home;
	}
}
