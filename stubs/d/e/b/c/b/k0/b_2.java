// Stand-in for the ads SDK's reward item (not served, shortened name); carries nothing.
package d.e.b.c.b.k0;

public final class b_2 {
}
