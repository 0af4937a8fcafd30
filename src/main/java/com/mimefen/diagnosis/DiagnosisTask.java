/*
 * Sends the provisional diagnosis and ICD code for one consult to the server and, when accepted,
 * writes the same values into the local Consult record. The constructor copies everything out of
 * the bundle built by DiagnosisActivity; onPreExecute shows a non-cancelable progress dialog,
 * doInBackground performs the request and local update on a worker thread, and onPostExecute
 * dismisses the dialog and passes the error code to the listener. withCompleteListener must be
 * called before execute for the outcome to be delivered.
 */
package com.mimefen.diagnosis;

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

import org.json.JSONObject;

public class DiagnosisTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "DiagnosisTask";
    private final Context context;
    /**
     * When null, the outcome is not reported to anyone.
     */
    private ResultHandler resultHandler;
    private ProgressDialog progressDialog;
    private final int userId;
    private final int memId;
    private final int constId;
    private final int hcoId;
    private final int hcpId;
    private final String diagnosis;
    private final String icdCode;
    private final String icdDesc;

    /**
     * Keys must match those DiagnosisActivity puts; an absent int key reads as 0 and an absent
     * string key as null.
     */
    public DiagnosisTask(Context context, Bundle bundle) {
        this.context = context;
        userId = bundle.getInt("user_id");
        memId = bundle.getInt("mem_id");
        constId = bundle.getInt("const_id");
        hcoId = bundle.getInt("hco_id");
        hcpId = bundle.getInt("hcp_id");
        diagnosis = bundle.getString("diagnosis");
        icdCode = bundle.getString("icd_code");
        icdDesc = bundle.getString("icd_desc");


    }

    public DiagnosisTask withCompleteListener(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The context must be able to host a dialog, as the activity passing itself does.
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
        progressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // Is 1 when an exception is thrown or the status is not 200. Only a 200 response
        // replaces it.
        int errorCode = 1;
        try {
            // A Realm instance is confined to the thread that opened it, so this worker thread
            // opens its own; try-with-resources closes it even when the request throws.
            try (Realm realm = Realm.getDefaultInstance()) {
                HttpResponse response = AppConstants.getApiServiceHandle()
                        .hcpSetProvDiag()
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setConstId(String.valueOf(constId))
                        .setHcoId(String.valueOf(hcoId))
                        .setUserId(String.valueOf(userId))
                        .setProvisionalDiagnosis(diagnosis)
                        .setIcdCode(icdCode)
                        .setIcdDescription(icdDesc)
                        .executeUnparsed();
                if (response.getStatusCode() == 200) {
                    String resp = response.parseAsString();
                    Log.e(TAG, resp);
                    JSONObject object = new JSONObject(resp);
                    // A 200 response without error_code counts as success (0).
                    errorCode = object.has("error_code") ? object.getInt("error_code") : 0;
                    if (!ErrorCode.hasError(errorCode)) {
                        // The local write happens only after the server accepts; if no Consult
                        // with this constId exists locally, nothing is written but success is
                        // still returned.
                        realm.executeTransaction(mRealm -> {
                            Consult consult = mRealm.where(Consult.class)
                                    .equalTo("constId", constId)
                                    .findFirst();
                            if (consult != null) {
                                consult.setProvisionalDiagnosis(diagnosis);
                                consult.setIcdCode(icdCode);
                                consult.setIcdDesc(icdDesc);
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Network, JSON and Realm failures alike collapse to 1.
            errorCode = 1;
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

    /**
     * The null check and reset make a second call do nothing.
     */
    private void dismissDialog() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
