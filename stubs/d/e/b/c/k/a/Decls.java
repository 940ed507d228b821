// Stand-in for the ads SDK's inner workings (not served): plain declarations of every type and member
// the shortened-name files of this package use. Nothing here runs; factories return null.
package d.e.b.c.k.a;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Static factories shared by the classes below (static methods are inherited). */
class Fac { static <T> T a(Object... x) { return null; } static <T> T b(Object... x) { return null; } }
/** A provider that is also a factory holder. */
class Prov extends Fac implements pe2 { public Object get() { return null; } }
interface pe2<T> { T get(); }
interface fe2 { Object get(); }
interface ug0<T> {} interface tx1<T> {} interface l01<T> {} interface k51<A, B, C> {} interface a61<T> {}
interface a70<T> {} interface we1<T> {} interface te1<T> {} interface ve1<T> {} interface u70<T> {}
class s<T> {}
class de2<T> extends Fac implements pe2<T> { public T get() { return null; } }
class e61<T> implements pe2<T> { e61(Object... x) {} public T get() { return null; } }
class le2 implements pe2 {
    static le2 a(int singles, int sets) { return null; }
    le2 a(Object p) { return this; } le2 b(Object p) { return this; } le2 a() { return this; } public Object get() { return null; }
}
class ie2 { static ke2 a(int n) { return null; } }
class ke2 implements pe2 { ke2 a(Object k, Object v) { return this; } ke2 a() { return this; } public Object get() { return null; } }
class gv1 { static jv1 zzeo(int n) { return null; } static <T> T zza(Object... x) { return null; } static <T> T zzad(Object... x) { return null; } }
class hv1 { static <T> T zza(Object... x) { return null; } static <T> T zzc(Object... x) { return null; } }
class jv1 { jv1 a(Object x) { return this; } jv1 a() { return this; } }

interface ua0 { void a(sv2 event); }
interface hu1 { Object apply(Object input); }
interface t01 { Object a(nm1 q, bm1 r, n01 l) throws zm1, b41; void b(nm1 q, bm1 r, n01 l) throws zm1; }
interface hf0 { void a(Object listener, Executor e); }
interface ob0 extends hf0 {}
interface xg0 { void a(View v); }
interface mw { void B(); void F(); }
interface g21 { void a(vc x); }
interface in1 { View c(); void a(Object... x); }
interface u50 { w40 a(n70 m, a50 v); }
interface ai0 { Object j(); }
interface if0 { Object l(); }
interface aa0 { interface a {} }
interface cr1 { Object a(Object... x); }
interface er1 { void a(Object x); }
interface q32 { P o(); q72 n(); interface P { o32 n(); int m(); } }
interface q72 { byte[] toByteArray(); }
interface na2 {} interface b92 {}
class m92 extends GeneralSecurityException {} class zm1 extends Exception {} class b41 extends Exception {}
enum o32 { SHA1, SHA256, SHA512 }
enum qq1 { SIGNALS, RENDERER }

abstract class w40 {
    abstract ob0 a(); abstract ub0 b(); abstract oa0 c(); abstract gb0 d(); abstract yg0 e(); abstract s51 f();
    abstract l51 g(); abstract xq0 h(); abstract x40 i(); abstract xg0 j(); abstract v51 k();
}
abstract class zi0 { abstract u70<yh0> a(); abstract sa0 b(); abstract ai0 a(n70 f, zh0 s); }
abstract class yy1 {
    yy1(Class c) {}
    abstract na2 a(q72 s) throws m92; abstract Object b(na2 f) throws GeneralSecurityException; abstract void a(na2 f) throws GeneralSecurityException;
}
abstract class bz1 { bz1(Class c) {} abstract Object a(Object k) throws GeneralSecurityException; }
abstract class zx2 {
    abstract boolean b(yv2 r); abstract Bundle t(); abstract void b(mx2 l); abstract boolean D(); abstract d.e.b.c.h.d_2 V0();
    abstract void Y1(); abstract void pause(); abstract void v(); abstract void destroy(); abstract boolean n();
    abstract void showInterstitial(); abstract void e(boolean f); abstract void A1(); abstract void j(String v); abstract fw2 g2();
    abstract String b(); abstract String X1(); abstract String t0(); abstract void c(String v); abstract void a(fh f, String v);
    abstract iz2 p(); abstract jz2 getVideoController(); abstract ey2 E1(); abstract mx2 c1(); abstract void a(dy2 x);
    abstract void a(ey2 x); abstract void a(hx2 x); abstract void a(ky2 x); abstract void a(kw2 x); abstract void a(pz2 x);
    abstract void a(zg x); abstract void a(boolean f); abstract void a(m x); abstract void a(dz2 x); abstract void a(ws2 x);
    abstract void a(b1 x); abstract void a(ak x); abstract void a(fw2 x);
}
class m1<T> { m1(String k, Object d, int t) {} T a() { return null; } static m1<Boolean> a(String k, boolean d) { return null; } }
class o1 { static int a; }
class o2 { static AtomicBoolean b; }
class e0 { static s<Boolean> k0; }
class fx2 { static fx2 e() { return null; } <T> T a(s<T> f) { return null; } }
class ir { static Handler b; }
class l42 { static l42 o() { return null; } l42 a(Object x) { return this; } b92 B() { return null; } }
class xz {
    static pe2 A(xz x) { return null; } static pe2 B(xz x) { return null; } static pe2 C(xz x) { return null; } static pe2 D(xz x) { return null; }
    static pe2 E(xz x) { return null; } static pe2 F(xz x) { return null; } static pe2 G(xz x) { return null; } static pe2 H(xz x) { return null; }
    static pe2 I(xz x) { return null; } static pe2 J(xz x) { return null; } static pe2 K(xz x) { return null; } static pe2 L(xz x) { return null; }
    static pe2 M(xz x) { return null; } static pe2 N(xz x) { return null; } static pe2 O(xz x) { return null; } static pe2 P(xz x) { return null; }
    static pe2 Q(xz x) { return null; } static pe2 R(xz x) { return null; } static pe2 S(xz x) { return null; } static pe2 T(xz x) { return null; }
    static pe2 a(xz x) { return null; } static pe2 b(xz x) { return null; } static pe2 c(xz x) { return null; } static pe2 d(xz x) { return null; }
    static pe2 e(xz x) { return null; } static pe2 f(xz x) { return null; } static pe2 g(xz x) { return null; } static pe2 h(xz x) { return null; }
    static pe2 i(xz x) { return null; } static pe2 j(xz x) { return null; } static pe2 k(xz x) { return null; } static pe2 l(xz x) { return null; }
    static pe2 m(xz x) { return null; } static pe2 n(xz x) { return null; } static pe2 o(xz x) { return null; } static pe2 p(xz x) { return null; }
    static pe2 v(xz x) { return null; } static pe2 w(xz x) { return null; } static pe2 x(xz x) { return null; } static pe2 z(xz x) { return null; }
}
class o00 {
    xz y2;
    static pe2 A(o00 x) { return null; } static pe2 B(o00 x) { return null; } static pe2 C(o00 x) { return null; } static pe2 D(o00 x) { return null; }
    static pe2 E(o00 x) { return null; } static pe2 F(o00 x) { return null; } static pe2 G(o00 x) { return null; } static pe2 H(o00 x) { return null; }
    static pe2 I(o00 x) { return null; } static pe2 J(o00 x) { return null; } static pe2 K(o00 x) { return null; } static pe2 L(o00 x) { return null; }
    static pe2 M(o00 x) { return null; } static pe2 N(o00 x) { return null; } static pe2 O(o00 x) { return null; } static pe2 P(o00 x) { return null; }
    static pe2 Q(o00 x) { return null; } static pe2 R(o00 x) { return null; } static pe2 S(o00 x) { return null; } static pe2 a(o00 x) { return null; }
    static pe2 b(o00 x) { return null; } static pe2 c(o00 x) { return null; } static pe2 d(o00 x) { return null; } static pe2 e(o00 x) { return null; }
    static pe2 f(o00 x) { return null; } static pe2 g(o00 x) { return null; } static pe2 h(o00 x) { return null; } static pe2 i(o00 x) { return null; }
    static pe2 j(o00 x) { return null; } static pe2 k(o00 x) { return null; } static pe2 l(o00 x) { return null; } static pe2 m(o00 x) { return null; }
    static pe2 n(o00 x) { return null; } static pe2 o(o00 x) { return null; } static pe2 p(o00 x) { return null; } static pe2 q(o00 x) { return null; }
    static pe2 r(o00 x) { return null; } static pe2 s(o00 x) { return null; } static pe2 t(o00 x) { return null; } static pe2 u(o00 x) { return null; }
    static if0 w(o00 x) { return null; } static pe2 v(o00 x) { return null; } static pe2 x(o00 x) { return null; } static pe2 y(o00 x) { return null; }
    static pe2 z(o00 x) { return null; }
}
class bm1 { List<am1> t; Object u, r; boolean H; }
class nm1 { A a; B b; static class A { C a; } static class C { fw2 e; Object d_4; } static class B { cm1 b; } }
class cm1 { Object a; }
class fw2 { boolean a0; int R, O; fw2(Object... x) {} }
class zr { int P; }
class a50 { a50(Object... x) {} Object a() { return null; } }
class n70 { n70(Object... x) {} }
class u00 implements ai0 { u00(Object... x) {} public Object j() { return null; } }
class m03 implements Runnable { m03(Object... x) {} public void run() {} }
class s51 { s51(Object... x) {} }
// providers
class a21 extends Prov { a21(Object... x) {} } class b50 extends Prov { b50(Object... x) {} } class bj0 extends Prov { bj0(Object... x) {} }
class e50 extends Prov { e50(Object... x) {} } class ej0 extends Prov { ej0(Object... x) {} } class f50 extends Prov { f50(Object... x) {} }
class g50 extends Prov { g50(Object... x) {} } class i50 extends Prov { i50(Object... x) {} } class j50 extends Prov { j50(Object... x) {} }
class k50 extends Prov { k50(Object... x) {} } class l50 extends Prov { l50(Object... x) {} } class l61 extends Prov { l61(Object... x) {} }
class m50 extends Prov { m50(Object... x) {} } class n50 extends Prov { n50(Object... x) {} } class o21 extends Prov { o21(Object... x) {} }
class o50 extends Prov { o50(Object... x) {} } class o60 extends Prov { o60(Object... x) {} } class p50 extends Prov { p50(Object... x) {} }
class q50 extends Prov { q50(Object... x) {} } class r50 extends Prov { r50(Object... x) {} } class s21 extends Prov { s21(Object... x) {} }
class s50 extends Prov { s50(Object... x) {} } class u60 extends Prov { u60(Object... x) {} } class w21 extends Prov { w21(Object... x) {} }
class w31 extends Prov { w31(Object... x) {} } class z61 extends Prov { z61(Object... x) {} }
// built with new
class b20 { b20(Object... x) {} } class bb1 implements we1 { bb1(Object... x) {} } class da1 { da1(Object... x) {} }
class de1 implements we1 { de1(Object... x) {} } class fc1 { fc1(Object... x) {} } class fd0 { fd0(Object... x) {} }
class fd1 { fd1(Object... x) {} } class g20 { g20(Object... x) {} } class ha1 implements we1 { ha1(Object... x) {} }
class he1 implements we1 { he1(Object... x) {} } class hf1 implements we1 { hf1(Object... x) {} } class hq { hq(Object... x) {} }
class i20 { i20(Object... x) {} } class j20 { j20(Object... x) {} } class ja0 { ja0(Object... x) {} }
class jc1 implements we1 { jc1(Object... x) {} } class k20 { k20(Object... x) {} } class kx0 { kx0(Object... x) {} }
class l20 { l20(Object... x) {} } class l51 { l51(Object... x) {} } class ma0 { ma0(Object... x) {} }
class mb1 implements we1 { mb1(Object... x) {} } class n62 { n62(Object... x) {} } class nc1 implements we1 { nc1(Object... x) {} }
class nd1 implements we1 { nd1(Object... x) {} } class ov0 { ov0(Object... x) {} } class p62 { p62(Object... x) {} }
class p91 { p91(Object... x) {} } class qa1 { qa1(Object... x) {} } class qr0 { qr0(Object... x) {} }
class qx0 { qx0(Object... x) {} } class r80 { r80(Object... x) {} } class r91 implements we1 { r91(Object... x) {} }
class rc1 implements we1 { rc1(Object... x) {} } class rd1 implements we1 { rd1(Object... x) {} } class t80 { t80(Object... x) {} }
class tx0 { tx0(Object... x) {} } class ua1 implements we1 { ua1(Object... x) {} } class v60 { v60(Object... x) {} }
class v91 { v91(Object... x) {} } class vb1 implements we1 { vb1(Object... x) {} } class ww0 { ww0(Object... x) {} }
class x90 { x90(Object... x) {} } class xd1 implements we1 { xd1(Object... x) {} }
// static factories only
class a30 extends Fac {} class a60 extends Fac {} class a90 extends Fac {} class ac1 extends Fac {} class ag0 extends Fac {} class ah0 extends Fac {}
class aj0 extends Fac {} class ao1 extends Fac {} class aw0 extends Fac {} class az0 extends Fac {} class b80 extends Fac {} class b90 extends Fac {}
class be1 extends Fac {} class bf1 extends Fac {} class bg0 extends Fac {} class bn1 extends Fac {} class bo1 extends Fac {} class br1 extends Fac {}
class bw0 extends Fac {} class bz0 extends Fac {} class c30 extends Fac {} class c41 extends Fac {} class c80 extends Fac {} class c90 extends Fac {}
class ca1 extends Fac {} class ce2 extends Fac {} class cg0 extends Fac {} class cj0 extends Fac {} class co1 extends Fac {} class cp extends Fac {}
class cz0 extends Fac {} class d30 extends Fac {} class d80 extends Fac {} class d90 extends Fac {} class da0 extends Fac {} class db1 extends Fac {}
class dc1 extends Fac {} class dg0 extends Fac {} class dw0 extends Fac {} class e30 extends Fac {} class e80 extends Fac {} class e90 extends Fac {}
class ea0 extends Fac {} class eb0 extends Fac {} class ee2 extends Fac {} class eg0 extends Fac {} class es0 extends Fac {} class ew0 extends Fac {}
class f61 extends Fac {} class f80 extends Fac {} class f90 extends Fac {} class fa0 extends Fac {} class fa1 extends Fac {} class fb0 extends Fac {}
class fe1 extends Fac {} class ff0 extends Fac {} class fh0 extends Fac {} class fr1 extends Fac {} class fu0 extends Fac {} class fz extends Fac {}
class g10 extends Fac {} class g30 extends Fac {} class g41 extends Fac {} class g61 extends Fac {} class g80 extends Fac {} class g90 extends Fac {}
class ga0 extends Fac {} class gr1 extends Fac {} class gs0 extends Fac {} class gz0 extends Fac {} class h20 extends Fac {} class h30 extends Fac {}
class h80 extends Fac {} class ha0 extends Fac {} class hc1 extends Fac {} class hd1 extends Fac {} class he0 extends Fac {} class hg0 extends Fac {}
class hs0 extends Fac {} class hw0 extends Fac {} class i1 extends Fac {} class i30 extends Fac {} class i80 extends Fac {} class i90 extends Fac {}
class ia0 extends Fac {} class ib0 extends Fac {} class ib1 extends Fac {} class is0 extends Fac {} class iz0 extends Fac {} class j51 extends Fac {}
class ja1 extends Fac {} class je1 extends Fac {} class jf1 extends Fac {} class js0 extends Fac {} class jt0 extends Fac {} class ka0 extends Fac {}
class kc0 extends Fac {} class kr0 extends Fac {} class ks0 extends Fac {} class l80 extends Fac {} class l90 extends Fac {} class lc0 extends Fac {}
class lc1 extends Fac {} class ld1 extends Fac {} class le0 extends Fac {} class lf0 extends Fac {} class lr0 extends Fac {} class ls0 extends Fac {}
class lt0 extends Fac {} class lz0 extends Fac {} class m70 extends Fac {} class m80 extends Fac {} class me2 extends Fac {} class mf0 extends Fac {}
class mu0 extends Fac {} class n61 extends Fac {} class n80 extends Fac {} class n90 extends Fac {} class na0 extends Fac {} class na1 extends Fac {}
class nf0 extends Fac {} class ng0 extends Fac {} class nr0 extends Fac {} class ns0 extends Fac {} class nt0 extends Fac {} class nx0 extends Fac {}
class nz extends Fac {} class o30 extends Fac {} class o42 extends Fac {} class o51 extends Fac {} class o70 extends Fac {} class o80 extends Fac {}
class o82 extends Fac {} class o91 extends Fac {} class ob1 extends Fac {} class oe1 extends Fac {} class of0 extends Fac {} class ou0 extends Fac {}
class p70 extends Fac {} class p80 extends Fac {} class pa0 extends Fac {} class pc1 extends Fac {} class pd1 extends Fac {} class pf0 extends Fac {}
class pq extends Fac {} class pr0 extends Fac {} class ps0 extends Fac {} class pt0 extends Fac {} class pu0 extends Fac {} class q11 extends Fac {}
class q60 extends Fac {} class q80 extends Fac {} class qa0 extends Fac {} class qd1 extends Fac {} class qp1 extends Fac {} class qt0 extends Fac {}
class qu0 extends Fac {} class qw0 extends Fac {} class qz0 extends Fac {} class r01 extends Fac {} class r20 extends Fac {} class r70 extends Fac {}
class rb0 extends Fac {} class rf0 extends Fac {} class rs0 extends Fac {} class rt0 extends Fac {} class ru0 extends Fac {} class s10 extends Fac {}
class s70 extends Fac {} class s80 extends Fac {} class s90 extends Fac {} class s91 extends Fac {} class sa1 extends Fac {} class sf0 extends Fac {}
class sj0 extends Fac {} class sn1 extends Fac {} class sp1 extends Fac {} class sr extends Fac {} class st0 extends Fac {} class su0 extends Fac {}
class sv0 extends Fac {} class t70 extends Fac {} class tc1 extends Fac {} class te0 extends Fac {} class tf0 extends Fac {} class tu0 extends Fac {}
class u80 extends Fac {} class u90 extends Fac {} class ue1 extends Fac {} class uf0 extends Fac {} class uh0 extends Fac {} class un1 extends Fac {}
class ut0 extends Fac {} class uu0 extends Fac {} class uy0 extends Fac {} class uz0 extends Fac {} class v70 extends Fac {} class v80 extends Fac {}
class vc0 extends Fac {} class vd1 extends Fac {} class vf0 extends Fac {} class vt0 extends Fac {} class vu0 extends Fac {} class vv0 extends Fac {}
class vz extends Fac {} class w20 extends Fac {} class w80 extends Fac {} class wc0 extends Fac {} class wf0 extends Fac {} class wh0 extends Fac {}
class wp1 extends Fac {} class wu0 extends Fac {} class x80 extends Fac {} class x91 extends Fac {} class xe0 extends Fac {} class xf0 extends Fac {}
class xm1 extends Fac {} class xs0 extends Fac {} class xv0 extends Fac {} class xw0 extends Fac {} class y51 extends Fac {} class y80 extends Fac {}
class yf0 extends Fac {} class yq1 extends Fac {} class yv0 extends Fac {} class yy0 extends Fac {} class z60 extends Fac {} class z80 extends Fac {}
class z90 extends Fac {} class za1 extends Fac {} class zb0 extends Fac {} class zg0 extends Fac {} class zn1 extends Fac {} class zv0 extends Fac {}
// types only
interface a80 {} interface ab0 {} interface ak {} interface am1 {} interface ax0 {} interface b1 {} interface br2 {} interface cc0 {}
interface ch0 {} interface cu0 {} interface d20 {} interface d61 {} interface dh0 {} interface dy0 {} interface dy2 {} interface dz0 {}
interface dz2 {} interface ec0 {} interface ef0 {} interface ey2 {} interface f1 {} interface fc0 {} interface fh {} interface fz0 {}
interface g51 {} interface gb0 {} interface gb1 {} interface gd0 {} interface go {} interface h61 {} interface h90 {} interface hb0 {}
interface hm {} interface hr2 {} interface hx2 {} interface i21 {} interface ic0 {} interface id1 {} interface ik1 {} interface it0 {}
interface iu2 {} interface iz2 {} interface j90 {} interface jc0 {} interface jd0 {} interface je0 {} interface jj1 {} interface jz2 {}
interface k80 {} interface kb0 {} interface kg0 {} interface km {} interface kt0 {} interface kw2 {} interface ky2 {} interface kz0 {}
interface l02 {} interface lb0 {} interface lb1 {} interface lm {} interface m {} interface m20 {} interface m60 {} interface ma1 {}
interface me1 {} interface mt0 {} interface mx2 {} interface mz0 {} interface n60 {} interface ne0 {} interface ne1 {} interface nh0 {}
interface nu0 {} interface nz0 {} interface o01 {} interface o61 {} interface oa0 {} interface oc0 {} interface oe0 {} interface or0 {}
interface ot0 {} interface ov2 {} interface pc0 {} interface pn1 {} interface po {} interface pz0 {} interface pz2 {} interface q20 {}
interface q21 {} interface q70 {} interface qm1 {} interface qs0 {} interface r60 {} interface r61 {} interface rm1 {} interface rn1 {}
interface sa0 {} interface se0 {} interface sv2 {} interface sx1 {} interface t31 {} interface t60 {} interface ta0 {} interface td1 {}
interface tn {} interface tq1 {} interface tw0 {} interface ub0 {} interface uc0 {} interface v11 {} interface v21 {} interface v51 {}
interface vc {} interface ve0 {} interface vn1 {} interface vq0 {} interface w61 {} interface wa0 {} interface we0 {} interface wr0 {}
interface ws2 {} interface wt0 {} interface wz {} interface x20 {} interface x31 {} interface x40 {} interface xa0 {} interface xb {}
interface xn1 {} interface xq0 {} interface xu0 {} interface yc0 {} interface yg0 {} interface yh0 {} interface ym1 {} interface yr0 {}
interface yv2 {} interface z20 {} interface z31 {} interface zb1 {} interface zc0 {} interface zg {} interface zh0 {} interface zl1 {}
interface zn {} interface zq1 {}
