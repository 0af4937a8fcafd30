/*
 * Asks the backend API to send a reset code to the given email or mobile value, as a background
 * task that reports an integer code to an optional ResultHandler. A progress dialog is shown in
 * onPreExecute and the request runs in doInBackground. onPostExecute then closes the dialog before
 * calling the handler on the main thread.
 */
package com.mimefen.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;

import java.io.IOException;

import org.json.JSONObject;

public class SendSecureCode extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "SendSecureCode";
    private final Context context;
    private final String emailOrMobile;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    SendSecureCode(Context context, String emailOrMobile) {
        this.context = context;
        this.emailOrMobile = emailOrMobile;
    }

    /**
     * Chainable, and must be called before execute for onPostExecute to see the handler; it may be
     * left unset.
     */
    SendSecureCode withResultHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Uses the same mapping as the reset task: 1 for a non-200 status or any exception,
        // otherwise the body's error_code, or 0 when that key is missing.
        int error_code = 1;
        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpResetPswdEmail()
                    .setEmail(emailOrMobile)
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200) {
                String temp = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(temp);
                error_code = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error_code;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        dismissDialog();
        if (resultHandler != null) resultHandler.onCompletion(integer);
    }

    private void dismissDialog() {
        if (mProgressDialog == null)
            return;

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


}
