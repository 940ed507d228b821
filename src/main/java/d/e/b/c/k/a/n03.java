/*
 * Stands in for an ad loader that cannot work: b(yv2) logs a fixed message through sr.b, posts an
 * m03 holding this object to ir.b, and returns false. The listener given to b(mx2) is kept in O
 * and read through the static a. Apart from those methods, each override does nothing or returns
 * null, false or an empty Bundle.
 */
package d.e.b.c.k.a;

import android.os.Bundle;

public final class n03 extends zx2 {
    /**
     * Set only by b(mx2); c1() returns null whatever is stored, so the listener is reached through
     * the static a.
     */
    public mx2 O;

    @Override
    public final boolean b(yv2 request) {
        sr.b("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting defers the m03 instead of running it inside this call, and b returns false in
        // every case.
        ir.b.post(new m03(this));
        return false;
    }

    @Override
    public final Bundle t() {
        // A new empty Bundle is made on each call, so a caller's changes never reach another
        // caller.
        return new Bundle();
    }

    @Override
    public final void b(mx2 listener) {
        this.O = listener;
    }

    @Override
    public final boolean D() {
        return false;
    }

    @Override
    public final d.e.b.c.h.d_2 V0() {
        return null;
    }

    @Override
    public final void Y1() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void e(boolean flag) {
    }

    @Override
    public final void A1() {
    }

    @Override
    public final void j(String value) {

    }

    @Override
    public final fw2 g2() {
        return null;
    }

    @Override
    public final String b() {
        return null;
    }

    @Override
    public final String X1() {
        return null;
    }

    @Override
    public final String t0() {
        return null;
    }

    @Override
    public final void c(String value) {

    }

    @Override
    public final void a(fh ignored, String value) {

    }

    @Override
    public final iz2 p() {
        return null;
    }

    @Override
    public final jz2 getVideoController() {
        return null;
    }

    @Override
    public final ey2 E1() {
        return null;
    }

    @Override
    public final mx2 c1() {
        return null;
    }

    @Override
    public final void a(dy2 ignored) {

    }

    @Override
    public final void a(ey2 ignored) {

    }

    @Override
    public final void a(hx2 ignored) {

    }

    @Override
    public final void a(ky2 ignored) {

    }

    @Override
    public final void a(kw2 ignored) {

    }

    @Override
    public final void a(pz2 ignored) {

    }

    @Override
    public final void a(zg ignored) {

    }

    @Override
    public final void a(boolean flag) {

    }

    @Override
    public final void a(m ignored) {

    }

    @Override
    public final void a(dz2 ignored) {

    }

    @Override
    public final void a(ws2 ignored) {

    }

    @Override
    public final void a(b1 ignored) {

    }

    @Override
    public final void a(ak ignored) {

    }

    @Override
    public final void a(fw2 ignored) {

    }

    /**
     * Static accessor that lets other classes read the listener stored by b(mx2).
     */
    public static mx2 a(n03 stub) {
        return stub.O;
    }
}
