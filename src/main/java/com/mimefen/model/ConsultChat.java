/*
 * Represents one consultation chat entry stored in Realm and keyed by its XMPP stanza id. It is
 * built either from an incoming Smack Message or from a JSON object, and composeMessage turns it
 * back into an outgoing Message. The Message constructor reads ids and metadata from an "extra"
 * extension element and marks the entry RECEIVED. Through setHeaderMessage it also swaps the body
 * for the Action's display text on most action codes. The JSON constructor fills fields from
 * snake_case keys with defaults and marks the entry READ, while composeMessage writes the same
 * child elements back and stores a freshly generated stanza id on this object.
 */
package com.mimefen.model;

import android.text.TextUtils;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class ConsultChat extends RealmObject {
    /**
     * The stanza id is the Realm primary key and identifies the stored record; composeMessage
     * replaces whatever value it held with the id of the new outgoing Message.
     */
    @PrimaryKey
    private String stanzaId;

    private int userId;
    private int memId;
    private int hcpId;
    private int constId;
    private int chatId;
    private String sender;
    /**
     * Holds a lowercase action code such as "chat" or "callend", turned into an Action by
     * getAction, where any unrecognised code resolves to CHAT.
     */
    private String chatAction;
    /**
     * Epoch milliseconds, since both constructors fall back to System.currentTimeMillis() when no
     * send time is supplied.
     */
    private long sentTime;
    private String message;
    private String readTime;
    private String servingUrl;
    private String blobKey;
    /**
     * Initialised to "" here and again in every constructor, so it stays non-null unless a setter
     * passes null.
     */
    private String fileType = "";
    private String messageRead;
    private String messageSent;
    /**
     * Holds a Status string; every constructor starts it at DRAFT, and the Message and JSON
     * constructors end by setting RECEIVED and READ respectively.
     */
    private String chatStatus;
    private String createdAt;
    private long callDurationInSecond;
    private long callTimeStamp;
    private String callId;

    public int getUserId() {
        return userId;
    }

    public ConsultChat setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getMemId() {
        return memId;
    }

    public ConsultChat setMemId(int memId) {
        this.memId = memId;
        return this;
    }

    public int getHcpId() {
        return hcpId;
    }

    public ConsultChat setHcpId(int hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public int getConstId() {
        return constId;
    }

    public ConsultChat setConstId(int constId) {
        this.constId = constId;
        return this;
    }

    public int getChatId() {
        return chatId;
    }

    public ConsultChat setChatId(int chatId) {
        this.chatId = chatId;
        return this;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public ConsultChat setStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
        return this;
    }

    public String getSender() {
        return sender;
    }

    public ConsultChat setSender(String sender) {
        this.sender = sender;
        return this;
    }

    public String getChatAction() {
        return chatAction;
    }

    public ConsultChat setChatAction(String chatAction) {
        this.chatAction = chatAction;
        return this;
    }

    public long getSentTime() {
        return sentTime;
    }

    public ConsultChat setSentTime(long sentTime) {
        this.sentTime = sentTime;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ConsultChat setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getReadTime() {
        return readTime;
    }

    public ConsultChat setReadTime(String readTime) {
        this.readTime = readTime;
        return this;
    }

    public String getBlobKey() {
        return blobKey;
    }

    public ConsultChat setBlobKey(String blobKey) {
        this.blobKey = blobKey;
        return this;
    }

    public String getFileType() {
        return fileType;
    }

    public ConsultChat setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public ConsultChat setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
        return this;
    }

    public String getMessageRead() {
        return messageRead;
    }

    public ConsultChat setMessageRead(String messageRead) {
        this.messageRead = messageRead;
        return this;
    }

    public String getMessageSent() {
        return messageSent;
    }

    public ConsultChat setMessageSent(String messageSent) {
        this.messageSent = messageSent;
        return this;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public ConsultChat setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ConsultChat setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getCallId() {
        return callId;
    }

    public ConsultChat setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    /**
     * Realm instantiates objects through this public no-arg constructor, and code that composes a
     * new outgoing entry starts here with status DRAFT and an empty file type.
     */
    public ConsultChat() {
        chatStatus = Status.DRAFT.toString();
        fileType = "";
    }

    public ConsultChat(Message message) {
        chatStatus = Status.DRAFT.toString();
        fileType = "";
        setStanzaId(message.getStanzaId());
        // The extension is looked up by element name and namespace. hcpId, constId, memId, userId,
        // chatAction and, for the listed call actions, callId are read without a null check, so
        // those children must be present. blobKey, fileType, sender and sendTime are optional and
        // fall back to defaults.
        StandardExtensionElement ext = message.getExtension("extra", "http://www.wayumd.com/protocol/chatstates");
        setHcpId(Utils.properInt(ext.getFirstElement("hcpId").getText()));
        setConstId(Utils.properInt(ext.getFirstElement("constId").getText()));
        setMemId(Utils.properInt(ext.getFirstElement("memId").getText()));
        setUserId(Utils.properInt(ext.getFirstElement("userId").getText()));
        setChatAction(ext.getFirstElement("chatAction").getText());
        StandardExtensionElement blobKeyElement = ext.getFirstElement("blobKey");
        setBlobKey(blobKeyElement != null ? blobKeyElement.getText() : "");
        StandardExtensionElement fileTypeElement = ext.getFirstElement("fileType");
        setFileType(fileTypeElement != null ? fileTypeElement.getText() : "");
        StandardExtensionElement senderElement = ext.getFirstElement("sender");
        setSender(senderElement != null ? senderElement.getText() : "");
        // chatId is not read from the extension, so received entries always carry 0, which matches
        // the constant "0" that composeMessage sends.
        setChatId(0);
        StandardExtensionElement sendTimeElement = ext.getFirstElement("sendTime");
        // When sendTime is absent, the local receive time is used instead.
        setSentTime(sendTimeElement != null ? Utils.properLong(sendTimeElement.getText()) : System.currentTimeMillis());
        // With no sender element, the sender is inferred from the full from-address: any address
        // containing the substring "pat" gives "patient", and every other address gives "hcp".
        if (TextUtils.isEmpty(getSender())) setSender(message.getFrom().toString().contains("pat") ? "patient" : "hcp");
        // setHeaderMessage must run after chatAction is set. For CHAT and FOLLOW_UP, and for
        // unknown codes, which map to CHAT, it returns false and the received body is kept. For
        // every other action the body is replaced, so "endconsult" stores "Consultation Completed"
        // whatever the body said.
        if (!setHeaderMessage()) setMessage(message.getBody());
        // This overrides the DRAFT status set at the start. callId is only read below for the five
        // call actions it names, so for every other action it stays null.
        setChatStatus(Status.RECEIVED.toString());
        // Call-related actions carry a call id
        if (getChatAction().equalsIgnoreCase(Action.CALL_ACCEPTED.toString()) || getChatAction().equalsIgnoreCase(Action.CALL_CANCELLED.toString()) || getChatAction().equalsIgnoreCase(Action.CALL_DECLINED.toString()) || getChatAction().equalsIgnoreCase(Action.CALL_END.toString()) || getChatAction().equalsIgnoreCase(Action.CALL_REQUESTED.toString()))
            setCallId(ext.getFirstElement("callId").getText());
    }

    /**
     * Every key is optional: missing ints become 0, missing strings become "", a missing sent_time
     * becomes the current time and a missing chat_action becomes "chat". A present key whose value
     * org.json cannot convert, such as a non-numeric hcp_id, throws JSONException. Unlike the
     * Message constructor, this one never calls setHeaderMessage, so the stored message text is
     * kept as given for every action.
     */
    public ConsultChat(JSONObject messageObject) throws JSONException {
        chatStatus = Status.DRAFT.toString();
        fileType = "";
        setHcpId(messageObject.has("hcp_id") ? messageObject.getInt("hcp_id") : 0);
        setConstId(messageObject.has("const_id") ? messageObject.getInt("const_id") : 0);
        setMemId(messageObject.has("mem_id") ? messageObject.getInt("mem_id") : 0);
        setChatId(messageObject.has("chat_id") ? messageObject.getInt("chat_id") : 0);
        setUserId(messageObject.has("user_id") ? messageObject.getInt("user_id") : 0);
        setSender(messageObject.has("sender") ? messageObject.getString("sender") : "");
        // sent_time is read as a string and converted through Utils.properLong, not read as a JSON
        // number.
        setSentTime(messageObject.has("sent_time") ? Utils.properLong(messageObject.getString("sent_time")) : System.currentTimeMillis());
        setMessage(messageObject.has("message") ? messageObject.getString("message") : "");
        setReadTime(messageObject.has("read_time") ? messageObject.getString("read_time") : "");
        setServingUrl(messageObject.has("serving_url") ? Utils.properString(messageObject.getString("serving_url")) : "");
        setBlobKey(messageObject.has("blob_key") ? Utils.properString(messageObject.getString("blob_key")) : "");
        setFileType(messageObject.has("file_type") ? Utils.properString(messageObject.getString("file_type")) : "");
        setMessageRead(messageObject.has("message_read") ? messageObject.getString("message_read") : "");
        setMessageSent(messageObject.has("message_sent") ? messageObject.getString("message_sent") : "");
        setStanzaId(messageObject.has("stanza_id") ? messageObject.getString("stanza_id") : "");
        // The "chat" default equals CHAT's code, so getAction on such an entry yields CHAT.
        setChatAction(messageObject.has("chat_action") ? messageObject.getString("chat_action") : "chat");
        // Set after all the fields, replacing the DRAFT default.
        setChatStatus(Status.READ.toString());
        setCreatedAt(messageObject.has("created_at") ? messageObject.getString("created_at") : "");
        setCallId(messageObject.has("call_id") ? messageObject.getString("call_id") : "");
    }

    public long getCallDurationInSecond() {
        return callDurationInSecond;
    }

    public ConsultChat setCallDurationInSecond(long callDurationInSecond) {
        this.callDurationInSecond = callDurationInSecond;
        return this;
    }

    public long getCallTimeStamp() {
        return callTimeStamp;
    }

    public ConsultChat setCallTimeStamp(long callTimeStamp) {
        this.callTimeStamp = callTimeStamp;
        return this;
    }

    // For non-chat actions the action's display text becomes the message body
    private boolean setHeaderMessage() {
        // Returns true only when the message was overwritten. For chatAction "calldecline",
        // getAction gives CALL_DECLINED, the message becomes "Call Declined" and the result is
        // true. For "followup" the result is false and the message is untouched.
        boolean headerSet = true;
        Action action = getAction();
        if (action == null) return false;
        switch (action) {
            case CHAT:
            case FOLLOW_UP:
                headerSet = false;
                break;
            default:
                setMessage(action.getMessage());
        }
        return headerSet;
    }

    /**
     * Builds a chat-type Message whose body is the current message and whose "extra" extension
     * mirrors the children the Message constructor reads. An empty target throws
     * IllegalArgumentException. As a side effect it generates a new stanza id and stores it on
     * this object, so callers must read getStanzaId after this call to get the id that was sent.
     */
    public Message composeMessage(String to) {
        if (to.isEmpty()) throw new IllegalArgumentException("Must Provide Qualified JID TO.");
        List<ExtensionElement> extensionElements = new ArrayList<>();
        // sendTime falls back to the current time when sentTime is 0 or negative, and a null
        // blobKey or sender is sent as "". chatId is always sent as "0" regardless of the field.
        ExtensionElement extraElement = StandardExtensionElement.builder("extra", "http://www.wayumd.com/protocol/chatstates")
                .addElement("constId", String.valueOf(getConstId()))
                .addElement("memId", String.valueOf(getMemId()))
                .addElement("userId", String.valueOf(getUserId()))
                .addElement("hcpId", String.valueOf(getHcpId()))
                .addElement("chatId", "0")
                .addElement("chatAction", getChatAction())
                .addElement("blobKey", getBlobKey() != null ? getBlobKey() : "")
                .addElement("fileType", getFileType())
                .addElement("sendTime", String.valueOf((getSentTime() < 1 ? System.currentTimeMillis() : getSentTime())))
                .addElement("sender", getSender() != null ? getSender() : "")
                .addElement("callId", String.valueOf(getCallId()))
                .build();
        extensionElements.add(extraElement);
        Message message = new Message();
        message.setType(Message.Type.chat);
        // Smack's no-argument setStanzaId generates a new id, assigns it to the stanza and returns
        // it, so the Message and this entry share the same key.
        String stanzaId = message.setStanzaId();
        setStanzaId(stanzaId);
        try {
            // bareFrom parses the target and drops any resource part; if parsing fails stringprep,
            // the raw string is set as the recipient instead.
            message.setTo(JidCreate.bareFrom(to));
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            message.setTo(to);
        }
        message.setBody(getMessage());
        message.addExtensions(extensionElements);
        return message;
    }

    /**
     * Never returns null, because Action.getAction maps unknown or null codes to CHAT.
     */
    public Action getAction() {
        return Action.getAction(getChatAction());
    }

    /**
     * The stored chatStatus field holds these uppercase strings, so comparisons go through
     * toString rather than the enum constant itself.
     */
    public enum Status {
        DRAFT("DRAFT"),
        SENT("SENT"),
        RECEIPT("RECEIPT"),
        DELIVERED("DELIVERED"),
        RECEIVED("RECEIVED"),
        READ("READ");

        private final String chatStatus;

        Status(String chatStatus) {
            this.chatStatus = chatStatus;
        }

        @Override
        public String toString() {
            return chatStatus;
        }
    }


    /**
     * Pairs each lowercase wire code with the display text that setHeaderMessage puts into the
     * message body; RX_CONSULTS and RX_FILE share the text "Prescription".
     */
    public enum Action {
        CHAT("chat", "Chat"),
        NEW_CONSULT("newconsult", "Consultation Submitted"),
        START_CONSULT("startconsult", "Consultation Started"),
        RX_CONSULTS("rxconsult", "Prescription"),
        RX_FILE("rxfile", "Prescription"),
        LAB_TEST("labtest", "Lab Test"),
        NOTE_CONSULTS("noteconsult", "Consultation Note"),
        DIET_CONSULTS("dietconsult", "Diet Advice"),
        IPV_CONSULT("consultipv", "In Person Visit Concluded"),
        CANCEL_CONSULT("cancelconsult", "Consultation Cancelled"),
        FILE_CONSULTS("fileconsult", "File"),
        BOOKED_APPOINTMENT("bookappt", "Appointment Booked"),
        PENDING_APPOINTMENT("pendingappt", "Pending Appointment"),
        CANCEL_APPOINTMENT("cancelappt", "Cancel Appointment"),
        CONFIRMED_APPOINTMENT("confirmedappt", "Appointment Confirmed"),
        CHECK_IN_APPOINTMENT("checkinappt", "Appointment Checked In"),
        CHECK_OUT_APPOINTMENT("completedappt", "Appointment Completed"),
        END_CONSULTS("endconsult", "Consultation Completed"),
        FOLLOW_UP("followup", "Follow Up to Consult"),

        CALL_REQUESTED("callrequested", "Call Requested"),
        CALL_CANCELLED("callcancelled", "Call Cancelled"),
        CALL_DECLINED("calldecline", "Call Declined"),
        CALL_ACCEPTED("callaccepted", "Call Accepted"),
        CALL_TIMEOUT("calltimeout", "Call Timeout"),
        CALL_END("callend", "Call End")
        ;

        final String action;
        final String message;

        Action(String action, String message) {
            this.action = action;
            this.message = message;
        }

        @Override
        public String toString() {
            return action;
        }

        public String getAction() {
            return action;
        }

        /**
         * Does a case-insensitive linear search, so "CallEnd" matches CALL_END. Because
         * equalsIgnoreCase returns false for null, a null or unmatched code falls through to CHAT.
         */
        public static Action getAction(String action) {
            for (Action a : Action.values()) {
                if (a.getAction().equalsIgnoreCase(action)) return a;
            }
            return CHAT;
        }

        public String getMessage() {
            return message;
        }
    }
}
