/*
 * Shows the information layout with a banner from the shared ad manager; back shows an
 * interstitial and finishes the screen only when the manager calls onFinished.
 */
package shiva.gujarati.calendar.calendar2020;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

public class InformationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        RelativeLayout layout = findViewById(R.id.ll_banner);
        MyApp.adManager.showBanner(InformationActivity.this, layout);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only closes the screen once onFinished runs.
        MyApp.adManager.showInterstitial(InformationActivity.this, new AdManager.AdClosedListener() {
            @Override
            public void onFinished() {
                InformationActivity.this.finish();
            }
        });
    }
}
