/*
 * Static helpers used across the app: key names and URL templates, parsers that turn missing or
 * literal "null" text into defaults, MM-dd-yyyy date math built on Joda-Time, content-URI file
 * naming, keyboard hiding, and main-thread toasts for chat events. The date helpers work as a
 * pair: getCurrentDatemmDDyyy produces the pattern getMonthDifference parses, which is how
 * is5YearsChild compares a birth date with today. None of the helpers keep state between calls.
 */
package com.mimefen.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mimefen.continuacdc.R;
import com.mimefen.model.ConsultChat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Months;

public class Utils {
    public static final String SENDER = "hcp";
    public static final String SENDER_PAT = "patient";
    public static final String DEVICE_TYPE = "android";
    public static final String APP_DIR = "WayuMD";

    public static final String POLICY_URL = "https://clinic-portal.example/support/privacy-policy.html";
    public static final String FAQ_URL = "https://clinic-portal.example/support/faq_dr.html";
    public static final String TERMS_URL = "https://clinic-portal.example/support/terms.html";
    public static final String ARTICLE_URL = "https://clinic-portal.example/viewarticles.html#/viewarticles?art_id=%s";

    public static final String FROM = "FROM";
    public static final int FROM_COM = 111;
    public static final String CURRENCY = "INR";
    public static final int HCO_ID = 1616;
    public static final String FRAGMENT_TITLE = "title";

    public static final String NOTIFICATION_CONSULT_ID = "const_id";
    public static final String NOTIFICATION_TYPE = "type";
    public static final String NOTIFICATION_USER_ID = "user_id";
    public static final String NOTIFICATION_MESSAGE = "message";
    public static final String NOTIFICATION_MOBILE = "mobile";


    //Rx
    public static final String RX_URL = "https://clinic-backend.example/prescriptionPDF?const_id=%1$s&otp=%2$s";
    /**
     * Fill with String.format in the order const_id, hcp_id, user_id, mem_id; each %n$s takes the
     * n-th argument.
     */
    public static final String PAST_PDF_URL = "https://www.clinic-backend.example/prescriptionPDF?const_id=%1$s&hcp_id=%2$s&user_id=%3$s&mem_id=%4$s";

    /**
     * Arguments go in the order hco_id, hcf_id.
     */
    public static final String CONSENT_URL = "https://clinic-backend.example/hcogenerateconsent?hco_id=%1$s&hcf_id=%2$s";

    /**
     * Takes a single %s for the blob key; the PDF and plain templates differ only in path.
     */
    public static String PDF_URL_FORM = "https://clinic-backend.example/servefilespdf?blob_key=%s";
    public static String URL_FORM = "https://clinic-backend.example/servefiles?blob_key=%s";

    /**
     * Null, empty, or the text "null" in any letter case (such as "NULL") gives ""; anything else,
     * including whitespace, comes back unchanged.
     */
    public static String properString(String txt) {
        if (txt == null || txt.equalsIgnoreCase("null") || txt.equalsIgnoreCase("")) {
            return "";
        } else
            return txt;
    }

    /**
     * Same three checks as properString, returning "NA" instead of an empty string.
     */
    public static String properStringWithNA(String txt) {
        if (txt == null || txt.equalsIgnoreCase("null") || txt.equalsIgnoreCase("")) {
            return "NA";
        } else
            return txt;
    }

    /**
     * Falls back to 0 for null, empty or "null", and also when parsing throws: "12a", " 5" (no
     * trimming) and "2147483648" (beyond int range) all give 0, so a failure looks like a real
     * zero.
     */
    public static int properInt(String txt) {
        int value = 0;
        try {
            if (txt != null && !txt.equalsIgnoreCase("null") && !txt.equalsIgnoreCase("")) {
                value = Integer.parseInt(txt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Same rules as properInt over the long range.
     */
    public static long properLong(String txt) {
        long value = 0;
        try {
            if (txt != null && !txt.equalsIgnoreCase("null") && !txt.equalsIgnoreCase("")) {
                value = Long.parseLong(txt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String getCurrentDatemmDDyyy() {
        // Uses the default locale and time zone; the pattern must match the parser in
        // getMonthDifference, since is5YearsChild passes this value to it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        Calendar cal = Calendar.getInstance();
        String date = dateFormat.format(cal.getTime());
        return date;
    }

    /**
     * Both strings must be MM-dd-yyyy. Joda counts whole elapsed months, so from the 15th of one
     * month to the 14th two months later gives 1, and to the 15th gives 2; an earlier toDate gives
     * a negative count. A ParseException is logged and 0 is returned.
     */
    public static int getMonthDifference(String formDate, String toDate) {

        Date date1 = new Date();
        Date date2 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        int diff = 0;
        try {
            date1 = sdf.parse(formDate);
            date2 = sdf.parse(toDate);
            diff = Months.monthsBetween(new DateTime(date1.getTime()), new DateTime(date2.getTime())).getMonths();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diff;
    }

    /**
     * A null Uri returns null. With no scheme or "file", the last path segment is used; "content"
     * reads DISPLAY_NAME from the first row, with "no name" when that value is null; other schemes
     * or an empty result give "".
     */
    public static String getFileName(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        String fileName = "";
        if (scheme == null)
            fileName = uri.getLastPathSegment();
        else if ("file".equals(scheme)) {
            fileName = uri.getLastPathSegment();
        } else if ("content".equals(scheme)) {
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            if (returnCursor != null && returnCursor.getCount() != 0) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                // DISPLAY_NAME column.
                int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                // A fresh cursor sits before the first row, so it must be moved before reading.
                returnCursor.moveToFirst();
                fileName = returnCursor.getString(nameIndex);
                if(fileName == null){
                    fileName = "no name";
                }
                Log.v("fileName", fileName);
            }
            if (returnCursor != null)
                returnCursor.close();
        }
        return fileName;
    }

    /**
     * A null view is ignored; exceptions from the service lookup or the hide call are logged, not
     * thrown.
     */
    public static void hideKeyBoard(Context context, View view) {
        if (view == null) return;
        InputMethodManager imm = null;
        try {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(final ConsultChat chat, final Context con) {
        // Posting to the main looper lets background threads show toasts, which need a looper
        // thread. Actions without a case leave msg empty, so no toast appears.
        new Handler(con.getMainLooper()).post(() -> {
            String msg = "";
            switch (chat.getAction()) {
                case FILE_CONSULTS:
                    // These format strings take the consult id as their only argument; the
                    // check-in message takes none.
                    msg = String.format(con.getString(R.string.new_file_toast), chat.getConstId());
                    break;
                case CHAT:
                    msg = String.format(con.getString(R.string.new_msg_toast), chat.getConstId());
                    break;
                case NEW_CONSULT:
                    msg = String.format(con.getString(R.string.new_const_toast), chat.getConstId());
                    break;
                case CANCEL_CONSULT:
                    msg = String.format(con.getString(R.string.new_cancel_toast), chat.getConstId());
                    break;
                case CHECK_IN_APPOINTMENT:
                    msg = con.getString(R.string.appointment_check_in_msg);
                    break;

            }
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(con, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns a comma-prefixed upper-case initial, so "female" gives ", F"; null, empty or "null"
     * give "".
     */
    public static String getProperGender(String gender) {
        if (TextUtils.isEmpty(gender))
            return "";
        if (gender.equalsIgnoreCase("null")) return "";
        return ", " + gender.substring(0, 1).toUpperCase();
    }

    /**
     * Only the exact prefixes "Dr" and "dr" are stripped, when no letter follows them ("Drew"
     * stays), and "DR" is left alone. "Dr.Rao" becomes ".Rao" after trim and then "Rao".
     */
    public static String removeDrFormName(String name) {
        // name must not be null. Starting with neither prefix leaves temp as "Dr", which fails the
        // check below, so the name is returned as is.
        String temp = "Dr";
        if (name.startsWith("Dr"))
            temp = "Dr";
        else if (name.startsWith("dr"))
            temp = "dr";
        // A bare "Dr" matches the length case and becomes an empty string.
        if (name.startsWith(temp) && (name.length() == temp.length() || !Character.isLetter(name.charAt(temp.length())))) {
            name = name.substring(temp.length()).trim();
            if (name.startsWith(".")) {
                name = name.substring(1).trim();
            }
        }
        return name;
    }

    /**
     * "N/A" in any case gives "", null or empty gives "dr.", and anything else is returned
     * unchanged.
     */
    public static String drProperTitle(String speciality) {
        if ("N/A".equalsIgnoreCase(speciality))
            return "";
        return (TextUtils.isEmpty(speciality)) ? "dr." : speciality;
    }

    /**
     * A presized array lets toArray fill it in list order and return it directly.
     */
    public static String[] arrayToString(List<String> list) {
        String[] strings = new String[list.size()];
        return list.toArray(strings);
    }

    /**
     * dob must be MM-dd-yyyy. Up to 60 whole months counts as true, so a child just past five
     * years still qualifies until 61 months have elapsed.
     */
    public static boolean is5YearsChild(String dob) {
        if (TextUtils.isEmpty(dob)) return false;
        int diffInMonth = Utils.getMonthDifference(dob, getCurrentDatemmDDyyy());
        if (diffInMonth <= 60) return true;
        return false;
    }

}
