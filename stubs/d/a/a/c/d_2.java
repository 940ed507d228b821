// Stand-in for the Play Billing client (not served, shortened names).
package d.a.a.c;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No store is reached: everything answers at once, on the calling thread. Connecting reports
 * result 0; SKU queries describe the SKUs asked for; nothing is paid: queryPurchases gives code 0
 * and an empty list, a billing flow returns 0 and does not call the purchases listener.
 *
 * Test hooks (public static, cleared by {@link #reset()}):
 * - {@link #subscribedSku}: when set, queryPurchases("subs") returns it as a purchased (state 1)
 *   subscription.
 * - {@link #nextFlowCode} / {@link #nextFlowPurchases}: when nextFlowCode is not null, the next
 *   billing flow hands them to the purchases listener (e.g. 0 with an unacknowledged purchase,
 *   1 cancelled, 6 failed) before it returns, then both are cleared.
 * - {@link #ackCode}: response code of acknowledge and consume (default 0).
 */
public class d_2 {
    public static String subscribedSku = null;
    public static Integer nextFlowCode = null;
    public static List<o> nextFlowPurchases = null;
    public static int ackCode = 0;

    public static void reset() {
        subscribedSku = null;
        nextFlowCode = null;
        nextFlowPurchases = null;
        ackCode = 0;
    }

    private final s listener;

    private d_2(s listener) {
        this.listener = listener;
    }

    public static a a(Context context) {
        return new a();
    }

    /** Starts the connection; reports result 0. */
    public void a(g_2 stateListener) {
        stateListener.b(new i_2(0));
    }

    /** Queries SKU details: one per SKU asked for. */
    public void a(u params, v listener) {
        List<t> list = new ArrayList<>();
        for (String sku : params.skus) list.add(new t(sku, params.type));
        listener.a(new i_2(0), list);
    }

    /** Launches the billing flow: returns 0; delivers only what a test set. */
    public i_2 a(android.app.Activity activity, h_2 params) {
        if (nextFlowCode != null) {
            i_2 result = new i_2(nextFlowCode);
            List<o> purchases = nextFlowPurchases;
            nextFlowCode = null;
            nextFlowPurchases = null;
            listener.b(result, purchases);
        }
        return new i_2(0);
    }

    /** Consumes a purchase. */
    public void a(j_2 params, k_2 listener) {
        listener.a(new i_2(ackCode), params.token);
    }

    /** Acknowledges a purchase. */
    public void a(b_2 params, c_2 listener) {
        listener.a(new i_2(ackCode));
    }

    /** Queries owned purchases of a type ("subs" or "inapp"). */
    public o.b_2 b(String type) {
        List<o> list = "subs".equals(type) && subscribedSku != null
                ? Collections.singletonList(new o(subscribedSku, "token-" + subscribedSku, 1, true))
                : Collections.<o>emptyList();
        return new o.b_2(0, list);
    }

    public static class a {
        private s listener;

        /** Enables pending purchases. */
        public a b() {
            return this;
        }

        public a a(s listener) {
            this.listener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(listener);
        }
    }
}
