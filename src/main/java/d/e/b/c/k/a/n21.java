/*
 * Prepares the ad view when applied, then returns adHolder.j(); the input is not read.
 */
package d.e.b.c.k.a;

public final class n21 implements hu1 {
    public final i21 a;
    public final mw b;
    public final bm1 c;
    public final ai0 d_4;

    @Override
    public final Object apply(Object input) {
        mw adView = b;
        bm1 adResponse = c;
        ai0 adHolder = d_4;
        // B() runs only when the response's H flag is set, and always before F().
        if (adResponse.H) {
            adView.B();
        }
        adView.F();
        s<Boolean> flag = e0.k0;
        // cp.a runs only when the e0.k0 flag read through fx2.e() is true.
        if (fx2.e().a(flag).booleanValue()) {
            d.e.b.c.b.f0.q.e();
            cp.a(adView);
        }
        return adHolder.j();
    }

    public n21(i21 tracker, mw adView, bm1 adResponse, ai0 adHolder) {
        this.a = tracker;
        this.b = adView;
        this.c = adResponse;
        this.d_4 = adHolder;
    }
}
