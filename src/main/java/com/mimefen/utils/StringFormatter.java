/*
 * Builds styled display text by wrapping the given strings in HTML tags and parsing the result
 * with Html.fromHtml, and normalizes missing values to "NA".
 */
package com.mimefen.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class StringFormatter {

    /**
     * Puts descrip in bold, followed directly by symptomSince with no separator; a null argument
     * appears as the text "null" through string concatenation.
     */
    public static Spanned formatStringConst(String descrip, String symptomSince) {
        Spanned styledString = null;
        String overalStr = "<strong><font color=\"#87000000\">" + descrip
                + "</font></strong>" + "<font color=\"#87000000\">"
                + symptomSince + "</font>";

        styledString = Html.fromHtml(overalStr);

        return styledString;
    }

    /**
     * Lays out five labelled sections separated by line breaks: Description and Medications taken
     * put their value on the next line, while Symptoms Since, Consult# and Status keep it on the
     * same line.
     */
    public static Spanned formatStringConst(String descrip, String symptomSince, String medicationTaken, String consultNumber, String status) {
        Spanned styledString = null;
        String overalStr = "<b><font color=\"#87000000\">Description <br> </font>" + "</b>" + "<font color=\"#87000000\">" + descrip
                + "</font><br><br>" + "<b><font color=\"#87000000\">Symptoms Since: </font>" + "</b>" + "<font color=\"#87000000\">" + symptomSince +
                "</font><br><br>" + "<b><font color=\"#87000000\">Medications taken <br> </font></b>" + "<font color=\"#87000000\">" + medicationTaken + "</font><br><br>" +
                "<b><font color=\"#87000000\">Consult#  </font></b>" + "<font color=\"#87000000\">" + consultNumber + "</font><br>" +
                "<b><font color=\"#87000000\">Status: </font></b>" + "<font color=\"#87000000\">" + status + "</font>";

        styledString = Html.fromHtml(overalStr);

        return styledString;
    }


    /**
     * This will return 'NA' for undefined string, which is state(null),"(empty string) and "null"(string)
     *
     * @param str The str
     * @return the str
     */
    public static String trimStringWithNA(String str) {
        // Whitespace-only input is neither empty nor "null", so it reaches trim and returns ""
        // rather than "NA"; "NULL" in any case gives "NA", and " 42 " gives "42".
        if (TextUtils.isEmpty(str)) {
            return "NA";
        } else if ("null".equalsIgnoreCase(str)) {
            return "NA";
        } else {
            return str.trim();
        }
    }

}
