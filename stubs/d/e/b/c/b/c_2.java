// Stand-in for the ads SDK's ad listener base (not served, shortened name); com.google.android.gms.ads.AdListener
// extends it. Every callback is empty. The stand-in only ever calls a(error), when a load fails; a(), c() and
// i() (i() is the closed callback) are never called, since no ad is ever shown.
package d.e.b.c.b;

public abstract class c_2 {
    public void a() {
    }

    public void c() {
    }

    public void i() {
    }

    /** The ad failed to load. */
    public void a(a error) {
    }
}
