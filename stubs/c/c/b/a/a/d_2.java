/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.bm2;

/** A native-ad loader: its context a and the built loader b. */
public class d_2 {
    public final Context a;
    public final bm2 b;

    public d_2(Context a, bm2 b) {
        this.a = a;
        this.b = b;
    }
}
