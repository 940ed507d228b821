// Stand-in for the billing Purchase (not served).
package d.a.a.c;

import java.util.List;

/**
 * Takes its fields directly, where the library's Purchase reads them from the purchase JSON and
 * its signature.
 */
public class o {
    private final String sku;
    private final String token;
    private final int state;
    private final boolean acknowledged;

    /** state: 1 purchased, 2 pending. */
    public o(String sku, String token, int state, boolean acknowledged) {
        this.sku = sku;
        this.token = token;
        this.state = state;
        this.acknowledged = acknowledged;
    }

    public boolean k() {
        return acknowledged;
    }

    public String h() {
        return token;
    }

    public int f() {
        return state;
    }

    public String j() {
        return sku;
    }

    /** Result of queryPurchases: c() response code, b() purchases. */
    public static class b_2 {
        private final int code;
        private final List<o> purchases;

        public b_2(int code, List<o> purchases) {
            this.code = code;
            this.purchases = purchases;
        }

        public int c() {
            return code;
        }

        public List<o> b() {
            return purchases;
        }
    }
}
