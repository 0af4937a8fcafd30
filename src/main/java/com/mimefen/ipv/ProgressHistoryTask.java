/*
 * Fetches a member's history report for one section and turns it into styled text. onPreExecute
 * shows a blocking progress dialog. doInBackground calls hcpPatientHistoryReport with the stored
 * login, reads error_code, and for each report entry appends a bold title, an italic created-on
 * line and bulleted label/value pairs through SpanBuilder. It hands the result to the
 * ResultHandler from the background thread. onPostExecute closes the dialog and reports the final
 * status.
 */
package com.mimefen.ipv;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressHistoryTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG = "AddFileTask";
    private ProgressDialog mProgressDialog;
    private ResultHandler resultHandler;
    private Context context;
    private String sectionType;
    private int memId;
    private int userId;

    /**
     * The Bundle must carry mem_id, user_id and section_type; missing ints read as 0 and a missing
     * section type as null.
     */
    ProgressHistoryTask(Context context, Bundle args) {
        this.context = context;
        memId = args.getInt("mem_id");
        userId = args.getInt("user_id");
        sectionType = args.getString("section_type");
    }

    /**
     * Returns this for chaining; the handler must be set before execute(), since it is read only
     * during and after the background work.
     */
    ProgressHistoryTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Indeterminate dialog shown on the main thread before the request; it stays up until
        // onPostExecute.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..", true);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // 1 is kept for a non-200 reply or when the request throws; 0 is set only when a 200 reply
        // lacks error_code.
        int status = 1;

        try {

            // Credentials come from stored preferences, the hco id is always sent as "0", and the
            // ids are sent as decimal strings.
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .hcpPatientHistoryReport()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .setHcoId("0")
                    .setInfoType(sectionType)
                    .setUserId(String.valueOf(userId))
                    .executeUnparsed();

            if (response.getStatusCode() == 200) {
                String body = response.parseAsString();
                Log.e(TAG, body);
                JSONObject jObj = new JSONObject(body);

                if (jObj.has("error_code")) {
                    status = jObj.getInt("error_code");
                } else {
                    status = 0;
                }

                if (!ErrorCode.hasError(status)) {

                    SpanBuilder spanBuilder = new SpanBuilder();
                    // Missing keys default to an empty array or string. Example: one entry
                    // labelled Vitals with field BP = 120/80 yields the lines "Vitals", "Created
                    // On : <local date>", a blank line, then "BP" and "120/80" and another blank
                    // line.
                    JSONArray reportDataArray = jObj.has("report_data") ? jObj.getJSONArray("report_data") : new JSONArray();
                    for (int i = 0; i < reportDataArray.length(); i++) {
                        JSONObject reportObj = reportDataArray.getJSONObject(i);
                        String title = reportObj.has("section_label") ? reportObj.getString("section_label") : "";
                        spanBuilder.append(title, new TextAppearanceSpan(context, R.style.TextAppearance_Title_Bold))
                                .append("\n");
                        String date = "Created On : " + DateFormater.localCreatedDate(reportObj.has("created_at") ? reportObj.getString("created_at") : "");
                        spanBuilder.append(date, new StyleSpan(Typeface.ITALIC), new TextAppearanceSpan(context, R.style.TextAppearance_Secondary_Small))
                                .append("\n\n");
                        JSONArray fieldsArray = reportObj.has("fields") ? reportObj.getJSONArray("fields") : new JSONArray();
                        for (int j = 0; j < fieldsArray.length(); j++) {
                            JSONObject fieldObj = fieldsArray.getJSONObject(j);
                            String fieldLabel = fieldObj.has("field_label") ? fieldObj.getString("field_label") : "";
                            String fieldValue = fieldObj.has("field_value") ? fieldObj.getString("field_value") : "";
                            // The label gets a visible bullet in the primary text colour, with a
                            // 2-pixel gap.
                            spanBuilder.append(fieldLabel, new StyleSpan(Typeface.BOLD_ITALIC), new BulletSpan(2, context.getResources().getColor(R.color.textColorPrimary)))
                                    .append("\n");
                            // The value's bullet is transparent, so the value lines up under its
                            // label without a visible mark, and it is forced to black.
                            spanBuilder.append(fieldValue, new StyleSpan(Typeface.BOLD), new BulletSpan(2, context.getResources().getColor(R.color.transparent)), new ForegroundColorSpan(Color.BLACK))
                                    .append("\n");
                            spanBuilder.append("\n");
                        }
                    }
                    if (resultHandler != null) {
                        // Called on the background thread before onPostExecute; nothing is
                        // delivered when the status is an error or the reply was not 200.
                        resultHandler.onDataReceived(spanBuilder.build());
                    }
                }
            } else {
                status = 1;
            }

        } catch (JSONException e) {
            // Exceptions are only printed; the status returned is whatever was set before the
            // failure, e.g. 1 if the request threw, or the parsed value if span building failed
            // after it was read.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);

        // The dialog is closed before the callback, so the handler runs with the screen no longer
        // blocked.
        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(status);
        }
    }

    private void dismissDialog() {
        if (mProgressDialog == null) {
            return;
        }

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Clearing the reference makes any later call a no-op.
        mProgressDialog = null;
    }
}
