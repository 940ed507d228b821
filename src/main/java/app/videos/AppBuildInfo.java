/*
 * Fixed build constants for a release build of the videos app, with debugging off, an empty flavor
 * and version 10, named "1.10".
 */
package app.videos;

public final class AppBuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.abcxyzvideos";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.10";
}
