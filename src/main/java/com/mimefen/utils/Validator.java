package com.mimefen.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Validator {

    /**
     * Letters, spaces, dots, apostrophes and hyphens, with at least one letter.
     */
    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("[\\p{L} .'-]*\\p{L}[\\p{L} .'-]*");
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * dob is "dd MMM yyyy" in the default locale, as the date pickers write it. A date that does
     * not parse is not in the future.
     */
    public static boolean isFutureDOB(String dob) {
        try {
            return new SimpleDateFormat("dd MMM yyyy").parse(dob).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
