package d.e.b.c.k.a;

/**
 * A flag that may only be read while o2.b is set.
 */
public final class n1<T> extends m1<T> {
    public n1(String key, Object defaultValue, int type) {
        super(key, defaultValue, type);
    }

    /**
     * Throws IllegalStateException unless o2.b is true. super.a() is only reached after that check
     * passes.
     */
    @Override
    public final T a() {
        if (!o2.b.get()) {
            throw new IllegalStateException("Striped code is accessed: 54c42518-856a-44fb-aae0-cd6676d514e5");
        }
        return super.a();
    }

    public static m1<Boolean> a(String key, boolean defaultValue) {
        return new n1<>(key, defaultValue, o1.a);
    }
}
