/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.e.a.bo2;

/**
 * An interstitial. b() loads it later on the main looper, a() tells whether it is loaded, f()
 * shows a loaded one, which closes at once.
 */
public class l {
    public final bo2 a = new bo2();
    public String adUnitId;
    public c_2 adListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public l(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(e request) {
        a.e = a;
        a.loading = true;
        // Always succeeds; the SDK's loads can fail.
        handler.post(() -> {
            a.loading = false;
            a.loaded = true;
            if (adListener != null) adListener.D();
        });
    }

    public boolean a() {
        return a.loaded;
    }

    public void f() {
        if (!a.loaded) return;
        a.loaded = false;
        // Nothing is displayed here, unlike the SDK.
        handler.post(() -> {
            if (adListener != null) adListener.o();
        });
    }
}
