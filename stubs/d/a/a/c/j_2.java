// Stand-in for the billing ConsumeParams (not served): a purchase token.
package d.a.a.c;

public class j_2 {
    final String token;

    private j_2(String token) {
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

        public j_2 a() {
            return new j_2(token);
        }
    }
}
