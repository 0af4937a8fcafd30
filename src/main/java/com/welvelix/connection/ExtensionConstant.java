/*
 * Holds the element names, namespaces and field keys of the custom XMPP extensions the client
 * exchanges: chat metadata, room, schedule, reporting and call. Each extension pairs an
 * element-name constant with a namespace constant, the same pairing by which Smack registers
 * extension providers and looks extensions up on a stanza.
 */
package com.welvelix.connection;

public class ExtensionConstant {
	/**
	 * These two keys, like the other non-element constants, have no namespace of their own.
	 */
	public static final String CONST_ID = "constId";
	public static final String SENDER = "sender";
	
	/**
	 * The element-name and namespace values must match the server's exactly, because an extension
	 * is found only when both strings match.
	 */
	public static final String CHAT_ELEMENT_NAME = "extra";
	public static final String CHAT_NAMESPACE = "http://www.wayumd.com/protocol/chatstates";
	public static final String CHAT_ID = "chatId";
	public static final String CHAT_ACTION = "chatAction";
	public static final String USER_ID = "userId";
	public static final String MEM_ID = "memId";
	public static final String HCP_ID = "hcpId";
	public static final String SEND_TIME = "sendTime";
	public static final String BLOB_KEY = "blobKey";
	public static final String FILE_TYPE = "fileType";
	
	public static final String ELEMENT_ROOM = "room";
	public static final String NAMESPACE_ROOM = "http://www.wayumd.com/protocol/room";
	
	public static final String ELEMENT_SCHEDULE = "schedule";
	public static final String NAMESPACE_SCHEDULE = "http://www.wayumd.com/protocol/schedule";
	public static final String CALL_ID = "callId";
	
	public static final String ELEMENT_REPORTIING = "reporting";
	public static final String NAMESPACE_REPORTING = "http://www.wayumd.com/protocol/reporting";
	
	public static final String CALL_ELEMENT_NAME = "call";
	public static final String CALL_NAMESPACE = "http://www.wayumd.com/protocol/call";
	public static final String DURATION = "duration";
	public static final String CALL_TIME = "callTime";
}
