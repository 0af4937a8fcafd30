/*
 * Fetches a form section's fields from the API on a background thread while a progress dialog is
 * shown, then reports the outcome. doInBackground sends the ids and session details read from the
 * Bundle, turns a 200 response into an error code and, when the code is not an error, builds Field
 * objects and passes them to the handler's onDataReceived. onPostExecute then dismisses the dialog
 * and passes the code to onCompletion. withCompleteListener must be called before execute for
 * either callback to fire.
 */
package com.mimefen.section;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionFormTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "SectionFormTask";
    private final Context context;
    private final int constId;
    private final int userId;
    private final int memId;
    private final int hcpId;
    private final int hcoId;
    private final String sectionType;
    private final String sectionKey;
    private ResultHandler resultHandler;
    private ProgressDialog mProgressDialog;

    /**
     * Missing int keys read as 0 and missing string keys as null from the Bundle.
     */
    SectionFormTask(Context context, Bundle args) {
        this.context = context;
        constId = args.getInt("const_id");
        userId = args.getInt("user_id");
        memId = args.getInt("mem_id");
        hcpId = args.getInt("hcp_id");
        hcoId = args.getInt("hco_id");
        sectionType = args.getString("section_type");
        sectionKey = args.getString("section_key");
    }

    SectionFormTask withCompleteListener(ResultHandler onValueReceivedListener) {
        this.resultHandler = onValueReceivedListener;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so the dialog is up before the request
        // starts.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts as a failure, so a non-200 status or any thrown exception returns 1.
        int errorCode = 1;
        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpVisitFormSectionData()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .setUserId(String.valueOf(userId))
                    .setHcoId(String.valueOf(hcoId))
                    .setInfoType(sectionType)
                    .setSectionKey(sectionKey)
                    .setMemId(String.valueOf(memId))
                    .executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                String jsonResponse = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(jsonResponse);
                Log.i(TAG, jsonResponse);
                // A 200 body with no "error_code" key counts as success, code 0.
                if (jsonObject.has("error_code")) {
                    errorCode = jsonObject.getInt("error_code");
                } else {
                    errorCode = 0;
                }
                // Fields are parsed only when ErrorCode.hasError rejects the code; otherwise no
                // data callback happens and only the code is reported.
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jsonObject);
                }
            }
        } catch (JSONException e) {
            errorCode = 1;
            e.printStackTrace();
        } catch (Exception e) {
            errorCode = 1;
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // Runs on the main thread, so the dialog is dismissed before the handler sees the code.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void dismissDialog() {
        // Guards against a dialog that was never created before checking whether it is showing.
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        List<Field> fieldList = new ArrayList<>();
        JSONArray jsonArray;
        // A response without "fields" yields an empty list, which is still delivered to the
        // handler.
        if (jsonObject.has("fields")) {
            jsonArray = jsonObject.getJSONArray("fields");
        } else {
            jsonArray = new JSONArray();
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            fieldList.add(new Field(jsonObject));
        }
        // Called from doInBackground, so onDataReceived runs on the background thread, before
        // onCompletion.
        if (resultHandler != null) {
            resultHandler.onDataReceived(fieldList);
        }
    }
}
