package d.e.b.c.k.a;

import android.content.Context;

/**
 * Provides an hq created from the supplied context.
 */
public final class n10 implements fe2 {
    public final pe2<Context> a;

    public n10(pe2<Context> contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public final Object get() {
        // A new hq is built on every get(); nothing is cached here.
        return (hq) me2.a(new hq(a.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
