/*
 * Asks the cloud API, on a background thread, to close a consult with the discharge status, and on
 * success marks the matching locally stored Consult as discharged. A caller builds the task from a
 * Bundle, may attach a ResultHandler with withCompleteListener, then executes it. A non-cancelable
 * progress dialog covers the screen from onPreExecute until onPostExecute, which hands the
 * resulting error code to the handler.
 */
package com.mimefen.ipv;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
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

public class DischargeConsultTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "ChangeConsStatusTask";
    private Context context;
    private ProgressDialog mpProgressDialog;
    private ResultHandler resultHandler;
    private int constId, memId, hcpId, hcoId, userId;

    /**
     * Any of these keys missing from the bundle reads as 0, since Bundle.getInt falls back to 0.
     */
    DischargeConsultTask(Context context, Bundle bundle) {
        this.context = context;
        this.memId = bundle.getInt("mem_id");
        this.userId = bundle.getInt("user_id");
        this.constId = bundle.getInt("const_id");
        this.hcpId = bundle.getInt("hcp_id");
        this.hcoId = bundle.getInt("hco_id");
    }

    /**
     * Returns this so the handler can be chained before execute(); with no handler the result is
     * dropped once the dialog closes.
     */
    DischargeConsultTask withCompleteListener(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mpProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        mpProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Starts at 1 so a non-200 reply or any thrown exception reports this code; a 200 reply
        // whose JSON has no error_code becomes 0.
        int errorCode = 1;
        try {
            // The Realm instance belongs to this worker thread and is closed when the block ends,
            // after the transaction below has run.
            try (Realm realm = Realm.getDefaultInstance()) {
                HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpIPVCloseConsult()
                        .setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
                        .setConstId(String.valueOf(constId)).setUserId(String.valueOf(userId))
                        .setHcoId(String.valueOf(hcoId)).setStatus(Consult.Status.DISCHARGE.toString())
                        .executeUnparsed();
                if (httpResponse.getStatusCode() == 200) {
                    final String jsonString = httpResponse.parseAsString();
                    Log.i(TAG, jsonString);
                    JSONObject json = new JSONObject(jsonString);
                    errorCode = (json.has("error_code")) ? json.getInt("error_code") : 0;
                    if (!ErrorCode.hasError(errorCode)) {
                        Log.i(TAG, "Successful Request.");
                        // The local record changes only after the server's reply carries no error,
                        // so the stored status follows the server's answer.
                        realm.executeTransaction(new Realm.Transaction() {
		            @Override
		            public void execute(Realm realm) {
		                Consult consult = realm.where(Consult.class).equalTo("constId", constId)
		                        .findFirst();
		                consult.setStatus(Consult.Status.DISCHARGE.toString());
		            }
		        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissProgressDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }

    /**
     * Checks isShowing so a dialog that is already gone is not dismissed again.
     */
    private void dismissProgressDialog() {
        if (mpProgressDialog != null && mpProgressDialog.isShowing())
            mpProgressDialog.dismiss();
    }
}
