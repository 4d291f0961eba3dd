/*
 * Application subclass that creates the SettingsStore in onCreate and holds process-wide statics:
 * settings, the AdManager, and the times of the last banner and interstitial. It also carries
 * static helpers for the network check, sharing and rating.
 */
package shiva.gujarati.calendar.calendar2020;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import app.ads.AdManager;
import app.ads.SettingsStore;

/**
 * The Application: holds the settings, the ad manager that FirstActivity makes, and the shared
 * helpers of the screens.
 */
public class MyApp extends Application {

    public static SettingsStore settings;
    public static AdManager adManager;
    /** Times in ms: the last banner shown and the last interstitial shown. */
    public static long lastBannerTime;
    public static long lastInterstitialTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here because Application.onCreate runs before any activity reads it.
        settings = new SettingsStore(this);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false; a connection still being made counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(share, context.getString(R.string.app_name));
        // NEW_TASK lets a Context that is not an activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void rateApp(Context context) {
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(rate);
        } catch (ActivityNotFoundException e) {
            rate.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(rate);
        }
    }
}
