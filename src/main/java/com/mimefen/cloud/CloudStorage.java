/*
 * Requests upload URLs from the LoginCPWL API service and returns the reply body parsed as JSON.
 * On an IO or JSON failure the exception is logged and null is returned, so callers must check for
 * null before reading fields.
 */
package com.mimefen.cloud;

import android.content.Context;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.LoginCPWL;
import com.mimefen.utils.FileUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudStorage {

    private final Context mContext;

    public CloudStorage(Context context) {
        this.mContext = context;
    }

    public JSONObject getUploadURL(String email, String token, String source) {

        JSONObject data = null;
        try {

            // The user variant sends the session token, the email and the caller's source label.
            LoginCPWL.HcpUploadURL uploads = AppConstants.getApiServiceHandle().hcpUploadURL();
            uploads.setSessionKey(token).setEmail(email).setSource(source);
            String response = uploads.executeUnparsed().parseAsString();
            Log.i("RESPONSE", response);

            data = new JSONObject(response);

            Log.i("URL to push", data.toString());
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public JSONObject getUploadURLForCert() {

        JSONObject data = null;
        try {

            // The registration variant sends only the REGISTRATION source, with no session key or
            // email.
            LoginCPWL.HcpUploadURLRegistration uploads = AppConstants.getApiServiceHandle().hcpUploadURLRegistration();
            uploads.setSource(FileUtils.FileSource.REGISTRATION.toString());
            String response = uploads.executeUnparsed().parseAsString();
            Log.i("RESPONSE", response);

            data = new JSONObject(response);

            Log.i("URL to push", data.toString());
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return data;
    }


}
