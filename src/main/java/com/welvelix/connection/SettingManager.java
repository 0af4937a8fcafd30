/*
 * Holds the XMPP server host, port 5222, resource name and per-role ID patterns; each pattern
 * fills %1$s with an id, so "pat%1$s@…" with 42 gives pat42 at the server host.
 */
package com.welvelix.connection;

public class SettingManager {
    public static final String SERVER_ADDRESS = "xmpp-server.example";
    public static final int PORT_NO = 5222;
    public static final String XMPP_RESOURCE = "Continua";
    public static final String XMPP_CMR_JABER_ID = "cmr%1$s@xmpp-server.example";
    public static String XMPP_HCP_USER_ID = "hcp%1$s";
    public static String XMPP_DOC_JABER_ID = "hcp%1$s@xmpp-server.example";
    public static final String XMPP_CM_JABER_ID = "cm%1$s@xmpp-server.example";
    public static String XMPP_PAT_JABER_ID = "pat%1$s@xmpp-server.example";
}
