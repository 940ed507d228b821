// Stand-in for the ads SDK's initialization listener (not served, shortened name).
package d.e.b.c.b.d0;

public interface c_2 {
    void a(b_2 status);
}
