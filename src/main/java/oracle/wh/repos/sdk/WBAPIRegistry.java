/*
 * Gives every caller the same concurrency control and the same language service.
 */
package oracle.wh.repos.sdk;

/**
 * Entry point to the repository's services.
 */
public class WBAPIRegistry {
  /**
   * Both instances are built once, when the class loads, and are never replaced.
   */
  private static final WBConcurrencyControl concurrencyControl = new WBConcurrencyControl();
  private static final WBMLSService mlsService = new WBMLSService();

  public static WBConcurrencyControl getConcurrencyControl(){
    return concurrencyControl;
  }

  public static WBMLSService getMLSService(){
    return mlsService;
  }
}
