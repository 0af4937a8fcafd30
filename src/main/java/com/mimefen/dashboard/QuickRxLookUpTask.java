/*
 * Looks up a patient on the server by name, mobile number and optional guardian name, stores each
 * returned primary user as a Patient row in Realm, and hands the parsed members to a
 * ResultHandler. The caller builds the task from a Bundle, attaches the handler with
 * withResultHandler and then executes it. onPreExecute shows a progress dialog on the UI thread,
 * and doInBackground does the request and parsing on a worker thread. onPostExecute closes the
 * dialog and reports the result code, so onDataReceived, which parseJson calls on the worker
 * thread, always comes before onCompletion.
 */
package com.mimefen.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Member;
import com.mimefen.model.Patient;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickRxLookUpTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "QuickRxLookUpTask";

    private Context context;
    private ResultHandler resultHandler;

    private ProgressDialog mProgressDialog;

    private String fullName;
    private String mobile;
    private String guardianName;
    private boolean isChild;


    /**
     * Reads the lookup fields from the bundle; full_name must be present, because doInBackground
     * splits it before its try block, while a missing guardian_name only leaves the guardian name
     * parts empty.
     */
    public QuickRxLookUpTask(Context context, Bundle bundle) {
        this.context = context;
        fullName = bundle.getString("full_name");
        mobile = bundle.getString("mobile");
        guardianName = bundle.getString("guardian_name");
        isChild = bundle.getBoolean("teen_age");
    }

    /**
     * Returns this so the handler can be chained between construction and execute(); with no
     * handler the task still runs and stores patients but reports nothing.
     */
    public QuickRxLookUpTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        int errorCode = 0;
        // Stays 1 unless the server answered with a readable error code
        int result = 1;

        // The first space-separated token becomes the first name and every later token is appended
        // with a following space as the last name: "Asha Rani Devi" gives "Asha" and "Rani Devi "
        // with a trailing space, and a single word gives an empty last name.
        String[] splitNames = fullName.split(" ");
        int length = splitNames.length, i;
        String firstName = "";
        if (length > 0) {
            firstName = splitNames[0];
        }
        StringBuilder lastNameB = new StringBuilder();
        for (i = 1; i < length; i++) {
            lastNameB.append(splitNames[i]).append(" ");
        }
        String lastName = lastNameB.toString();

        String gFirstName = "";
        String gLastName = "";
        // The guardian name is split the same way, and both guardian parts stay empty when no
        // guardian name was given.
        if (!TextUtils.isEmpty(guardianName)) {
            String[] splitGNames = guardianName.split(" ");
            int glength = splitGNames.length, j;
            if (glength > 0)
                gFirstName = splitGNames[0];
            StringBuilder glastNameB = new StringBuilder();
            for (j = 1; j < glength; j++) {
                glastNameB.append(splitGNames[j]).append(" ");
            }
            gLastName = glastNameB.toString();
        }

        try {

            HttpResponse response = AppConstants.getApiServiceHandle().hcpIPVPatLookup()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setPatFirstName(firstName)
                    .setPatLastName(lastName)
                    .setGuardianFirstName(gFirstName)
                    .setGuardianLastName(gLastName)
                    .setPatMobile(mobile)
                    .executeUnparsed();
            int statusCode = response.getStatusCode();
            // Any status other than 200 skips parsing and leaves the result at 1.
            if (statusCode == 200) {
                String jsonString = response.parseAsString();
                JSONObject jObject = new JSONObject(jsonString);
                Log.i(TAG, jObject.toString());

                // A body without error_code counts as success, code 0.
                if (jObject.has("error_code")) {
                    errorCode = jObject.getInt("error_code");
                }
                // Set before parsing; a JSONException inside parseJson returns 1.
                result = errorCode;
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
            result = 1;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();

        if (this.resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }


    private void dismissDialog() {
        if (mProgressDialog == null) return;

        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void parseJson(JSONObject jObject) throws JSONException {

        // Only checked for being an object; its contents are not used
        if (jObject.has("ht_prefs")) {
            jObject.getJSONObject("ht_prefs");
        }

        // The Realm instance is opened on the worker thread and closed in the finally block, so it
        // is not used after the loop ends, not even for the handler call below.
        Realm mRealm = Realm.getDefaultInstance();
        List<Member> changedMember = new ArrayList<>();
        JSONArray jMembers = null;
        try {
        if (jObject.has("members")) {
            jMembers = jObject.getJSONArray("members");
        }

        if (jMembers != null) {
            for (int i = 0; i < jMembers.length(); i++) {
                JSONObject jMember = jMembers.getJSONObject(i);
                // Every member goes into the returned list; only primary users also produce a
                // Patient, named from first and last name joined by one space and upserted in its
                // own transaction, so an earlier patient with the same key is updated.
                final Member member = new Member(jMember);

                if (member.isPrimaryUser()) {
                    final Patient patient = new Patient();
                    patient.setUserId(member.getUserId());
                    patient.setFullName(member.getFirstName() + " " + member.getLastName());
                    patient.setEmail(member.getEmail());
                    patient.setMobileNo(member.getMobilePh());
                    patient.setServingUrl(member.getServingUrl());
                    mRealm.executeTransaction(tRealm -> tRealm.copyToRealmOrUpdate(patient));
                }

                changedMember.add(member);
            }
        }

        } finally {
            mRealm.close();
        }

        // The list is delivered even when the response had no members array, in which case it is
        // empty.
        if (resultHandler != null) {
            resultHandler.onDataReceived(changedMember);
        }
    }
}
