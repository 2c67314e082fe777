package com.example.xjytzs_driverandroid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with fixed patterns.
 */
public class DateUtil {

    /** Year, month and day, for the day pickers. */
    public static final String DATE_LONG4 = "yyyy-MM-dd";
    /** Year and month, for the bill month picker. */
    public static final String DATE_LONG5 = "yyyy-MM";

    public static String dateToString(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses the leading part of text that matches the pattern, so "2020-05-12" read with
     * DATE_LONG5 gives 1 May 2020. Returns null when the text does not start with a match.
     */
    public static Date parseStringDate(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
