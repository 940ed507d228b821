// Stand-in for the ads SDK runtime holder (not served, shortened name): e() does nothing here.
package d.e.b.c.b.f0;

public final class q {
    public static void e() {
    }
}
