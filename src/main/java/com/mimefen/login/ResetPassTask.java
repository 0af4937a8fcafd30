/*
 * Sends a password reset request to the backend API off the main thread, carrying the email or
 * mobile value, the new password and the verification code, and hands back an integer result code.
 * The constructor and the optional withResultHandler are called before execute. onPreExecute shows
 * a progress dialog that cannot be cancelled, and doInBackground performs the call and maps the
 * response to a code. onPostExecute then dismisses the dialog and reports the code on the main
 * thread.
 */
package com.mimefen.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPassTask extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "SendSecureCode";
    private final Context context;
    private final String secureCode;
    private final String emailOrMobile;
    private final String newPass;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    ResetPassTask(Context context, String secureCode, String newPass,
                  String emailOrMobile) {
        this.context = context;
        this.secureCode = secureCode;
        this.newPass = newPass;
        this.emailOrMobile = emailOrMobile;

    }

    /**
     * Returns this so it can be chained between the constructor and execute; if no handler is set,
     * the result code is simply dropped.
     */
    ResetPassTask withResultHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        mProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // The result starts at 1, which is what a non-200 status or any thrown exception yields. A
        // 200 reply yields the body's error_code, or 0 when that key is absent: {"error_code":3}
        // gives 3 and {} gives 0.
        int error_code = 1;
        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpResetPassword()
                    .setEmail(emailOrMobile)
                    .setPassword(newPass)
                    .setVerificationCode(secureCode)
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200) {
                String temp = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(temp);
                error_code = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
            }

        } catch (JSONException e) {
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
        // Runs on the main thread after the dialog is closed, so the handler can safely update the
        // UI.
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
