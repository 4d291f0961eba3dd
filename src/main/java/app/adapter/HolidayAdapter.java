/*
 * Binds HolidayMonth objects to RecyclerView rows: each row shows the month name with one inflated
 * item_holiday view per HolidayDetail beneath it. The position given at construction picks one of
 * twelve gradients for every month heading; a position outside 0 to 11 clears the background.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.holiday.model.HolidayDetail;
import app.holiday.model.HolidayMonth;
import shiva.gujarati.calendar.calendar2020.R;

/**
 * One row per month: its name as a heading over its holidays. The heading takes the gradient that
 * position picks, as HolidayActivity picks its own; another position leaves it without one.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.MonthHolder> {

    /**
     * Indexed by position: 0 gives first_gradient, 11 gives twelve_gradient.
     */
    public static final int[] GRADIENTS = {R.drawable.first_gradient, R.drawable.second_gradient,
            R.drawable.third_gradient, R.drawable.fourth_gradient, R.drawable.fifth_gradient,
            R.drawable.six_gradient, R.drawable.seven_gradient, R.drawable.eight_gradient,
            R.drawable.nine_gradient, R.drawable.ten_gradient, R.drawable.eleven_gradient,
            R.drawable.twelve_gradient};

    public final Context context;
    public final ArrayList<HolidayMonth> months;
    /**
     * The same for every row, unlike the index passed to onBindViewHolder; position 3 puts
     * fourth_gradient behind all headings.
     */
    public final int position;

    public HolidayAdapter(Context context, ArrayList<HolidayMonth> months, int position) {
        this.context = context;
        this.months = months;
        this.position = position;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(LayoutInflater.from(context).inflate(R.layout.item_holiday_month, parent, false));
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int index) {
        HolidayMonth month = months.get(index);
        holder.monthName.setText(month.monthName);
        // A resource id of 0 clears the background, so position 12 leaves none; setting it on
        // every bind also overwrites what a recycled holder showed.
        holder.monthName.setBackgroundResource(position >= 0 && position < GRADIENTS.length ? GRADIENTS[position] : 0);
        // Holders are recycled, so without this a reused row would keep the previous month's
        // holidays and add these after them.
        holder.holidays.removeAllViews();
        for (HolidayDetail detail : month.details) {
            // Inflated with the LinearLayout as parent for its layout params but not attached, so
            // addView below is the only add.
            View row = LayoutInflater.from(context).inflate(R.layout.item_holiday, holder.holidays, false);
            ((TextView) row.findViewById(R.id.tv_date)).setText(detail.date);
            ((TextView) row.findViewById(R.id.tv_day)).setText(detail.day);
            ((TextView) row.findViewById(R.id.tv_short)).setText(detail.shortDetail);
            ((TextView) row.findViewById(R.id.tv_full)).setText(detail.fullDetail);
            holder.holidays.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        public final TextView monthName;
        public final LinearLayout holidays;

        public MonthHolder(View itemView) {
            super(itemView);
            monthName = itemView.findViewById(R.id.tv_month_name);
            holidays = itemView.findViewById(R.id.ll_holidays);
        }
    }
}
