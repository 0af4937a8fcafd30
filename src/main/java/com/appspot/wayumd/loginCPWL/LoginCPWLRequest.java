/*
 * Base class for every request sent through the LoginCPWL client. It extends the Google API
 * client's JSON request and adds the common query parameters as fields marked with Key, which the
 * library reads by reflection when it builds the request URL. Subclasses supply the HTTP method,
 * URI template, body and response type through the constructor. Each setter returns this so calls
 * can be chained, and the overridden library setters cast their results so a chain keeps the
 * LoginCPWLRequest type.
 */
package com.appspot.wayumd.loginCPWL;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class LoginCPWLRequest<T> extends AbstractGoogleJsonClientRequest<T> {
    @Key
    private String alt;
    @Key
    private String fields;
    @Key
    private String key;
    /**
     * The Java name differs from the parameter name, so the annotation maps this field to
     * oauth_token on the wire.
     */
    @Key("oauth_token")
    private String oauthToken;
    @Key
    private Boolean prettyPrint;
    @Key
    private String quotaUser;
    @Key
    private String userIp;

    /**
     * The uriTemplate is expanded against this request's keyed fields, and responseClass is the
     * type the JSON reply is parsed into.
     */
    public LoginCPWLRequest(LoginCPWL client, String method, String uriTemplate, Object content, Class<T> responseClass) {
        super(client, method, uriTemplate, content, responseClass);
    }

    public String getAlt() {
        return this.alt;
    }

    public LoginCPWLRequest<T> setAlt(String alt) {
        this.alt = alt;
        return this;
    }

    public String getFields() {
        return this.fields;
    }

    public LoginCPWLRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    public String getKey() {
        return this.key;
    }

    public LoginCPWLRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    public String getOauthToken() {
        return this.oauthToken;
    }

    public LoginCPWLRequest<T> setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    public Boolean getPrettyPrint() {
        return this.prettyPrint;
    }

    public LoginCPWLRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    public String getQuotaUser() {
        return this.quotaUser;
    }

    public LoginCPWLRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    public String getUserIp() {
        return this.userIp;
    }

    public LoginCPWLRequest<T> setUserIp(String userIp) {
        this.userIp = userIp;
        return this;
    }

    /**
     * The cast holds because the constructor accepts only a LoginCPWL client.
     */
    public final LoginCPWL getAbstractGoogleClient() {
        return (LoginCPWL) super.getAbstractGoogleClient();
    }

    public LoginCPWLRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (LoginCPWLRequest) super.setDisableGZipContent(disableGZipContent);
    }

    public LoginCPWLRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (LoginCPWLRequest) super.setRequestHeaders(headers);
    }

    /**
     * Stores any parameter by name, including names with no dedicated field, and keeps the chained
     * type.
     */
    public LoginCPWLRequest<T> set(String parameterName, Object value) {
        return (LoginCPWLRequest) super.set(parameterName, value);
    }
}
