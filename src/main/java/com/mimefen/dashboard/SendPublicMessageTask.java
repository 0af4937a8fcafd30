/*
 * Sends a broadcast message from the logged-in user to all recipients and reports the server's
 * answer code. onPreExecute shows a progress dialog, doInBackground makes the request, and
 * onPostExecute closes the dialog and calls the ResultHandler attached with withCompleteHandler.
 */
package com.mimefen.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.Preference;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SendPublicMessageTask extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "response";

    private Context context;

    private ProgressDialog progressDialog;
    private String public_message = "";
    private ResultHandler resultHandler;

    /**
     * The message is kept as given and only escaped when the request is built.
     */
    public SendPublicMessageTask(Context context, String public_message) {
        this.public_message = public_message;
        this.context = context;
    }

    public SendPublicMessageTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 for a non-200 status or any exception; a 200 response yields its error_code, or
        // 0 when the field is absent.
        int errorCode = 1;
        try {

            // escapeJava turns special characters into Java escape sequences before sending: a
            // line break becomes a backslash followed by n, and Say "hi" becomes Say \"hi\".
            HttpResponse response = AppConstants.getApiServiceHandle().hcpSendBroadcast()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMessage(StringEscapeUtils.escapeJava(public_message))
                    .setSendTo("All")
                    .executeUnparsed();
            int statusCode = response.getStatusCode();
            if (statusCode == 200) {
                String jsonString = response.parseAsString();
                JSONObject jObject = new JSONObject(jsonString);
                Log.i("response", jObject.toString());

                if (jObject.has("error_code")) {
                    errorCode = jObject.getInt("error_code");
                } else {
                    errorCode = 0;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();

        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }

    private void dismissDialog() {
        if (progressDialog == null) return;

        if (progressDialog.isShowing())
            progressDialog.dismiss();

        // Clearing the field makes any repeated call return early.
        progressDialog = null;
    }

}
