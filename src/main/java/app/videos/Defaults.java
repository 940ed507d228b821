/*
 * Holds a single version code constant set to 0.
 */
package app.videos;

public class Defaults {
  public static final int VERSION_CODE = 0;
}
