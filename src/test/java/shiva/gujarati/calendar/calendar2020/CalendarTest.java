/*
 * Robolectric tests of the calendar screens and the ad flow. Each test launches FirstActivity
 * first so MyApp.adManager exists, then opens screens through open(), which idles the main looper
 * so posted work has run. They cover month paging, the month passed to other screens,
 * interstitials before leaving a screen, banners and when a new interstitial load starts.
 */
package shiva.gujarati.calendar.calendar2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.ads.AdDialogCallback;
import app.ads.AdLoadingDialog;
import app.ads.AdManager;
import app.ads.ShowInterstitialTask;
import c.c.b.a.a.h;
import c.c.b.a.a.l;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Before
    public void launchHome() {
        // Zeroed so no earlier banner time holds back the banner this test expects.
        MyApp.lastBannerTime = 0;
        // Run for its side effect of setting up MyApp.adManager for the other screens.
        Robolectric.buildActivity(FirstActivity.class).setup();
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static RelativeLayout banner(Activity screen) {
        return screen.findViewById(R.id.ll_banner);
    }

    @Test
    public void monthPagesWrapAndTheToolbarShowsTodayInGujarati() {
        MainActivity main = open(MainActivity.class);
        assertEquals(13, main.flipper.getChildCount());
        assertEquals(R.drawable.dec_21, shadowOf(main.flipper.getChildAt(12).getBackground()).getCreatedFromResId());
        // Previous from page 0 wraps to 12; two nexts then go 12 to 0 to 1.
        main.previousCard.performClick();
        assertEquals(12, main.flipper.getDisplayedChild());
        main.nextCard.performClick();
        main.nextCard.performClick();
        assertEquals(1, main.flipper.getDisplayedChild());
        // The toolbar must read dd-month-year, day, with month and day in the Gujarati Unicode
        // block U+0A80 to U+0AFF; the year comes from the clock so the test holds in any year.
        String gujarati = "[\\u0A80-\\u0AFF ]+";
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(main.toolbarText.getText().toString().matches("\\d\\d-" + gujarati + "-" + year + ", " + gujarati));
    }

    @Test
    public void holidaysAndChoghdiyaCardsOpenTheirScreensForTheMonthShown() {
        MainActivity main = open(MainActivity.class);
        // One next shows page 1, so holidays gets position 1; two previous steps then go 1 to 0 to
        // 12, so Choghdiya gets 12.
        main.nextCard.performClick();
        main.holidaysCard.performClick();
        Intent holidays = shadowOf(main).getNextStartedActivity();
        assertEquals(HolidayActivity.class.getName(), holidays.getComponent().getClassName());
        assertEquals(1, holidays.getIntExtra("position", -1));
        main.previousCard.performClick();
        main.previousCard.performClick();
        main.swastikaCard.performClick();
        Intent choghdiya = shadowOf(main).getNextStartedActivity();
        assertEquals(ChoghdiyaActivity.class.getName(), choghdiya.getComponent().getClassName());
        assertEquals(12, choghdiya.getIntExtra("position", -1));
    }

    @Test
    public void infoShowsTheLoadedInterstitialThenOpensInformationAndLoadsAnother() throws Exception {
        MainActivity main = open(MainActivity.class);
        l shown = MyApp.adManager.interstitialAd;
        assertTrue(shown.a());
        // Zeroed so no recent interstitial time holds this one back.
        MyApp.lastInterstitialTime = 0;
        main.infoCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdLoadingDialog && dialog.isShowing());
        // Information starts only after the ad, through work posted from other threads, hence the
        // wait.
        Looping.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(InformationActivity.class.getName(), started(main));
        assertFalse(dialog.isShowing());
        assertTrue(MyApp.lastInterstitialTime > 0);
        // A new interstitialAd object after the ad closed means another load was started.
        assertNotSame(shown, MyApp.adManager.interstitialAd);
    }

    @Test
    public void choghdiyaAndInformationShowABannerAndCloseThroughTheInterstitial() throws Exception {
        // lastBannerTime is reset for each screen so the second banner is not held back by the
        // first.
        for (Class<? extends Activity> screen : new Class[]{ChoghdiyaActivity.class, InformationActivity.class}) {
            MyApp.lastBannerTime = 0;
            Activity activity = open(screen);
            assertTrue(banner(activity).getChildAt(0) instanceof h);
            activity.onBackPressed();
            // Back does not finish at once; the screen closes only after the interstitial flow
            // calls back.
            assertFalse(activity.isFinishing());
            Looping.until(activity::isFinishing);
        }
    }

    @Test
    public void theBannerBorderFollowsItsPreferenceAndBannersWaitBannerDelay() {
        RelativeLayout first = banner(open(MainActivity.class));
        assertTrue(first.getChildAt(0) instanceof h);
        assertEquals(R.drawable.drawable_ads_border, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, banner(open(HolidayActivity.class)).getVisibility());
        // Five seconds back is taken to be past the delay between banners; with the border
        // preference off the banner shows with no background.
        MyApp.lastBannerTime = System.currentTimeMillis() - 5000;
        MyApp.settings.prefs.edit().putBoolean("show_banner_border", false).commit();
        RelativeLayout plain = banner(open(MainActivity.class));
        assertTrue(plain.getChildAt(0) instanceof h);
        assertNull(plain.getBackground());
    }

    @Test
    public void offlineTheBannerHidesAndInfoOpensAtOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes MyApp.isOnline return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = open(MainActivity.class);
        assertEquals(View.GONE, banner(main).getVisibility());
        main.infoCard.performClick();
        // Offline no loading dialog appears and Information opens at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(InformationActivity.class.getName(), started(main));
    }

    @Test
    public void anAdNotLoadedRunsTheListenerAtOnceAndReloadsOnlyWhenNothingIsLoading() {
        MainActivity main = open(MainActivity.class);
        AdManager manager = MyApp.adManager;
        final int[] finished = {0};
        AdManager.AdClosedListener listener = () -> finished[0]++;
        // A load is started and left unfinished, so showing must run the listener at once and
        // start no second load.
        manager.loadInterstitial();
        l loading = manager.interstitialAd;
        new ShowInterstitialTask(new AdDialogCallback(manager, main, listener)).run();
        assertEquals(1, finished[0]);
        assertSame(loading, manager.interstitialAd);
        loading.a.loading = false; // the load failed
        // Nothing is loading now, so this show starts a new load and interstitialAd becomes a new
        // object.
        new ShowInterstitialTask(new AdDialogCallback(manager, main, listener)).run();
        assertEquals(2, finished[0]);
        assertNotSame(loading, manager.interstitialAd);
    }
}
