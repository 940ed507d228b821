// Stand-in for the billing ConsumeResponseListener (not served).
package d.a.a.c;

public interface k_2 {
    void a(i_2 result, String purchaseToken);
}
