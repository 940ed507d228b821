// Stand-in for the ads SDK's RewardedAdCallback (not served).
package com.google.android.gms.ads.rewarded;

import d.e.b.c.b.k0.b_2;

public abstract class RewardedAdCallback {
    /** Closed. */
    public void a() {
    }

    /** Opened. */
    public void b() {
    }

    /** Failed to show. */
    public void a(d.e.b.c.b.a error) {
    }

    /** Reward earned. */
    public abstract void a(b_2 reward);
}
