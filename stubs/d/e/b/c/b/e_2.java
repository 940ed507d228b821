// Stand-in for the ads SDK's ad request (not served, shortened name); com.google.android.gms.ads.AdRequest extends it.
package d.e.b.c.b;

public class e_2 {
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        public e_2 a() {
            return new e_2();
        }
    }
}
