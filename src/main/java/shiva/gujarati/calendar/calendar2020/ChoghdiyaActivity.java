/*
 * Choghdiya screen. It fills its ll_banner slot through the shared AdManager and, on back, shows
 * an interstitial, finishing only from onFinished.
 */
package shiva.gujarati.calendar.calendar2020;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

public class ChoghdiyaActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choghdiya);

        RelativeLayout layout = findViewById(R.id.ll_banner);
        // MyApp.adManager is created in FirstActivity, so this screen relies on that having
        // run first.
        MyApp.adManager.showBanner(ChoghdiyaActivity.this, layout);

    }

    @Override
    public void onBackPressed() {
        // finish waits for onFinished, which runs at once when offline and otherwise only after
        // the loading dialog's delay.
        MyApp.adManager.showInterstitial(ChoghdiyaActivity.this, new AdManager.AdClosedListener() {
            @Override
            public void onFinished() {
                ChoghdiyaActivity.this.finish();
            }
        });
    }


}
