/*
 * Holds a JSON object whose chatList key carries an array of chat entries. GenericJson maps the
 * array into ConsultChatModel objects when parsing and back when serializing.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class ConsultChatListContainer extends GenericJson {
    @Key
    private List<ConsultChatModel> chatList;

    public List<ConsultChatModel> getChatList() {
        return this.chatList;
    }

    public ConsultChatListContainer setChatList(List<ConsultChatModel> chatList) {
        this.chatList = chatList;
        return this;
    }

    public ConsultChatListContainer set(String fieldName, Object value) {
        return (ConsultChatListContainer) super.set(fieldName, value);
    }

    /**
     * Copies the container through GenericJson and casts it back so callers need no cast.
     */
    public ConsultChatListContainer clone() {
        return (ConsultChatListContainer) super.clone();
    }

    static {
        // Runs once when the class loads and makes the library create and cache its null marker
        // instance for ConsultChatModel.
        Data.nullOf(ConsultChatModel.class);
    }
}
