/*
 * Keeps one manager per connection through getInstanceFor. autoAddTimestamp registers an
 * interceptor that adds a timestamp element to every outgoing message with a body.
 */
package com.welvelix.provider;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jxmpp.util.XmppDateTime;

import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stamps outgoing chat messages with the time they leave this client:
 * &lt;timestamp xmlns="urn:continuacdc:timestamp" stamp="XEP-0082 date-time"/&gt;.
 */
public final class TimestampManager extends Manager {
    public static final String ELEMENT = "timestamp";
    public static final String NAMESPACE = "urn:continuacdc:timestamp";

    /**
     * new Date() is evaluated each time the interceptor runs, so the stamp is the moment the
     * stanza is sent, formatted as an XEP-0082 UTC date-time.
     */
    private static final StanzaListener ADD_TIMESTAMP = stanza -> stanza.addExtension(
            StandardExtensionElement.builder(ELEMENT, NAMESPACE)
                    .addAttribute("stamp", XmppDateTime.formatXEP0082Date(new Date()))
                    .build());

    private static final Map<XMPPConnection, TimestampManager> instances = new WeakHashMap<>();

    public static synchronized TimestampManager getInstanceFor(XMPPConnection connection) {
        TimestampManager manager = instances.get(connection);
        if (manager == null) {
            manager = new TimestampManager(connection);
            instances.put(connection, manager);
        }
        return manager;
    }

    private TimestampManager(XMPPConnection connection) {
        super(connection);
    }

    public void autoAddTimestamp() {
        // The filter checks only for a body, so a message of any type is stamped as long as it has
        // one.
        connection().addStanzaInterceptor(ADD_TIMESTAMP, MessageWithBodiesFilter.INSTANCE);
    }
}
