package d.e.b.c.k.a;

/**
 * Holds an adapter together with its listener and a string tag.
 *
 * @param <AdapterT>  type of the adapter
 * @param <ListenerT> type of the listener
 */
public final class n01<AdapterT, ListenerT extends cc0> {
    public final AdapterT b;
    public final ListenerT c;
    public final String a;

    /**
     * Values are stored exactly as given, with no null checks.
     */
    public n01(AdapterT adapter, ListenerT listener, String tag) {
        this.b = adapter;
        this.c = listener;
        this.a = tag;
    }
}
