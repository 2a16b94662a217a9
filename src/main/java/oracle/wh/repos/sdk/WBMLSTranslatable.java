/*
 * Contract for per-language names and descriptions, implemented by WBElement for every repository
 * object. Name setters may throw if the name is too long or a sibling already uses it in that
 * language. Descriptions carry no such checks.
 */
package oracle.wh.repos.sdk;

import java.util.Hashtable;

import oracle.wh.repos.sdk.exceptions.WBLengthException;
import oracle.wh.repos.sdk.exceptions.WBNameSpaceException;

/**
 * An object whose logical name and description have translations, keyed by language ISO id.
 */
public interface WBMLSTranslatable {
  Hashtable getMLSLogicalNames();
  String getMLSLogicalName(String isoId);
  String getMLSDescription(String isoId);
  boolean doesTranslationExist(String isoId);
  void createTranslation(String isoId, String name, String description)
      throws WBNameSpaceException, WBLengthException;
  void setMLSLogicalName(String isoId, String name) throws WBNameSpaceException, WBLengthException;
  void setMLSDescription(String isoId, String description);
}
