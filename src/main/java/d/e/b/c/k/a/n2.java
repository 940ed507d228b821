/*
 * Holds a boolean flag for video metric reporting, off by default.
 */
package d.e.b.c.k.a;

public final class n2 {

    public static m1<Boolean> a =
            m1.a("gads:video:metric_reporting_enabled", false);
}
