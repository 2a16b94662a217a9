/*
 * Holds the repository's language table, which starts empty. Callers fill and read it through the
 * returned Hashtable itself.
 */
package oracle.wh.repos.sdk;

import java.util.Hashtable;

/**
 * The repository's languages for translated names and descriptions.
 */
public class WBMLSService {
  private final Hashtable<String, String> supportedLanguages = new Hashtable<String, String>();

  WBMLSService(){
  }

  /**
   * The live table (ISO id to language name) of the languages other than the base one.
   */
  public Hashtable getSupportedLanguages(){
    return supportedLanguages;
  }
}
