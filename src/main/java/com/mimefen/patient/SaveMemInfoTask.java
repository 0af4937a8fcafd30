/*
 * Sends a member's edited profile fields (date of birth, gender, blood group, allergies and
 * condition) to the server on a background thread, then stores the member records the reply
 * returns. The constructor copies the fields from a Bundle and withResultHandler attaches the
 * callback. execute() then runs three steps in order: onPreExecute shows a progress dialog,
 * doInBackground makes the network call and the Realm write, and onPostExecute hides the dialog
 * and reports the error code. That integer is the only result the handler receives.
 */
package com.mimefen.patient;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last type argument is the error code that doInBackground hands to onPostExecute.
 */
public class SaveMemInfoTask extends AsyncTask<Void, Integer, Integer> {

    private final Context context;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    private final String TAG = "MemberRetrieveTask";

    private final int memId;
    private final String dob;
    private final String gender;
    private final String bloodGroup;
    private final String allergy;
    private final String preExistingCondition;

    /**
     * The six fields are read once here, so later changes to the Bundle do not reach the request.
     * A missing mem_id reads as 0 and a missing string as null.
     */
    SaveMemInfoTask(Context context, Bundle bundle) {
        this.context = context;

        this.memId = bundle.getInt("mem_id");
        this.dob = bundle.getString("dob");
        this.gender = bundle.getString("gender");
        this.bloodGroup = bundle.getString("blood_group");
        this.allergy = bundle.getString("allergy");
        this.preExistingCondition = bundle.getString("condition");
    }

    /**
     * Returns this so the call can be chained between the constructor and execute(). Without a
     * handler, onPostExecute only dismisses the dialog.
     */
    SaveMemInfoTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1, so a non-200 status, or an exception before the reply is read, reports 1.
        // It becomes 0 only when a 200 reply has no error_code field.
        int error_code = 1;
        // try-with-resources closes this worker thread's Realm instance whether the call succeeds
        // or throws.
        try (Realm mRealm = Realm.getDefaultInstance()) {
            // The user is identified by the stored mobile number (sent in the email parameter) and
            // the session token. The on-screen date of birth is converted by
            // DateFormater.dateForServer before it is sent.
            HttpResponse response = AppConstants.getApiServiceHandle().hcpIPVMemberProfile()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setGender(gender)
                    .setBloodGroup(bloodGroup)
                    .setAllergies(allergy)
                    .setDob(DateFormater.dateForServer(dob))
                    .setMedInfo(preExistingCondition)
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String responseJsonString = response.parseAsString();
                JSONObject responseJson = new JSONObject(responseJsonString);
                Log.i(TAG, responseJson.toString());
                if (responseJson.has("error_code")) {
                    error_code = responseJson.getInt("error_code");
                } else {
                    error_code = 0;
                }
                // Members are written locally only when the reply's code is not an error.
                if (!ErrorCode.hasError(error_code)) {
                    parseJson(responseJson, mRealm);
                }
            }
        } catch (Exception e) {
            // Network, JSON and date errors all end here, and error_code keeps whatever value it
            // held when the throw happened.
            e.printStackTrace();
        }
        return error_code;
    }


    @Override
    protected void onPostExecute(Integer errCode) {
        super.onPostExecute(errCode);
        // The dialog is closed before the handler runs, because the handler may finish the
        // activity that owns the dialog.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errCode);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Each object in the optional members array becomes a Member and is upserted by primary key in
     * its own transaction. If the array is absent, nothing is written.
     */
    private void parseJson(JSONObject responseJson, Realm mRealm) throws JSONException {
        JSONArray memberArray = null;
        JSONObject memberJson;
        if (responseJson.has("members")) {
            memberArray = responseJson.getJSONArray("members");
        }

        if (memberArray != null) {
            for (int i = 0; i < memberArray.length(); i++) {
                memberJson = memberArray.getJSONObject(i);
                Member member = new Member(memberJson);
                mRealm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(member));
            }
        }
    }

}
