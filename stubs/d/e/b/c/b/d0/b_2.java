// Stand-in for the ads SDK's initialization status (not served, shortened name); carries nothing.
package d.e.b.c.b.d0;

public final class b_2 {
}
