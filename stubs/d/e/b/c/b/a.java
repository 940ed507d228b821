// Stand-in for the ads SDK's AdError (not served, shortened name): an error code and message.
package d.e.b.c.b;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
