/*
 * Fetches a call token for a consult on a worker thread: the constructor copies const_id, cm_id,
 * hco_id and user_id from a Bundle, and doInBackground sends them with the stored mobile number
 * and session token. A non-empty token and a call id go to the ResultHandler's onDataReceived,
 * still on the background thread. onCompletion then receives the error code on the UI thread.
 * setOnTaskComplete must be called before execute for either callback to fire.
 */
package com.mimefen.video;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "AccessTokenTask";
    private final Context context;
    private final int constId;
    private final int cmId;
    private final int hcoId;
    private final int userId;

    private ResultHandler resultHandler;

    /**
     * Missing keys read as 0 through Bundle.getInt's default.
     */
    public AccessTokenTask(Context context, Bundle bundle) {
        this.context = context;
        constId = bundle.getInt("const_id");
        cmId = bundle.getInt("cm_id");
        hcoId = bundle.getInt("hco_id");
        userId = bundle.getInt("user_id");
    }

    public AccessTokenTask setOnTaskComplete(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // 1 remains the result for a non-200 status or an IO or JSON failure; a 200 reply without
        // "error_code" counts as 0.
        int errorCode = 1;
        try {
            Log.i(TAG, "ConstId: " + constId);
            HttpResponse response = AppConstants.getApiServiceHandle().hcpCallAccessToken()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context)) //Token
                    .setCmId(String.valueOf(cmId))
                    .setHcoId(String.valueOf(hcoId))
                    .setUserId(String.valueOf(userId))
                    .setConstId(String.valueOf(constId))
                    .executeUnparsed();

            int status = response.getStatusCode();
            if (status == 200) {
                String result = response.parseAsString();
                JSONObject jObj = new JSONObject(result);
                Log.i(TAG, "Response received");
                if (jObj.has("error_code")) {
                    errorCode = jObj.getInt("error_code");
                } else {
                    errorCode = 0;
                }
                if (!ErrorCode.hasError(errorCode)) {
                    String accessToken = "";
                    if (jObj.has("call_token")) {
                        accessToken = jObj.getString("call_token");
                    }
                    // A random UUID is used as the call id when the reply carries none.
                    String callId = UUID.randomUUID().toString();
                    if (jObj.has("call_id")) {
                        callId = jObj.getString("call_id");
                    }
                    // With an empty token nothing is sent to onDataReceived even when the error
                    // code is 0, so callers can get onCompletion(0) with no data.
                    if (!TextUtils.isEmpty(accessToken)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("token", accessToken);
                        bundle.putString("call_id", callId);
                        if (resultHandler != null) resultHandler.onDataReceived(bundle);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Runs after doInBackground returns; the handler gets the error code whether or not a
        // token was delivered.
        if (resultHandler != null) resultHandler.onCompletion(result);
    }
}
