// Stand-in for an ads SDK helper (not served, shortened name): builds an ad size from width and height.
package d.e.b.c.b;

public final class o0 {
    public static Object a(int width, int height) {
        return null;
    }
}
