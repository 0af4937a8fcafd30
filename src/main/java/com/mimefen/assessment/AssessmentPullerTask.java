/*
 * Fetches the child-development medical assessments for one hcoId from the API and replaces the
 * stored Assessment rows with them. A progress dialog is shown before the request and dismissed
 * afterwards. doInBackground turns the HTTP status and the response's error_code into an integer.
 * onPostExecute passes that integer to the listener set with withCompleteListener, which must be
 * set before execute to be called.
 */
package com.mimefen.assessment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.assessment.model.Assessment;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AssessmentPullerTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "AssessmentPullerTask";
    private final Context context;
    private final int hcoId;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;

    public AssessmentPullerTask(Context context, int hcoId) {
        this.context = context;
        this.hcoId = hcoId;
    }

    /**
     * Returns this so it can be chained between the constructor and execute.
     */
    public AssessmentPullerTask withCompleteListener(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Needs a context that can show a window, such as an activity; it runs on the main thread
        // before doInBackground.
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 when the status is not 200, and is set to 1 when an exception is thrown.
        int errorCode = 1;
        try {
            // Authenticates with the stored mobile number and token from Preference.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .hcpMedicalAssessments()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setAssessmentType(Assessment.Type.CHILD_DEVELOPMENT.toString())
                    .setHcoId(String.valueOf(hcoId))
                    .executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                String response = httpResponse.parseAsString();
                Log.e(TAG, response);
                JSONObject jObj = new JSONObject(response);
                if (jObj.has("error_code"))
                    errorCode = jObj.getInt("error_code");
                else
                    errorCode = 0;
                // Only a response with no error, by ErrorCode.hasError, is written to Realm; an
                // error code is returned unchanged.
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure inside parseJson also lands here, so a 200 response whose data cannot be
            // parsed is reported as 1.
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // Runs on the main thread, so the dialog is closed before the listener sees the code.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void dismissDialog() {
        // The field is nulled below, so a later call returns at once.
        if (progressDialog == null) return;
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    // Replaces all stored assessments with the ones in the response.
    private void parseJson(JSONObject jsonObject) throws JSONException {

        JSONArray assessments;

        if (jsonObject.has("medical_assessments")) {
            assessments = jsonObject.getJSONArray("medical_assessments");
        } else {
            assessments = null;
        }

        // Without medical_assessments nothing stored is changed, yet the task still reports the
        // code it read.
        if (assessments != null) {
            Realm mRealm = Realm.getDefaultInstance();
            try {
                final List<Assessment> items = new ArrayList<>();
                // All items are built before the transaction, so a malformed entry throws before
                // any row is deleted.
                for (int i = 0; i < assessments.length(); i++)
                {
                    JSONObject jsonObj = assessments.getJSONObject(i);
                    items.add(new Assessment(jsonObj));
                }
                // Old rows are deleted first, so assessments missing from the response do not remain.
                // copyToRealmOrUpdate needs a primary key on Assessment; delete and writes share
                // one transaction.
                mRealm.executeTransaction(realm -> {
                    RealmResults<Assessment> realmResults = realm.where(Assessment.class).findAll();
                    realmResults.deleteAllFromRealm();
                    realm.copyToRealmOrUpdate(items);
                });
            } finally {
                mRealm.close();
            }
        }
    }
}
