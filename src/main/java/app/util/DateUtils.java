/*
 * Builds weekday and week-number labels from the current calendar and formats dates as strings.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Today's weekday, e.g. "星期二". */
    public static String getWeekText() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, and WEEK_DAYS starts at Sunday, so Tuesday's 3
        // indexes entry 2.
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Today's week of the year, e.g. "第51周". */
    public static String getWeekDegreeText() {
        return "第" + Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) + "周";
    }

    /** yyyy-MM-dd, the date form the server takes. */
    public static String formatDate(Date date) {
        // A new formatter is created on each call, so no SimpleDateFormat is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
