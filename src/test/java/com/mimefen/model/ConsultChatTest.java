/*
 * Checks that a ConsultChat survives a trip through XMPP XML. roundTrip composes a Smack Message,
 * writes it out with ParseUtils.toString, parses it back with PacketParserUtils, adds a sender
 * address and builds a ConsultChat from the result. The first test checks that ids, text and
 * stanza id come back and that the status reads RECEIVED. The second checks that an action
 * replaces the text with its own message, that a missing sender is taken from the address, and
 * that a call id is kept.
 */
package com.mimefen.model;

import static org.junit.Assert.assertEquals;

import com.mimefen.utils.ParseUtils;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;

/** A consult message as the app composes it, sent as XML through the chat service, read back. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest {

    /** out holds the fields BaseActivity.createChatMessage sets. */
    private static ConsultChat roundTrip(ConsultChat out, String from) throws Exception {
        // The To address is checked below without its /phone resource, so composeMessage addresses
        // the bare address it is given.
        Message sent = out.composeMessage("pat201@xmpp-server.example/phone");
        Message received = (Message) PacketParserUtils.parseStanza(ParseUtils.toString(sent));
        // The parsed stanza gets a From address here, as delivery would give it; the second test
        // reads the sender from this address.
        received.setFrom(JidCreate.from(from));
        assertEquals("pat201@xmpp-server.example", received.getTo().toString());
        return new ConsultChat(received);
    }

    @Test
    public void chatKeepsItsTextAndIds() throws Exception {
        ConsultChat out = new ConsultChat().setConstId(1001).setMemId(301).setUserId(201).setHcpId(101)
                .setChatAction(ConsultChat.Action.CHAT.toString()).setSender("hcp").setBlobKey("").setMessage("Take rest");
        ConsultChat in = roundTrip(out, "hcp101@chat-server.example/Continua");
        // The stanza id set by composing is carried through, which lets a received copy be matched
        // to the sent one.
        assertEquals(out.getStanzaId(), in.getStanzaId());
        assertEquals(1001, in.getConstId());
        assertEquals(301, in.getMemId());
        assertEquals(201, in.getUserId());
        assertEquals(101, in.getHcpId());
        assertEquals("hcp", in.getSender());
        assertEquals("Take rest", in.getMessage());
        // A chat built from a received Message is marked RECEIVED.
        assertEquals(ConsultChat.Status.RECEIVED.toString(), in.getChatStatus());
    }

    @Test
    public void actionsShowTheirOwnTextAndCallsKeepTheirCallId() throws Exception {
        ConsultChat rx = roundTrip(new ConsultChat().setConstId(1).setChatAction(ConsultChat.Action.RX_CONSULTS.toString())
                .setBlobKey("").setSender("").setMessage("ignored"), "pat201@xmpp-server.example/phone");
        // The text set on the outgoing chat is replaced by the RX_CONSULTS action's own message.
        assertEquals(ConsultChat.Action.RX_CONSULTS.getMessage(), rx.getMessage());
        assertEquals("patient", rx.getSender());   // no sender element: told by the address

        ConsultChat call = roundTrip(new ConsultChat().setConstId(1).setSender("patient").setBlobKey("").setCallId("c-9")
                .setChatAction(ConsultChat.Action.CALL_REQUESTED.toString()), "pat201@xmpp-server.example/phone");
        // A call event keeps its call id through the XML.
        assertEquals("c-9", call.getCallId());
    }
}
