/*
 * Sends one assessment's result text and the user's observation to the server as a single section
 * record, on a background thread behind a modal progress dialog. The constructor copies every
 * value it needs out of a Bundle, and withCompleteListener attaches the optional callback; execute
 * then runs onPreExecute, doInBackground and onPostExecute in that order. doInBackground builds a
 * one-section model with two fields and posts it with the saved login and the ids. onPostExecute
 * closes the dialog and hands the resulting error code to the listener.
 */
package com.mimefen.assessment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.model.LoginCPWLObject;
import com.appspot.wayumd.loginCPWL.model.MedInfoModel;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.section.Section;
import com.mimefen.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaveResultTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "TestSubmitTask";
    private final Context context;
    private final int maId;
    private final String resultText;
    private final String observation;
    private final int memId;
    private final int userId;
    private final int constId;
    private final int hcoId;
    private final int hcpId;
    private final String maName;
    private ResultHandler resultHandler;
    private ProgressDialog progressDialog;

    /**
     * Missing int keys read as 0 and missing string keys as null, so the caller must fill the same
     * keys that TestResultActivity puts into its save bundle.
     */
    SaveResultTask(Context mContext, Bundle bundle) {
        this.context = mContext;
        this.maId = bundle.getInt("ma_id");
        this.memId = bundle.getInt("mem_id");
        this.userId = bundle.getInt("user_id");
        this.hcoId = bundle.getInt("hco_id");
        this.hcpId = bundle.getInt("hcp_id");
        this.constId = bundle.getInt("const_id");
        this.maName = bundle.getString("ma_name");
        this.resultText = bundle.getString("result_text");
        this.observation = bundle.getString("observation");
    }

    /**
     * Returns this so the listener can be chained before execute; without a listener the task
     * still runs, but nobody learns the outcome.
     */
    public SaveResultTask withCompleteListener(ResultHandler listener) {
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
        // Starts at 1 so that a non-200 status or any thrown exception is reported as a failure;
        // only a parsed 200 reply can change it.
        int errorCode = 1;
        try {
            List<LoginCPWLObject> listFields = new ArrayList<>();

            LoginCPWLObject field1 = new LoginCPWLObject();
            field1.set("label", "result");
            field1.set("value", resultText);
            listFields.add(field1);

            LoginCPWLObject field2 = new LoginCPWLObject();
            field2.set("label", "observations");
            field2.set("value", observation);
            listFields.add(field2);

            // The assessment name serves as both the label and the key of the only section, and is
            // sent again as the request's section key, so the two always agree.
            LoginCPWLObject section = new LoginCPWLObject();
            section.set("section_label", maName);
            section.set("section_key", maName);
            section.set("fields", listFields);

            List<LoginCPWLObject> sectionInfo = new ArrayList<>();
            sectionInfo.add(section);
            MedInfoModel model = new MedInfoModel();
            model.setSectionInfo(sectionInfo);

            // The caller is identified by the saved mobile number, passed as email, and the
            // session token. All numeric ids go out as decimal strings, and the info type marks
            // the record as an assessment.
            final HttpResponse response = AppConstants.getApiServiceHandle().hcpRecordVisitInfo(model)
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .setHcoId(String.valueOf(hcoId))
                    .setInfoType(Section.Type.ASSESSMENTS.toString())
                    .setMemId(String.valueOf(memId))
                    .setUserId(String.valueOf(userId))
                    .setSectionKey(maName)
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String jsonResponse = response.parseAsString();
                Log.e(TAG, jsonResponse);
                JSONObject jsonObject = new JSONObject(jsonResponse);
                // A 200 reply without an error_code field counts as success (0); otherwise the
                // server's own code is returned. A body that is not JSON throws, which leaves
                // errorCode at 1.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Runs on the main thread, so the dialog is gone before the listener can open another
        // screen.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    /**
     * Tolerates repeated calls: it clears the field after the first dismissal and skips dismiss
     * when the dialog is no longer showing.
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
