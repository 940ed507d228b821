// Stand-in for the billing SkuDetails name (not served): the same class as the shortened d.a.a.c.t.
package com.android.billingclient.api

typealias SkuDetails = d.a.a.c.t
