/*
 * Holds string constants with no methods or state, used by name as action identifiers. Any code
 * using one gets its value, so renaming a constant is harmless while editing a value changes the
 * string itself. The values follow more than one form: most start with com.mimefen.doctor.action.,
 * while others start with doctor.action. or doctor.intent.action., so a new constant does not
 * automatically share a prefix with its neighbours.
 */
package com.mimefen.utils;

public class ActionUtils {

    public static final String ACTION_NETWORK_CONNECTED
            = "com.mimefen.doctor.action.NETWORK_STATUS_CONNECTED";
    public static final String ACTION_NETWORK_DISCONNECTED
            = "com.mimefen.doctor.action.NETWORK_STATUS_DISCONNECTED";
    public static final String ACTION_NETWORK_STATUS_CHANGED
            = "com.mimefen.doctor.action.NETWORK_STATUS_CHANGED";
    public static final String ACTION_LOG_OUT
            = "com.mimefen.doctor.action.LOG_OUT";
    /**
     * Unlike the others, this value uses the doctor.intent.action. form.
     */
    public static final String ERROR_BC
            = "doctor.intent.action.error";
    public static final String ACTION_PHOTO_TAKEN
            = "com.mimefen.doctor.action.ACTION_PHOTO_TAKEN";
    public static final String ACTION_GO_ONLINE
            = "com.mimefen.doctor.action.ACTION_ONLINE";
    public static final String ACTION_GO_OFFLINE
            = "com.mimefen.doctor.action.ACTION_OFFLINE";
    /**
     * This value and the four consult constants after it share the doctor.action. form with the
     * segment consults, except the cancel value, which ends in consult.
     */
    public static final String NEW_CONSULT_ACTION
            = "doctor.action.new.consults";
    public static final String ACTION_NEW_CHAT
            = "doctor.action.new.chat";
    public static final String DELETE_CONSULTS_ACTION
            = "doctor.action.delete.consults";
    public static final String START_CONSULTS_ACTION
        = "doctor.action.start.consults";
    public static final String END_CONSULTS_ACTION
            = "doctor.action.end.consults";
    public static final String CANCEL_CONSULTS_ACTION
            = "doctor.action.cancel.consult";
    public static final String REFRESH_CONSULTS_ACTION
            = "doctor.action.refresh.consults";
    public static final String ACTION_TOGGLE
            = "com.mimefen.doctor.action.TOGGLE";
    public static final String ACTION_CONNECT
            = "com.mimefen.doctor.action.CONNECT";
    public static final String ACTION_DISCONNECT
            = "com.mimefen.doctor.action.DISCONNECT";
    public static final String ACTION_STOP
            = "com.mimefen.doctor.action.STOP";
    public static final String ACTION_DIET
            = "doctor.action.diet";
    public static final String ACTION_CREATE_CHAT
            = "com.mimefen.doctor.action.CREATE_CHAT";
    /**
     * The last two segments here are XMPP.CONNECTION_CHANGED, so this value contains an extra dot
     * inside what reads like one name.
     */
    public static final String ACTION_XMPP_CONNECTION_CHANGED
            = "com.mimefen.doctor.action.XMPP.CONNECTION_CHANGED";

    /**
     * These connection.CONNECTED and connection.DISCONNECTED values are separate strings from the
     * NETWORK_STATUS ones above, so each pair matches only its own value.
     */
    public static final String ACTION_CON_CONNECTED
            ="com.mimefen.doctor.action.connection.CONNECTED";

    public static final String ACTION_CON_DISCONNECTED
            ="com.mimefen.doctor.action.connection.DISCONNECTED";
}
