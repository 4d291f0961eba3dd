/*
 * Holiday list for the month picked on the main screen. The "position" extra picks one of twelve
 * gradients for the heading. The holidayList.json asset is parsed into HolidayMonth objects,
 * setting monthName and details only. All months plus the position go to HolidayAdapter. Back
 * shows an interstitial and finishes once it reports done.
 */
package shiva.gujarati.calendar.calendar2020;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;
import app.adapter.HolidayAdapter;
import app.holiday.model.HolidayDetail;
import app.holiday.model.HolidayMonth;

public class HolidayActivity extends AppCompatActivity {

    public RecyclerView holidayList;
    public HolidayAdapter adapter;
    /**
     * Filled in file order; stays empty if the asset has no holidayList key.
     */
    public ArrayList<HolidayMonth> months = new ArrayList<>();
    public int position;

    /**
     * Static, so it is shared across instances and, after a parse, holds the last month built.
     */
    public static HolidayMonth currentMonth;
    /**
     * Reused as the loop variable for each detail.
     */
    public HolidayDetail currentDetail;
    public RelativeLayout headingLayout;
    public TextView headingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday);

        RelativeLayout layout = findViewById(R.id.ll_banner);
        MyApp.adManager.showBanner(HolidayActivity.this, layout);

        holidayList = findViewById(R.id.holiday_rv);
        headingLayout = findViewById(R.id.main_holiday_heading);
        headingText = findViewById(R.id.main_heading);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; MainActivity sends the flipper index.
        position = intent.getIntExtra("position", 0);
        int gradiant = 0;
        // Example: position 3 gives fourth_gradient. Any value outside 0 to 11 leaves 0, which
        // setBackgroundResource treats as no background.
        if (position == 0) {
            gradiant = R.drawable.first_gradient;
        }
        if (position == 1) {
            gradiant = R.drawable.second_gradient;
        }
        if (position == 2) {
            gradiant = R.drawable.third_gradient;
        }
        if (position == 3) {
            gradiant = R.drawable.fourth_gradient;
        }
        if (position == 4) {
            gradiant = R.drawable.fifth_gradient;
        }
        if (position == 5) {
            gradiant = R.drawable.six_gradient;
        }
        if (position == 6) {
            gradiant = R.drawable.seven_gradient;
        }
        if (position == 7) {
            gradiant = R.drawable.eight_gradient;
        }
        if (position == 8) {
            gradiant = R.drawable.nine_gradient;
        }
        if (position == 9) {
            gradiant = R.drawable.ten_gradient;
        }
        if (position == 10) {
            gradiant = R.drawable.eleven_gradient;
        }
        if (position == 11) {
            gradiant = R.drawable.twelve_gradient;
        }
        headingLayout.setBackgroundResource(gradiant);
        headingText.setBackgroundResource(gradiant);


        String jsonIndex = null;
        try {
            // The whole asset is read into one buffer sized by available(). An IOException is
            // printed and leaves jsonIndex null.
            InputStream is = getApplicationContext().getAssets().open("holidayList.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonIndex = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();

        }

        JSONObject jsonRootObject = null;
        try {
            jsonRootObject = new JSONObject(jsonIndex);

            // Expected shape: a root object with a holidayList array, where each entry has
            // month_name and a detail array of objects with date, day, s_detail and f_detail.
            if (jsonRootObject.has("holidayList")) {
                JSONArray jsonArray = jsonRootObject.getJSONArray("holidayList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    currentMonth = new HolidayMonth();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    currentMonth.monthName = jsonObject.getString("month_name");

                    JSONArray detailArray = jsonObject.getJSONArray("detail");
                    for (int j = 0; j < detailArray.length(); j++) {
                        currentDetail = new HolidayDetail();
                        JSONObject detailObject = detailArray.getJSONObject(j);
                        currentDetail.date = detailObject.getString("date");
                        currentDetail.day = detailObject.getString("day");
                        currentDetail.shortDetail = detailObject.getString("s_detail");
                        currentDetail.fullDetail = detailObject.getString("f_detail");
                        // details is appended to, not replaced, because each month object is new.
                        currentMonth.details.add(currentDetail);
                    }
                    // A month is added only after all its details parse. A JSONException on the
                    // third month's detail keeps months one and two and drops the rest.
                    months.add(currentMonth);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holidayList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter gets the same position, so it can match the heading's month.
        adapter = new HolidayAdapter(getApplicationContext(), months, position);
        holidayList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // finish runs only from onFinished, at once when offline.
        MyApp.adManager.showInterstitial(HolidayActivity.this, new AdManager.AdClosedListener() {
            @Override
            public void onFinished() {
                HolidayActivity.this.finish();
            }
        });
    }
}
