// Stand-in for the billing BillingClientStateListener (not served).
package d.a.a.c;

public interface g_2 {
    /** Disconnected. */
    void a();

    /** Setup finished. */
    void b(i_2 result);
}
