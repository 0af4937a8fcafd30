/*
 * Holds the settings for one XMPP client connection: port, domain, user id, pass key, user name,
 * token and resource. The setters return this so calls can be chained. The JSON constructor and
 * toJson use the same keys, so a Config written by toJson can be read back. isValid checks the
 * fields a login needs, and getResourcePart turns the resource string into an XMPP Resourcepart.
 */
package com.mimefen.config;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

public class Config {

    /**
     * 5222 is the standard XMPP client port.
     */
    public static final int DEFAULT_PORT = 5222;

    public static final String DOMAIN_NAME = "wayumd.com";

    public static final String RESOURCE = "Continua";

    private int port = DEFAULT_PORT;
    private String domain = DOMAIN_NAME;

    private String userName = "";
    private String userToken = "";

    private String resource = RESOURCE;

    /**
     * These start as null in the no-argument constructor, while userName and userToken start as
     * empty strings.
     */
    private String userId;
    private String passKey;

    public Config() {

    }

    /**
     * The resource is not a parameter, so it keeps the RESOURCE default.
     */
    public Config(int port, String domain, String userId, String passKey, String userName, String userToken) {
        this.port = port;
        this.domain = domain;
        this.userId = userId;
        this.passKey = passKey;
        this.userName = userName;
        this.userToken = userToken;
    }

    /**
     * Each missing key falls back to a default or to "", while a key present with the wrong type
     * throws JSONException.
     */
    public Config(JSONObject config) throws JSONException {
        this.port = config.has("port") ? config.getInt("port") : DEFAULT_PORT;
        this.domain = config.has("domain") ? config.getString("domain") : DOMAIN_NAME;
        this.userId = config.has("user_id") ? config.getString("user_id") : "";
        this.passKey = config.has("pass_key") ? config.getString("pass_key") : "";
        this.userName = config.has("user_name") ? config.getString("user_name") : "";
        this.userToken = config.has("user_token") ? config.getString("user_token") : "";
        this.resource = config.has("resource") ? config.getString("resource") : RESOURCE;
    }

    public int getPort() {
        return port;
    }

    public Config setPort(int port) {
        this.port = port;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public Config setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    /**
     * Resourcepart.from checks the resource string and throws XmppStringprepException when it is
     * not a valid resource.
     */
    public Resourcepart getResourcePart() throws XmppStringprepException {
        return Resourcepart.from(this.resource);
    }

    public String getUserId() {
        return userId;
    }

    public Config setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getPassKey() {
        return passKey;
    }

    public Config setPassKey(String passKey) {
        this.passKey = passKey;
        return this;
    }

    public Config setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public Config setUserToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getResource() {
        return resource;
    }

    public Config setResource(String resource) {
        this.resource = resource;
        return this;
    }

    /**
     * Needs a port of at least 1 and a non-empty domain, userId, passKey and userToken; userName
     * and resource are not checked.
     */
    public boolean isValid() {

        if (this.port < 1) {
            return false;
        }

        if (TextUtils.isEmpty(this.domain)) {
            return false;
        }

        if (TextUtils.isEmpty(this.userId)) {
            return false;
        }

        if (TextUtils.isEmpty(this.passKey)) {
            return false;
        }

        if (TextUtils.isEmpty(this.userToken)) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same keys as the JSON constructor; Android's put drops a key whose value is null,
     * so a null userId is read back as "".
     */
    public JSONObject toJson() {
        JSONObject config = new JSONObject();
        try {
            config.put("domain", this.domain);
            config.put("port", this.port);
            config.put("user_id", this.userId);
            config.put("pass_key", this.passKey);
            config.put("user_name", this.userName);
            config.put("user_token", this.userToken);
            config.put("resource", this.resource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }

}
