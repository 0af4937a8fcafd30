/*
 * Sends one appointment request for a chosen patient member to the cloud API on a background
 * thread. Any members and consultation visits that come back are stored in the default Realm. The
 * constructor copies every id, the slot time and the remote flag out of a Bundle, and withHandler
 * attaches the callback before execute. onPreExecute shows a blocking progress dialog and
 * doInBackground does the network call and the database writes. onPostExecute then runs on the UI
 * thread, dismisses the dialog and hands the resulting error code to the handler.
 */
package com.mimefen.appointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.model.HealthTrendDataListContainer;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.model.Member;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppointmentRequestTask extends AsyncTask<Integer, Void, Integer> {
  private final Context context;
  final String TAG = "AppointmentRequestTask";

  private ResultHandler resultHandler;
  private ProgressDialog progressDialog;

  private final int hcoId;
  private final int deptId;
  private final int hcpId;
  private final int userId;
  private final int roomId;
  private final int servId;
  private final int memId;
  private final long aptDateTime;
  private final boolean remoteSession;

  /**
   * The keys must match the ones BookPatientListActivity.onItemClick puts. A missing key is not an
   * error: Bundle getters fall back to 0, 0L or false.
   */
  AppointmentRequestTask(Context context, Bundle bundle) {
    this.context = context;
    this.userId = bundle.getInt("user_id");
    this.memId = bundle.getInt("mem_id");
    this.deptId = bundle.getInt("dept_id");
    this.hcoId = bundle.getInt("hco_id");
    this.hcpId = bundle.getInt("hcp_id");
    this.roomId = bundle.getInt("room_id");
    this.servId = bundle.getInt("serv_id");
    this.aptDateTime = bundle.getLong("apt_date_time");
    this.remoteSession = bundle.getBoolean("remote_session");
  }

  /**
   * Returns this so the call can be chained before execute. The handler may stay null, and then
   * the result is simply dropped.
   */
  AppointmentRequestTask withHandler(ResultHandler handler) {
    this.resultHandler = handler;
    return this;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute ();
    progressDialog = ProgressDialog.show(context, "", "Please wait..");
  }

  @Override
  protected Integer doInBackground(Integer... integers) {
    // Stays 1 when the HTTP status is not 200 or when any exception is thrown, so the handler
    // still gets a code in those cases.
    int errorCode = 1;
    // try-with-resources closes this thread's Realm instance when the block ends, including when
    // an exception is thrown.
    try (Realm realm = Realm.getDefaultInstance()){
      final HealthTrendDataListContainer data =new HealthTrendDataListContainer();
      data.setHtList(Collections.emptyList());
      HttpResponse httpResponse = AppConstants.getApiServiceHandle()
          .hcpRequestAppt(data)
          .setEmail(Preference.userMobile(context))
          .setSessionKey(Preference.userToken(context))
          .setApptDate("")
          .setRoomId(String.valueOf(roomId))
          .setHcpId(String.valueOf(hcpId))
          .setFiles(Collections.emptyList())
          .setHcoId(String.valueOf(hcoId))
          .setPatMemId(String.valueOf(memId))
          .setPatUserId(String.valueOf(userId))
          .setConsultationNotes("")
          .setDescription("")
          .setDptId(String.valueOf(deptId))
          .setRemoteSession(false)
          .setServId(String.valueOf(servId))
          .setTimeSlot(String.valueOf(aptDateTime))
          .setRemoteSession(remoteSession)
          .executeUnparsed ();
      if (httpResponse.getStatusCode() == 200) {
        String response = httpResponse.parseAsString ();
        Log.e(TAG, response);
        JSONObject jsonObject = new JSONObject (response);
        // Only a 200 response reaches this point. A body without an error_code key counts as 0.
        errorCode = jsonObject.has ("error_code") ? jsonObject.getInt ("error_code") : 0;
        if (!ErrorCode.hasError (errorCode)) {
          JSONArray members = jsonObject.has ("members") ? jsonObject.getJSONArray ("members") : null;
          if (members != null) {
            for (int i=0; i<members.length (); i++) {
              JSONObject json = members.getJSONObject (i);
              Member member = new Member (json);
              // Each member is written in its own transaction. copyToRealmOrUpdate replaces a
              // stored row with the same primary key rather than adding a duplicate.
              realm.executeTransaction (r -> r.copyToRealmOrUpdate(member));
            }
          }
          JSONArray consults = jsonObject.has ("consultation_visit") ? jsonObject.getJSONArray ("consultation_visit") : null;
          if (consults != null && consults.length () > 0) {
            for (int i=0; i<consults.length (); i++) {
              JSONObject json = consults.getJSONObject (i);
              Consult consult = new Consult (json);
              realm.executeTransaction (r -> r.copyToRealmOrUpdate (consult));
            }
          }
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace ();
    }
    return errorCode;
  }

  @Override
  protected void onPostExecute(Integer result) {
    super.onPostExecute (result);
    dismissDialog ();
    if (resultHandler != null) {
      resultHandler.onCompletion (result);
    }
  }

  /**
   * Guards against a null dialog and against one that is already dismissed before calling dismiss.
   */
  private void dismissDialog() {
    if (progressDialog == null) {
      return;
    }

    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }
}
