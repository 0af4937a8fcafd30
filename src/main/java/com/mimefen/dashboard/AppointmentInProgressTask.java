/*
 * Marks one consultation as in progress on the server and, if the server reports no error, in the
 * local Realm database, while a modal progress dialog is shown. The constructor takes the user and
 * consult ids from the bundle, and an optional handler is attached through withCompleteListener.
 * onPreExecute shows the dialog and doInBackground sends the status change with the stored mobile
 * and session token, then updates the matching local Consult. onPostExecute closes the dialog and
 * passes the resulting code to the handler, which must be set before the task finishes.
 */
package com.mimefen.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentInProgressTask extends AsyncTask<Void, Integer, Integer> {

  final String TAG = "AppointmentPullerTask";
  private Context context;
  private int constId;
  private int userId;
  private ResultHandler resultHandler;
  private ProgressDialog progressDialog;

  public AppointmentInProgressTask(Context context, Bundle extras) {
    this.context = context;
    // Bundle.getInt returns 0 when a key is absent, so a missing id is sent to the server as "0".
    this.userId  = extras.getInt("user_id");
    this.constId =  extras.getInt("const_id");
  }

  public AppointmentInProgressTask withCompleteListener(ResultHandler result) {
    this.resultHandler = result;
    return this;
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    // ProgressDialog.show needs a context that can host a window, such as an Activity; the dialog
    // stays up until onPostExecute runs.
    progressDialog = ProgressDialog.show(context, "", "Please wait..");
  }

  @Override protected Integer doInBackground(Void... params) {
    // Stays 1 on a non-200 reply or when an exception is thrown before error_code is read; an
    // exception thrown later, for example in the Realm transaction, keeps the server's code.
    int errorCode = 1;

    try (Realm realm = Realm.getDefaultInstance()) {
      HttpResponse response =
          AppConstants.getApiServiceHandle()
              .hcpIPVOpenConsult()
              .setEmail(Preference.userMobile(context))
              .setSessionKey(Preference.userToken(context)).setConstId(String.valueOf(constId))
              .setUserId(String.valueOf(userId)).setStatus(Consult.Status.IN_PROGRESS.toString())
              .executeUnparsed();
      if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
        String responseString = response.parseAsString();
        JSONObject jsonObject = new JSONObject(responseString);
        Log.i(TAG, jsonObject.toString());
        // A 200 reply without an error_code field is treated as code 0.
        errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
        if (!ErrorCode.hasError(errorCode)) {
          realm.executeTransaction(realm1 -> {
            // Only the first local Consult with this constId is changed; if none is stored, the
            // server is still updated and its code is still returned.
            Consult consult = realm1.where(Consult.class).equalTo("constId", constId).findFirst();
            if (consult != null) {
              consult.setStatus(Consult.Status.IN_PROGRESS.toString());
              // The start time is stored as the decimal string of the device clock in epoch
              // milliseconds.
              consult.setStartTime(String.valueOf(System.currentTimeMillis()));
            }
          });
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return errorCode;
  }

  @Override protected void onPostExecute(Integer response) {
    super.onPostExecute(response);
    dismissDialog();
    if (resultHandler != null) resultHandler.onCompletion(response);
  }

  private void dismissDialog() {
    // Returns at once when the dialog was never shown or was already dismissed.
    if (progressDialog == null) return;
    if (progressDialog.isShowing()) progressDialog.dismiss();
    // Clearing the reference makes any later call a no-op.
    progressDialog = null;
  }
}
