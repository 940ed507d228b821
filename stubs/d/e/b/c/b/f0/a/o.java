// Stand-in for an ads SDK listener type (not served, shortened name); only named.
package d.e.b.c.b.f0.a;

public interface o {
}
