/*
 * Ends a consult on the server using ids unpacked from a Bundle, then removes that consult's local
 * data. After a reply with no error, the first transaction deletes the Consult, its ConsultChat
 * rows and its ConsultFile rows for constId. A second transaction then deletes the Member and that
 * member's HealthTrendData, but only if no Consult for the member remains. A progress dialog
 * covers the work, and the result code goes to an optional ResultHandler on the UI thread.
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
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.Member;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class EndConsultationTask extends AsyncTask<Integer, Void, Integer> {

    private final String TAG = "EndConsultationTask";

    private final Context context;
    private ProgressDialog mProgressBar;
    private ResultHandler resultHandler;

    private final int userId;
    private final int memId;
    private final int constId;
    private final int hcoId;
    private final int hcpId;

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent id turns into 0 rather than failing.
     */
    EndConsultationTask(Context context, Bundle bundle) {
        userId = bundle.getInt("user_id");
        memId = bundle.getInt("mem_id");
        constId = bundle.getInt("const_id");
        hcoId = bundle.getInt("hco_id");
        hcpId = bundle.getInt("hcp_id");
        this.context = context;
    }

    EndConsultationTask withCompleteHandler(ResultHandler resultHandler) {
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
        // Stays 1 on a non-200 response or any exception; a 200 reply without error_code gives 0.
        int errorCode = 1;
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .hcpEndConsult(String.valueOf(hcoId))
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setNotify(true)
                    .setUserId(String.valueOf(userId))
                    .setConstId(String.valueOf(constId))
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
                // No local data is deleted unless the server accepted the end request.
                if (!ErrorCode.hasError(errorCode)) {

                    // Clears everything stored under this constId: the consult, its chat messages
                    // and its file records.
                    realm.executeTransaction(realm1 -> {
                        RealmResults<Consult> realmResults = realm1.where(Consult.class)
                                .equalTo("constId", constId)
                                .findAll();
                        realmResults.deleteAllFromRealm();

                        RealmResults<ConsultChat> realmResults1 = realm1.where(ConsultChat.class)
                                .equalTo("constId", constId)
                                .findAll();
                        realmResults1.deleteAllFromRealm();

                        RealmResults<ConsultFile> realmResults2 = realm1.where(ConsultFile.class)
                                .equalTo("constId", constId)
                                .findAll();
                        realmResults2.deleteAllFromRealm();
                    });

                    // Runs after the first transaction has committed, so the consult just removed
                    // no longer counts. For example, if member 7 has consults 10 and 11, ending 10
                    // keeps the member because 11 remains; ending 11 later finds none and removes
                    // the member.
                    realm.executeTransaction(realm1 -> {
                        RealmResults<Consult> realmResults2 = realm1.where(Consult.class)
                                .equalTo("memId", memId)
                                .findAll();
                        if (realmResults2 == null || realmResults2.size() <= 0) {
                            // Removes the member record and all of its health trend data only when
                            // no consult references this memId anymore.
                            RealmResults<Member> realmResults3 = realm1.where(Member.class)
                                    .equalTo("memId", memId)
                                    .findAll();
                            realmResults3.deleteAllFromRealm();

                            RealmResults<HealthTrendData> realmResults4 = realm1.where(HealthTrendData.class)
                                    .equalTo("memId", memId)
                                    .findAll();
                            realmResults4.deleteAllFromRealm();
                        }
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
        // The handler, if set, is called after the dialog is dismissed and receives the code from
        // doInBackground.
        if (resultHandler != null)
            resultHandler.onCompletion(statusCode);
    }

    private void dismissDialog() {
        // Without a dialog there is nothing to dismiss; otherwise it is closed only if it is still
        // showing.
        if (mProgressBar == null)
            return;
        if (mProgressBar.isShowing())
            mProgressBar.dismiss();
    }
}
