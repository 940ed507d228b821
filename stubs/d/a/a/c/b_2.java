// Stand-in for the billing AcknowledgePurchaseParams (not served): a purchase token.
package d.a.a.c;

public class b_2 {
    final String token;

    private b_2(String token) {
        this.token = token;
    }

    public static a b() {
        return new a();
    }

    public static class a {
        private String token;

        public a a(String token) {
            this.token = token;
            return this;
        }

        public b_2 a() {
            return new b_2(token);
        }
    }
}
