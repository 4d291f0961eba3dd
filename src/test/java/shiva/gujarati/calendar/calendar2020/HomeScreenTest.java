/*
 * Robolectric tests of FirstActivity. They cover its five buttons, the native ad and interstitial
 * loaded at launch, and the intents behind start, share, rate, more and privacy. They also cover
 * the fallback to the store's web page when no store app resolves, and back opening the exit
 * screen.
 */
package shiva.gujarati.calendar.calendar2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import c.c.b.a.e.a.bm2;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The store page for this package: the text share sends and where rate and more fall back.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=shiva.gujarati.calendar.calendar2020";

    final Application app = RuntimeEnvironment.getApplication();

    FirstActivity launch() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    Intent click(View button) {
        button.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** From now on only http links resolve: no store app and no https handler. */
    void onlyHttpResolves() {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("example.browser", "example.browser.Main");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        pm.addIntentFilterForActivity(browser, filter);
        // With checkActivities on, an intent no activity resolves throws ActivityNotFoundException
        // as on a device; only http VIEW intents resolve, through the filter above.
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void launchMakesTheAppThenShowsFiveButtonsAndTheNativeAd() throws Exception {
        assertTrue(app instanceof MyApp);
        assertNotNull(MyApp.settings);
        FirstActivity home = launch();
        for (View button : new View[]{home.startButton, home.shareButton, home.rateButton, home.moreButton, home.privacyButton}) {
            assertTrue(button.isShown());
        }
        // Ad loads are posted, so the looper runs before the ads are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApp.adManager.interstitialAd.a());
        FrameLayout frame = home.findViewById(R.id.native_ad_frame);
        assertEquals(1, frame.getChildCount());
        // The frame holds only the inflated ad view, its text taken from the ad's headline.
        assertEquals("Ad: test-native", ((TextView) frame.getChildAt(0)).getText().toString());
    }

    @Test
    public void aLoaderThatFailsToBuildLeavesTheHomeScreenUpAndOfflineTheNativeAdFrameIsHidden() {
        // Launch must still show the home screen with failBuild set; finally clears the static
        // flag so later tests are not affected.
        bm2.failBuild = true;
        try {
            assertTrue(launch().startButton.isShown());
        } finally {
            bm2.failBuild = false;
        }
        // Offline, the native ad frame is GONE.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FirstActivity home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_frame).getVisibility());
    }

    @Test
    public void startOpensTheCalendar() {
        FirstActivity home = launch();
        assertEquals(MainActivity.class.getName(), click(home.startButton).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        FirstActivity home = launch();
        Intent chooser = click(home.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // NEW_TASK is set because shareApp also accepts a Context that is not an activity.
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateMoreAndPrivacyOpenTheirPages() {
        FirstActivity home = launch();
        Intent rate = click(home.rateButton);
        // The market: link is tried first; its fallback is covered in the next test.
        assertEquals("market://details?id=shiva.gujarati.calendar.calendar2020", rate.getDataString());
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                click(home.moreButton).getDataString());
        assertEquals("https://privacy.example/policy.html", click(home.privacyButton).getDataString());
    }

    @Test
    public void withoutAStoreAppRateAndMoreFallBackToTheStorePage() {
        FirstActivity home = launch();
        onlyHttpResolves();
        // market: has no handler now, so rateApp catches the exception and retries with the http
        // store page; more reaches the same page, since https would not resolve.
        assertEquals(STORE, click(home.rateButton).getDataString());
        assertEquals(STORE, click(home.moreButton).getDataString());
    }

    @Test
    public void backOpensTheExitScreenAndFinishes() {
        FirstActivity home = launch();
        home.onBackPressed();
        // Home finishes as the exit screen starts, so it is not left under it.
        assertEquals(ExitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
