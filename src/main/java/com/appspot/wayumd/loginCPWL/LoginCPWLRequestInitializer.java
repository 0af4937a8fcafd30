/*
 * Fills in shared settings on each outgoing LoginCPWL request. The library's common initializer
 * applies the key and user IP given to the constructor first, and then the overridable hook runs
 * on the same request.
 */
package com.appspot.wayumd.loginCPWL;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

public class LoginCPWLRequestInitializer extends CommonGoogleJsonClientRequestInitializer {
    public LoginCPWLRequestInitializer() {
    }

    public LoginCPWLRequestInitializer(String key) {
        super(key);
    }

    public LoginCPWLRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
        super.initializeJsonRequest(request);
        // This cast assumes every request passed in is a LoginCPWLRequest; any other type throws
        // ClassCastException.
        initializeLoginCPWLRequest((LoginCPWLRequest) request);
    }

    /**
     * Does nothing by default. Subclasses override it to set fields on each request after the
     * common values are applied.
     */
    protected void initializeLoginCPWLRequest(LoginCPWLRequest<?> request) throws IOException {
    }
}
