package com.mimefen.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Splits stored E.164 numbers ("+919876543210") into the dial code without "+" ("91", as the
 * country_code array holds them) and the national number ("9876543210").
 */
public class PhoneUtils {

    /**
     * Upper-case region ("IN") of the SIM, else of the network, else of the device locale.
     */
    public static String getCountryRegionFromPhone(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String region = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(region) && tm != null) region = tm.getNetworkCountryIso();
        if (TextUtils.isEmpty(region)) region = Locale.getDefault().getCountry();
        return region.toUpperCase(Locale.ROOT);
    }

    /**
     * The national number, or the text unchanged when it is not an international number.
     */
    public static String parseMobileNumber(String mobile) {
        Phonenumber.PhoneNumber number = parse(mobile);
        return number == null ? mobile : PhoneNumberUtil.getInstance().getNationalSignificantNumber(number);
    }

    /**
     * The dial code without "+", or "" when the text is not an international number.
     */
    public static String parseISOCode(String mobile) {
        Phonenumber.PhoneNumber number = parse(mobile);
        return number == null ? "" : String.valueOf(number.getCountryCode());
    }

    private static Phonenumber.PhoneNumber parse(String mobile) {
        try {
            return PhoneNumberUtil.getInstance().parse(mobile, null);
        } catch (NumberParseException e) {
            return null;
        }
    }
}
