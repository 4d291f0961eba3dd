/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

import android.content.Context;

/** Makes a native-ad loader builder for an ad unit. */
public class kl2 {
    public final String adUnitId;

    public kl2(el2 clientApi, Context context, String adUnitId, sa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new bm2(adUnitId);
    }
}
