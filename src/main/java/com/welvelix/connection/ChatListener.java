/*
 * Turns Smack chat and receipt callbacks into calls on the OnMessageListener given at
 * construction. Read and delivery receipts are forwarded by the id their callback supplies.
 * Incoming messages of type chat, normal or groupchat that carry no receipt element go to
 * DataMonitor.startBackProcess and then to the listener. Outgoing messages are only logged.
 */
package com.welvelix.connection;

import android.util.Log;

import com.mimefen.monitor.DataMonitor;
import com.welvelix.provider.ReadReceivedListener;

import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.receipts.ReceiptReceivedListener;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;

public class ChatListener implements IncomingChatMessageListener, OutgoingChatMessageListener, ReadReceivedListener, ReceiptReceivedListener {
	final String TAG = "ChatListener";
	
	/**
	 * Receives whatever survives the filtering below: full messages for chat content, and only the
	 * id string from the two receipt callbacks.
	 */
	interface OnMessageListener {
		void onMessageReceived(Message message);
		void onMessageRead(String stanzaId);
		void onMessageReceipt(String stanzaId);
	}

	/**
	 * Must be non-null, because every callback dereferences it without a check.
	 */
	private final OnMessageListener onMessageListener;

	public ChatListener(OnMessageListener listener) {
		onMessageListener = listener;
	}

	@Override
	public void onReadReceived(Jid from, Jid to, String id, Stanza stanza) {
		Log.i(TAG, "onReadReceived Stanza: " + stanza.toString());
		onMessageListener.onMessageRead(id);
	}

	@Override
	public void onReceiptReceived(Jid from, Jid to, String id, Stanza stanza) {
		Log.i(TAG, "onReceiptReceived Stanza: " + stanza.toString());
		onMessageListener.onMessageReceipt(id);
	}

	@Override
	public void newIncomingMessage(EntityBareJid entityBareJid, Message message, Chat chat) {
		Log.i(TAG, "newIncomingMessage: " + message.toString());
		
		// Delivery and read receipts are handled by their own listeners
		if (null != message.getExtension("received", "urn:xmpp:receipts")) {
			return;
		}
		
		if (null != message.getExtension("read", "urn:xmpp:read")) {
			return;
		}

		// Only chat, normal and groupchat messages go further; any other type, such as error or
		// headline, stops after the log line. DataMonitor runs before the listener for each
		// message that passes.
		switch(message.getType()) {
			case chat:
			case normal:
			case groupchat:
				DataMonitor.startBackProcess(message);
				onMessageListener.onMessageReceived(message);
				break;
				
			default:
				break;
		}
	}

	@Override
	public void newOutgoingMessage(EntityBareJid entityBareJid, Message message, Chat chat) {
		Log.i(TAG, "newOutgoingMessage: "+message.toString());
	}
}
