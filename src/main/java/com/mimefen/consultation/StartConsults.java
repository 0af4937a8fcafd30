/*
 * Starts a consult on the server and, on success, marks the matching local consult record as in
 * progress. doInBackground posts the start request with notify set and parses the result code.
 * Only when ErrorCode.hasError reports no error does it run parseJsonAndUpdate in a Realm
 * transaction, which passes a detached copy of the updated consult to onDataReceived on the worker
 * thread. onPostExecute then dismisses the progress dialog and passes the code to onCompletion on
 * the main thread.
 */
package com.mimefen.consultation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONObject;

public class StartConsults extends AsyncTask<Integer, String, Integer> {

    private final int constId;
    private final int userId;
    private final int memId;
    private final int hcpId;
    private final Context context;
    final String TAG = "StartConsults";
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    public StartConsults(Context context, Bundle bundle) {
        constId = bundle.getInt("const_id");
        userId = bundle.getInt("user_id");
        memId = bundle.getInt("mem_id");
        hcpId = bundle.getInt("hcp_id");
        this.context = context;
    }

    public StartConsults withCompleteHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context,
                "", "Please wait..", true);
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        int errorCode = 1;
        // The Realm instance is opened on the worker thread because Realm instances are bound to
        // the thread that opens them; try-with-resources closes it on every path.
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpStartConsult()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .setUserId(String.valueOf(userId))
                    .setNotify(true)
                    .executeUnparsed();
            // The code stays 1 for a non-200 status or an exception; otherwise error_code from the
            // body is used, or 0 when the body has none.
            if (httpResponse.getStatusCode() == 200) {
                String response = httpResponse.parseAsString();
                Log.e(TAG, response);
                JSONObject result = new JSONObject(response);
                if (result.has("error_code")) {
                    errorCode = result.getInt("error_code");
                } else {
                    errorCode = 0;
                }
                if (!ErrorCode.hasError(errorCode)) {
                    parseJsonAndUpdate(realm);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();
        if (resultHandler != null) {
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
        // Clearing the field makes any later call return at once.
        mProgressDialog = null;
    }

    /**
     * Reads nothing from the response. It finds the first local Consult with this constId and,
     * only when one exists, sets its status and start time inside a synchronous transaction on the
     * caller's Realm.
     */
    private void parseJsonAndUpdate(Realm realm) throws Exception {
        realm.executeTransaction(txRealm -> {
            Consult consult = txRealm
                    .where(Consult.class)
                    .equalTo("constId", constId)
                    .findFirst();
            if (consult != null) {
                consult.setStatus(Consult.Status.IN_PROGRESS.toString());
                //consult set start time
                long time = System.currentTimeMillis();
                // The start time is the device's current time, converted by
                // DateFormater.utcStartDateTime.
                consult.setStartTime(DateFormater.utcStartDateTime(time));
                if (resultHandler != null) {
                    // copyFromRealm gives an unmanaged copy, so the handler can keep it after the
                    // transaction ends and the Realm closes; this call runs before onCompletion.
                    resultHandler.onDataReceived(txRealm.copyFromRealm(consult));
                }
            }
        });
    }
}
