package d.e.b.c.k.a;

/**
 * Sends an event built from the ad request whenever it is notified.
 */
public final class n20 implements ua0 {
    public final er1 Q;

    public final cr1 P;
    public final nm1 O;

    public final cm1 u;

    public n20(nm1 adRequest,
               er1 eventSender,
               cr1 eventFactory) {
        this.O = adRequest;
        this.Q = eventSender;
        this.P = eventFactory;
        // u is captured once here, so later changes to adRequest.b do not affect what is sent.
        this.u = adRequest.b.b;
    }

    @Override
    public final void a(sv2 event) {
        // The event argument does not affect what is sent. Every call builds and sends a new
        // event.
        this.Q.a(this.P.a(O, null, u.a));
    }
}
