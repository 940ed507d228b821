// Stand-in for an ads SDK type (not served, shortened name); only named.
package d.e.b.c.b.f0;

public interface b_2 {
}
