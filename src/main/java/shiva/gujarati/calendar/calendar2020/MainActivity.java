/*
 * Home calendar screen. Thirteen month images are loaded into a ViewFlipper that the previous and
 * next cards step through. selectedPosition mirrors the displayed child index and is sent as the
 * "position" extra to the holiday, choghdiya and information screens. The toolbar shows the
 * current date in the Gujarati locale, and the banner comes from the shared adManager.
 */
package shiva.gujarati.calendar.calendar2020;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ads.AdManager;

public class MainActivity extends AppCompatActivity {

    public ViewFlipper flipper;
    public RelativeLayout toolbarLayout;
    public TextView toolbarText;
    public LinearLayout bottomLayout;

    public CardView previousCard, swastikaCard, holidaysCard, infoCard, nextCard;

    /**
     * Thirteen entries, indices 0 to 12; their order fixes the position values sent to the other
     * screens.
     */
    public static int[] monthImages = new int[]{R.drawable.dec_20, R.drawable.jan_21,
            R.drawable.febr_21, R.drawable.march_21, R.drawable.april_21, R.drawable.may_21,
            R.drawable.june_21, R.drawable.july_21, R.drawable.aug_21, R.drawable.sept_21, R.drawable.oct_21,
            R.drawable.nov_21, R.drawable.dec_21};

    /**
     * Starts at 0, matching the first child the flipper shows.
     */
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int month;
        Calendar calendar;
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based; the value is only logged.
        month = calendar.get(Calendar.MONTH);

        Log.d("StartActivity", "Month is= " + month);

        RelativeLayout layout = findViewById(R.id.ll_banner);
        MyApp.adManager.showBanner(MainActivity.this, layout);

        flipper = findViewById(R.id.viewflip);
        previousCard = findViewById(R.id.cv_previous);
        swastikaCard = findViewById(R.id.cv_swastika);
        holidaysCard = findViewById(R.id.cv_holidays);
        infoCard = findViewById(R.id.cv_info);
        nextCard = findViewById(R.id.cv_next);
        bottomLayout = findViewById(R.id.bottom_back_layout);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        toolbarText = findViewById(R.id.toolbar_text);

        nextCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flipper wraps, so next from index 12 shows 0; the index is read after the
                // move.
                flipper.showNext();
                selectedPosition = flipper.getDisplayedChild();
            }
        });

        previousCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous from index 0 wraps to 12.
                flipper.showPrevious();
                selectedPosition = flipper.getDisplayedChild();
            }
        });

        holidaysCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent holiday = new Intent(getApplicationContext(), HolidayActivity.class);
                // HolidayActivity maps 0 to 11 to heading gradients.
                holiday.putExtra("position", selectedPosition);
                startActivity(holiday);
            }
        });

        swastikaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choghdiya = new Intent(getApplicationContext(), ChoghdiyaActivity.class);
                choghdiya.putExtra("position", selectedPosition);
                startActivity(choghdiya);
            }
        });

        infoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // InformationActivity opens only from onFinished, after the ad flow or at once
                // when offline.
                MyApp.adManager.showInterstitial(MainActivity.this, new AdManager.AdClosedListener() {
                    @Override
                    public void onFinished() {
                        Intent info = new Intent(getApplicationContext(), InformationActivity.class);
                        info.putExtra("position", selectedPosition);
                        startActivity(info);
                    }
                });

            }
        });

        // Children are added in array order, so each child index equals its array index.
        for (int image : monthImages) {
            Log.i("Set Filpper Called", image + "");
            ImageView view = new ImageView(getApplicationContext());
            view.setBackgroundResource(image);
            flipper.addView(view);
        }

        // Two-digit day, full month name, four-digit year and full weekday name, with names in
        // Gujarati.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM-yyyy, EEEE", new Locale("gu"));
        String dateStr = dateFormat.format(new Date());
        toolbarText.setText(dateStr);

    }
}
