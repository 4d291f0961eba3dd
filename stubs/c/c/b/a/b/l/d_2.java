/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.b.l;

import android.util.Log;

/** The ads SDK's logger. */
public class d_2 {
    public static void C1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void G1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void M1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
