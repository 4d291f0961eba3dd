/*
 * Ad helper shared as MyApp.adManager. loadInterstitial builds a new l object, attaches the single
 * interstitialListener and sends a request. showInterstitial opens AdLoadingDialog, whose timer
 * later runs ShowInterstitialTask; that task sets closeListener and reloadOnClose before calling
 * f() or reloading. When interstitialListener's o() fires, it calls closeListener and, with
 * reloadOnClose set, loads the next one. Banners are built fresh on each showBanner call and
 * throttled by MyApp.lastBannerTime.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.f;
import c.c.b.a.a.h;
import c.c.b.a.a.l;
import c.c.b.a.a.u.k;

import shiva.gujarati.calendar.calendar2020.MyApp;
import shiva.gujarati.calendar.calendar2020.R;

public class AdManager {

    /**
     * Replaced by a new object on every loadInterstitial call.
     */
    public l interstitialAd;
    public k adConsent;
    public final Context context;
    public AdClosedListener closeListener = null;
    /**
     * Fields are read at call time, so reloadOnClose being declared after this does not matter.
     */
    public final c_2 interstitialListener = new c_2() {
        @Override
        public void o() {
            if (closeListener != null) closeListener.onFinished();
            if(reloadOnClose) loadInterstitial();
        }
    };
    public boolean reloadOnClose = true;

    public AdManager(Context context, boolean loadAdNow){
        this.context = context;

        // With false, interstitialAd stays null until the first load, and ShowInterstitialTask
        // then only reports finished without reloading.
        if (loadAdNow)
            loadInterstitial();
    }

    public void loadInterstitial(){
        interstitialAd = new l(context);
        interstitialAd.d(context.getResources().getString(R.string.am_interstitial_ad_id));
        // Every instance gets this same listener, so its o() always reaches whichever
        // closeListener was set last.
        interstitialAd.c(interstitialListener);
        e adRequest = new e(new e.a_2());
        interstitialAd.b(adRequest);
    }

    /**
     * context must be an AppCompatActivity, or the cast below throws. A request is sent only when online and
     * bannerDelay ms (default 5000) have passed since lastBannerTime. Otherwise the layout is set
     * to GONE.
     */
    public void showBanner(Context context, RelativeLayout bannerLayout){
        if (MyApp.isOnline(this.context)) {
            if (MyApp.settings.prefs.getBoolean("show_banner_border", true)) {
                bannerLayout.setBackgroundResource(R.drawable.drawable_ads_border);
            }

            // this.context serves the view, the online check and resources; the context argument
            // only supplies the window manager and the size.
            final h adView = new h(this.context);

            //get adaptive ad sizes
            WindowManager windowManager = ((AppCompatActivity) context).getWindowManager();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            float density = outMetrics.density;
            // Pixels are turned into dp: a layout not yet laid out on a 1080 px wide screen with
            // density 3.0 gives 1080 / 3.0 = 360.
            float adWidthPixels = bannerLayout.getWidth();
            //If the ad hasn't been laid out, default to the full screen width
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
            int adWidth = (int) (adWidthPixels / density);

            adView.setAdSize(f.a(context, adWidth));
            adView.setAdUnitId(this.context.getResources().getString(R.string.am_banner_ad_id));
            adView.setAdListener(new c_2() {
                @Override
                public void D() {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // setMargins takes pixels, not dp.
                    params.setMargins(5, 5, 5, 5);

                    MyApp.lastBannerTime = System.currentTimeMillis();
                    bannerLayout.removeAllViews();
                    bannerLayout.addView(adView, params);
                }
            });

            // Example: a banner shown 3000 ms ago with the default 5000 delay fails this test, so
            // no request is sent and the layout is hidden.
            if (System.currentTimeMillis() - MyApp.lastBannerTime >= MyApp.settings.prefs.getInt("bannerDelay", 5000)) {
                e adRequest = new e(new e.a_2());
                adView.a(adRequest);
                return;
            }
        }
        // Reached when offline or throttled; the adView built above is dropped without a request.
        bannerLayout.setVisibility(View.GONE);
    }

    public void showInterstitial(Context context, AdClosedListener listener){
        // The online check uses this.context, while the dialog gets the caller's context, which
        // must be an Activity for the timer's cast.
        if (MyApp.isOnline(this.context)) {
            new AdLoadingDialog(context, new AdDialogCallback(this, context, listener)).show();
        } else {
            // Offline, the listener runs at once, so it must not be null here.
            listener.onFinished();
        }
    }

    /**
     * One callback that serves both the no-ad path in ShowInterstitialTask and
     * interstitialListener's o().
     */
    public interface AdClosedListener {
        void onFinished();
    }
}
