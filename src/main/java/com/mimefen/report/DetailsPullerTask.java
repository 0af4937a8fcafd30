/*
 * Fetches one month's usage figures in the background for UsageDetailsActivity. The Bundle
 * supplies a "MMM yyyy" label, which doInBackground turns into month and year numbers for a usage
 * API call sent with the stored mobile and token. A good reply becomes four UsageItem rows, passed
 * to onDataReceived from the worker thread. A progress dialog covers the call from onPreExecute
 * until onPostExecute dismisses it and passes the result code to onCompletion, so
 * withResultHandler must be called before execute.
 */
package com.mimefen.report;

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

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/* Background Task class to fetch usage details of particular selected details*/
public class DetailsPullerTask extends AsyncTask<Integer, Void, Integer> {

    private final String TAG = DetailsPullerTask.class.getSimpleName();
    private final Context context;
    private final String time;
    private final int hcpId;
    private ResultHandler resultHandler;
    private ProgressDialog mProgressBar;

    DetailsPullerTask(Context context, Bundle bundle) {
        this.context = context;
        this.hcpId = bundle.getInt("hcp_id");
        this.time = bundle.getString("time");
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    DetailsPullerTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Integer... param) {
        // This stays 0 when the reply has no error_code field, and that 0 becomes the result.
        int errorCode = 0;
        // Stays 1 unless the server's error code could be read and the reply parsed
        int result = 1;
        try {
            int month_int = 0;
            int year_int = 0;
            try {
                // Parsing uses the default locale, the same one UsageActivity formats its labels
                // with. Calendar.MONTH counts from 0, hence the +1, so the third month gives 3. If
                // parsing fails, both numbers stay 0 and the request still goes out with "0".
                SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
                Date date = sdf.parse(time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                month_int = calendar.get(Calendar.MONTH) + 1;
                year_int = calendar.get(Calendar.YEAR);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.i(TAG, "Month: " + month_int + " Year: " + year_int);
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .hcpUsageActivity()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMonth(String.valueOf(month_int))
                    .setYear(String.valueOf(year_int))
                    .executeUnparsed();

            // Any status other than 200 skips parsing and leaves the result at 1.
            if (httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                String json = httpResponse.parseAsString();
                Log.e(TAG, json);
                JSONObject object = new JSONObject(json);
                if (object.has("error_code")) {
                    errorCode = object.getInt("error_code");
                }
                result = errorCode;

                // Rows are built only when the server code counts as success; otherwise that code
                // alone is returned.
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(object);
                }
            }
        } catch (JSONException e) {
            // An exception raised after the error code was read reports 1 too.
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
        // This runs on the UI thread, so the dialog closes before the handler sees the code, which
        // may be 1 for a local failure.
        dismissDialog();
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }

    private void dismissDialog() {
        if (mProgressBar == null)
            return;
        if (mProgressBar.isShowing())
            mProgressBar.dismiss();
    }

    /**
     * Builds the four rows in a fixed order, with the money rows flagged for a rupee sign, and a
     * missing field shows as "0". The handler is called on the worker thread, so receivers must
     * post to the UI thread themselves.
     */
    private void parseJson(JSONObject object) throws JSONException {

        List<UsageItem> list = new ArrayList<>();

        UsageItem ce = new UsageItem();
        ce.tagName = "Total Earnings";
        ce.hasRupeeSymbol = true;
        ce.tagValue = object.has("total_earnings") ? object.getString("total_earnings") : "0";
        list.add(ce);

        UsageItem p = new UsageItem();
        p.tagName = "Patients";
        p.hasRupeeSymbol = false;
        p.tagValue = object.has("patients") ? object.getString("patients") : "0";
        list.add(p);

        UsageItem tc = new UsageItem();
        tc.tagName = "Total Consults";
        tc.hasRupeeSymbol = false;
        tc.tagValue = object.has("total_consults") ? object.getString("total_consults") : "0";
        list.add(tc);

        UsageItem wf = new UsageItem();
        wf.tagName = "WayuMD Fee";
        wf.hasRupeeSymbol = true;
        wf.tagValue = object.has("wayumd_fee") ? object.getString("wayumd_fee") : "0";
        list.add(wf);

        if(resultHandler != null)
            resultHandler.onDataReceived(list);
    }

}
