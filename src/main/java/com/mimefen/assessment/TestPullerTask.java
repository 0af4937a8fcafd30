/*
 * Downloads the questionnaire for one assessment and replaces the locally stored questions with
 * it, on a background thread behind a progress dialog. doInBackground requests the questions with
 * the saved login and checks the reply's error code. parseJson turns each entry into a Question
 * and writes the list to Realm. onPostExecute closes the dialog and passes the code to the
 * listener, which reads the stored questions afterwards.
 */
package com.mimefen.assessment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.assessment.model.Question;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TestPullerTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "TestPullerTask";
    private final Context context;
    private final int maId;
    private ResultHandler resultHandler;
    private ProgressDialog progressDialog;

    public TestPullerTask(Context context, int ma_id) {
        this.maId = ma_id;
        this.context = context;
    }

    public TestPullerTask withCompleteListener(ResultHandler listener) {
        this.resultHandler = listener;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1 so that a non-200 status is reported as a failure.
        int errorCode = 1;
        try {
            final HttpResponse response = AppConstants.getApiServiceHandle().hcpMAQuestionnaire()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMaId(String.valueOf(maId))
                    .executeUnparsed();
            // Only a 200 reply is parsed; a reply without error_code counts as 0, success.
            if (response.getStatusCode() == 200) {
                String jsonResponse = response.parseAsString();
                Log.e(TAG, jsonResponse);
                JSONObject jsonObject = new JSONObject(jsonResponse);
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                // A server-side error returns early, so the stored questions stay as they were.
                if (ErrorCode.hasError(errorCode)) {
                    return errorCode;
                }
                parseJson(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Resets to failure even when the server reported success, for example when parseJson
            // or the Realm write throws after error_code 0 was read.
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.has("ma_questions") ?
                jsonObject.getJSONArray("ma_questions") : null;
        // A reply without ma_questions leaves the store untouched and still reports success.
        if (jsonArray == null) {
            return;
        }
        final List<Question> questions = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject questionJson = jsonArray.getJSONObject(i);
            questions.add(new Question(questionJson));
        }
        // A fresh Realm is opened on this background thread and closed in finally, because Realm
        // instances are bound to the thread that opened them.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Deletes every Question, not only those for this maId, and writes the new ones in the
            // same transaction.
            realm.executeTransaction(realm1 -> {
                realm1.where(Question.class).findAll().deleteAllFromRealm();
                realm1.copyToRealmOrUpdate(questions);
            });
        } finally {
            realm.close();
        }
    }
}
