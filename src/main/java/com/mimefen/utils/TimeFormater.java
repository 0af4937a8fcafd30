/*
 * Converts between the time and date text formats the app exchanges and the strings it shows, and
 * turns epoch-millisecond timestamps into display labels. Each conversion builds a new
 * SimpleDateFormat with the device's default locale and, unless set otherwise, its default time
 * zone. Only createdDate and getLocalCreatedTime use UTC, and the UTC string from createdDate is
 * the input format getLocalCreatedTime expects. String parsers return "" (null for
 * getCreatedAtDateD) for null, empty or "null" input and when parsing fails, except formateDate
 * and formateDateReverse, which pass ParseException on. dateForLocal2 truncates a Date to the
 * start of its day, and the relative labels use it to tell today from earlier days.
 */
package com.mimefen.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormater {

    /**
     * Converts a 24-hour "HH:mm" string to 12-hour text: "14:30" gives "02:30 PM" in an English
     * locale, and "00:05" gives "12:05 AM".
     */
    public static String getLocalTime(String pickedTime) {
        String currTime = "";
        if (pickedTime != null && !pickedTime.equalsIgnoreCase("")
                && !pickedTime.equalsIgnoreCase("null")) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            try {
                Date dtForLocal = sdf.parse(pickedTime);
                currTime = new SimpleDateFormat("hh:mm a")
                        .format(dtForLocal);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return currTime;
    }

    /**
     * Inverse of getLocalTime: "02:30 PM" gives "14:30". The AM/PM marker is matched against the
     * default locale's markers.
     */
    public static String getServerTime(String pickedTime) {
        String currTime = "";
        if (pickedTime != null && !pickedTime.equalsIgnoreCase("")
                && !pickedTime.equalsIgnoreCase("null")) {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            try {
                Date dtForLocal = sdf.parse(pickedTime);
                currTime = new SimpleDateFormat("HH:mm")
                        .format(dtForLocal);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return currTime;
    }

    /**
     * Reads created_at as UTC and labels it relative to the local calendar day: a time from an
     * earlier local day yields "dd MMM", otherwise "hh:mm a".
     */
    public static String getLocalCreatedTime(String created_at) {

        String currTime = "";

        if (!TextUtils.isEmpty(created_at) && !"null".equalsIgnoreCase(created_at)) {

            SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            pattern.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date dtForServer = pattern.parse(created_at);
                // Switching the same formatter to the default zone before formatting gives the
                // local wall-clock text. Parsing that text back with a default-zone formatter
                // gives the Date used for both the day comparison and the time output.
                pattern.setTimeZone(TimeZone.getDefault());
                String dateInLocalString = pattern.format(dtForServer);

                Date dtForLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(dateInLocalString);

                // current date
                Calendar c = Calendar.getInstance();
                Date currDate = c.getTime();
                c.setTime(currDate);

                Calendar cal = Calendar.getInstance();
                cal.setTime(dtForLocal);

                Date currDateOb = dateForLocal2(currDate);

                // Both sides are cut to midnight by dateForLocal2, so only the calendar day
                // counts: 00:10 today still shows as a time, while 23:50 yesterday shows as day
                // and month.
                if (dateForLocal2(dtForLocal).before(currDateOb)) {
                    currTime = dateForLocal(dtForLocal);
                } else {
                    currTime = new SimpleDateFormat("hh:mm a")
                            .format(dtForLocal);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return currTime;
    }

    public static String dateForLocal(Date date) {

        String strBehDay = null;

        SimpleDateFormat dateFormatBehDay = new SimpleDateFormat("dd MMM");
        strBehDay = dateFormatBehDay.format(date);

        return strBehDay;

    }

    /**
     * Formats with no time fields and parses the result back, so it returns 00:00:00.000 of the
     * same local day; a Date at 17:42:09 comes back at 00:00 of that day.
     */
    public static Date dateForLocal2(Date date) throws ParseException {

        String strBehDay = null;

        SimpleDateFormat dateFormatBehDay = new SimpleDateFormat("dd MMM yyyy");
        strBehDay = dateFormatBehDay.format(date);

        SimpleDateFormat dateFormatBehDay22 = new SimpleDateFormat("dd MMM yyyy");
        return dateFormatBehDay22.parse(strBehDay);

    }

    /**
     * Joins date and time with a space and parses them as "dd MMM yyyy HH:mm" in the default zone,
     * returning the epoch milliseconds as decimal text, or "" when either part does not match.
     */
    public static String dateTimeToMilli(String Str_Date, String Str_Time) {
        String strMilli = "";
        String Str_Date_Time = Str_Date + " " + Str_Time;

        try {
            Date mDate = new SimpleDateFormat("dd MMM yyyy HH:mm")
                    .parse(Str_Date_Time);
            long timeInMilliseconds = mDate.getTime();

            strMilli = String.valueOf(timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strMilli;
    }

    /**
     * The 24L makes the whole product long, so 30 days gives 2,592,000,000 ms, which is above the
     * int limit of 2,147,483,647.
     */
    public static Long backTimeStamp(int days) {
        return days * 24L * 60 * 60 * 1000;
    }


    public static String convertTimeStampToLocalDate(long timestamp) {

        String date = "";

        try {

            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(timestamp);
            date = DateFormat.format("dd MMM yyyy", calendar).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;

    }

    /**
     * Reads text in the pattern getCreatedAtDate() writes and keeps only the date as "dd MMM
     * yyyy"; getBroadcastLocalTimeForList does the same but appends "HH:mm".
     */
    public static String getBroadcastLocalTime(String pickedTime) {
        String currDate = "";
        if (pickedTime != null && !pickedTime.equalsIgnoreCase("")
                && !pickedTime.equalsIgnoreCase("null")) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
            try {
                Date dtForLocal = sdf.parse(pickedTime);
                currDate = new SimpleDateFormat("dd MMM yyyy")
                        .format(dtForLocal);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return currDate;
    }

    public static String getBroadcastLocalTimeForList(String pickedTime) {
        String currDate = "";
        if (pickedTime != null && !pickedTime.equalsIgnoreCase("")
                && !pickedTime.equalsIgnoreCase("null")) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
            try {
                Date dtForLocal = sdf.parse(pickedTime);
                currDate = new SimpleDateFormat("dd MMM yyyy HH:mm")
                        .format(dtForLocal);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return currDate;
    }


    /**
     * Formats the current time in the default zone with the same pattern the two getBroadcast
     * methods parse.
     */
    public static String getCreatedAtDate() {
        SimpleDateFormat sdf = null;
        String createdAt = "";
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
            createdAt = sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createdAt;
    }

    /**
     * Reorders "MM-dd-yyyy" into "dd MMM yyyy", so month 03 and day 07 become "07 Mar" followed by
     * the year. formateDateReverse does the opposite.
     */
    public static String formateDate(String dateStr) throws ParseException {
        Date inputDate = new SimpleDateFormat("MM-dd-yyyy").parse(dateStr);
        String outputDate = new SimpleDateFormat("dd MMM yyyy")
                .format(inputDate);
        return outputDate;
    }

    public static String formateDateReverse(String dateStr)
            throws ParseException {
        Date inputDate = new SimpleDateFormat("dd MMM yyyy").parse(dateStr);
        String outputDate = new SimpleDateFormat("MM-dd-yyyy")
                .format(inputDate);
        return outputDate;
    }

    /**
     * Current instant as UTC text with milliseconds, in the format and zone getLocalCreatedTime
     * parses; the two Log calls show the local and UTC forms.
     */
    public static String createdDate() {
        TimeZone gmtTime = TimeZone.getTimeZone("UTC");
        Date currentTime = Calendar.getInstance().getTime();
        Log.i("CREATED DATE LOCAL", currentTime.toString());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        formatter.setTimeZone(gmtTime);
        String gmtStringS = formatter.format(currentTime);
        Log.i("CREATED DATE SERVER", gmtStringS);
        return gmtStringS;
    }

    /**
     * Parses in the default zone, not as UTC like getLocalCreatedTime, so the day shown is the one
     * written in the string; getCreatedAtDate(String) does the same, and getCreatedAtDateD returns
     * the parsed Date itself.
     */
    public static String formatCreatedDate(String created_at) {

        String created_at_date = "";

        if (created_at != null && !created_at.equalsIgnoreCase("")
                && !created_at.equalsIgnoreCase("null")) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss.SSS");
            try {
                Date dtForLocal = sdf.parse(created_at);
                created_at_date = new SimpleDateFormat("dd MMM yyyy")
                        .format(dtForLocal);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return created_at_date;
    }

    public static String getCreatedAtDate(String created_at) {

        String created_at_date = "";

        if (created_at != null && !created_at.equalsIgnoreCase("")
                && !created_at.equalsIgnoreCase("null")) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss.SSS");
            try {
                Date dtForLocal = sdf.parse(created_at);
                created_at_date = new SimpleDateFormat("dd MMM yyyy")
                        .format(dtForLocal);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return created_at_date;
    }

    public static Date getCreatedAtDateD(String created_at) {
        Date created_at_date = null;

        if (created_at != null && !created_at.equalsIgnoreCase("")
                && !created_at.equalsIgnoreCase("null")) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss.SSS");
            try {
                created_at_date = sdf.parse(created_at);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return created_at_date;
    }


    /**
     * Labels a timestamp: today or later gives "hh:mm a", an earlier day this year gives "dd MMM",
     * and an earlier day in a past year gives "dd MMM yy". Zero and negative values return ""
     * before any formatting.
     */
    public static String getLocalSentTime(long timestamp) {

        String currTime = "";
        if (timestamp < 1) {
            return "";
        }

        try {

            Date todayChat = new Date(timestamp);

            // current date
            Calendar c = Calendar.getInstance();
            int currentYear = c.get(Calendar.YEAR);
            Date currDate = dateForLocal2(c.getTime());

            Date todayChatTime = dateForLocal2(todayChat);

            Calendar chatCal = Calendar.getInstance();
            chatCal.setTimeInMillis(todayChatTime.getTime());
            // The year comes from the day-truncated date, which is in the same year as the
            // original timestamp.
            int chatYear = chatCal.get(Calendar.YEAR);

            if (todayChatTime.before(currDate)) {
                if (currentYear > chatYear) {
                    currTime = dateForLocalWithYear(todayChat);
                } else {
                    currTime = dateForLocal(todayChat);
                }
            } else {
                currTime = new SimpleDateFormat("hh:mm a").format(todayChat);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currTime;
    }

    /**
     * Two-digit year, whereas localDateWithYear prints four digits.
     */
    public static String dateForLocalWithYear(Date date) {

        String strBehDay = null;

        SimpleDateFormat dateFormatBehDay = new SimpleDateFormat("dd MMM yy");
        strBehDay = dateFormatBehDay.format(date);

        return strBehDay;

    }

    public static String localDateWithYear(Date date) {

        String strBehDay = null;

        SimpleDateFormat dateFormatBehDay = new SimpleDateFormat("dd MMM yyyy");
        strBehDay = dateFormatBehDay.format(date);

        return strBehDay;

    }

    public static String getLocalScheduleTime(long timestamp) {

        String currTime = "";

        if (timestamp < 1) {
            return "";
        }

        try {
            Date todayChatTime = new Date(timestamp);
            currTime = new SimpleDateFormat("hh:mm a").format(todayChatTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return currTime;

    }

    /**
     * Builds "start - end" in 12-hour form: a start at 10:00 with duration 30 gives "10:00 AM -
     * 10:30 AM".
     */
    public static String getStartEndTime(long startTime, int duration) {


        if (startTime < 1) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        try {
            Date startTimeDate = new Date(startTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
            stringBuilder.append(simpleDateFormat.format(startTimeDate));

            // duration * 60 * 1000 is computed in int before being added to the long start, so it
            // stays exact only up to 35,791 minutes.
            Date endTime = new Date(startTime + (duration * 60 * 1000));
            stringBuilder.append(" - ").append(simpleDateFormat.format(endTime));


        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();

    }

    public static String getLocalDate(long timestamp) {


        if (timestamp < 1) {
            return "";
        }

        Date currDate = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        // currentYear has to be read before setTime replaces the calendar's time with the
        // target's.
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTime(currDate);
        int targetYear = calendar.get(Calendar.YEAR);

        // the year is shown only for dates outside the current calendar year
        if (currentYear == targetYear) {

            return dateForLocal(currDate);
        } else {
            return dateForLocalWithYear(currDate);
        }

    }

}
