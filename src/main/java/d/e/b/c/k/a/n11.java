/*
 * Loads an ad through the in1 adapter held in an n01 and turns the result into a built object.
 * b(...) asks the adapter to load at a size taken from the request or the response; a(...) then
 * builds a w40 component around the adapter's view, routes its events and listener, and returns
 * component.i().
 */
package d.e.b.c.k.a;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class n11 implements t01 {
    public final Context a;
    public final zr b;
    public final u50 c;
    public final Executor d_4;

    public n11(Context context,
               zr adBinding,
               u50 adFactory,
               Executor executor) {
        this.a = context;
        this.b = adBinding;
        this.c = adFactory;
        this.d_4 = executor;
    }

    @Override
    public final Object a(nm1 adRequest,
                          bm1 adResponse,
                          n01 _listenerBinding)
            throws zm1, b41 {
        u50 factory = this.c;
        String tag = _listenerBinding.a;
        n70 requestModule = new n70(adRequest, adResponse, tag);

        View view = ((in1) _listenerBinding.b).c();

        in1 adapter = (in1) _listenerBinding.b;
        adapter.getClass();
        t60 adapterCallback = q11.a(adapter);

        // Only the first size in the response's list is handed to a50.
        am1 firstSize = adResponse.t.get(0);

        w40 component = factory.a(requestModule, new a50(view, null, adapterCallback, firstSize));

        component.j().a(((in1) _listenerBinding.b).c());

        hf0 events = component.a();

        in1 callbackAdapter = (in1) _listenerBinding.b;
        // Component events go to a k20 that wraps the adapter and run on the executor supplied at
        // construction.
        events.a(new k20(callbackAdapter), d_4);

        ((g21) _listenerBinding.c).a((vc) component.f());

        return component.i();

    }

    @Override
    public final void b(nm1 adRequest,
                        bm1 adResponse,
                        n01 _listenerBinding)
            throws zm1 {
        fw2 adSize = adRequest.a.a.e;
        // When adSize.a0 is set, a new fw2 is made from adSize.R and adSize.O; otherwise xm1.a
        // chooses one from the sizes in the response.
        fw2 size = adSize.a0
                ? new fw2(a, d.e.b.c.b.o0.a(adSize.R, adSize.O))
                : xm1.a(a, adResponse.t);
        // Below 4100000 in b.P the overload without pq.a(adResponse.r) is called; at 4100000 or
        // more that extra argument is passed.
        if (b.P < 4100000) {

            ((in1) _listenerBinding.b)
                    .a(a, size, adRequest.a.a.d_4, adResponse.u.toString(), (vc) _listenerBinding.c);
        } else {

            ((in1) _listenerBinding.b)
                    .a(a, size, adRequest.a.a.d_4, adResponse.u.toString(), pq.a(adResponse.r), (vc) _listenerBinding.c);
        }
    }
}
