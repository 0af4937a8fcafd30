package com.mimefen.utils;

import java.text.DecimalFormat;

import org.jivesoftware.smack.packet.Message;

/**
 * Number parsing that never throws: null, "", "null" and unparsable text give 0.
 */
public class ParseUtils {

    public static int parInteger(String txt) {
        return Utils.properInt(txt);
    }

    public static long parseLong(String txt) {
        return Utils.properLong(txt);
    }

    public static float parseFloat(String txt) {
        return (float) parseDouble(txt);
    }

    public static double parseDouble(String txt) {
        try {
            if (txt != null && !txt.equalsIgnoreCase("null") && !txt.isEmpty()) {
                return Double.parseDouble(txt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * At most two decimals, no trailing zeros: 2.5 gives "2.5", 3.0 gives "3".
     */
    public static String formatValue(float value) {
        return new DecimalFormat("#.##").format(value);
    }

    /**
     * The stanza as XML in the jabber:client namespace, the form the chat service takes.
     */
    public static String toString(Message message) {
        return message.toXML("xmlns='jabber:client'").toString();
    }
}
