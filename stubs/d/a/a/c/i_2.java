// Stand-in for the billing BillingResult (not served): b() is the response code.
package d.a.a.c;

public class i_2 {
    private final int code;

    public i_2(int code) {
        this.code = code;
    }

    public int b() {
        return code;
    }
}
