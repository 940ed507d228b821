/*
 * Turns q72 data into an o42 format through o42.a with o82.a(), and builds an l42 from an o42
 * through the l42.o() builder with a(0) applied. Every format passed in must be an o42, or the
 * casts throw ClassCastException.
 */
package d.e.b.c.k.a;

import java.security.GeneralSecurityException;

public final class n02 extends yy1 {
    public final l02 b;

    public n02(l02 keyFormat, Class clazz) {
        super(clazz);
        this.b = keyFormat;
    }

    @Override
    public final na2 a(q72 serialized) throws m92 {
        return o42.a(serialized, o82.a());
    }

    @Override
    public final Object b(na2 format) throws GeneralSecurityException {
        o42 keyFormat = (o42) format;
        return (l42) (b92) l42.o().a(keyFormat).a(0).B();
    }

    @Override
    public final void a(na2 format) throws GeneralSecurityException {
        // only checks that the format has the expected type
        o42 keyFormat = (o42) format;
    }
}
