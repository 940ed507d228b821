/*
 * Holds a single version code constant set to 0.
 */
package app.multisearch.config;

public class DefaultConfig {
  public static final int VERSION_CODE = 0;
}
