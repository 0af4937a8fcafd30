/*
 * Fetches the sections of one type for one hco id from the API on a background thread and turns
 * the JSON reply into Section objects. The caller sets a ResultHandler with withCompleteListener
 * before calling execute, and a progress dialog is shown while the request runs. Parsed sections
 * reach the handler through onDataReceived on the background thread. The final error code then
 * reaches it through onCompletion on the UI thread, after the dialog is dismissed.
 */
package com.mimefen.section;

import android.app.Activity;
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

public class SectionPullerTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "SectionPullerTask";
    private final Context context;
    private final int hcoId;
    private final String sectionType;

    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;

    /**
     * Only hco_id and section_type are read from the bundle; other ids the caller puts there play
     * no part in the request.
     */
    SectionPullerTask(Context context, Bundle bundle) {
        this.context = context;
        this.hcoId = bundle.getInt("hco_id");
        this.sectionType = bundle.getString("section_type");
    }

    SectionPullerTask withCompleteListener(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is shown before doInBackground starts, and onPostExecute dismisses it unless
        // the screen has been destroyed.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        int errorCode = 1;  // 1 -> default value, SERVER/PARSE error

        try {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpVisitSections()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setHcoId(String.valueOf(hcoId))
                    .setInfoType(sectionType)
                    .executeUnparsed();

            // Any status other than 200 leaves the code at 1, and no data is delivered.
            if (httpResponse.getStatusCode() == 200) {
                String content2 = httpResponse.parseAsString();

                JSONObject jsonObject = new JSONObject(content2);

                Log.i(TAG, content2);

                // A reply without error_code counts as 0, and the sections are parsed only when
                // ErrorCode.hasError returns false for the resulting code.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jsonObject);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any failure, whether a malformed body or a network exception, ends with code 1, and
            // at most the data delivered before the failure reaches the handler.
            errorCode = 1;
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 1;
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        // A screen destroyed meanwhile (rotated or closed) has lost its dialog window, and its
        // replacement pulls the sections again.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;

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
        List<Section> data = new ArrayList<>();

        // A reply that lacks sections still delivers an empty list to the handler.
        JSONArray sectionArray = jsonObject.has("sections") ?
                jsonObject.getJSONArray("sections") : new JSONArray();

        for (int i = 0; i < sectionArray.length(); i++) {
            JSONObject itemObject = sectionArray.getJSONObject(i);

            Section section = new Section(itemObject);
            data.add(section);
        }

        // This runs on the background thread before onPostExecute, so a handler must switch to the
        // UI thread before touching views.
        if (resultHandler != null) resultHandler.onDataReceived(data);

    }

}
