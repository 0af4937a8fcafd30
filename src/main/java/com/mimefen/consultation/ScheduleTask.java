/*
 * Sends a schedule-appointment request to the API service on a background thread and reports an
 * integer result code to a completion handler. The constructor copies every field from the
 * caller's Bundle, and withCompletionHandler attaches the callback before execute. onPreExecute
 * shows a progress dialog, and onPostExecute dismisses it before calling back on the main thread.
 */
package com.mimefen.consultation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.Preference;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleTask extends AsyncTask<Integer, Void, Integer> {

    private final Context context;
    private final int constId;
    private final int userId;
    private final int memId;
    private final int hcpId;
    private final int hcoId;
    private final int deptId;
    private final int roomId;
    private final int servId;
    private final boolean remoteSession;
    private final long dateTime;
    private final String duration;
    private final String TAG = "EndConsultTask";
    private ProgressDialog mProgressBar;
    private ResultHandler resultHandler;

    /**
     * Missing int keys read as 0 and a missing duration reads as null.
     */
    public ScheduleTask(Context context, Bundle data) {
        this.context = context;

        constId = data.getInt("const_id");
        userId = data.getInt("user_id");
        memId = data.getInt("mem_id");
        hcpId = data.getInt("hcp_id");
        hcoId = data.getInt("hco_id");
        deptId = data.getInt("dept_id");
        roomId = data.getInt("room_id");
        servId = data.getInt("serv_id");
        remoteSession = data.getBoolean("remote_session");
        dateTime = data.getLong("apt_date_time");
        duration = data.getString("duration");
    }

    public ScheduleTask withCompletionHandler(ResultHandler handler) {
        resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        int errorCode = 1;        // returned when the request fails
        try {
            // Session credentials come from Preference, and each id is sent as a decimal string.
            // The time slot is the appointment's epoch milliseconds converted to a string.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpScheduleRemoteAppt()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .setHcoId(String.valueOf(hcoId))
                    .setDuration(duration)
                    .setApptDate("")
                    .setDptId(String.valueOf(deptId))
                    .setRoomId(String.valueOf(roomId))
                    .setServId(String.valueOf(servId))
                    .setPatMemId(String.valueOf(memId))
                    .setPatUserId(String.valueOf(userId))
                    .setTimeSlot(String.valueOf(dateTime))
                    .executeUnparsed();
            // Only a 200 response changes the code: it takes the server's error_code when present
            // and 0 otherwise. Other statuses and any exception leave the code at 1.
            if (httpResponse.getStatusCode() == 200) {
                String response = httpResponse.parseAsString();
                JSONObject result = new JSONObject(response);
                Log.i(TAG, "Response: " + result.toString());
                if (result.has("error_code")) {
                    errorCode = result.getInt("error_code");
                } else {
                    errorCode = 0;
                }
            }
        } catch (JSONException e) {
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
        // The dialog is dismissed first so that any dialog the handler opens is not hidden behind
        // it; the handler is optional.
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    /**
     * Does nothing if the dialog was never created or is already closed.
     */
    private void dismissDialog() {
        if (mProgressBar == null) {
            return;
        }
        if (mProgressBar.isShowing()) {
            mProgressBar.dismiss();
        }
    }
}
