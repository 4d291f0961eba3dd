/*
 * Four text fields that HolidayAdapter puts into one holiday row.
 */
package app.holiday.model;

/**
 * One holiday of a month, as read from the JSON asset.
 */
public class HolidayDetail {
    public String date;
    public String day;
    public String shortDetail;
    public String fullDetail;
}
