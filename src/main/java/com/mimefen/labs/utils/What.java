/*
 * Action codes sent as the first value of the Pair given to LabListCallback.invoke.
 */
package com.mimefen.labs.utils;

public class What {
    public static final int ADD_NEW_ITEM = 1;
    public static final int REMOVE_LAST_ITEM = 2;
    public static final int GOT_FOCUS = 3;
    public static final int REMOVE_ITEM = 4;
    public static final int UPDATE_ITEM = 5;
}
