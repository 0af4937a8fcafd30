/*
 * Fetches the signed-in user's bank details on a background thread while a non-cancellable
 * progress dialog blocks the screen, then reports back through an optional ResultHandler.
 * doInBackground calls the bank-info API with the mobile number and session token from Preference,
 * reads an error code from the JSON body and, when ErrorCode says it is not an error, passes a
 * BankInfo built from "hcp_bank" to onDataReceived. onPostExecute then dismisses the dialog and
 * calls onCompletion with the code. The handler must be set with withResultHandler before execute.
 */
package com.mimefen.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.BankInfo;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import org.json.JSONException;
import org.json.JSONObject;

public class BankDetailsTask extends AsyncTask<Void, Integer, Integer> {

        private Context context;

        private ProgressDialog mProgressDialog;

        private ResultHandler resultHandler;

        private final String TAG = "BankDetailsTask";


        BankDetailsTask(Context context) {
            this.context = context;
        }

        /**
         * Returns this so calls can be chained, as in new
         * BankDetailsTask(ctx).withResultHandler(h).execute(); the handler is read later on both
         * the worker and the UI thread.
         */
        BankDetailsTask withResultHandler(ResultHandler resultHandler) {
            this.resultHandler = resultHandler;
            return this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground; because the dialog cannot be cancelled,
            // it stays up until onPostExecute dismisses it.
            mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected Integer doInBackground(Void... bool) {
            // Starts at 1, so a non-200 status, a network exception or unparsable JSON each return
            // 1 unchanged.
            int errorCode = 1;
            try {
                HttpResponse response = AppConstants.getApiServiceHandle().hcpGetBankInfo()
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .executeUnparsed();
                int responseCode = response.getStatusCode();

                if (responseCode == 200) {
                    String responseString = response.parseAsString();
                    JSONObject jsonResp = new JSONObject(responseString);
                    Log.i(TAG, "Bank details response received");

                    // A body with no "error_code" counts as 0, so {"hcp_bank":{...}} gives 0 and
                    // is parsed, while {"error_code":5} returns 5 and is parsed only if
                    // hasError(5) is false.
                    if (jsonResp.has("error_code"))
                        errorCode = jsonResp.getInt("error_code");
                    else
                        errorCode = 0;

                    if (!ErrorCode.hasError(errorCode)) {

                        // A JSONException thrown in here is caught below, but errorCode keeps the
                        // value already read, so a success code can reach onCompletion with no
                        // data delivered.
                        parseJson(jsonResp);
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
            if (resultHandler!=null){
                resultHandler.onCompletion(errorCode);
            }

        }

        private void dismissDialog() {
            if (mProgressDialog == null) {
                return;
            }
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

    /**
     * Called from doInBackground, so onDataReceived runs on the worker thread, not the UI thread;
     * a missing or JSON-null "hcp_bank" delivers nothing and raises no error.
     */
    private void parseJson(JSONObject jsonResp) throws JSONException {
        JSONObject jsonBankInfo = null;
        if (jsonResp.has("hcp_bank") && !jsonResp.isNull("hcp_bank")) {
            jsonBankInfo = jsonResp.getJSONObject("hcp_bank");
        }

        if (jsonBankInfo != null) {
            BankInfo bankInfo = new BankInfo(jsonBankInfo);
            if (resultHandler!=null){
                resultHandler.onDataReceived(bankInfo);
            }
        }
    }
    }
