/*
 * Deletes one consult file on the server in the background and, when the server reports no error,
 * removes every local ConsultChat row with the same blob key. A progress dialog covers the call.
 * The result code from the server goes to an optional ResultHandler on the UI thread.
 */
package com.mimefen.consultation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFileTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "AddFileTask";

    private final Context context;
    private ProgressDialog mProgressDialog;
    private final ConsultChat file;
    private ResultHandler resultHandler;

    public DeleteFileTask(Context context, ConsultChat consultFile) {
        this.context = context;
        file = consultFile;
    }

    public DeleteFileTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "",
                "Please wait..", true);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 1 when the response is not HTTP 200 or an exception is thrown, so the handler
        // still receives a code in those cases.
        int statusCode = 1;
        // try-with-resources closes this background-thread Realm instance however the block exits.
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .deleteIPVFile()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(file.getConstId()))
                    .setBlobKey(file.getBlobKey())
                    .executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                String result = httpResponse.parseAsString();
                Log.e(TAG, result);
                JSONObject jsonObject = new JSONObject(result);
                // A 200 response without an error_code field counts as 0; with the field, its
                // value is passed through unchanged.
                if (jsonObject.has("error_code")) {
                    statusCode = jsonObject.getInt("error_code");
                } else {
                    statusCode = 0;
                }
                if (!ErrorCode.hasError(statusCode)) {
                    // Local rows are deleted only after the server accepts the delete; all chats
                    // sharing the blob key go, not just the one passed in.
                    realm.executeTransaction(realm1 -> {
                        RealmResults<ConsultChat> realmResults = realm1.where(ConsultChat.class)
                                .equalTo("blobKey", file.getBlobKey())
                                .findAll();
                        realmResults.deleteAllFromRealm();
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer aLong) {
        super.onPostExecute(aLong);
        dismissDialog();
        // The dialog is dismissed first, then the optional handler is called with the code from
        // doInBackground.
        if (resultHandler!=null)
            resultHandler.onCompletion(aLong);
    }

    private void dismissDialog() {
        if (mProgressDialog == null)
            return;
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        // Clearing the field makes a second call a no-op.
        mProgressDialog = null;
    }
}
