/*
 * Keeps one manager per connection through getInstanceFor. The constructor registers two async
 * listeners. One passes each incoming receipt to the registered ReadReceivedListeners. The other
 * answers incoming receipt requests with a receipt carrying the request's stanza id, as the mode
 * copied at creation allows. autoAddReadReceiptRequests adds an interceptor that puts a request
 * into outgoing messages with a body.
 */
package com.welvelix.provider;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.filter.NotFilter;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.roster.Roster;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Read receipts (urn:xmpp:read) per connection, in the manner of Smack's DeliveryReceiptManager:
 * tells listeners of incoming receipts, answers incoming requests as the receipt mode allows and
 * can add a request to every outgoing chat message.
 */
public final class ReadReceiptManager extends Manager {

    public enum AutoReceiptMode {
        disabled,
        ifIsSubscribed,
        always
    }

    private static final StanzaFilter MESSAGES_WITH_RECEIPT = new AndFilter(StanzaTypeFilter.MESSAGE,
            new StanzaExtensionFilter(ReadReceipt.ELEMENT, ReadReceipt.NAMESPACE));

    /**
     * Requests share the receipt's namespace; error messages are excluded so an error carrying a
     * request is not answered.
     */
    private static final StanzaFilter MESSAGES_WITH_REQUEST = new AndFilter(StanzaTypeFilter.MESSAGE,
            new StanzaExtensionFilter(ReadReceiptRequest.ELEMENT, ReadReceipt.NAMESPACE),
            new NotFilter(MessageTypeFilter.ERROR));

    /**
     * Only normal, chat or headline messages that have a body get a request.
     */
    private static final StanzaFilter MESSAGES_TO_REQUEST_FOR = new AndFilter(MessageTypeFilter.NORMAL_OR_CHAT_OR_HEADLINE,
            MessageWithBodiesFilter.INSTANCE);

    private static final StanzaListener ADD_REQUEST = stanza -> stanza.addExtension(new ReadReceiptRequest());

    private static final Map<XMPPConnection, ReadReceiptManager> instances = new WeakHashMap<>();

    /**
     * Read once by each new manager, so changing it affects only connections whose manager is
     * created afterwards.
     */
    private static AutoReceiptMode defaultAutoReceiptMode = AutoReceiptMode.ifIsSubscribed;

    public static void setDefaultAutoReceiptMode(AutoReceiptMode autoReceiptMode) {
        defaultAutoReceiptMode = autoReceiptMode;
    }

    /**
     * Synchronized so two threads asking for the same connection get the same manager, whose
     * listeners are registered once.
     */
    public static synchronized ReadReceiptManager getInstanceFor(XMPPConnection connection) {
        ReadReceiptManager manager = instances.get(connection);
        if (manager == null) {
            manager = new ReadReceiptManager(connection);
            instances.put(connection, manager);
        }
        return manager;
    }

    private final AutoReceiptMode autoReceiptMode = defaultAutoReceiptMode;
    private final Set<ReadReceivedListener> listeners = new CopyOnWriteArraySet<>();

    private ReadReceiptManager(XMPPConnection connection) {
        super(connection);

        connection.addAsyncStanzaListener(stanza -> {
            ReadReceipt receipt = stanza.getExtension(ReadReceipt.ELEMENT, ReadReceipt.NAMESPACE);
            for (ReadReceivedListener listener : listeners) {
                // The filter passes only stanzas that carry this extension, so receipt is not null
                // here.
                listener.onReadReceived(stanza.getFrom(), stanza.getTo(), receipt.getId(), stanza);
            }
        }, MESSAGES_WITH_RECEIPT);

        connection.addAsyncStanzaListener(stanza -> {
            // Without a stanza id there is nothing to acknowledge, so no receipt is sent.
            if (autoReceiptMode == AutoReceiptMode.disabled || stanza.getStanzaId() == null) {
                return;
            }
            if (autoReceiptMode == AutoReceiptMode.ifIsSubscribed
                    && !Roster.getInstanceFor(connection()).isSubscribedToMyPresence(stanza.getFrom())) {
                return;
            }
            // The reply goes back to the sender with the incoming message's type; the cast holds
            // because the filter passes only messages.
            Message receipt = new Message(stanza.getFrom(), ((Message) stanza).getType());
            receipt.addExtension(new ReadReceipt(stanza.getStanzaId()));
            connection().sendStanza(receipt);
        }, MESSAGES_WITH_REQUEST);
    }

    public void autoAddReadReceiptRequests() {
        connection().addStanzaInterceptor(ADD_REQUEST, MESSAGES_TO_REQUEST_FOR);
    }

    public void addReceiptReceivedListener(ReadReceivedListener listener) {
        listeners.add(listener);
    }
}
