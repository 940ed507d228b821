// Stand-in for the billing AcknowledgePurchaseResponseListener (not served).
package d.a.a.c;

public interface c_2 {
    void a(i_2 result);
}
