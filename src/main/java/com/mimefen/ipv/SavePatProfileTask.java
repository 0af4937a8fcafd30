/*
 * Sends an edited patient profile to the server and stores the member records it returns. The
 * constructor reads the profile fields from a Bundle. doInBackground converts the birth date for
 * the server, splits the name, calls hcpIPVMemberProfile with the stored login and, if the reply
 * has no error, writes each returned member into the default Realm. onPostExecute closes the
 * progress dialog and reports only the status to the ResultHandler.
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
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavePatProfileTask extends AsyncTask<Void, Void, Integer> {

    private final String TAG = "SPatPTask";
    private Context context;
    private ProgressDialog mProgressBar;
    private ResultHandler resultHandler;
    private int memId;
    private String patientName;
    private String allergies;
    private String preExistMed;
    private String dob;
    private String gender;
    private String bloodGroup;

    /**
     * The name must be present: a missing name leaves patientName null, and the split in
     * doInBackground then throws, which ends the task with status 1.
     */
    SavePatProfileTask(Context context, Bundle args) {
        this.context = context;
        memId = args.getInt("mem_id");
        patientName = args.getString("name");
        allergies = args.getString("allergy");
        preExistMed = args.getString("pre_ext_med");
        dob = args.getString("dob");
        gender = args.getString("gender");
        bloodGroup = args.getString("blood_group");
    }

    /**
     * Chainable; the handler is used only in onPostExecute and only receives the status, never
     * data.
     */
    SavePatProfileTask withResponseHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 when the request throws or the reply is not 200; 0 only when a 200 reply has no
        // error_code.
        int status = 1;
        try {
            String Dob = DateFormater.dateForServer(dob);
            // create firstName  && lastName

            String firstName = null, lastName = null;
            // The first word becomes firstName and the loop leaves only the final word in
            // lastName. Example: "Ana Maria Lopez" sends Ana and Lopez, while a single word "Ana"
            // sends a null last name.
            String[] str = patientName.split(" ");
            if (str.length > 0) {
                firstName = str[0];
            }
            if (str.length > 1) {
                for (int i = 1; i < str.length; i++) {
                    lastName = str[i];
                }
            }

            // The uhid is always sent as "0"; the converted Dob, not the raw dob, goes to the
            // server.
            HttpResponse r = AppConstants.getApiServiceHandle().hcpIPVMemberProfile()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setUhid("0")
                    .setBloodGroup(bloodGroup)
                    .setAllergies(allergies)
                    .setGender(gender)
                    .setMedInfo(preExistMed)
                    .setDob(Dob)
                    .executeUnparsed();

            if (r.getStatusCode() == 200) {
                String body = r.parseAsString();
                JSONObject jObj = new JSONObject(body);
                Log.i(TAG, jObj.toString());
                if (jObj.has("error_code"))
                    status = jObj.getInt("error_code");
                else
                    status = 0;

                // Members are stored only when error_code is absent or ErrorCode.hasError treats
                // it as success.
                if (!ErrorCode.hasError(status)) {
                    parseJson(jObj);
                }
            }
        } catch (JSONException e) {
            // Exceptions are only printed, so the status returned is the one set before the
            // failure.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);

        // The dialog closes before the handler runs; any stored members were written in
        // doInBackground before this point.
        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(status);
        }
    }

    private void dismissDialog() {

        if (mProgressBar == null) {
            return;
        }

        if (mProgressBar.isShowing()) {
            mProgressBar.dismiss();
        }
    }

    private void parseJson(JSONObject jObj) {

        // The Realm is opened on the background thread and closed by try-with-resources. Each
        // member is committed in its own transaction, so if entry 3 fails to parse, entries 1 and
        // 2 stay stored. Errors here are swallowed and do not change the returned status.
        try (Realm tempRealm = Realm.getDefaultInstance()) {
            // A reply with no member array stores nothing and still counts as success.
            JSONArray memberArray = jObj.has("member") ? jObj.getJSONArray("member") : null;
            if (memberArray != null) {
                for (int i = 0; i < memberArray.length(); i++) {
                    JSONObject obj = memberArray.getJSONObject(i);
                    Member member = new Member(obj);
                    tempRealm.executeTransaction(realm -> {
                        realm.copyToRealmOrUpdate(member);
                    });
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
