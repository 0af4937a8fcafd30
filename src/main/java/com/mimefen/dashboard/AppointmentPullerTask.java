/*
 * Downloads the queue for one date from the server and refreshes the local Realm store with it.
 * onPreExecute calls the handler's onStart, and doInBackground sends the request with the stored
 * mobile and session token. When the reply has no error, parseJson first deletes scheduled,
 * cancelled, completed and discharged in-person consults with their linked files, prescriptions,
 * chats, notes and services. It then writes members, consults, files, prescriptions, notes, lab
 * tests, services, diets, chats and health trends from the reply, one transaction per record.
 * onPostExecute hands the final code to the handler.
 */
package com.mimefen.dashboard;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Diet;
import com.mimefen.model.LabTest;
import com.mimefen.model.Member;
import com.mimefen.model.Prescription;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentPullerTask extends AsyncTask<Void, Integer, Integer> {

  final String     TAG = "AppointmentPullerTask";
  private final    Context             context;
  private          ResultHandler       resultHandler;
  private final    String         date;

  /**
   * The date string is passed unchanged to setDate; its format is whatever the server accepts.
   */
  AppointmentPullerTask(Context context, String date) {
    this.context = context;
    this.date    = date;
  }

  /**
   * The handler is read in both onPreExecute and onPostExecute, so it must be set before execute()
   * for onStart to be called.
   */
  public AppointmentPullerTask withCompleteListener(ResultHandler result) {
    this.resultHandler = result;
    return this;
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    // onStart runs on the main thread before the network request begins.
    if (resultHandler != null) resultHandler.onStart();
  }

  @Override protected Integer doInBackground(Void... params) {
    // Stays 1 on a non-200 response, and is set back to 1 on any exception, including one thrown
    // by parseJson after the server's code was read.
    int errorCode = 1;
    // The Realm opened here is used by parseJson on the same background thread and closed by
    // try-with-resources, so no Realm object read here may be handed to another thread.
    try (Realm realm = Realm.getDefaultInstance()) {
      HttpResponse response =
          AppConstants.getApiServiceHandle()
              .hcpQueueByDate()
              .setEmail(Preference.userMobile(context))
              .setSessionKey(Preference.userToken(context)).setDate(date).executeUnparsed();
      if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
        String responseString = response.parseAsString();
        JSONObject jsonObject = new JSONObject(responseString);
        Log.i(TAG, jsonObject.toString());
        // A 200 reply without an error_code field is treated as code 0.
        errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
        if (!ErrorCode.hasError(errorCode)) {
          // Local records are deleted only here, after a successful reply, so a failed request
          // leaves the stored queue untouched.
          parseJson(jsonObject, realm);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      errorCode = 1;
    }
    return errorCode;
  }

  /**
   * The deletion commits in its own transaction before any insert. If a later getJSONArray or
   * model constructor throws, for example because a key holds something other than an array, the
   * deleted rows stay deleted and only the arrays before that point are saved. Absent keys are
   * skipped.
   */
  private void parseJson(JSONObject jObj, Realm realm) throws JSONException {

    //delete already given appointments first
    realm.executeTransaction(realm1 -> {
      // Matches visitType IN_PERSON AND status in one of the four listed values; consults of other
      // visit types, or in any other status such as IN_PROGRESS, are kept.
      RealmResults<Consult> consults =
          realm1.where(Consult.class)
                .equalTo("visitType", Consult.VisitType.IN_PERSON.toString())
                .beginGroup()
                .equalTo("status", Consult.Status.SCHEDULED.toString())
                .or()
                .equalTo("status", Consult.Status.CANCELLED.toString())
                .or()
                .equalTo("status", Consult.Status.COMPLETED.toString())
                .or()
                .equalTo("status", Consult.Status.DISCHARGE.toString())
                .endGroup()
                .findAll();

      // Linked rows are removed before the consults themselves, because each constId is read from
      // a live consult that becomes invalid after deleteAllFromRealm.
      for (Consult consult : consults) { // remove records linked to each consult
        realm1.where(ConsultFile.class)
              .equalTo("constId", consult.getConstId())
              .findAll().deleteAllFromRealm();
        realm1.where(Prescription.class)
              .equalTo("constId", consult.getConstId())
              .findAll().deleteAllFromRealm();
        realm1.where(ConsultChat.class)
              .equalTo("constId", consult.getConstId())
              .findAll().deleteAllFromRealm();
        realm1.where(ConsultNote.class)
              .equalTo("constId", consult.getConstId())
              .findAll().deleteAllFromRealm();
        realm1.where(ConsultService.class)
              .equalTo("constId", consult.getConstId())
              .findAll().deleteAllFromRealm();
      }
      // Members, lab tests, diets and health trends are not deleted here; their rows are only
      // overwritten by matching records below.
      consults.deleteAllFromRealm();
    });

    ///// Parse Member information /////

    JSONArray memberString = jObj.has("member")
                             ? jObj.getJSONArray("member")
                             : null;
    if (memberString != null) {
      for (int i = 0; i < memberString.length(); i++) {
        JSONObject jsonObject = memberString.getJSONObject(i);
        Member member = new Member(jsonObject);
        // copyToRealmOrUpdate requires the class to have a primary key, and replaces the stored
        // row that has the same key.
        realm.executeTransaction(realms -> realms.copyToRealmOrUpdate(member));
      }
    }

    ///// Parse Consult information /////
    JSONArray consultsArray = jObj.has("consultation_visit") ? jObj.getJSONArray("consultation_visit")
                                                             : null;
    if (consultsArray != null && consultsArray.length() > 0) {
      for (int i = 0; i < consultsArray.length(); i++) {
        JSONObject jsonObject = consultsArray.getJSONObject(i);
        Consult    consult    = new Consult(jsonObject);
        // A consult in the reply also overwrites a kept local row with the same key, for example
        // one still IN_PROGRESS.
        realm.executeTransaction(realms -> realms.copyToRealmOrUpdate(consult));
      }
    }

    ///// Parse consultation File request information /////

    JSONArray consultsFileA = jObj.has("consult_files") ? jObj.getJSONArray("consult_files")
                                                        : null;
    Log.i(TAG, "consultsFileA: " + (consultsFileA != null ? consultsFileA.toString() : ""));
    if (consultsFileA != null && consultsFileA.length() > 0) {
      for (int i = 0; i < consultsFileA.length(); i++) {
        JSONObject   jsonObject = consultsFileA.getJSONObject(i);
        ConsultFile consFile  = new ConsultFile(jsonObject);
        realm.executeTransaction(realmn -> realmn.copyToRealmOrUpdate(consFile));
      }
    }

    ///// Parse consultation Prescription request information /////

    JSONArray consultsRxA = jObj.has("consult_rx")
                                ? jObj.getJSONArray("consult_rx")
                                : null;
    Log.i(TAG, "consultsRxA: " + (consultsRxA == null ? "" : consultsRxA.toString()));
    if (consultsRxA != null && consultsRxA.length() > 0) {

      for (int i = 0; i < consultsRxA.length(); i++) {
        JSONObject   jsonObject = consultsRxA.getJSONObject(i);
        Prescription consRx     = new Prescription(jsonObject);
        // Prescriptions are upserted the same way and linked to consults through constId.
        realm.executeTransaction(realmn -> realmn.copyToRealmOrUpdate(consRx));
      }
    }

    ///// Parse consultation Note information /////

    JSONArray consultsNoteA = jObj.has("consult_notes")
                                  ? jObj.getJSONArray("consult_notes")
                                  : null;
    Log.i(TAG, "consultsNote: " + (consultsNoteA == null ? "" : consultsNoteA.toString()));
    if (consultsNoteA != null && consultsNoteA.length() > 0) {
      for (int i = 0; i < consultsNoteA.length(); i++) {
        JSONObject  jsonObject = consultsNoteA.getJSONObject(i);
        ConsultNote consNote   = new ConsultNote(jsonObject);
        realm.executeTransaction(realmn -> realmn.copyToRealmOrUpdate(consNote));
      }
    }

    ///// Parse consultation Lab request information /////
    JSONArray arr = jObj.has("consult_labs") ? jObj.getJSONArray("consult_labs") : null;
    Log.i(TAG, "LabTest: " + (arr == null ? "" : arr.toString()));
    if (arr != null && arr.length() > 0) {
      for (int i = 0; i < arr.length(); i++) {
        JSONObject jsonObject = arr.getJSONObject(i);
        LabTest    labTest    = new LabTest(jsonObject);
        realm.executeTransaction(realmn -> realmn.copyToRealmOrUpdate(labTest));
      }
      // The count covers every LabTest row in the store, not only those in this reply.
      Log.i(TAG, "LabTest Count: " + realm.where(LabTest.class).count());
    }

    ///// Parse consultation Service request information /////

    JSONArray consultsServiceA = jObj.has("consult_services")
                                   ? jObj.getJSONArray("consult_services")
                                   : null;
    // Only a missing key is checked here; an empty array simply runs no iterations.
    if (consultsServiceA != null) {
      for (int i = 0; i < consultsServiceA.length(); i++) {
        JSONObject     jsonObject = consultsServiceA.getJSONObject(i);
        ConsultService consServ   = new ConsultService(jsonObject);
        realm.executeTransaction(realmn -> realmn.copyToRealmOrUpdate(consServ));
      }
      Log.i(TAG, "Service Count: " + realm.where(ConsultService.class).count());
    }

    ///// Parse Diet Treatment plan information /////

    JSONArray dietArray = jObj.has("consult_diet") && !jObj.isNull("consult_diet")
                              ? jObj.getJSONArray("consult_diet")
                              : null;
    Log.i(TAG, dietArray != null ? dietArray.toString() : "");
    // Unlike the other keys, a JSON null "consult_diet" is skipped instead of making getJSONArray
    // throw. Diet has no primary key, so a row pulled before under the same cdr_id is removed
    // before the new one is inserted.
    if (dietArray != null) {
      for (int i = 0; i < dietArray.length(); i++) {
        JSONObject jsonObject = dietArray.getJSONObject(i);
        Diet       diet       = new Diet(jsonObject);
        realm.executeTransaction(realmn -> {
          // optInt gives 0 when cdr_id is missing, so such an entry removes all stored diets with
          // cdrId 0. Within one reply, a later entry with the same cdr_id removes the one written
          // just before it.
          realmn.where(Diet.class).equalTo("cdrId", jsonObject.optInt("cdr_id")).findAll().deleteAllFromRealm();
          realmn.copyToRealm(diet);
        });
      }
      Log.i(TAG, "Diet Count: " + realm.where(Diet.class).count());
    }

    ///// Parse consult_chat information /////
    JSONArray chatsA = jObj.has("consult_chat") ? jObj.getJSONArray("consult_chat") : null;
    Log.i(TAG, "consultsChatA: " + (chatsA == null ? "" : chatsA.toString()));
    if (chatsA != null && chatsA.length() > 0) {
      for (int i = 0; i < chatsA.length(); i++) {
        JSONObject  jsonObject = chatsA.getJSONObject(i);
        ConsultChat cuChat     = new ConsultChat(jsonObject);
        // Call events are merged into the stored row for the same call; all other actions are
        // upserted as separate records.
        switch (cuChat.getAction()) {
          case CALL_CANCELLED:
          case CALL_ACCEPTED:
          case CALL_REQUESTED:
          case CALL_END:
          case CALL_DECLINED:
          case CALL_TIMEOUT:
            // Looked up outside a transaction on the same Realm; the first row matching both
            // constId and callId is used.
            ConsultChat lastChat =
                realm.where(ConsultChat.class)
                     .beginGroup()
                     .equalTo("constId", cuChat.getConstId())
                     .equalTo("callId", cuChat.getCallId())
                     .endGroup()
                     .findFirst();
            if (lastChat != null) {
              // Only the timestamp, duration and chat action of the stored row change, and its
              // other fields are kept. For example, a stored CALL_REQUESTED row followed by a
              // CALL_END with the same callId ends up as one row carrying the end event's values.
              realm.executeTransaction(realmn -> {
                lastChat.setCallTimeStamp(cuChat.getCallTimeStamp());
                lastChat.setCallDurationInSecond(cuChat.getCallDurationInSecond());
                lastChat.setChatAction(cuChat.getChatAction()); // updates chat action
              });
            } else {
              // No stored row for this call yet, so the event is inserted as a new record.
              realm.executeTransaction(realms -> realms.copyToRealmOrUpdate(cuChat));
            }
            break;
          default:
            realm.executeTransaction(realms -> realms.copyToRealmOrUpdate(cuChat));
            break;
        }
      }
    }
    ///// Parse consult health trend information /////

    JSONArray htDataString = jObj.has("consult_ht") ? jObj.getJSONArray("consult_ht") : null;
    Log.i(TAG, "htDataString: " + (htDataString != null ? htDataString.toString() : ""));
    if (htDataString != null && htDataString.length() > 0) {
      for (int i = 0; i < htDataString.length(); i++) {
        JSONObject      jsonObject    = htDataString.getJSONObject(i);
        HealthTrendData trendDataObject = new HealthTrendData(jsonObject);
        // Health trend records are upserted by primary key like the other arrays.
        realm.executeTransaction(realmn -> realmn.copyToRealmOrUpdate(trendDataObject));
      }
      // Like the other counts, this one covers all stored HealthTrendData rows.
      Log.i(TAG, "HealthTrend Count: " + realm.where(HealthTrendData.class).count());
    }
  }

  /**
   * Runs on the main thread after doInBackground. The handler receives the same code, including
   * the 1 used for failures.
   */
  @Override protected void onPostExecute(Integer response) {
    super.onPostExecute(response);
    if (resultHandler != null) resultHandler.onCompletion(response);
  }
}
