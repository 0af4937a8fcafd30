/*
 * Ends one consult on the server for the given consult's hco id, user and constId, with
 * notification enabled, while a progress dialog is shown. When the reply carries no error, it
 * marks the matching local Consult as COMPLETED instead of deleting it. The code from the server
 * goes to an optional ResultHandler on the UI thread.
 */
package com.mimefen.consultation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class EndConsultTask extends AsyncTask<Integer, Void, Integer> {

    private final String TAG = "EndConsultTask";

    private final Context context;
    private ProgressDialog mProgressBar;
    private ResultHandler resultHandler;
    private final Consult mConsult;

    EndConsultTask(Context context, Consult consult) {
        this.context = context;
        mConsult = consult;

    }

    public EndConsultTask withCompletionHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        // Stays 1 when the response is not HTTP 200 or any exception occurs; a 200 reply without
        // error_code gives 0.
        int errorCode = 1;
        try (Realm realm = Realm.getDefaultInstance()) {
            // The hco id goes into the path argument, while user id and constId are sent as string
            // parameters.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .hcpEndConsult(String.valueOf(mConsult.getHcoId()))
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setNotify(true)
                    .setUserId(String.valueOf(mConsult.getUserId()))
                    .setConstId(String.valueOf(mConsult.getConstId()))
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200) {
                String responseStr = httpResponse.parseAsString();
                JSONObject resObj = new JSONObject(responseStr);
                Log.i(TAG, "Response: " + resObj.toString());

                if (resObj.has("error_code")) {
                    errorCode = resObj.getInt("error_code");
                } else {
                    errorCode = 0;
                }
                if (!ErrorCode.hasError(errorCode)) {
                    // Runs only after the server reports no error, so a failed call leaves the
                    // local status as it was.
                    realm.executeTransaction(realm1 -> {
                        Consult consult = realm1.where(Consult.class)
                                .equalTo("constId", mConsult.getConstId())
                                .findFirst();
                        // findFirst may return null when the consult is not stored locally; then
                        // nothing is changed.
                        if (consult != null)
                            consult.setStatus(Consult.Status.COMPLETED.toString());
                    });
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
    protected void onPostExecute(Integer statusCode) {
        super.onPostExecute(statusCode);
        dismissDialog();
        // The handler, if set, receives the same code doInBackground returned, after the dialog
        // closes.
        if (resultHandler != null)
            resultHandler.onCompletion(statusCode);
    }

    private void dismissDialog() {
        if (mProgressBar == null)
            return;
        if (mProgressBar.isShowing())
            mProgressBar.dismiss();
    }
}
