/*
 * Fixed build constants for a release build of the multisearch library module, with debugging off
 * and version 3, named "0.3".
 */
package app.multisearch.config;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.iammert.library.ui.multisearchviewlib";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "0.3";
}
