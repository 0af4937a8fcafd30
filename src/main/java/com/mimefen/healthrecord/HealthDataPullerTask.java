/*
 * Fetches a member's health trend records for one product SKU from the cloud API on a background
 * thread and mirrors them into a local Realm store, with a blocking progress dialog shown
 * meanwhile. The constructor reads the member, SKU and store choice from a Bundle, and
 * withResultHandler optionally attaches a callback. Calling execute then runs onPreExecute,
 * doInBackground and onPostExecute in that order. The integer result is an error code: 0 or the
 * server's error_code for a parsed reply, and 1 for a non-200 status or any exception.
 */
package com.mimefen.healthrecord;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.TRealm;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthDataPullerTask extends AsyncTask<Void, Integer, Integer> {


    final String TAG = "PullHealthDataTask";

    private final Context context;
    private final int memId;
    private final String productSKU;
    private ProgressDialog mProgressDialog;
    private final boolean isTemp;

    private ResultHandler resultHandler;

    /**
     * Missing keys fall back to Bundle defaults: 0 for the member, null for the SKU and false for
     * the store flag.
     */
    HealthDataPullerTask(Context context, Bundle bundle) {
        this.context = context;
        this.memId = bundle.getInt("mem_id");
        this.productSKU = bundle.getString("product_sku");
        isTemp = bundle.getBoolean("isTemp");
    }


    /**
     * Returns the task itself so the handler can be chained before execute; without a handler,
     * completion is silent.
     */
    HealthDataPullerTask withResultHandler(ResultHandler resultHandler){
        this.resultHandler = resultHandler;
        return this;
    }


    protected void onPreExecute() {
        super.onPreExecute();
        // Not cancelable, so the user cannot close it; only dismissDialog does.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        mProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 unless a 200 reply is parsed, so a non-200 status also returns 1.
        int errCode = 1;
        // isTemp picks the temporary store or the default one, and try-with-resources closes this
        // Realm on the background thread whether or not the request fails.
        try (Realm mRealm = isTemp ? TRealm.getTempRealm() : Realm.getDefaultInstance()) {

            HttpResponse response = AppConstants.getApiServiceHandle().hcpGetHTDataSingle(productSKU)
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setPatMemId(String.valueOf(memId))
                    .executeUnparsed();
            int statusCode = response.getStatusCode();

            if (statusCode == 200) {

                String strResp = response.parseAsString();
                Log.e(TAG, strResp);

                JSONObject objResp = new JSONObject(strResp);

                // A reply without error_code counts as success, 0.
                errCode = objResp.has("error_code") ? objResp.getInt("error_code") : 0;

                if (!ErrorCode.hasError(errCode)) {
                    JSONArray htDataString = null;
                    if (objResp.has("ht_data")) {
                        htDataString = objResp.getJSONArray("ht_data");
                    }

                    Log.i(TAG, "htDataString: "+(htDataString == null ? "" : htDataString.toString()));

                    if (htDataString != null) {
                        // Old rows for this member and SKU are deleted only when the reply has at
                        // least one record, so an absent or empty ht_data array keeps the cached
                        // data.
                        if (htDataString.length() > 0) {
                            mRealm.executeTransaction(realm -> {
                                realm.where(HealthTrendData.class)
                                        .equalTo("memId", memId)
                                        .findAll()
                                        .where()
                                        .equalTo("htCode", productSKU)
                                        .findAll()
                                        .deleteAllFromRealm();
                            });
                            for (int i = 0; i < htDataString.length(); i++) {
                                JSONObject htObject = htDataString.getJSONObject(i);

                                HealthTrendData healthTrendData = new HealthTrendData(htObject);

                                // Each record is written in its own transaction after the delete
                                // has committed, so a failure midway leaves the earlier records
                                // stored and returns 1.
                                mRealm.executeTransaction(realm -> {
                                    realm.copyToRealmOrUpdate(healthTrendData);

                                });
                            }
                        }
                    }

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from the network, JSON parsing or Realm, maps to error code
            // 1.
            errCode = 1;
        }

        return errCode;
    }

    @Override
    protected void onPostExecute(Integer errCode) {
        super.onPostExecute(errCode);
        // Runs on the main thread, and the dialog is closed before the handler runs, so the
        // handler may show its own UI.
        dismissDialog();

        if(resultHandler !=null){
            resultHandler.onCompletion(errCode);
        }

    }

    /**
     * Nulls the field so later calls return early.
     */
    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
        mProgressDialog = null;
    }
}
