package com.mimefen.utils;

import java.text.DecimalFormat;

/**
 * Parts of a medicine line, e.g. "500 mg", "Twice a Day", "5 DAYS". A null, empty or "null" value
 * gives "", and numbers lose trailing zeros ("5.0" gives "5").
 */
public class MedicineUtils {

    public static String properDosage(String dosage, String dosageUnits) {
        return join(number(dosage), Utils.properString(dosageUnits));
    }

    /**
     * A count of 1, 2 or 3 reads as a word, other counts as "N times"; text that is not a number
     * is kept as it is.
     */
    public static String properFrequency(String frequency, String frequencyUnit) {
        String count = number(frequency);
        switch (count) {
            case "1": count = "Once"; break;
            case "2": count = "Twice"; break;
            case "3": count = "Thrice"; break;
            default: if (count.matches("\\d+(\\.\\d+)?")) count += " times";
        }
        return join(count, Utils.properString(frequencyUnit));
    }

    public static String properDuration(String durationInDays, String durationUnit) {
        return join(number(durationInDays), Utils.properString(durationUnit));
    }

    private static String number(String value) {
        value = Utils.properString(value).trim();
        try {
            return new DecimalFormat("#.##").format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * A unit without its value is left out too.
     */
    private static String join(String value, String unit) {
        if (value.isEmpty()) return "";
        return unit.trim().isEmpty() ? value : value + " " + unit.trim();
    }
}
