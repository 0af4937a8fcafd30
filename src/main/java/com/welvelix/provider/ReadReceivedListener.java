package com.welvelix.provider;

import org.jivesoftware.smack.packet.Stanza;
import org.jxmpp.jid.Jid;

/**
 * Told of each incoming read receipt; id is the id of the message that was read.
 */
public interface ReadReceivedListener {
    void onReadReceived(Jid from, Jid to, String id, Stanza stanza);
}
