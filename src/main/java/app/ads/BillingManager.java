/*
 * Wraps a client object built in connect, reports connection changes, loads a fixed list of three
 * product ids, starts a purchase flow and finishes each purchase that arrives in the update
 * callback b. Every outcome reaches the caller through PurchaseListener callbacks rather than
 * return values, except getSubscribedSku. connect must run first, because billingClient stays null
 * until then and purchase and getSubscribedSku dereference it without checking. The connected flag
 * is written by the connection callbacks and read by queryProducts. productType steers both the
 * product query and whether a purchase is consumed or acknowledged.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import d.a.a.c.b_2;
import d.a.a.c.c_2;
import d.a.a.c.d_2;
import d.a.a.c.g_2;
import d.a.a.c.h_2;
import d.a.a.c.i_2;
import d.a.a.c.j_2;
import d.a.a.c.k_2;
import d.a.a.c.o;
import d.a.a.c.s;
import d.a.a.c.t;
import d.a.a.c.u;
import d.a.a.c.v;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself into the client builder through .a(this) in connect, so the overriding method b
 * further down receives purchase updates for this client.
 */
public class BillingManager implements s {

    public String testId = "abctest";

    public d_2 billingClient = null;
    /**
     * Set to true only when setup reports 0, and cleared on disconnect or on failed setup;
     * queryProducts refuses to run while it is false.
     */
    public boolean connected = false;
    public PurchaseListener listener = null;
    public Context context = null;
    public String extra = "";
    /**
     * Used as the query type; handlePurchase consumes only when this equals "inapp", so the
     * default value and any other value take the acknowledge path.
     */
    public String productType = "subs";

    /**
     * Only stores the arguments; no client exists until connect is called, and context must be an
     * Activity for purchase to work.
     */
    public BillingManager(Context context, PurchaseListener listener, String extra, int flags) {
        this.context = context;
        this.listener = listener;
        this.extra = extra;
    }


    // Connects to the billing service; the product list is queried afterwards unless skipQuery is set.
    public BillingManager connect(Boolean skipQuery) {
        // Builds a new client each call and replaces any earlier one; .a(this) registers this
        // object to receive purchase updates.
        billingClient = d_2.a(context)
                .b()
                .a(this)
                .a();
        // The anonymous object gets a() when the connection drops and b(result) when setup
        // finishes.
        billingClient.a(new g_2() {
            @Override
            public void a() {
                BillingManager.this.listener.onConnectionChanged(false);
                BillingManager.this.connected = false;
            }

            @Override
            public void b(@NotNull i_2 billingResult) {
                // A result value of 0 means setup succeeded; connected is set before queryProducts
                // because queryProducts checks it.
                if (billingResult.b() == 0) {
                    BillingManager.this.connected = true;
                    // skipQuery is unboxed here, so passing null throws a NullPointerException.
                    if (!skipQuery) {
                        BillingManager.this.queryProducts();
                    }
                    // Success is reported to the listener after queryProducts has returned.
                    BillingManager.this.listener.onConnectionChanged(true);
                } else {
                    BillingManager.this.listener.onConnectionChanged(false);
                }
            }
        });
        return this;
    }

    /**
     * Without a connection it only reports an error; otherwise it asks the client for details of
     * the fixed ids of type productType.
     */
    private void queryProducts() {
        if (!connected) {
            if (listener != null) {
                listener.onError("mContext.getResources().getString(R.string.not_connect)");
            }
        } else {

            final List<String> mSkuList = new ArrayList<>();
            mSkuList.add("abcvideo01");
            mSkuList.add("abcvideo03");
            mSkuList.add("abcvideo12");

            // Parameters come from the builder returned by u.c(), filled with the id list and
            // productType.
            u.a params = u.c();
            params.a(mSkuList).a(productType);
            billingClient.a(params.a(), new v() {
                @Override
                public void a(i_2 result, List<t> skuDetailsList) {
                    // A non-zero result is an error. A success with a null or empty list is a
                    // different error. Only a non-empty list reaches onPurchasesLoaded.
                    if (result.b() != 0) {
                        BillingManager.this.showError("mContext.getResources().getString(R.string.no_goods)");
                    } else {
                        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                            if (listener != null) {
                                BillingManager.this.listener.onError("mContext.getResources().getString(R.string.no_goods)");
                            }
                        } else {
                            BillingManager.this.listener.onPurchasesLoaded(skuDetailsList);
                        }
                    }
                }
            });
        }

    }

    public void purchase(t skuDetails) {
        h_2 flowParams = h_2
                .l()
                .a(skuDetails)
                .a();
        // Casts context to Activity, which throws ClassCastException if the constructor got
        // another kind of Context. Any non-zero result value from the launch is reported as an
        // error.
        int responseCode = billingClient.a((Activity) context, flowParams).b();
        if (responseCode != 0) {
            showError("mContext.getResources().getString(R.string.dump_pay_faile)");
        }
    }

    private void showError(String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }

    
    /**
     * When k() is false, the purchase is consumed for "inapp" or acknowledged otherwise, keyed by
     * h(). When k() is true, an error is reported instead. On success the listener gets the same
     * h() value.
     */
    private void handlePurchase(final o purchase) {
        if (!purchase.k()) {
            if ("inapp".equals(productType)) {
                j_2 consumeParams = j_2
                        .b()
                        .a(purchase.h())
                        .a();

                billingClient.a(consumeParams, new k_2() {
                    @Override
                    public void a(i_2 billingResult, String purchaseToken) {
                        if (billingResult.b() == 0) {
                            if (listener != null) {
                                listener.onPurchased(purchase.h());
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("mContext.getResources().getString(R.string.pay_success_comfirm_faile)");
                            }
                        }
                    }
                });

            } else {
                b_2 acknowledgePurchaseParams = b_2
                        .b()
                        .a(purchase.h())
                        .a();
                billingClient.a(acknowledgePurchaseParams, new c_2() {
                    @Override
                    public void a(i_2 billingResult) {
                        if (billingResult.b() == 0) {
                            if (listener != null) {
                                listener.onPurchased(purchase.h());
                            }
                        } else {

                            if (listener != null) {
                                // Unlike the consume failure, a failed acknowledge reports an
                                // empty message.
                                listener.onError("");
                            }
                        }
                    }
                });
            }
        } else {
            if (listener != null) {
                listener.onError("mContext.getResources().getString(R.string.pay_success_comfirm_faile)");
            }
        }
    }

    /**
     * A value of 0 with a list handles each purchase and 1 reports cancellation. Anything else
     * goes to the last branch, including 0 with a null list, because 0 is not 1.
     */
    @Override
    public void b(i_2 billingResult, @Nullable List<o> purchases) {
        if (billingResult.b() == 0 && purchases != null) {
            for (o purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.b() == 1) {
            if (listener != null) {
                listener.onError("mContext.getResources().getString(R.string.pay_cancle)");
            }

        } else {
            if (listener != null) {
                listener.onError("mContext.getResources().getString(R.string.pay_faile)");
            }

        }
    }

    public String getSubscribedSku() {
        String subscribedSkus = "";
        String skuType = "subs";
        // A synchronous lookup of "subs" purchases on the client; it needs connect to have run.
        o.b_2 purchasesResult = billingClient.b(skuType);
        if (purchasesResult.c() == 0 && purchasesResult.b() != null) {
            for (o purchase : purchasesResult.b()) {

                // Keeps overwriting, so if two purchases have f() equal to 1 the second one's j()
                // is returned; with none, the result is "".
                if (purchase.f() == 1) {
                    subscribedSkus = purchase.j();
                }
            }
        }
        return subscribedSkus;
    }

    /**
     * Callbacks for connection state, loaded product details, finished purchases and error
     * messages.
     */
    public interface PurchaseListener {
        void onConnectionChanged(Boolean connected);

        void onPurchasesLoaded(List<t> skuDetailsList);

        void onPurchased(String sku);

        void onError(String message);
    }

}
