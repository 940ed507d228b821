// Stand-in for the ads SDK's AdListener (not served): the public name of the listener base d.e.b.c.b.c_2.
package com.google.android.gms.ads;

public abstract class AdListener extends d.e.b.c.b.c_2 {
}
