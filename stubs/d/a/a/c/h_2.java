// Stand-in for the billing BillingFlowParams (not served).
package d.a.a.c;

public class h_2 {
    final t sku;

    private h_2(t sku) {
        this.sku = sku;
    }

    public static a l() {
        return new a();
    }

    public static class a {
        private t sku;

        public a a(t sku) {
            this.sku = sku;
            return this;
        }

        /**
         * Keeps a null SKU, where the library's build() throws without SKU details.
         */
        public h_2 a() {
            return new h_2(sku);
        }
    }
}
