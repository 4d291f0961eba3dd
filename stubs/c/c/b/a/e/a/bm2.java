/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.c.b.a.a.x.j;

/**
 * A native-ad loader and its builder: c7 sets the native listener, m6 the ad listener, m7 builds,
 * Z6 loads, handing a placeholder native ad to the native listener later on the main looper.
 * A test may set failBuild to have m7 fail as a remote call can.
 */
public class bm2 {
    public static boolean failBuild;
    public final String adUnitId;
    public i5 nativeListener;
    public lk2 adListener;

    public bm2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c7(i5 nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void m6(lk2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public bm2 m7() throws RemoteException {
        if (failBuild) throw new RemoteException("build failed");
        return this;
    }

    public void Z6(tk2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A placeholder ad always arrives, while the SDK fetches one and may fail.
            if (nativeListener != null) nativeListener.listener.a(new j("Ad: " + adUnitId));
            if (adListener != null) adListener.listener.D();
        });
    }
}
