/*
 * Builds the LoginCPWL API client on first use and hands the same cached instance to every later
 * caller.
 */
package com.mimefen.cloud;

import com.appspot.wayumd.loginCPWL.LoginCPWL;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.mimefen.continuacdc.ContinuaCDCApp;
import com.mimefen.continuacdc.R;

public class AppConstants {

    private static LoginCPWL apiServiceHandle;

    /**
     * The API client, built once. Its root URL is the setting R.string.api_root_url.
     */
    public static synchronized LoginCPWL getApiServiceHandle() {
        // The method is synchronized, so two threads cannot both see null and build two clients;
        // the root URL is read only on this first call.
        if (apiServiceHandle == null) {
            String rootUrl = ContinuaCDCApp.getAppContext().getString(R.string.api_root_url);
            apiServiceHandle = new LoginCPWL.Builder(new NetHttpTransport(),
                    GsonFactory.getDefaultInstance(), rootUrl).build();
        }
        return apiServiceHandle;
    }
}
