/*
 * Robolectric tests of HolidayActivity opened with a given position extra. row() creates and binds
 * a holder by hand, so any month index can be checked whatever the RecyclerView laid out. The
 * tests check the holiday data shown and that the heading gradients follow the position.
 */
package shiva.gujarati.calendar.calendar2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.HolidayAdapter;

@RunWith(RobolectricTestRunner.class)
public class HolidayTest {

    @Before
    public void launchHome() {
        // Launches home first so MyApp.adManager exists for the holiday screen.
        Robolectric.buildActivity(FirstActivity.class).setup();
    }

    HolidayActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolidayActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(HolidayActivity.class, intent).setup().get();
    }

    HolidayAdapter.MonthHolder row(HolidayActivity screen, int index) {
        RecyclerView list = screen.holidayList;
        HolidayAdapter.MonthHolder holder = screen.adapter.onCreateViewHolder(list, 0);
        screen.adapter.onBindViewHolder(holder, index);
        return holder;
    }

    @Test
    public void listsTheMonthsOfTheAssetUnderTheGradientOfPosition() {
        HolidayActivity screen = open(3);
        assertEquals(13, screen.adapter.getItemCount());
        assertTrue(screen.holidayList.getChildCount() > 0);
        // Index 11 is November 2021 with four holidays; a row's four TextViews hold date, day,
        // short and full text in that order.
        HolidayAdapter.MonthHolder november = row(screen, 11);
        assertEquals("November 2021", november.monthName.getText().toString());
        assertEquals(4, november.holidays.getChildCount());
        LinearLayout diwali = (LinearLayout) november.holidays.getChildAt(0);
        assertEquals("04-11-2021", ((TextView) diwali.getChildAt(0)).getText().toString());
        assertEquals("Thursday", ((TextView) diwali.getChildAt(1)).getText().toString());
        assertEquals("Diwali", ((TextView) diwali.getChildAt(2)).getText().toString());
        assertEquals("Festival of lights", ((TextView) diwali.getChildAt(3)).getText().toString());
        // Position 3 picks GRADIENTS[3], fourth_gradient, for both the screen heading and each
        // month heading.
        assertEquals(R.drawable.fourth_gradient, shadowOf(screen.headingLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.fourth_gradient, shadowOf(november.monthName.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aPositionOutsideTheTwelveLeavesTheHeadingsPlain() {
        // 12 is past the last gradient index, 11, so both backgrounds stay null.
        HolidayActivity screen = open(12);
        assertNull(screen.headingText.getBackground());
        assertNull(row(screen, 0).monthName.getBackground());
    }
}
