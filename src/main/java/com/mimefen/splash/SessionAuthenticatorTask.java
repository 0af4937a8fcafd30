/*
 * Checks the stored session against the server's authenticate call on a background thread and
 * hands the resulting error code to a ResultHandler on the UI thread. The mobile number and token
 * come from Preference. The handler must be set with withResultHandler before execute, or the code
 * is not delivered.
 */
package com.mimefen.splash;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.Preference;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionAuthenticatorTask extends AsyncTask<Integer, Integer, Integer> {

    private final String TAG = "SessionAuthenticator";

    private ResultHandler resultHandler;

    private Context context;
    private Bundle nBundle = new Bundle();

    SessionAuthenticatorTask(Context context, Bundle nBundle) {
        this.context = context;
        this.nBundle = nBundle;
    }

    SessionAuthenticatorTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    // Authenticates the session by contacting the server
    @Override
    protected Integer doInBackground(Integer... params) {

        int errorCode = 1;  // 1 -> default value, SERVER/PARSE error

        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().authenticate()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .executeUnparsed();

            // A non-200 status or any exception leaves the code at 1; a 200 reply gives its
            // error_code, or 0 when that field is absent.
            if (httpResponse.getStatusCode() == 200) {
                String content2 = httpResponse.parseAsString();

                Log.e(TAG, content2);

                JSONObject jsonObject = new JSONObject(content2);

                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;

            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorCode;
    }


    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        // This runs on the UI thread, so the handler may update views directly.
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }


}
