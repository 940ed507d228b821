/*
 * Builds a graph of pe2 providers for one ad in the constructor, from an o00 module, request
 * parameters and a view module, then hands out the finished objects through the overridden
 * accessors. Most providers combine the module's providers, reached through static o00 and xz
 * helpers on Y0 and Y0.y2, with fields assigned earlier, so the order of the constructor is a
 * dependency order. Related sources are gathered with le2 set builders and passed to factories
 * such as rb0, zb0, qa0 and ib0, whose results back a() to d(). The methods f(), g(), i() and k()
 * instead assemble new objects on each call from provider values, and l() builds an ec0 the same
 * way for them.
 */
package d.e.b.c.k.a;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Wires the providers for a single ad and exposes the objects built from them.
 */
public final class n00 extends w40 {
    /**
     * Module whose providers, read through static o00 accessors and through Y0.y2 with xz helpers,
     * supply every dependency this component does not build itself.
     */
    public final o00 Y0;
    /**
     * Passed as the first argument to f90, i90 and c90 when i, g0 and i0 are built.
     */
    public final t80 a = new t80();
    /**
     * Combined with r in pr0.a to form s, one of the sources in set t.
     */
    public final qr0 b = new qr0();
    /**
     * View module, wrapped by r50, e50, l50 and the other view-based providers in the constructor,
     * and read directly by l() and i().
     */
    public final a50 c;
    /**
     * Request parameters, wrapped in providers such as g, x, y and D0 in the constructor and read
     * directly by l() and i() through m70.b, r70.b and p70.b.
     */
    public final n70 d_4;
    /**
     * Handed to u80 when T0 is built.
     */
    public final r80 e;
    /**
     * Handed to pa0 when S0 is built.
     */
    public final ma0 f;
    /**
     * Response provider built from the request parameters; so many later providers take it that it
     * is assigned first.
     */
    public pe2<bm1> g;
    public pe2 h;
    public pe2<ug0<kb0>> i;
    public pe2<xb> j;
    public pe2<JSONObject> k;
    public pe2<br2> l;
    public pe2<x20> m;
    public pe2<q20> n;
    public pe2<z20> o;
    public pe2<Set<ug0<kb0>>> p;
    public pe2<mw> q;
    public pe2<or0> r;
    public pe2<ug0<kb0>> s;
    public pe2<Set<ug0<kb0>>> t;
    public pe2<ob0> u;
    public pe2<jd0> v;
    public pe2<ug0<ta0>> w;
    public pe2<nm1> x;
    public pe2<cm1> y;
    public pe2<ym1> z;
    public pe2<View> A;
    public pe2<m20> B;
    public pe2<ug0<ta0>> C;
    public pe2<Set<ug0<ta0>>> D;
    public pe2<ub0> E;
    public pe2<mt0> F;
    public pe2<ug0<ov2>> G;
    public pe2<ug0<ov2>> H;
    public pe2<ug0<ov2>> I;
    public pe2<Set<ug0<ov2>>> J;
    public pe2<oa0> K;
    public pe2<m60> L;
    public pe2<ug0<lb0>> M;
    public pe2<ug0<lb0>> N;
    public pe2<ug0<lb0>> O;
    public pe2<ug0<zc0>> P;
    public pe2<Set<ug0<zc0>>> Q;
    public pe2<uc0> R;
    public pe2<ug0<lb0>> S;
    public pe2<ug0<lb0>> T;
    public pe2<Set<ug0<lb0>>> U;
    public pe2<Set<ug0<lb0>>> V;
    public pe2<gb0> W;
    public pe2<ch0> X;
    public pe2<ug0<dh0>> Y;
    public pe2<Set<ug0<dh0>>> Z;
    public pe2<yg0> a0;
    public pe2<ug0<pc0>> b0;
    public pe2<ug0<pc0>> c0;
    public pe2<Set<ug0<pc0>>> d0;
    public pe2<jc0> e0;
    public pe2<n60> f0;
    public pe2<ug0<fc0>> g0;
    public pe2<q70> h0;
    public pe2<ug0<d.e.b.c.b.f0.a.o>> i0;
    public pe2<Set<ug0<d.e.b.c.b.f0.a.o>>> j0;
    public pe2<oc0> k0;
    public pe2<Set<ug0<d.e.b.c.b.x.a>>> l0;
    public pe2<nh0> m0;
    public pe2<ug0<se0>> n0;
    public pe2<Set<ug0<se0>>> o0;
    public pe2<ne0> p0;
    public pe2<ug0<hb0>> q0;
    public pe2<ug0<hb0>> r0;
    public pe2<Set<ug0<hb0>>> s0;
    public pe2<ab0> t0;
    public pe2<ug0<xa0>> u0;
    public pe2<Set<ug0<xa0>>> v0;
    public pe2<wa0> w0;
    public pe2<Set<ug0<fc0>>> x0;
    public pe2<ug0<fc0>> y0;
    public pe2<ug0<fc0>> z0;
    public pe2<ug0<fc0>> A0;
    public pe2<Set<ug0<fc0>>> B0;
    public pe2<ec0> C0;
    public pe2<String> D0;
    public pe2<ja0> E0;
    public pe2<v60> F0;
    public pe2<am1> G0;
    public pe2<t60> H0;
    public pe2<w61> I0;
    public pe2 J0;
    public pe2<x40> K0;
    public pe2<Set<ug0<hr2>>> L0;
    public pe2<lm> M0;
    public pe2<r60> N0;
    public pe2<ug0<hr2>> O0;
    public pe2<Set<ug0<hr2>>> P0;
    public pe2<Set<ug0<hr2>>> Q0;
    public pe2<xg0> R0;
    public pe2<hm> S0;
    public pe2<d.e.b.c.b.f0.b_2> T0;
    public pe2<ug0<oe0>> U0;
    public pe2<Set<ug0<oe0>>> V0;
    public pe2<je0> W0;
    public pe2<xq0> X0;

    /**
     * Each field is passed by its current value, so a provider must be assigned before any line
     * that uses it, or the later factory receives null; the de2 in I0 breaks the one cycle between
     * the builder and the renderer.
     */
    public n00(o00 module, n70 requestParams, a50 viewModule) {
        super();
        Y0 = module;
        this.c = viewModule;
        this.d_4 = requestParams;
        e = new r80();
        f = new ma0();
        this.g = m70.a(requestParams);
        // h is assigned inside this expression so that g0 can take the same provider later.
        i = ce2.a(f90.a(a, h = ce2.a(u90.a(o00.a(Y0), this.g, xz.k(Y0.y2)))));
        j = ce2.a(e30.a(xz.l(Y0.y2)));
        k = ce2.a(o30.a(this.g));
        l = ce2.a(g30.a(this.g, xz.L(Y0.y2), k, a60.a()));
        m = ce2.a(w20.a(o00.D(Y0), l));
        n = ce2.a(d30.a(l, j, (pe2) qp1.a()));
        // o, assigned inline here, is reused by U, P0, X0 and k().
        this.p = ce2.a(i30.a(o = ce2.a(a30.a(j, m, xz.T(Y0.y2), n, xz.P(Y0.y2))), (pe2) sp1.a(), k));
        // q wraps the view module in an r50 and is reused as the ad view for L and for the J0
        // builder.
        s = pr0.a(this.b, r = nr0.a(this.q = new r50(viewModule)));
        // le2.a(2, 3) is followed by two .a calls (i and s) and three .b calls (two module
        // providers and p); every le2 builder in this constructor keeps its two arguments equal to
        // those counts, so keep them matched when a source is added or removed.
        u = ce2.a(rb0.a(t = le2.a(2, 3).b(o00.F(Y0)).b(o00.E(Y0)).a(i).b(this.p).a(s).a()));
        // v is shared by w, H, O, P, b0 and q0, each pairing it with the xz.T executor, and also
        // by F0 and i().
        w = ce2.a(v80.a(v = ce2.a(he0.a()), xz.T(Y0.y2)));
        x = r70.a(requestParams);
        y = o70.a(requestParams);
        z = ce2.a(bn1.a(xz.m(Y0.y2), o00.G(Y0), this.g, y));
        A = new e50(viewModule);
        // B is shared by C, I, T, r0 and A0, each pairing it with sp1.a(), and l() reads it again
        // through p80.
        C = o80.a(B = ce2.a(r20.a(o00.D(Y0), (pe2) sp1.a(), xz.a(Y0.y2), x, this.g, o00.H(Y0), z, A, xz.Q(Y0.y2),
                o00.I(Y0), xz.n(Y0.y2))), (pe2) sp1.a());
        E = ce2.a(zb0.a(D = le2.a(3, 2).a(o00.L(Y0)).b(o00.K(Y0)).b(o00.J(Y0)).a(w).a(C).a()));
        // F is likewise shared by G, N, n0 and u0.
        G = ce2.a(d90.a(F = ce2.a(lt0.a(o00.D(Y0), xz.e(Y0.y2), xz.g(Y0.y2), x, this.g, xz.m(Y0.y2))), (pe2) sp1.a()));
        H = ce2.a(w80.a(v, xz.T(Y0.y2)));
        I = l80.a(B, (pe2) sp1.a());
        K = ce2.a(qa0.a(J = le2.a(5, 2).a(o00.P(Y0)).a(o00.O(Y0)).b(o00.N(Y0)).b(o00.M(Y0)).a(G).a(H).a(I).a()));
        pe2 helperDependency = o00.D(Y0);
        pe2<mw> adViewSource = this.q;
        pe2<bm1> responseSource = this.g;
        pe2 helperConfig = xz.L(Y0.y2);
        // L feeds M here, y0 further down and o50 in l().
        pe2 helperSource = L = ce2.a(new o60(helperDependency, adViewSource, responseSource, helperConfig));
        M = new l50(viewModule, helperSource);
        N = ce2.a(g90.a(F, (pe2) sp1.a()));
        O = ce2.a(a90.a(v, xz.T(Y0.y2)));
        P = ce2.a(b90.a(v, xz.T(Y0.y2)));
        // R is assigned inside this line and read again by c0 when d0 is built.
        S = s70.a(R = ce2.a(wc0.a(Q = le2.a(1, 1).b(o00.Q(Y0)).a(P).a(), this.g)), (pe2) sp1.a());
        T = q80.a(B, (pe2) sp1.a());
        U = ce2.a(c30.a(o, (pe2) sp1.a(), k));
        W = ce2.a(ib0.a(V = le2.a(7, 3).a(o00.c(Y0)).a(o00.b(Y0)).b(o00.S(Y0)).b(o00.R(Y0)).a(M).a(N).a(O).a(S).a(T)
                .b(U).a()));
        Y = m80.a(X = ce2.a(fh0.a(this.g, o00.G(Y0))), (pe2) sp1.a());
        // a0 is handed to the J0 builder and is also read by e(), i() and k().
        this.a0 = ce2.a(ah0.a(Z = le2.a(1, 1).b(o00.d(Y0)).a(Y).a()));
        b0 = ce2.a(z80.a(v, xz.T(Y0.y2)));
        c0 = v70.a(R, (pe2) sp1.a());
        pe2 stateSource = e0 = ce2.a(lc0.a(d0 = le2.a(2, 1).b(o00.e(Y0)).a(b0).a(c0).a()));
        // f0 needs both W and e0, so it must follow them; x0 and L0 take it afterwards.
        this.f0 = ce2.a(q60.a(this.g, W, stateSource));
        g0 = ce2.a(i90.a(a, h));
        i0 = c90.a(a, h0 = ce2.a(t70.a(E)));
        k0 = ce2.a(vc0.a(j0 = le2.a(1, 1).b(o00.f(Y0)).a(i0).a()));
        // le2.a(0, 1) holds only one .b source, the module provider o00.g.
        m0 = ce2.a(uh0.a(l0 = le2.a(0, 1).b(o00.g(Y0)).a()));
        n0 = ce2.a(e90.a(F, (pe2) sp1.a()));
        p0 = ce2.a(te0.a(o0 = le2.a(1, 0).a(n0).a()));
        q0 = ce2.a(x80.a(v, xz.T(Y0.y2)));
        r0 = n80.a(B, (pe2) sp1.a());
        t0 = fb0.a(s0 = le2.a(2, 1).b(o00.h(Y0)).a(q0).a(r0).a());
        u0 = ce2.a(y80.a(F, (pe2) sp1.a()));
        le2 unloadListeners = (le2) (v0 = le2.a(1, 0).a(u0).a());
        w0 = ce2.a(eb0.a(t0, unloadListeners, (pe2) sp1.a()));
        pe2<n60> loadTracker = this.f0;
        x0 = new m50(viewModule, loadTracker);
        pe2<m60> loadHelper = L;
        y0 = new o50(viewModule, loadHelper);
        pe2 loadContext = o00.a(Y0);
        pe2 loadConfig = xz.L(Y0.y2);
        pe2<bm1> loadResponse = this.g;
        pe2 loadScope = o00.i(Y0);
        z0 = new j50(viewModule, loadContext, loadConfig, loadResponse, loadScope);
        A0 = p80.a(B, (pe2) sp1.a());
        // The largest set, eight .a and four .b sources, is wrapped by f50 into C0 for F0; l()
        // builds its own ec0 for f(), g() and i() instead of reading C0.
        le2 loadListeners = (le2) (B0 = le2.a(8, 4).a(o00.A(Y0)).a(o00.z(Y0)).a(o00.y(Y0)).b(o00.l(Y0)).b(o00.k(Y0)).b(o00.j(Y0))
                .a(o00.v(Y0)).b(x0).a(y0).a(z0).a(g0).a(A0).a());
        C0 = new f50(viewModule, loadListeners);
        p70 tagSource = (p70) (D0 = p70.a(requestParams));
        E0 = na0.a(this.g, tagSource, o00.B(Y0));
        F0 = s80.a(x, this.g, u, C0, o00.m(Y0), E0, v);
        G0 = new i50(viewModule);
        H0 = new g50(viewModule);
        I0 = new de2<>();
        pe2<v60> adDetails = F0;
        pe2 builderContext = o00.a(Y0);
        pe2<am1> adSize = G0;
        pe2<View> rootView = A;
        pe2<mw> builderAdView = this.q;
        pe2<t60> adapterCallback = H0;
        pe2 builderDependency = o00.n(Y0);
        pe2<yg0> signalEmitter = this.a0;
        pe2<w61> renderer = I0;
        pe2 builderExecutor = xz.T(Y0.y2);
        b50 builder = (b50) (J0 = new b50(adDetails, builderContext, adSize, rootView, builderAdView, adapterCallback,
                builderDependency, signalEmitter, renderer, builderExecutor));
        // K0 wraps the builder and is the ad handed to z61, which completes I0 just below.
        K0 = new k50(viewModule, builder);
        pe2<w61> rendererDelegate = I0;
        pe2 rendererContext = o00.a(Y0);
        pe2 rendererDependency = o00.o(Y0);
        pe2 rendererScope = o00.i(Y0);
        pe2<x40> rendererAd = K0;
        // I0 was created empty so that b50 could depend on it before K0 existed
        de2.a(rendererDelegate, new z61(rendererContext, rendererDependency, rendererScope, rendererAd));
        pe2<n60> resultTracker = this.f0;
        L0 = new n50(viewModule, resultTracker);
        pe2 clientDependency = o00.D(Y0);
        pe2 clientScope = o00.i(Y0);
        q50 client = (q50) (M0 = new q50(viewModule, clientDependency, clientScope));
        pe2 clientWrapper = N0 = ce2.a(new u60(client));
        sp1 emptySource = sp1.a();
        O0 = new p50(viewModule, clientWrapper, (pe2) emptySource);
        P0 = ce2.a(h30.a(o, (pe2) sp1.a(), k));
        // One .a source, O0, and three .b sources, including L0 and P0 built just above.
        Q0 = le2.a(1, 3).b(o00.p(Y0)).b(L0).a(O0).b(P0).a();
        R0 = ce2.a(zg0.a(o00.a(Y0), Q0, this.g));
        S0 = ce2.a(pa0.a(f, o00.a(Y0), xz.L(Y0.y2), this.g, xz.o(Y0.y2)));
        T0 = ce2.a(u80.a(e, o00.a(Y0), S0));
        pe2 mediaDependency = o00.q(Y0);
        U0 = new s50(viewModule, mediaDependency);
        W0 = ce2.a(le0.a(V0 = le2.a(1, 1).b(o00.r(Y0)).a(U0).a()));
        // X0 comes last because it reads K, E, k0, R0, o, T0, u, S0 and W0, all of which must
        // already be assigned; h() returns its value.
        X0 = ce2.a(lr0.a(K, E, o00.s(Y0), k0, o00.t(Y0), xz.T(Y0.y2), R0, o, T0, u, S0, xz.Q(Y0.y2), W0));
    }

    /**
     * Builds a new ec0 on every call from twelve entries, matching gv1.zzeo(12), mixing values
     * taken with get() and entries made directly from c and d_4; the result is not stored in a
     * field.
     */
    private final ec0 l() {

        return f50.a(c,
                gv1.zzeo(12)
                .a((ug0) o00.A(Y0).get())
                .a((ug0) o00.z(Y0).get())
                .a((ug0) o00.y(Y0).get())
                .a(o00.x(Y0))
                .a(xf0.b(o00.w(Y0)))
                .a(of0.b(o00.w(Y0)))
                .a((ug0) o00.v(Y0).get())
                .a(m50.a(c, f0.get()))
                .a(o50.a(c, L.get()))
                .a(j50.a(
                        c,
                        (Context) o00.a(Y0).get(),
                        nz.a(xz.w(Y0.y2)),
                        m70.b(d_4),
                        ha0.b(o00.u(Y0))))
                .a(g0.get())
                .a(p80.a(B.get(), sp1.b()))
                .a());
    }


    /**
     * a() to e(), h() and j() each return the value of a single provider built in the constructor.
     */
    @Override
    public final ob0 a() {
        return u.get();
    }

    @Override
    public final ub0 b() {
        return E.get();
    }

    @Override
    public final oa0 c() {
        return K.get();
    }

    @Override
    public final gb0 d() {
        return W.get();
    }

    @Override
    public final yg0 e() {
        return a0.get();
    }


    /**
     * f() and g() pass the same nine values in the same order to s51 and l51; each call gets a new
     * object and a new ec0 from l().
     */
    @Override
    public final s51 f() {
        return new s51(
                K.get(),
                W.get(),
                E.get(),
                l(),
                (ve0) o00.t(Y0).get(),
                k0.get(),
                m0.get(),
                p0.get(),
                w0.get());
    }

    @Override
    public final l51 g() {
        return new l51(
                K.get(),
                W.get(),
                E.get(),
                l(),
                (ve0) o00.t(Y0).get(),
                k0.get(),
                m0.get(),
                p0.get(),
                w0.get());
    }

    @Override
    public final xq0 h() {
        return X0.get();
    }

    @Override
    public final x40 i() {
        // Rebuilds on each call the chain behind K0: a new v60 and ja0 from the request
        // parameters, then a b50 wrapped by k50, with I0 passed through ce2.b.
        return k50.a(c, b50.a(
                new v60(
                        r70.b(d_4),
                        m70.b(d_4),
                        u.get(),
                        l(),
                        o00.w(Y0).l(),
                        new ja0(
                                m70.b(d_4),
                                p70.b(d_4),
                                (o01) o00.B(Y0).get()),
                        v.get()),
                (Context) o00.a(Y0).get(),
                i50.a(c),
                e50.a(c),
                c.a(),
                g50.a(c),
                sj0.b(o00.C(Y0)),
                a0.get(),
                ce2.b(I0),
                (Executor) xz.T(Y0.y2).get()
        ));
    }

    @Override
    public final xg0 j() {
        return R0.get();
    }

    @Override
    public final v51 k() {
        // Combines the values of K, W, a0, R0 and o through y51.a.
        return y51.a(
                K.get(),
                W.get(),
                a0.get(),
                R0.get(),
                o.get());
    }

    public n00(o00 module, n70 requestParams, a50 viewModule, wz marker) {
        this(module, requestParams, viewModule);
    }
}
