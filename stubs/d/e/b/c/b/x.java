// Stand-in for the ads SDK's video controller (not served, shortened name): ads here never hold video.
package d.e.b.c.b;

public class x {
    /** Video lifecycle callbacks; none is ever called here. */
    public static class a {
    }

    public void a(a callbacks) {
    }

    /** Whether the ad has video content: never. */
    public boolean f() {
        return false;
    }
}
