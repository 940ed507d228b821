// Stand-in for the billing SkuDetailsResponseListener (not served).
package d.a.a.c;

public interface v {
    void a(i_2 result, java.util.List<t> skuDetails);
}
