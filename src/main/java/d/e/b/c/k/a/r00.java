/*
 * Assembles and wires an object graph from twelve supplied modules and suppliers. The constructor
 * builds every pe2 holder field in dependency order, and each holder is read later through get().
 * The overridden a() and b() methods and the static accessors are the ways out of the graph. a()
 * builds a u70<yh0> from fresh objects that mirror many of the holder chains, and a(n70, zh0)
 * creates a u00 that receives this instance. No field changes after the constructor finishes.
 */
package d.e.b.c.k.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each pe2 field is built from module arguments and earlier fields. Because r00 is itself a zi0,
 * field e1 can hand this same instance to objects created inside the graph.
 */
public final class r00 extends zi0 {
  /**
   * The application module passed as the first constructor argument. Most xz.X(o2) calls below
   * read their inputs from it.
   */
  public final xz o2;
  public final a80 a;
  public final nu0 b;
  public final aa0 c;
  public final xn1 d_4;
  public final nm1 e;
  public final ik1 f;
  public final jj1 g;
  public final if0 h;
  /**
   * The holder fields from here on are assigned only in the constructor. A field that is read
   * before its own assignment line would pass null into its dependants, so the constructor keeps
   * each field below every field it uses.
   */
  public pe2<String> i;
  public pe2<vn1> j;
  public pe2<Context> k;
  public pe2<go> l;
  public pe2<rn1> m;
  public pe2<ug0<ua0>> n;
  public pe2<String> o;
  public pe2<String> p;
  public pe2<iu2> q;
  public pe2<ik1> r;
  public pe2<qs0> s;
  public pe2<ug0<ua0>> t;
  public pe2<wt0> u;
  public pe2<ot0> v;
  public pe2<ug0<ua0>> w;
  public pe2<xu0> x;
  public pe2<Set<ug0<ua0>>> y;
  public pe2<Set<ug0<ua0>>> z;
  public pe2<kt0> A;
  public pe2<kt0> B;
  /**
   * Maps each qq1 key to a kt0 holder. It is filled with exactly two entries, SIGNALS and
   * RENDERER.
   */
  public pe2<Map<qq1, kt0>> C;
  public pe2<it0> D;
  public pe2<Set<ug0<zq1>>> E;
  public pe2 F;
  public pe2<cu0> G;
  public pe2<ug0<zq1>> H;
  public pe2<Set<ug0<zq1>>> I;
  public pe2<mz0> J;
  public pe2<nz0> K;
  public pe2<ug0<zq1>> L;
  public pe2<Set<ug0<zq1>>> M;
  public pe2 N;
  public pe2<tq1> O;
  public pe2<Context> P;
  public pe2<ApplicationInfo> Q;
  public pe2<PackageInfo> R;
  public pe2<tx1<String>> S;
  public pe2<po> T;
  public pe2<rm1> U;
  public pe2<tn> V;
  public pe2<k80> W;
  public pe2<String> X;
  public pe2<qa1> Y;
  public pe2<v91> Z;
  public pe2<p91> a0;
  public pe2<Set<String>> b0;
  public pe2<fd1> c0;
  public pe2<da1> d0;
  public pe2<fc1> e0;
  public pe2 f0;
  public pe2<Bundle> g0;
  public pe2<nd1> h0;
  public pe2<zb1> i0;
  public pe2<id1> j0;
  public pe2<td1> k0;
  public pe2<me1> l0;
  public pe2<ha1> m0;
  public pe2<bb1> n0;
  public pe2<tx1<String>> o0;
  public pe2<r91> p0;
  public pe2<he1> q0;
  public pe2<hf1> r0;
  public pe2<nc1> s0;
  public pe2<de1> t0;
  public pe2<jc1> u0;
  public pe2<rc1> v0;
  public pe2<ma1> w0;
  public pe2<vb1> x0;
  public pe2<o61> y0;
  public pe2<xd1> z0;
  public pe2<ua1> A0;
  public pe2<ne1> B0;
  public pe2<jj1> C0;
  public pe2<gb1> D0;
  public pe2<rd1> E0;
  public pe2<mb1> F0;
  /**
   * Collects the 31 holders added in the constructor. a() rebuilds the same 31 elements directly,
   * in the same order.
   */
  public pe2<Set<we1<? extends te1<Bundle>>>> G0;
  public pe2<ve1<Bundle>> H0;
  public pe2<x90> I0;
  public pe2<dz0> J0;
  public pe2<fz0> K0;
  public pe2<pz0> L0;
  public pe2<kz0> M0;
  public pe2<ug0<ua0>> N0;
  public pe2<Set<ug0<ua0>>> O0;
  public pe2<sa0> P0;
  public pe2<ug0<gd0>> Q0;
  public pe2<h90> R0;
  public pe2<ug0<gd0>> S0;
  public pe2<ug0<gd0>> T0;
  public pe2 U0;
  public pe2<ug0<gd0>> V0;
  public pe2<dy0> W0;
  public pe2<d20> X0;
  public pe2<z31> Y0;
  public pe2<o01> Z0;
  public pe2<x31> a1;
  public pe2<qm1> b1;
  public pe2<cr1> c1;
  public pe2<er1> d1;
  /**
   * Refers back to this component. It is passed to the w21, s21, o21, l61 and a21 objects built
   * near the end of the constructor.
   */
  public pe2<zi0> e1;
  public pe2<v21> f1;
  public pe2<g51> g1;
  public pe2<l01<yh0>> h1;
  public pe2<q21> i1_2;
  public pe2<k51<yh0, in1, g21>> j1;
  public pe2<f1> k1;
  public pe2<yc0> l1;
  public pe2<vq0> m1;
  public pe2<i21> n1;
  public pe2<b1> o1;
  public pe2<h61> p1;
  public pe2<a61<yh0>> q1;
  public pe2<v11> r1;
  public pe2<aa0.a> s1;
  public pe2<d61> t1;
  public pe2<if0> u1;
  public pe2<t31> v1;
  /**
   * Renderer holders keyed by name, with six entries: RtbRendererInterstitial, ThirdPartyRenderer,
   * FirstPartyRenderer, CustomRenderer, CustomTabsRenderer and RecursiveRenderer.
   */
  public pe2<Map<String, l01<yh0>>> w1;
  public pe2<a70<yh0>> x1;
  public pe2<ug0<ef0>> y1;
  public pe2<Set<ug0<ef0>>> z1;
  public pe2<we0> A1;
  public pe2<ax0> B1;
  public pe2<ov0> C1;
  public pe2<tw0> D1;
  public pe2<Set<ug0<kb0>>> E1;
  public pe2<Set<ug0<kb0>>> F1;
  public pe2<ug0<ta0>> G1;
  public pe2<Set<ug0<ta0>>> H1;
  public pe2<Set<ug0<ta0>>> I1;
  public pe2<kg0> J1;
  public pe2<ug0<ta0>> K1;
  public pe2<ug0<lb0>> L1;
  public pe2<ug0<lb0>> M1;
  public pe2<Set<ug0<lb0>>> N1;
  public pe2<Set<ug0<lb0>>> O1;
  public pe2<Set<ug0<zc0>>> P1;
  public pe2<ug0<ov2>> Q1;
  public pe2<ug0<ov2>> R1;
  public pe2<Set<ug0<ov2>>> S1;
  public pe2<Set<ug0<ov2>>> T1;
  public pe2<Set<ug0<dh0>>> U1;
  public pe2<ug0<fc0>> V1;
  public pe2<ug0<fc0>> W1;
  public pe2<ug0<fc0>> X1;
  public pe2<Set<ug0<fc0>>> Y1;
  public pe2<Set<ug0<fc0>>> Z1;
  public pe2<Set<ug0<fc0>>> a2;
  public pe2<ug0<fc0>> b2;
  public pe2<Set<ug0<d.e.b.c.b.a0.a>>> c2;
  public pe2<Set<ug0<d.e.b.c.b.a0.a>>> d2;
  public pe2<Set<ug0<d.e.b.c.b.a0.a>>> e2;
  public pe2<ve0> f2;
  public pe2<Set<ug0<d.e.b.c.b.f0.a.o>>> g2;
  public pe2<Set<ug0<d.e.b.c.b.x.a>>> h2;
  public pe2<Set<ug0<hb0>>> i2;
  public pe2<Set<ug0<d.e.b.c.b.j0.a>>> j2;
  public pe2<Set<ug0<d.e.b.c.b.j0.a>>> k2;
  public pe2<ic0> l2;
  public pe2<Set<ug0<hr2>>> m2;
  public pe2<Set<ug0<oe0>>> n2;

  /**
   * Stores the modules that later methods read directly: o2, a, b, c, d_4, e, f, g and h. It then
   * derives every holder field. pn1, j90 and d61 are used only inside this constructor, and only
   * through rtbModule, listModule and setModule.
   */
  public r00(xz appModule, a80 clockModule, pn1 rtbModule,
      j90 listModule, nu0 threadModule,
      if0 eventHolder, aa0 networkModule,
      xn1 requestModule, d61 setModule, nm1 messagePanelFactory,
      final ik1 threadPoolExecutorSupplier, jj1 executorServiceSupplier) {
    super();
    this.o2 = appModule;
    this.a = clockModule;
    this.b = threadModule;
    this.c = networkModule;
    this.d_4 = requestModule;
    this.e = messagePanelFactory;
    this.f = threadPoolExecutorSupplier;
    this.g = executorServiceSupplier;
    this.h = eventHolder;

    // Must come first, because j on the next line consumes it.
    this.i = ea0.a(networkModule);
    // j feeds k, l and T. The helpers e() and f() also read j.get() again, through the same co1
    // and ao1 calls.
    this.j = ce2.a(zn1.a(requestModule, xz.K(o2), i));
    this.k = co1.a(requestModule, this.j);
    this.l = bo1.a(requestModule, this.j);
    this.m = ce2.a(un1.a(k, l));
    this.n = sn1.a(rtbModule, m);
    this.o = ew0.a(k);
    this.p = ce2.a(hw0.a());
    this.q = ce2.a(es0.a(xz.z(o2), o, xz.L(o2), aj0.a(), p));
    // Wraps the thread-pool supplier argument as a holder, so that l0 can consume it like any
    // other dependency. C0 does the same for the executor-service supplier.
    this.r = ee2.b(threadPoolExecutorSupplier);
    this.s = ce2.a(xs0.a(q, r));
    this.t = ce2.a(gs0.a(s, (pe2) sp1.a()));
    this.u = ce2.a(vt0.a(xz.M(o2)));
    this.v = ce2.a(nt0.a(u, xz.M(o2)));
    this.w = ce2.a(pt0.a(v, (pe2) sp1.a()));
    this.x = ce2.a(wu0.a(xz.N(o2), xz.O(o2)));
    this.y = pu0.a(threadModule, x, (pe2) sp1.a());
    this.z = tf0.a(eventHolder);
    this.A = ce2.a(ns0.a());
    this.B = ce2.a(ps0.a());
    // ie2.a(2) gives the entry count, and it matches the two .a(key, value) calls that follow.
    // Adding a key means raising that count as well.
    this.C = ((ke2) ((ke2) ie2.a(2)
        .a(qq1.SIGNALS, A))
        .a(qq1.RENDERER, B))
        .a();
    this.D = jt0.a(q, C);
    this.E = ce2.a(rs0.a((pe2) sp1.a(), D));
    // A set builder whose first argument equals the number of single .a(...) additions and whose
    // second equals the number of .b(...) additions. Here there is one .a call and no .b call.
    this.F = le2.a(1, 0)
        .a(ut0.a())
        .a();
    this.G = ce2.a(fu0.a(u, F, xz.P(o2)));
    this.H = ce2.a(rt0.a(G, (pe2) sp1.a()));
    this.I = uu0.a(threadModule, x, (pe2) sp1.a());
    this.J = ce2.a(lz0.a());
    this.K = qz0.a(J);
    this.L = ce2.a(az0.a(K, (pe2) sp1.a()));
    // Two single ug0 holders (H and L) go in through .a, and two Set holders (E and I) go in
    // through .b. That matches the arguments (2, 2), so the result merges single entries and whole
    // sets into one Set.
    this.M = le2.a(2, 2)
        .b(E)
        .a(H)
        .b(I)
        .a(L)
        .a();
    this.N = br1.a(M);
    this.O = ce2.a(yq1.a(sp1.a(), xz.a(o2), N));
    // P wraps the Context holder k through networkModule. Q, R, S and many later holders depend on
    // P, so it has to exist before them.
    this.P = ce2.a(da0.a(networkModule, k));
    this.Q = aw0.a(P);
    this.R = ce2.a(bw0.a(P, Q));
    this.S = ce2.a(yv0.a(O, P));
    this.T = ao1.a(requestModule, this.j);
    this.U = ha0.a(networkModule);
    this.V = ce2.a(g80.a(xz.P(o2), l, U));
    this.W = ce2.a(i80.a(xz.P(o2), V));
    // X is derived from W. The helper g() recomputes the same value through fa0.a(c, W.get()).
    this.X = fa0.a(networkModule, W);
    this.Y = sa1.a(X, xz.D(o2), W, m, U);
    this.Z = x91.a(xz.E(o2), U, k, xz.x(o2));
    this.a0 = o91.a(U);
    this.b0 = le2.a(1, 0)
        .a(cj0.a())
        .a();
    this.c0 = hd1.a(xz.C(o2), k, b0);
    this.d0 = fa1.a(X, xz.C(o2), xz.F(o2));
    this.e0 = hc1.a(P, sp1.a());
    this.f0 = ca1.a(b0);
    this.g0 = ga0.a(networkModule);
    this.h0 = pd1.a(sp1.a(), g0);
    this.i0 = dc1.a(k, sp1.a());
    this.j0 = ld1.a(Q, R);
    this.k0 = vd1.a(xz.z(o2), i);
    this.l0 = oe1.a(r);
    this.m0 = ja1.a(sp1.a(), U, xz.L(o2));
    this.n0 = db1.a(sp1.a(), k);
    this.o0 = ce2.a(vv0.a(xz.Q(o2), k, sp1.a()));
    this.p0 = s91.a(o0, (pe2) sp1.a());
    this.q0 = je1.a(sp1.a(), k, xz.L(o2));
    this.r0 = jf1.a(sp1.a(), k);
    this.s0 = pc1.a(sp1.a());
    this.t0 = fe1.a(xz.G(o2), sp1.a(), k);
    this.u0 = lc1.a(sp1.a());
    this.v0 = tc1.a(sp1.a(), xz.B(o2));
    this.w0 = na1.a((pe2) sp1.a(), xz.x(o2));
    this.x0 = ac1.a(xz.A(o2), xz.a(o2), T, Q, U);
    this.y0 = ce2.a(n61.a(xz.F(o2)));
    this.z0 = be1.a(sp1.a(), xz.a(o2), cj0.a(), xz.H(o2), P, U, y0);
    this.A0 = za1.a(k, xz.a(o2), (pe2) sp1.a());
    this.B0 = ue1.a(sp1.a(), k);
    this.C0 = ee2.b(executorServiceSupplier);
    this.D0 = ib1.a(C0);
    this.E0 = qd1.a(p);
    this.F0 = ob1.a(sp1.a(), xz.I(o2), U, cj0.a());
    // The count 31 equals the number of .a calls below, and every call adds a single element. Two
    // of those elements come from the app module (xz.E and xz.J) rather than from fields.
    this.G0 = le2.a(31, 0)
        .a(Y)
        .a(Z)
        .a(a0)
        .a(c0)
        .a(d0)
        .a(e0)
        .a(f0)
        .a(h0)
        .a(i0)
        .a(j0)
        .a(k0)
        .a(l0)
        .a(m0)
        .a(n0)
        .a(p0)
        .a(q0)
        .a(xz.E(o2))
        .a(r0)
        .a(xz.J(o2))
        .a(s0)
        .a(t0)
        .a(u0)
        .a(v0)
        .a(w0)
        .a(x0)
        .a(z0)
        .a(A0)
        .a(B0)
        .a(D0)
        .a(E0)
        .a(F0)
        .a();
    // Combines the sp1 holder, cast to an Executor holder, with G0. a() makes the matching bf1.a
    // call with sp1.b() and the 31 directly built elements.
    this.H0 = bf1.a((pe2<Executor>) (pe2) sp1.a(), G0);
    // Builds the x90 holder from ten inputs, with H0 last. a() constructs a new x90 from the same
    // kinds of inputs in the same order.
    this.I0 = z90.a(O, xz.L(o2), Q, o, zv0.a(), R, S, T, p, H0);
    this.J0 = cz0.a(k);
    this.K0 = gz0.a(J0, xz.R(o2));
    this.L0 = uz0.a(k, I0, J, K0);
    this.M0 = ce2.a(iz0.a(L0));
    this.N0 = ce2.a(yy0.a(M0, (pe2) sp1.a()));
    // Four single ug0<ua0> holders (n, t, w and N0) and two set holders (y and z) give the counts
    // (4, 2). The result feeds P0.
    this.O0 = le2.a(4, 2)
        .a(n)
        .a(t)
        .a(w)
        .b(y)
        .b(z)
        .a(N0)
        .a();
    // P0 depends on eventHolder and the merged set O0. b() returns P0.get().
    this.P0 = ce2.a(mf0.a(eventHolder, O0));
    this.Q0 = ce2.a(ks0.a(s, (pe2) sp1.a()));
    this.R0 = ce2.a(l90.a(k, U, xz.L(o2), T, xz.S(o2)));
    this.S0 = ce2.a(n90.a(listModule, R0));
    this.T0 = ce2.a(qt0.a(v, (pe2) sp1.a()));
    this.U0 = nx0.a(k, xz.G(o2));
    this.V0 = ce2.a(xv0.a(U0, (pe2) sp1.a()));
    this.W0 = uy0.a(xz.z(o2), xz.T(o2), vz.a(), xz.b(o2), xz.c(o2), xz.d(o2));
    this.X0 = ce2.a(h20.a(T));
    this.Y0 = c41.a(xz.e(o2), xz.f(o2), xz.g(o2));
    this.Z0 = ce2.a(r01.a());
    this.a1 = ce2.a(eg0.a(eventHolder, xz.P(o2), Y0, Z0));
    this.b1 = ia0.a(networkModule);
    this.c1 = ce2.a(fr1.a(a1, xz.L(o2), X, xz.D(o2), P, b1, xz.P(o2), xz.Q(o2)));
    this.d1 = ce2.a(gr1.a((pe2) sp1.a(), xz.h(o2)));
    // Must be assigned before f1, i1_2, n1, p1 and r1, each of which receives e1 as an argument.
    this.e1 = ee2.a(this);
    this.f1 = new w21(P, e1);
    this.g1 = j51.a(y0);
    this.h1 = new ej0(O, xz.C(o2), f1, g1);
    this.i1_2 = new s21(P, xz.L(o2), e1, (pe2) sp1.a());
    this.j1 = o51.a(O, xz.C(o2), xz.j(o2), i1_2);
    this.k1 = ce2.a(i1.a());
    this.l1 = s90.a(xz.p(o2));
    this.m1 = ce2.a(kr0.a(s10.a(), P, xz.Q(o2), k1, xz.L(o2), xz.i(o2), q, l1, wh0.a()));
    this.n1 = new o21(P, xz.L(o2), U, xz.T(o2), e1, m1);
    this.o1 = g61.a(setModule);
    this.p1 = new l61(P, e1);
    this.q1 = new e61<>(O, xz.C(o2), o1, p1);
    this.r1 = new a21(P, xz.T(o2), e1, xz.B(o2));
    this.s1 = ka0.a(networkModule);
    this.t1 = f61.a(setModule);
    this.u1 = ag0.a(eventHolder);
    this.v1 = new w31(xz.O(o2), s1, t1, u1);
    // ie2.a(6) matches the six named entries. x1 on the next line wraps this map.
    this.w1 = ((ke2) ((ke2) ((ke2) ((ke2) ((ke2) ((ke2) ie2.a(6)
        .a("RtbRendererInterstitial", h1))
        .a("ThirdPartyRenderer", j1))
        .a("FirstPartyRenderer", n1))
        .a("CustomRenderer", q1))
        .a("CustomTabsRenderer", r1))
        .a("RecursiveRenderer", v1))
        .a();
    this.x1 = ce2.a(z60.a(w1));
    this.y1 = ce2.a(is0.a(s, (pe2) sp1.a()));
    this.z1 = le2.a(1, 0).a(y1).a();
    this.A1 = ce2.a(ff0.a(z1));
    this.B1 = dw0.a(P);
    this.C1 = sv0.a(wp1.a(), sp1.a(), B1, W0);
    this.D1 = xw0.a(U, C1, sp1.a(), xz.a(o2), J);
    this.E1 = ou0.a(threadModule, x, (pe2) sp1.a());
    this.F1 = lf0.a(eventHolder);
    this.G1 = c80.a(clockModule, W);
    this.H1 = mu0.a(threadModule, x, (pe2) sp1.a());
    this.I1 = uf0.a(eventHolder);
    this.J1 = ce2.a(ng0.a());
    this.K1 = new bj0(J1);
    this.L1 = f80.a(clockModule, W);
    this.M1 = ce2.a(js0.a(s, (pe2) sp1.a()));
    this.N1 = vu0.a(threadModule, x, (pe2) sp1.a());
    this.O1 = vf0.a(eventHolder);
    this.P1 = yf0.a(eventHolder);
    this.Q1 = d80.a(clockModule, W);
    this.R1 = ce2.a(hs0.a(s, (pe2) sp1.a()));
    this.S1 = su0.a(threadModule, x, (pe2) sp1.a());
    this.T1 = pf0.a(eventHolder);
    this.U1 = cg0.a(eventHolder);
    this.V1 = ce2.a(e80.a(clockModule, W));
    this.W1 = ce2.a(ls0.a(s, (pe2) sp1.a()));
    this.X1 = ce2.a(st0.a(v, (pe2) sp1.a()));
    this.Y1 = ru0.a(threadModule, x, (pe2) sp1.a());
    this.Z1 = xf0.a(eventHolder);
    this.a2 = of0.a(eventHolder);
    this.b2 = ce2.a(bz0.a(M0, (pe2) sp1.a()));
    this.c2 = tu0.a(threadModule, x, (pe2) sp1.a());
    this.d2 = bg0.a(eventHolder);
    // Both additions are sets, so the single-element count is 0 and the set count is 2. k2 below
    // uses (0, 1) for one set.
    this.e2 = le2.a(0, 2)
        .b(c2)
        .b(d2)
        .a();
    this.f2 = ce2.a(xe0.a(e2));
    this.g2 = nf0.a(eventHolder);
    this.h2 = hg0.a(eventHolder);
    this.i2 = sf0.a(eventHolder);
    this.j2 = wf0.a(eventHolder);
    this.k2 = le2.a(0, 1)
        .b(j2)
        .a();
    this.l2 = ce2.a(kc0.a(k2));
    this.m2 = dg0.a(eventHolder);
    this.n2 = rf0.a(eventHolder);
  }

  /**
   * Takes the same twelve arguments plus a wz value and forwards the twelve to the main
   * constructor. The wz argument is not used.
   */
  public r00(xz appModule, a80 clockModule, pn1 rtbModule,
      j90 listModule, nu0 threadModule,
      if0 eventHolder, aa0 networkModule,
      xn1 requestModule, d61 setModule, nm1 messagePanelFactory,
      ik1 threadPoolExecutorSupplier, jj1 executorServiceSupplier, wz marker) {
    this(appModule, clockModule, rtbModule, listModule, threadModule, eventHolder, networkModule,
        requestModule, setModule, messagePanelFactory, threadPoolExecutorSupplier, executorServiceSupplier);
  }

  /**
   * Static accessors like this one return a holder field of the given component without calling
   * get(). Each static accessor below does the same for its own field.
   */
  public static pe2 A(r00 component) {
    return component.U;
  }

  public static pe2 B(r00 component) {
    return component.K1;
  }

  public static pe2 C(r00 component) {
    return component.I1;
  }

  public static pe2 D(r00 component) {
    return component.H1;
  }

  public static pe2 E(r00 component) {
    return component.G1;
  }

  public static pe2 F(r00 component) {
    return component.T1;
  }

  public static pe2 G(r00 component) {
    return component.S1;
  }

  public static pe2 H(r00 component) {
    return component.R1;
  }

  public static pe2 I(r00 component) {
    return component.Q1;
  }

  public static pe2 J(r00 component) {
    return component.U1;
  }

  public static pe2 K(r00 component) {
    return component.b2;
  }

  public static pe2 L(r00 component) {
    return component.a2;
  }

  /**
   * Computes the same value as holder Q (aw0 applied to P), but calls P.get() on each invocation.
   */
  private final ApplicationInfo c() {
    return aw0.a(P.get());
  }

  /**
   * gv1.zzeo(6) matches the six elements added. They are h80 over clockModule and W, the Q0, S0
   * and T0 values, a qu0 value built from threadModule, x and sp1.b(), and the V0 value.
   */
  private final fd0 d() {
    return new fd0(
        ((jv1) ((jv1) ((jv1) ((jv1) ((jv1) ((jv1) gv1.zzeo(6).a(h80.a(a,
            W.get()))).a(Q0.get())).a(S0.get())).a(
            T0.get())).a(
            qu0.a(b, x.get(),
                sp1.b()))).a(
            V0.get())).a());
  }

  /**
   * Same computation as holder k, but calls j.get() on each invocation.
   */
  private final Context e() {
    return co1.a(d_4, j.get());
  }

  /**
   * Same computation as holder T.
   */
  private final po f() {
    return ao1.a(d_4, j.get());
  }

  /**
   * Same computation as holder X.
   */
  private final String g() {
    return fa0.a(c, W.get());
  }

  public static pe2 h(r00 component) {
    return component.h2;
  }

  public static pe2 i(r00 component) {
    return component.i2;
  }

  public static pe2 j(r00 component) {
    return component.m2;
  }

  public static pe2 k(r00 component) {
    return component.n2;
  }

  public static pe2 l(r00 component) {
    return component.l2;
  }

  public static pe2 m(r00 component) {
    return component.f2;
  }

  /**
   * Returns the event holder module itself, not a holder.
   */
  public static if0 n(r00 component) {
    return component.h;
  }

  public static pe2 o(r00 component) {
    return component.P;
  }

  public static pe2 p(r00 component) {
    return component.k;
  }

  public static pe2 q(r00 component) {
    return component.F1;
  }

  public static pe2 r(r00 component) {
    return component.E1;
  }

  public static pe2 s(r00 component) {
    return component.d1;
  }

  public static pe2 t(r00 component) {
    return component.c1;
  }

  public static pe2 u(r00 component) {
    return component.k1;
  }

  public static pe2 v(r00 component) {
    return component.P1;
  }

  public static pe2 w(r00 component) {
    return component.O1;
  }

  public static pe2 x(r00 component) {
    return component.N1;
  }

  public static pe2 y(r00 component) {
    return component.M1;
  }

  public static pe2 z(r00 component) {
    return component.L1;
  }

  /**
   * Builds a new u70<yh0> on every call and reads the long-lived values through the holders'
   * get(). Because it creates the qa1 to mb1 elements, x90, ov0, ww0 and tx0 anew, a change to the
   * matching holder chains in the constructor would have to be repeated here to keep both paths
   * consistent.
   */
  @Override
  public final u70<yh0> a() {
    // The b20 map binds five action names, such as setCookie and storeSetting, to handler objects.
    // Both l20 and g20 receive a fresh po from f(). The final qx0 argument maps Network to the D1
    // holder and adds the six-element fd0 from d().
    return b80.a(qw0.a(d(), ha0.b(c),
        new ov0(wp1.b(), sp1.b(), dw0.a(P.get()), ce2.b(W0)),
        sp1.b(), (ScheduledExecutorService) xz.a(o2).get(), J.get()),
        new ww0(e(), nz.a(xz.w(o2)), ha0.b(c), sp1.b()),
        ha0.b(c),
        O.get(),
        new b20(hv1.zza("setCookie", new i20(P.get()), "setRenderInBrowser",
            new j20((zl1) xz.B(o2).get()), "storeSetting",
            new l20(f()), "contentUrlOptedOutSetting",
            X0.get(), "contentVerticalOptedOutSetting",
            new g20(f()))),
        g41.a(O.get(),
            a1.get(),
            P0.get(),
            c1.get(),
            d1.get(),
            x1.get(),
            sp1.b(),
            (ScheduledExecutorService) xz.a(o2).get(),
            Z0.get()),
        A1.get(),
        e,
        new tx0(sp1.b(), new kx0(fz.a(xz.w(o2))), ce2.b(W0)),
        new x90(
            O.get(), nz.a(xz.w(o2)), c(),
            ew0.a(e()),
            zv0.b(), R.get(), ce2.b(S), f(),
            p.get(), bf1.a(sp1.b(),
            gv1.zza(
                new qa1(g(), (String) xz.D(o2).get(), W.get(),
                    m.get(), ha0.b(c)), new v91(
                    (lb1) xz.E(o2).get(), ha0.b(c), e(),
                    (zn) xz.x(o2).get()), new p91(ha0.b(c)),
                new fd1((sx1) xz.C(o2).get(), e(),
                    gv1.zzad(cj0.b())),
                new da1(g(), (sx1) xz.C(o2).get(),
                    (wr0) xz.F(o2).get()),
                new fc1(P.get(), sp1.b()),
                new we1[]{ca1.a(gv1.zzad(cj0.b())), new nd1(sp1.b(), ga0.b(c)),
                    dc1.a(e(), sp1.b()),
                    ld1.a(c(), R.get()),
                    vd1.a(fz.a(xz.w(o2)), ea0.b(c)),
                    oe1.a(f),
                    new ha1(sp1.b(), ha0.b(c), nz.a(xz.w(o2))),
                    new bb1(sp1.b(), e()),
                    new r91(o0.get(), sp1.b()), new he1(sp1.b(),
                    e(), nz.a(xz.w(o2))),
                    (we1) xz.E(o2).get(),
                    new hf1(sp1.b(), e()),
                    (we1) xz.J(o2).get(),
                    new nc1(sp1.b()),
                    new de1((km) xz.G(o2).get(), sp1.b(), e()),
                    new jc1(sp1.b()), new rc1(sp1.b(), (zl1) xz.B(o2).get()),
                    na1.a(sp1.b(), (zn) xz.x(o2).get()),
                    new vb1(g10.a(xz.v(o2)),
                        (ScheduledExecutorService) xz.a(o2).get(), f(),
                        c(), ha0.b(c)),
                    new xd1(sp1.b(), (ScheduledExecutorService) xz.a(o2).get(),
                        cj0.b(), (r61) xz.H(o2).get(),
                        P.get(), ha0.b(c), y0.get()),
                    new ua1(e(), (ScheduledExecutorService) xz.a(o2).get(),
                        sp1.b()),
                    ue1.a(sp1.b(), e()), ib1.a(g),
                    new rd1(p.get()),
                    new mb1(sp1.b(), (yr0) xz.I(o2).get(), ha0.b(c),
                        cj0.b())}))),
        sp1.b(),
        new qx0(hv1.zzc("Network", D1), sp1.b(), d()),
        Z0.get());
  }

  /**
   * Returns the sa0 built from eventHolder and the merged set O0.
   */
  @Override
  public final sa0 b() {
    return P0.get();
  }

  public static pe2 b(r00 component) {
    return component.Z1;
  }

  public static pe2 c(r00 component) {
    return component.Y1;
  }

  public static pe2 e(r00 component) {
    return component.W1;
  }

  public static pe2 f(r00 component) {
    return component.V1;
  }

  public static pe2 g(r00 component) {
    return component.g2;
  }

  public static pe2 d(r00 component) {
    return component.X1;
  }

  @Override
  public final ai0 a(n70 firstModule, zh0 secondModule) {
    // Both arguments pass through me2.a before the u00 is created with this component.
    me2.a(firstModule);
    me2.a(secondModule);
    // The fourth u00 constructor argument is always null here.
    return new u00(this, firstModule, secondModule, null);
  }

  /**
   * Returns the Z0 holder. a() reads the same holder as its final argument.
   */
  public static pe2 a(r00 component) {
    return component.Z0;
  }
}
