/*
 * Fetches a user's family member list from the API in the background while a progress dialog is
 * shown. doInBackground sends the stored mobile, token and user id, then reads error_code from the
 * JSON body. Only when ErrorCode.hasError reports no error does parseJson replace every Member row
 * in the temp Realm and pass the parsed list to onDataReceived, still on the worker thread.
 * onPostExecute then dismisses the dialog and gives the code to onCompletion on the UI thread, so
 * data always arrives before completion. withResultHandler must be called before execute for
 * either callback to fire.
 */
package com.mimefen.patient;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.TRealm;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Member;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberRetrieveTask extends AsyncTask<Void, Integer, Integer> {
    private final Context context;
    private final int userID;
    private final String TAG = "MemberRetrieveTask";
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    MemberRetrieveTask(Context context, int userID) {
        this.context = context;
        this.userID = userID;
    }

    /**
     * Returns the same task so the handler can be chained before execute(); with no handler,
     * results are parsed and stored but nobody is told.
     */
    MemberRetrieveTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so context must be able to host a dialog,
        // as the activity passing itself does.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1, which is returned when the status is not 200 or any exception is thrown,
        // including a JSON parse failure.
        int error_code = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .hcpFamilyList()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setUserId(String.valueOf(userID))
                    .executeUnparsed();

            // Any status other than 200 skips the body and leaves error_code at 1.
            if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                String parsedResponse = response.parseAsString();
                JSONObject jsonObject = new JSONObject(parsedResponse);
                Log.i(TAG, jsonObject.toString());
                // A 200 body with no error_code key counts as success, code 0.
                if (jsonObject.has("error_code")) {
                    error_code = jsonObject.getInt("error_code");
                } else {
                    error_code = 0;
                }

                // If parseJson throws partway, the catch returns 1 even though rows before the bad
                // entry were already written.
                if (!ErrorCode.hasError(error_code))
                    parseJson(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            error_code = 1;
        }
        return error_code;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // The dialog is closed before the handler runs, so an error dialog opened by the handler
        // is not stacked under it.
        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        ArrayList<Member> members = new ArrayList<>();
        JSONArray membersJSON = null;
        // Without a members key the Realm is left untouched and the handler still gets an empty
        // list.
        if (jsonObject.has("members")) {
            membersJSON = jsonObject.getJSONArray("members");
        }

        if (membersJSON != null) {
            // try-with-resources closes this Realm instance once the writes finish, even on a
            // JSONException.
            try (Realm r = TRealm.getTempRealm()) {
                // All Member rows are cleared in their own transaction first, so members missing
                // from the response do not linger.
                r.executeTransaction(realm -> realm.delete(Member.class));
                for (int i = 0; i < membersJSON.length(); i++) {
                    JSONObject memJSON = membersJSON.getJSONObject(i);
                    final Member member = new Member(memJSON);
                    members.add(member);
                    // Each member is written in a separate transaction; a later entry with the
                    // same primary key overwrites an earlier one.
                    r.executeTransaction(realm -> realm.copyToRealmOrUpdate(member));
                }
            }
        }

        // The handler receives the plain in-memory objects, not Realm-managed ones, so another
        // thread can use them after the Realm closes.
        if (resultHandler != null) {
            resultHandler.onDataReceived(members);
        }
    }
}
