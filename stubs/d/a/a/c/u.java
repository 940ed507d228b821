// Stand-in for the billing SkuDetailsParams (not served).
package d.a.a.c;

import java.util.List;

public class u {
    final List<String> skus;
    final String type;

    private u(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static a c() {
        return new a();
    }

    public static class a {
        private List<String> skus;
        private String type;

        public a a(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public a a(String type) {
            this.type = type;
            return this;
        }

        /**
         * Unset fields stay null here, where the library's build() throws if the type or SKU list
         * is missing.
         */
        public u a() {
            return new u(skus, type);
        }
    }
}
