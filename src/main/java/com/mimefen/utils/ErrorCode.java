/*
 * Holds integer error codes and the "error_code" key; hasError treats only positive values as
 * errors, so both 0 and ERROR_CODE_NA, which is -1, count as no error.
 */
package com.mimefen.utils;

public class ErrorCode {
    public static final int ERROR_CODE_ZERO = 0;
    public static final int ERROR_CODE_ONE = 1;
    public static final int ERROR_CODE_THREE = 3;
    public static final int ERROR_CODE_FOUR = 4;
    public static final int ERROR_CODE_FIVE = 5;
    public static final int ERROR_CODE_SIX = 6;
    public static final int ERROR_CODE_SEVEN = 7;
    public static final int ERROR_CODE_EIGHT = 8;
    public static final int ERROR_CODE_NINE = 9;
    public static final int ERROR_CODE_THIRTEEN = 13;
    public static final int ERROR_CODE_NA = -1;
    public static final String ERROR_CODE = "error_code";

    public static boolean hasError(int errorCode) {
        return errorCode > ERROR_CODE_ZERO;
    }
}
