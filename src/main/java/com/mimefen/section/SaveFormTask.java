/*
 * Saves one filled-in form section to the server as a background task and reports a result code.
 * The caller builds it from a Bundle of ids and section names, adds the fields and a
 * ResultHandler, then executes it. onPreExecute shows a progress dialog; doInBackground uploads
 * signature images and posts the section; onPostExecute closes the dialog and passes the code on.
 * When the post succeeds, the sections in the reply go to the handler first.
 */
package com.mimefen.section;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.model.LoginCPWLObject;
import com.appspot.wayumd.loginCPWL.model.MedInfoModel;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.cloud.ImageUploader;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Scheme;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveFormTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "SaveFormTask";
    private final Context context;
    private final List<Field> fields = new ArrayList<>();
    private final int userId, constId;
    private final String sectionType, sectionLabel, sectionKey;
    private final int hcoId, hcpId;
    private final int memId;
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    /**
     * Missing int keys read as 0 and missing string keys as null, following Bundle's defaults.
     */
    SaveFormTask(Context context, Bundle bundle) {
        this.context = context;
        this.userId = bundle.getInt("user_id");
        this.hcoId = bundle.getInt("hco_id");
        this.hcpId = bundle.getInt("hcp_id");
        this.constId = bundle.getInt("const_id");
        this.memId = bundle.getInt("mem_id");
        this.sectionType = bundle.getString("section_type");
        this.sectionLabel = bundle.getString("section_label");
        this.sectionKey = bundle.getString("section_key");
    }

    /**
     * Adds to the list rather than replacing it. The same Field objects are later changed in
     * doInBackground when a signature value is swapped for its uploaded URL.
     */
    SaveFormTask setSectionFieldData(List<Field> fields) {
        this.fields.addAll(fields);
        return this;
    }

    SaveFormTask withCompleteListener(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        String title = "";
        String message = "Please wait..";
        mProgressDialog = ProgressDialog.show(context, title, message);
    }

    /**
     * Runs on a worker thread. The result starts at 1, so a failure before the post returns 1
     * unless a signature upload has already set another code.
     */
    @Override
    protected Integer doInBackground(Void... params) {
        Integer errorCode = 1;
        try {
            List<LoginCPWLObject> fieldObjects = new ArrayList<>();
            for (Field f : fields) {
                // Only fields whose type is "signature", in any letter case, are uploaded, and
                // their value is parsed as a Uri.
                if ("signature".equalsIgnoreCase(f.getType())) {
                    Scheme s = Scheme.ofUri(f.getValue());
                    // CONTENT, FILE and UNKNOWN values are uploaded. Any other Scheme value falls
                    // through, and the field is sent with its value unchanged.
                    switch (s) {
                        case CONTENT:
                        case FILE:
                        case UNKNOWN:
                            Uri fileUri = Uri.parse(f.getValue());
                            JSONObject obj = new ImageUploader(context).uploadSignature2Server(
                                    Preference.userEmail(context), Preference.userToken(context), fileUri);
                            // A missing error_code counts as 0. An error code aborts the whole
                            // save through the throw, and doInBackground then returns that upload
                            // code.
                            errorCode = obj.has("error_code") ? obj.getInt("error_code") : 0;
                            if (ErrorCode.hasError(errorCode))
                                throw new IllegalArgumentException("Error");
                            // Before the field is converted below, its value is replaced by the
                            // upload reply's servingUrl, or by an empty string if the reply has
                            // none.
                            f.setValue(obj.has("servingUrl") ? obj.getString("servingUrl") : "");
                            break;
                    }
                }
                fieldObjects.add(f.toLoginCPObject());
            }

            // The payload holds exactly one section. The ids and the section type go as request
            // parameters, not in the body.
            LoginCPWLObject section = new LoginCPWLObject();
            section.set("section_label", this.sectionLabel);
            section.set("section_key", this.sectionKey);
            section.set("fields", fieldObjects);

            List<LoginCPWLObject> sections = new ArrayList<>();
            sections.add(section);

            MedInfoModel medInfoModel = new MedInfoModel();
            medInfoModel.setSectionInfo(sections);
            // The uploads' code does not stand for the post: a post that throws or answers
            // other than 200 returns 1.
            errorCode = 1;
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpRecordVisitInfo(medInfoModel)
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .setUserId(String.valueOf(userId))
                    .setHcoId(String.valueOf(hcoId))
                    .setInfoType(sectionType)
                    .setMemId(String.valueOf(memId))
                    .setSectionKey(sectionKey)
                    .executeUnparsed();

            // For a non-200 status the body is not read, and errorCode stays 1.
            if (httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                String response = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(response);
                Log.i(TAG, response);
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                // parseJson runs here on the worker thread, so onDataReceived is called off the
                // main thread and before onCompletion.
                if (!ErrorCode.hasError(errorCode))
                    parseJson(jsonObject);
            }
        } catch (JSONException e) {
            // Both catches only log, and the method returns the code held when the exception was
            // thrown.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }

    /**
     * mProgressDialog is null only if onPreExecute has not run. The isShowing check skips a dialog
     * that is already closed.
     */
    private void dismissDialog() {
        if (mProgressDialog == null)
            return;
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Builds a Section from each entry of the reply's "sections" array. A missing array gives an
     * empty list, which is still passed to the handler.
     */
    private void parseJson(JSONObject jsonObject) throws JSONException {
        final List<Section> sectionList = new ArrayList<>();
        JSONArray sections = jsonObject.has("sections") ? jsonObject.getJSONArray("sections") : new JSONArray();

        for (int i = 0; i < sections.length(); i++) {
            JSONObject sectionObj = sections.getJSONObject(i);
            sectionList.add(new Section(sectionObj));
        }
        if (resultHandler != null)
            resultHandler.onDataReceived(sectionList);
    }
}
