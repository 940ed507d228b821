// Stand-in for an ads SDK type (not served, shortened name): an object wrapper; only named.
package d.e.b.c.h;

public interface d_2 {
}
