/*
 * Holds one month's heading, its name and two detail lists; both lists start empty.
 */
package app.holiday.model;

import java.util.ArrayList;

public class HolidayMonth {
    public String heading;
    public String monthName;
    public ArrayList<HolidayDetail> items = new ArrayList<>();
    public ArrayList<HolidayDetail> details = new ArrayList<>();
}
