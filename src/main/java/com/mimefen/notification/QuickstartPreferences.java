/*
 * Shared string keys for the notification registration and token-sent flags.
 */
package com.mimefen.notification;

public class QuickstartPreferences {

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
