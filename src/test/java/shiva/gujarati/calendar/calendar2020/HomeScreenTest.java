package shiva.gujarati.calendar.calendar2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launchMakesTheAppThenShowsFiveButtonsAndTheNativeAd() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertNotNull(MyApp.adManager);
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        for (View button : new View[]{home.startButton, home.shareButton, home.rateButton, home.moreButton, home.privacyButton}) {
            assertTrue(button.isShown());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApp.billingHelper.interstitialAd.a());
        FrameLayout frame = home.findViewById(R.id.native_ad_frame);
        assertEquals("Ad: test-native", ((TextView) frame.getChildAt(0)).getText().toString());
    }
}
