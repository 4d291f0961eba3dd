/*
 * Runs on the UI thread once the loading dialog's timer fires. It hands the caller's listener to
 * the manager and turns reloading back on. Then, if interstitialAd exists and its a() returns
 * true, it stamps MyApp.lastInterstitialTime and calls f(). Otherwise the listener is notified at
 * once, and a fresh load starts unless the e object's x() reports true; a RemoteException there is
 * logged and counts as false.
 */
package app.ads;

import android.os.RemoteException;

import c.c.b.a.e.a.bo2;

import shiva.gujarati.calendar.calendar2020.MyApp;

public class ShowInterstitialTask implements Runnable {

    public final AdDialogCallback dialogCallback;
    public ShowInterstitialTask(AdDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void run() {
        AdManager manager = dialogCallback.manager;
        AdManager.AdClosedListener listener = dialogCallback.listener;

        // Set before f() so the manager's o() callback later reaches this caller.
        manager.closeListener = listener;
        manager.reloadOnClose = true;

        if (manager.interstitialAd != null && manager.interstitialAd.a()) {
            MyApp.lastInterstitialTime = System.currentTimeMillis();
            manager.interstitialAd.f();
        } else {
            if (listener != null) listener.onFinished();

            if(manager.interstitialAd != null){
                // Only reload when no request is still in flight
                bo2 adImpl = manager.interstitialAd.a;
                boolean loading = false;
                try {
                    if (adImpl.e != null) {
                        loading = adImpl.e.x();
                    }
                } catch (RemoteException e) {
                    c.c.b.a.b.l.d_2.M1("#007 Could not call remote method.", e);
                }
                if(!loading) manager.loadInterstitial();
            }
        }
    }
}
