// Stand-in for the billing PurchasesUpdatedListener (not served).
package d.a.a.c;

public interface s {
    void b(i_2 result, java.util.List<o> purchases);
}
