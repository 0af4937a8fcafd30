/*
 * Converts dates between a server form, month-day-year with dashes, and a display form, day then
 * abbreviated month name then year, and derives ages, month counts and relative labels from them.
 * Each method builds its own SimpleDateFormat on every call, and the class keeps no state. Most
 * parse failures are caught, printed and turned into a default such as an empty string, zero,
 * false or the current date, while dateForLocal, dateForServer, getMinDob and dateObjForLocal pass
 * ParseException to the caller. Timestamp strings use year-month-day with hours down to
 * milliseconds; hasPassed30Min, endInMillis and utcStartDateTime treat them as zero offset, the
 * others use the device zone. getAgeWithMonth builds on getDiffMonths, formatGenDob on
 * getDiffYears and properString, and formatToYesterdayOrToday falls back to localCreatedDate.
 */
package com.mimefen.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateFormater {
    /**
     * Wraps a Date in a Calendar in the default zone and locale so year, month and day fields can
     * be read; getDiffYears and getAge rely on it.
     */
    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * True when the parsed date is on or before the limit from getMinDob; false when it is later
     * or cannot be parsed. Example: "31 Dec 1994" gives true, "02 Jan 1995" gives false. The input
     * is parsed with the default locale's month names, while the limit is parsed with English
     * ones.
     */
    public boolean isValidDOB(String inputDOB) {
        boolean isValid = false;

        Date minDOB;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            Calendar calender = Calendar.getInstance();
            calender.setTime(dateFormat.parse(inputDOB));

            Calendar calender1 = Calendar.getInstance();
            minDOB = getMinDob();
            calender1.setTime(minDOB);

            if (calender.before(calender1)) {
                isValid = true;
            } else if (calender.after(calender1)) {
                isValid = false;
            } else if (calender.equals(calender1)) {
                // Equal instants count as valid, so the limit date itself passes.
                isValid = true;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isValid;
    }

    /**
     * Converts "MM-dd-yyyy" to "dd MMM yyyy", e.g. "03-15-2020" to "15 Mar 2020" in an English
     * locale. Null, empty or the text "null" in any case gives ""; other unparseable text throws
     * ParseException to the caller.
     */
    public static String dateForLocal(String string) throws ParseException {
        String formatted = "";

        if (string != null && !string.equalsIgnoreCase("") && !string.equalsIgnoreCase("null")) {
            SimpleDateFormat dateFormatServer = new SimpleDateFormat("MM-dd-yyyy");
            Date date = dateFormatServer.parse(string.trim());

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd MMM yyyy");
            formatted = dateFormatLocal.format(date);
        }

        return formatted;
    }

    /**
     * Same conversion as dateForLocal, but a parse failure is caught and yields "" instead of
     * throwing.
     */
    public static String localConsultDate(String string) {
        String formatted = "";

        try {

            if (string != null && !string.equalsIgnoreCase("") && !string.equalsIgnoreCase("null")) {
                String curDate = string;
                SimpleDateFormat dateFormatServer = new SimpleDateFormat("MM-dd-yyyy");
                Date date = dateFormatServer.parse(curDate.trim());

                SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd MMM yyyy");
                formatted = dateFormatLocal.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatted;
    }

    /**
     * Reverse of dateForLocal: "15 Mar 2020" becomes "03-15-2020". The output formatter uses
     * Locale.US; the input is parsed with the default locale. The text "null" is not filtered
     * here, so it reaches the parser, which throws.
     */
    public static String dateForServer(String string) throws ParseException {
        String formatted = "";

        if (string != null && !string.equalsIgnoreCase("")) {
            String curDate = string.trim();
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd MMM yyyy");
            Date date = dateFormatLocal.parse(curDate);

            SimpleDateFormat dateFormatServer = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            formatted = dateFormatServer.format(date);
        }

        return formatted;
    }

    /**
     * Parses the fixed limit with English month names, so the result does not depend on the device
     * locale; it is midnight of that day in the default zone.
     */
    public Date getMinDob() throws ParseException {
        String minDOB = "01 Jan 1995";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date date;
        date = simpleDateFormat.parse(minDOB);

        return date;
    }

    /**
     * Same conversion as localConsultDate; the text "null" is not filtered, but it fails to parse,
     * the exception is caught and "" is returned.
     */
    public String dateForLocalWithH(String string) {
        String formatted = "";

        if (string != null && !string.equalsIgnoreCase("")) {
            try {
                SimpleDateFormat dateFormatServer = new SimpleDateFormat("MM-dd-yyyy");
                Date date = dateFormatServer.parse(string.trim());

                SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd MMM yyyy");
                formatted = dateFormatLocal.format(date);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        return formatted;
    }

    /**
     * Whole years from a "MM-dd-yyyy" date to now: the year gap, minus one when this year's
     * birthday is still ahead. Born 03-15-2020, checked 03-10-2024: 4 - 1 = 3; checked 03-15-2024:
     * 4. Empty, "null" or unparseable input gives 0, and a future date gives a negative count.
     */
    public static int getDiffYears(String curDate) {
        int difference = 0;

        if (curDate != null && !curDate.equalsIgnoreCase("") && !curDate.equalsIgnoreCase("null")) {
            Log.i("DateFormater", curDate);

            try {

                Date dateofBirth = null;

                SimpleDateFormat dateFormatLocal = new SimpleDateFormat("MM-dd-yyyy");
                dateofBirth = dateFormatLocal.parse(curDate.trim());

                Date currentDate = Calendar.getInstance().getTime();

                Calendar birthCalendar = getCalendar(dateofBirth);
                Calendar currentCalendar = getCalendar(currentDate);

                int diff = currentCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
                // Birthday not yet reached this year: the birth month is later, or it is the same
                // month with a later day.
                if (birthCalendar.get(Calendar.MONTH) > currentCalendar.get(Calendar.MONTH) ||
                        (birthCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) && birthCalendar.get(Calendar.DATE) > currentCalendar.get(Calendar.DATE))) {
                    diff--;
                }
                difference = diff;

            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        return difference;
    }

    /**
     * Same year count as getDiffYears, rendered as "N Yr" below 2, including 0 and negatives, and
     * "N Yrs" otherwise: 1 gives "1 Yr", 5 gives "5 Yrs". Empty or "null" input returns "0 Yr."
     * with a period, while a parse failure returns the initial "0 Yr" without one.
     */
    public static String getAge(String date) {
        String age = "0 Yr";
        if (date == null || date.equalsIgnoreCase("null") || date.isEmpty())
            return "0 Yr.";
        try {
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("MM-dd-yyyy");
            Date birthDate = dateFormatLocal.parse(date.trim());

            Date currentDate = Calendar.getInstance().getTime();

            Calendar birthCalendar = getCalendar(birthDate);
            Calendar currentCalendar = getCalendar(currentDate);

            int diff = currentCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
            if (birthCalendar.get(Calendar.MONTH) > currentCalendar.get(Calendar.MONTH) ||
                    (birthCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) && birthCalendar.get(Calendar.DATE) > currentCalendar.get(Calendar.DATE))) {
                diff--;
            }
            if (diff < 2) {
                age = diff + " Yr";
            } else {
                age = diff + " Yrs";
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return age;
    }

    /**
     * Renders the month count from getDiffMonths. Above 12 it splits into years and remaining
     * months: 50 gives "4 Yrs. 2 mos", 13 gives "1 Yr. 1 mos". Exactly 12 stays "12 mos", and a
     * parse failure inside getDiffMonths shows "0 mos".
     */
    public static String getAgeWithMonth(String date) {
        if (date == null || date.equalsIgnoreCase("null") || date.isEmpty()) {
            return "0 Yr.";
        } else {
            String age = "0 Yr.";
            int dateDiff = getDiffMonths(date);
            if (dateDiff > 12) {
                int diffYears = dateDiff / 12;
                int diffMonth = dateDiff % 12;

                if (diffYears > 1) {
                    age = diffYears + " Yrs. " + diffMonth + " mos";
                } else {
                    age = diffYears + " Yr. " + diffMonth + " mos";
                }
            } else {
                age = dateDiff + " mos";
            }
            return age;
        }
    }

    /**
     * Parses "MM-dd-yyyy" without trimming; null, empty or unparseable input yields the current
     * date-time instead of null, so callers always receive a Date.
     */
    public static Date parseServerDate(String dateStr) {
        if (!TextUtils.isEmpty(dateStr)) {
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("MM-dd-yyyy");
            try {
                return dateFormatLocal.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new Date();
    }

    /**
     * Parses "dd MMM yyyy"; returns null for null or empty input and for a parse failure.
     */
    public static Date parseLocalDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return null;
        Date dateofBirth = null;

        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd MMM yyyy");
        try {
            dateofBirth = dateFormatLocal.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateofBirth;
    }



    /**
     * Builds a label such as "21 Yrs, F" from a server-format birth date and a gender: the year
     * count from getDiffYears, " Yr" below 2, then the first character of the gender. Gender text
     * "null" is not empty, so ", " is still appended but properString adds nothing, giving "21
     * Yrs, ".
     */
    public static String formatGenDob(String dobStr, String gender) {
        // 21 Yrs, F
        StringBuilder builder = new StringBuilder();
        int diffYears = getDiffYears(dobStr);
        String strYear = " Yrs";
        if (diffYears < 2)
            strYear = " Yr";
        builder.append(diffYears).append(strYear);

        if (gender != null && !gender.isEmpty()) {
            builder.append(", ").append(properString(gender));
        }
        return builder.toString();
    }

    /**
     * Keeps only the first character; null, empty or "null" in any case gives "".
     */
    public static String properString(String text) {
        if (text != null && !text.equalsIgnoreCase("null") && !text.equalsIgnoreCase(""))
            return text.substring(0, 1);
        else
            return "";
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss.SSS" timestamp in the device zone and shows it with a 12-hour
     * clock: "2024-05-20 14:05:00.000" gives "20 May 2024 02:05 PM" in an English locale. Empty,
     * "null" or unparseable input gives "".
     */
    public static String localPublishedDate(String timestamp) {
        if (TextUtils.isEmpty(timestamp))
            return "";

        if ("null".equalsIgnoreCase(timestamp))
            return "";

        String localDate = "";
        try {
            SimpleDateFormat dateSFormatServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date date = dateSFormatServer.parse(timestamp);

            SimpleDateFormat dateLFormatLocal = new SimpleDateFormat("dd MMM yyyy hh:mm a");
            localDate = dateLFormatLocal.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return localDate;
    }

    /**
     * Same input as localPublishedDate but date only: "2024-05-20 14:05:00.000" gives "20 May
     * 2024". Empty, "null" or unparseable input gives "".
     */
    public static String localCreatedDate(String timestamp) {
        if (TextUtils.isEmpty(timestamp))
            return "";

        if ("null".equalsIgnoreCase(timestamp))
            return "";

        String localDate = "";
        try {
            SimpleDateFormat dateSFormatServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date date = dateSFormatServer.parse(timestamp);

            SimpleDateFormat dateLFormatLocal = new SimpleDateFormat("dd MMM yyyy");
            localDate = dateLFormatLocal.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return localDate;
    }

    /**
     * Epoch milliseconds to "dd MMM yyyy" in the device zone; zero or negative gives "".
     */
    public static String localCreatedDate(long timestamp) {
        String localDate = "";

        try {
            if (timestamp <= 0)
                return localDate;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            SimpleDateFormat dateLFormatLocal = new SimpleDateFormat("dd MMM yyyy");
            localDate = dateLFormatLocal.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return localDate;
    }

    /**
     * Current time in the timestamp pattern and device zone; the string overload below falls back
     * to it.
     */
    public static String getCreatedAtDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return dateFormatLocal.format(calendar.getTime());
    }

    /**
     * Epoch milliseconds in the timestamp pattern, formatted with zero offset rather than the
     * device zone; zero or negative gives "".
     */
    public static String utcStartDateTime(long timestamp) {
        String localDate = "";

        try {
            if (timestamp <= 0)
                return localDate;

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            dateFormatLocal.setTimeZone(TimeZone.getTimeZone("utc"));
            localDate = dateFormatLocal.format(new Date(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return localDate;
    }

    /**
     * Reads the string as epoch milliseconds; null or non-numeric text throws
     * NumberFormatException, which is caught, and the current time is returned instead. "0" gives
     * the epoch start in the device zone.
     */
    public static String getCreatedAtDate(String timeStamp) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTimeInMillis(Long.parseLong(timeStamp));
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            return dateFormatLocal.format(calendar.getTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return getCreatedAtDate();
    }

    /**
     * Formats epoch milliseconds in the device zone with the timestamp pattern; unlike
     * localCreatedDate(long), zero and negative values are formatted rather than rejected.
     */
    public static String getCreatedAtDate(long timestamp) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTimeInMillis(timestamp);
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            return dateFormatLocal.format(calendar.getTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return getCreatedAtDate();
    }

    /**
     * Epoch milliseconds to "dd MMM yyyy hh:mm a" in the device zone; zero or negative gives "NA".
     */
    public static String formatScheduleTime(long timestamp) {
        String localDate = "NA";

        try {
            if (timestamp <= 0)
                return localDate;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            SimpleDateFormat dateLFormatLocal = new SimpleDateFormat("dd MMM yyyy hh:mm a");
            localDate = dateLFormatLocal.format(calendar.getTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return localDate;
    }

    /**
     * Parses "dd MMM yyyy" into a Date; null or empty gives null, unparseable text throws
     * ParseException.
     */
    public Date dateObjForLocal(String string) throws ParseException {
        Date date = null;

        if (string != null && !string.equalsIgnoreCase("")) {
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd MMM yyyy");
            date = dateFormatLocal.parse(string);
        }

        return date;
    }

    /**
     * The parsed date is midnight of that day, so today's date is before the current instant and
     * returns false, while tomorrow returns true. A parse failure returns false.
     */
    public boolean isFutureDate(String inputDOB) {
        boolean isFuture = false;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            Calendar inputCalendar = Calendar.getInstance();
            inputCalendar.setTime(dateFormat.parse(inputDOB));

            Calendar currentCalendar = Calendar.getInstance();

            if (inputCalendar.before(currentCalendar)) {
                isFuture = false;
            } else if (inputCalendar.after(currentCalendar)) {
                isFuture = true;
            } else if (inputCalendar.equals(currentCalendar)) {
                isFuture = false;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isFuture;
    }

    /**
     * Compares year and day of year in the device zone; zero or negative milliseconds give false.
     */
    public static boolean isToday(long millis) {
        if (millis < 1)
            return false;

        Calendar calendarProvided = Calendar.getInstance();
        calendarProvided.setTime(new Date(millis));
        Calendar calendarToday = Calendar.getInstance();
        return calendarProvided.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR)
                && calendarProvided.get(Calendar.DAY_OF_YEAR) == calendarToday.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Parses with Joda-Time in the default zone; a date equal to today's local date gives "Today",
     * one day earlier gives "Yesterday", anything else falls back to localCreatedDate. Joda throws
     * IllegalArgumentException on text it cannot parse, and nothing here catches it.
     */
    public static String formatToYesterdayOrToday(String sDate1) {
        if (TextUtils.isEmpty(sDate1)) {
            return "";
        }

        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS");
        DateTime firstDate = dateFormatter.parseDateTime(sDate1);
        DateTime toDay = new DateTime();
        DateTime yesterday = toDay.minusDays(1);

        if (firstDate.toLocalDate().equals(toDay.toLocalDate())) {
            return "Today";
        } else if (firstDate.toLocalDate().equals(yesterday.toLocalDate())) {
            return "Yesterday";
        }

        return localCreatedDate(sDate1);
    }

    /**
     * Reads the timestamp with zero offset, adds 30 minutes and reports whether now is later.
     * "2024-05-20 10:00:00.000" becomes true after 10:30:00.000 at zero offset. Empty or
     * unparseable input gives false.
     */
    public static boolean hasPassed30Min(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                dateFormatLocal.setTimeZone(TimeZone.getTimeZone("utc"));
                calendar.setTime(dateFormatLocal.parse(dateTime));
                calendar.add(Calendar.MINUTE, 30);

                return Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Milliseconds left until 30 minutes after the timestamp, read with zero offset: start 10:00,
     * now 10:20, gives 600000. The value turns negative once that moment has passed; empty or
     * unparseable input gives 0.
     */
    public static long endInMillis(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                dateFormatLocal.setTimeZone(TimeZone.getTimeZone("utc"));
                calendar.setTime(dateFormatLocal.parse(dateTime));
                calendar.add(Calendar.MINUTE, 30);

                Calendar now = Calendar.getInstance();
                long endMillis = calendar.getTimeInMillis();
                long nowMillis = now.getTimeInMillis();

                return endMillis - nowMillis;

            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Starts at 0 when today's day of month is at least the birth day, and at -1 before it, as
     * this month is not yet complete. Month and year gaps are then added.
     * Born 03-15-2020 and checked on 05-20-2024: 0 + 2 + 48 = 50; on 05-10-2024: -1 + 2 + 48 = 49.
     */
    private static int getDiffMonths(String curDate) {
        if (curDate == null || curDate.equalsIgnoreCase("") || curDate.equalsIgnoreCase("null"))
            return 0;

        Log.i("DateFormater", curDate);

        try {
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("MM-dd-yyyy");
            Date birthDate = dateFormatLocal.parse(curDate.trim());

            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.setTime(birthDate);

            // Today comes from the device clock in the default zone, the same zone the birth date
            // was parsed in, so the fields compare directly.
            Calendar currentCalendar = Calendar.getInstance();

            int monthDiff = 0;

            // Adjusting month difference based on days
            if (currentCalendar.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH) < 0) {
                // Current day of month is earlier than the birth day of month
                monthDiff = -1;
            } else {
                monthDiff = 0;
            }

            // Adding month and year difference
            monthDiff += (currentCalendar.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH));
            // Calendar months are numbered from 0, but only their difference is used, so that
            // offset cancels out.
            monthDiff += 12 * (currentCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR));

            Log.i("DateFormater", "Total month difference: " + monthDiff);
            return monthDiff;

        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // Reached only when parsing fails; getAgeWithMonth then shows "0 mos".
        return 0;
    }


}
