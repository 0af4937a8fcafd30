/*
 * Signs a user in on a background thread and, on success, replaces the local Realm database with
 * the account data returned by the server. onPreExecute shows a progress dialog on the UI thread
 * that the user cannot dismiss. doInBackground calls the hcpSignIn endpoint with the credentials
 * from the constructor's Bundle and, if the reply is HTTP 200 with no error code, hands the parsed
 * JSON to parseJson. parseJson empties Realm, writes each section of the reply in its own
 * transaction, and saves session, identity and profile-status values to Preference. onPostExecute
 * closes the dialog and passes the integer result to the optional ResultHandler set through
 * withCompleteHandler.
 */
package com.mimefen.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.BulletPoint;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.Clinic;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Contract;
import com.mimefen.model.Department;
import com.mimefen.model.Diet;
import com.mimefen.model.HcoRoom;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.LabTest;
import com.mimefen.model.Member;
import com.mimefen.model.Patient;
import com.mimefen.model.Prescription;
import com.mimefen.model.Procedure;
import com.mimefen.model.Template;
import com.mimefen.model.TemplateItem;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Integer result is an error code. It is 1 for a failed request or any exception, and
 * otherwise the server's error_code, or 0 when the reply has none.
 */
public class LogInTask extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "LogInTask";

    /**
     * Both credentials are fixed at construction. Retrying with other values needs a new task.
     */
    private final String userMobile;
    private final String passWord;
    /**
     * Used both to show the dialog and for every Preference read and write, including the ones
     * made from the background thread inside parseJson.
     */
    private final Context context;
    /**
     * Created in onPreExecute and dismissed in onPostExecute. It stays null until the task is
     * executed.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Optional. When it is left null, the result code is dropped after the dialog closes.
     */
    private ResultHandler resultHandler;


    /**
     * Package-private, so only code in this package builds the task. Bundle.getString returns null
     * for a missing key, and that null goes into the request builder as is.
     */
    LogInTask(Context context, Bundle loginBundle) {
        this.context = context;
        Bundle bundle;
        bundle = loginBundle;
        userMobile = bundle.getString("mobile");  // here mobile = email
        passWord = bundle.getString("password");
    }

    /**
     * Returns this so the handler can be chained onto the constructor before execute() is called.
     */
    LogInTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shown with an empty title on the UI thread before doInBackground starts.
        // setCancelable(false) keeps the back button from closing it while the request and the
        // database writes run.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        mProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        String response;
        // Starts at 1 so that any path that never reads a code from the reply reports failure. For
        // example, a status other than 200 skips parsing and returns 1.
        int error_code = 1;
        try {
            // The HCO id is always sent as 1616, alongside the device registration id stored in
            // Preference. executeUnparsed returns the raw HttpResponse, so the body can be read as
            // a String and parsed with org.json rather than a generated model.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpSignIn()
                    .setEmail(userMobile).setPassword(passWord).setHcoId(String.valueOf(1616))
                    .setDeviceRegid(Preference.getRegistrationId(context))
                    .setDeviceType("android")
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                response = httpResponse.parseAsString();
                JSONObject reader = new JSONObject(response);
                Log.i(TAG, "Sign-in response received");
                // A reply without an error_code key counts as success (0). Example: a body holding
                // only session_key and hcp yields 0 and is parsed. A body with error_code 5
                // returns 5, and parseJson runs only if ErrorCode.hasError(5) is false.
                error_code = reader.has("error_code") ? reader.getInt("error_code") : 0;
                if (!ErrorCode.hasError(error_code)) {
                    parseJson(reader);
                }
            }
        } catch (Exception e) {
            // Any exception is turned into code 1, whether it comes from the request, the JSON
            // parsing or a Realm write inside parseJson. Data already committed by earlier
            // transactions in parseJson stays in the database.
            e.printStackTrace();
            error_code = 1;
        }
        return error_code;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void dismissDialog() {
        // Dismisses only while the dialog is still showing.
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }


    /**
     * Called only from doInBackground, so it opens its own Realm instance on the background
     * thread. The database is emptied first, then each section of the reply is written in separate
     * small transactions. A failure partway leaves earlier sections stored and later ones absent.
     * Missing keys are skipped, but a key present with the wrong JSON type makes getJSONObject or
     * getJSONArray throw, which ends the whole parse.
     */
    private void parseJson(JSONObject jsonObject) throws Exception {
        // Get a Realm instance for this thread
        Realm realm = Realm.getDefaultInstance();
        try {
            // Clear all existing data first
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removing every Realm object first means no rows from a previous sign-in
                    // remain. Because this commits before session_key is read, a reply missing
                    // session_key still leaves the database empty.
                    realm.deleteAll(); // Delete everything
                }
            });
            
            // Holds the profile read from hcp, keyed by hcp_id, so the hcp_profile section below
            // can reuse its type.
            final Map<Integer, HcpProfile> hcpProfileMap = new HashMap<>();
            // getString throws when session_key is absent, which aborts the parse and makes the
            // task return 1.
            String sessionKey = jsonObject.getString("session_key");
            JSONObject hcpJSON = jsonObject.has("hcp") ? jsonObject.getJSONObject("hcp") : null;


            if (hcpJSON != null) {
                final HcpProfile profile = new HcpProfile(hcpJSON);
                hcpProfileMap.put(profile.realmGet$hcp_id(), profile);
                // Stores whether hcpType equals the THERAPIST constant, ignoring case. isTherapist
                // below reads this value back.
                Preference.saveUserTherapist(context, HcpProfile.Type.THERAPIST.toString()
                        .equalsIgnoreCase(profile.realmGet$hcpType()));
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(profile);
                    }
                });
                // Identity values from this profile go to Preference here. The same calls are made
                // again in the hcp_profile branch with that profile's values.
                Preference.saveMobileToPreferences(context, profile.realmGet$mobile());
                Preference.saveToPreferences(context, profile.realmGet$email(), sessionKey);
                String drName = profile.realmGet$firstName() + " " + profile.realmGet$lastName();
                Log.i(TAG, "Dr Name: " + drName);
                Preference.saveDrName(context, drName);
                Log.e(TAG, "HCP_ID" + profile.realmGet$hcp_id());
                Preference.saveUserHCP(context, profile.realmGet$hcp_id());
            }

            // Read back from Preference rather than computed here. When the reply has no hcp
            // object, the value saved by an earlier session is used.
            boolean isTherapist = Preference.isTherapist(context);
            if (isTherapist) {
                Preference.saveProfileStatus(context, true);
            } else {
                JSONObject hcpProfileJSON = jsonObject.has("hcp_profile") ? jsonObject.getJSONObject("hcp_profile") : null;
                Log.i(TAG, "hcpProfileJSON: " + (hcpProfileJSON == null ? 0 : hcpProfileJSON.length()));

                if (hcpProfileJSON != null) {
                    final HcpProfile profile = new HcpProfile(hcpProfileJSON);
                    // When hcp_profile has the same hcp_id as hcp, its type is copied from the hcp
                    // profile. The record written by copyToRealmOrUpdate then carries the type
                    // read from hcp.
                    HcpProfile oldProfile = hcpProfileMap.get(profile.realmGet$hcp_id());
                    if (oldProfile != null) {
                        profile.realmSet$hcpType(oldProfile.realmGet$hcpType());
                    }
                    if (isTherapist) {
                        Preference.saveProfileStatus(context, true);
                    } else {
                        Preference.saveProfileStatus(context, profile.realmGet$hcp_p_id() > 0);
                        Preference.saveProfileStatus(context, !TextUtils.isEmpty(profile.realmGet$signatureServingURL()));
                    }
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(profile);
                        }
                    });
                    Preference.saveMobileToPreferences(context, profile.realmGet$mobile());
                    Preference.saveToPreferences(context, profile.realmGet$email(), sessionKey);
                    String drName = profile.realmGet$firstName() + " " + profile.realmGet$lastName();
                    Log.i(TAG, "Dr Name: " + drName);
                    Preference.saveDrName(context, drName);
                    Log.e(TAG, "HCP_ID" + profile.realmGet$hcp_id());
                    Preference.saveUserHCP(context, profile.realmGet$hcp_id());
                } else {
                    // A non-therapist reply without an hcp_profile object stores a false status
                    // here.
                    Preference.saveProfileStatus(context, false);
                }

            }


            JSONObject businessHoursJson = jsonObject.has("hcp_bh") ? jsonObject.getJSONObject("hcp_bh") : null;
            Log.i(TAG, "businessHoursJson: " + (businessHoursJson == null ? 0 : businessHoursJson.length()));
            if (businessHoursJson != null) {
                // Stored as a single object with copyToRealmOrUpdate. For non-therapists the
                // status then follows hasBusinessId() on that object.
                final BusinessHour businessHour = new BusinessHour(businessHoursJson);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(businessHour);
                    }
                });
                Log.i(TAG, "BusinessHours Count: " + realm.where(BusinessHour.class).count());
                if (isTherapist) {
                    Preference.saveProfileStatus(context, true);
                } else {
                    Preference.saveProfileStatus(context, businessHour.hasBusinessId());
                }
            } else {
                // Without hcp_bh, status becomes false except for therapists.
                Preference.saveProfileStatus(context, isTherapist);
            }

            // This is the last section that writes the profile status, so its outcome is the value
            // stored once parsing ends. Examples for a non-therapist: hcpFId 12 with cvFee 300
            // writes true. hcpFId 12 with cvFee -1 writes true, then false. A missing hcp_fee
            // writes false.
            JSONObject hcpFeeJSON = jsonObject.has("hcp_fee") ? jsonObject.getJSONObject("hcp_fee") : null;
            Log.i(TAG, "hcpFeeJson: " + (hcpFeeJSON == null ? 0 : hcpFeeJSON.length()));
            if (hcpFeeJSON != null) {
                final HcpFee hcpFee = new HcpFee(hcpFeeJSON);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(hcpFee);
                    }
                });
                Log.i(TAG, "Hcp Fee Count: " + realm.where(HcpFee.class).count());
                if (isTherapist) {
                    Preference.saveProfileStatus(context, true);
                } else {
                    Preference.saveProfileStatus(context, hcpFee.getHcpFId() > 0);
                    if (hcpFee.getHcpFId() == -1)
                        Preference.saveProfileStatus(context, false);
                    if (hcpFee.getCvFee() == -1)
                        Preference.saveProfileStatus(context, false);
                }
            } else {
                // With no hcp_fee object, status ends false unless the user is a therapist.
                Preference.saveProfileStatus(context, isTherapist);
            }

            // Each service is upserted in its own transaction. An empty array writes nothing but
            // still logs a count of 0.
            JSONArray consultServiceJA = jsonObject.has("consult_services") ?
                    jsonObject.getJSONArray("consult_services") : null;
            if (consultServiceJA != null) {
                for (int i = 0; i < consultServiceJA.length(); i++) {
                    JSONObject jsonObj = consultServiceJA.getJSONObject(i);
                    final ConsultService consultService = new ConsultService(jsonObj);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(consultService);
                        }
                    });
                }
                Log.i(TAG, "Service Count: " + realm.where(ConsultService.class).count());
            }


            // Entries of hco_services are stored as Procedure objects, one transaction each.
            // Nothing is logged for this section.
            JSONArray hcoServicesJA = jsonObject.has("hco_services") ?
                    jsonObject.getJSONArray("hco_services") : null;
            if (hcoServicesJA != null) {
                for (int i = 0; i < hcoServicesJA.length(); i++) {
                    JSONObject hcoServicesJO = hcoServicesJA.getJSONObject(i);
                    final Procedure procedure = new Procedure(hcoServicesJO);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(procedure);
                        }
                    });
                }
            }

            JSONArray memberJA = jsonObject.has("member") ?
                    jsonObject.getJSONArray("member") : null;

            // Members are upserted one per transaction, and the logged count is the number of
            // Member rows after the loop.
            if (memberJA != null) {
                for (int i = 0; i < memberJA.length(); i++) {
                    JSONObject jsonObj = memberJA.getJSONObject(i);
                    final Member member = new Member(jsonObj);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(member);
                        }
                    });
                }
                Log.i(TAG, "Member Count: " + realm.where(Member.class).count());
            }

            JSONArray openConsultsA = jsonObject.has("consultation_visit") ?
                    jsonObject.getJSONArray("consultation_visit") : null;
            Log.i(TAG, "openConsultsA: " + (openConsultsA != null ? openConsultsA.length() : 0));
            // The length check only skips the count log for an empty array, since the loop would
            // write nothing anyway.
            if (openConsultsA != null && openConsultsA.length() > 0) {
                for (int i = 0; i < openConsultsA.length(); i++) {
                    JSONObject consultJO = openConsultsA.getJSONObject(i);
                    final Consult consultObj = new Consult(consultJO);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(consultObj);
                        }
                    });
                }
                Log.i(TAG, "Consult Count: " + realm.where(Consult.class).count());
            }

            JSONArray consultsFileA = jsonObject.has("consult_files") ?
                    jsonObject.getJSONArray("consult_files") : null;
            Log.i(TAG, "consultsFileA: " + (consultsFileA != null ? consultsFileA.length() : 0));
            if (consultsFileA != null && consultsFileA.length() > 0) {
                for (int i = 0; i < consultsFileA.length(); i++) {
                    JSONObject jsonObject1 = consultsFileA.getJSONObject(i);
                    final ConsultFile consultFile = new ConsultFile(jsonObject1);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(consultFile);
                        }
                    });
                }
                Log.i(TAG, "ConsultFile Count: " + realm.where(ConsultFile.class).count());
            }
            // Prescriptions come from consult_rx and follow the same one-transaction-per-entry
            // pattern as the other consult arrays.
            JSONArray consultsRxA = jsonObject.has("consult_rx") ?
                    jsonObject.getJSONArray("consult_rx") : null;
            Log.i(TAG, "consultsRxA: " + (consultsRxA == null ? 0 : consultsRxA.length()));
            if (consultsRxA != null && consultsRxA.length() > 0) {
                for (int i = 0; i < consultsRxA.length(); i++) {
                    JSONObject jsonObject2 = consultsRxA.getJSONObject(i);
                    final Prescription prescription = new Prescription(jsonObject2);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(prescription);
                        }
                    });
                }
                Log.i(TAG, "Prescription Count: " + realm.where(Prescription.class).count());
            }

            JSONArray consultsNote = jsonObject.has("consult_notes") ?
                    jsonObject.getJSONArray("consult_notes") : null;
            Log.i(TAG, "consultsNote: " + (consultsNote == null ? 0 : consultsNote.length()));
            if (consultsNote != null && consultsNote.length() > 0) {

                for (int i = 0; i < consultsNote.length(); i++) {
                    JSONObject jsonObject3 = consultsNote.getJSONObject(i);
                    final ConsultNote consultNote = new ConsultNote(jsonObject3);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(consultNote);
                        }
                    });
                }
                Log.i(TAG, "ConsultNote Count: " + realm.where(ConsultNote.class).count());
            }
            JSONArray consultLabs = jsonObject.has("consult_labs") ?
                    jsonObject.getJSONArray("consult_labs") : null;
            Log.i(TAG, "LabTest: " + (consultLabs == null ? 0 : consultLabs.length()));
            if (consultLabs != null && consultLabs.length() > 0) {
                for (int i = 0; i < consultLabs.length(); i++) {
                    JSONObject jsonObject4 = consultLabs.getJSONObject(i);
                    final LabTest labTestObj = new LabTest(jsonObject4);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(labTestObj);
                        }
                    });
                }
                Log.i(TAG, "LabTest Count: " + realm.where(LabTest.class).count());
            }
            // The isNull check lets the server send consult_diet as JSON null without getJSONArray
            // throwing. hco_departments and hco_rooms below have the same guard, but the other
            // arrays do not.
            JSONArray consultDietA = jsonObject.has("consult_diet") && !jsonObject.isNull("consult_diet") ?
                    jsonObject.getJSONArray("consult_diet") : null;
            Log.i(TAG, "consultDiet: " + (consultDietA == null ? 0 : consultDietA.length()));
            if (consultDietA != null) {
                for (int i = 0; i < consultDietA.length(); i++) {
                    JSONObject jsonObject5 = consultDietA.getJSONObject(i);
                    final Diet dietObj = new Diet(jsonObject5);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Diet rows are written with copyToRealm rather than
                            // copyToRealmOrUpdate, unlike every other section here.
                            realm.copyToRealm(dietObj);
                        }
                    });
                }
                Log.i(TAG, "Diet Count: " + realm.where(Diet.class).count());
            }

            JSONArray consultsChatA = jsonObject.has("consult_chat") ?
                    jsonObject.getJSONArray("consult_chat") : null;
            Log.i(TAG, "consultsChatA: " + (consultsChatA == null ? 0 : consultsChatA.length()));
            if (consultsChatA != null && consultsChatA.length() > 0) {
                for (int i = 0; i < consultsChatA.length(); i++) {
                    JSONObject consultChatO = consultsChatA.getJSONObject(i);
                    final ConsultChat consultChat = new ConsultChat(consultChatO);
                    // Chat entries are split by action. Call events are merged into a stored entry
                    // for the same call, and every other action is upserted directly.
                    switch (consultChat.getAction()) {
                        case CALL_CANCELLED:
                        case CALL_ACCEPTED:
                        case CALL_REQUESTED:
                        case CALL_END:
                        case CALL_DECLINED:
                        case CALL_TIMEOUT:
                            // Call events update the existing chat entry for the same call, if any
                            ConsultChat consultChatDb = realm.where(ConsultChat.class).
                                    beginGroup().
                                    equalTo("constId", consultChat.getConstId()).
                                    equalTo("callId", consultChat.getCallId()).
                                    endGroup().
                                    findFirst();
                            // The query matches on both constId and callId. Because the database
                            // was emptied at the start, it can only find entries written earlier
                            // in this same array. Example: a CALL_END entry with the same constId
                            // and callId as an earlier CALL_REQUESTED entry updates that row's
                            // timestamp, duration and chat action instead of adding a second row.
                            if (consultChatDb != null) {
                                // The found object is managed by this thread's Realm, so its
                                // setters must run inside a transaction on that same instance.
                                ConsultChat finalConsultChatDb = consultChatDb;
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        finalConsultChatDb.setCallTimeStamp(consultChat.getCallTimeStamp());
                                        finalConsultChatDb.setCallDurationInSecond(consultChat.getCallDurationInSecond());
                                        finalConsultChatDb.setChatAction(consultChat.getChatAction());

                                    }
                                });
                            } else {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(consultChat);
                                    }
                                });
                            }
                            break;
                        default:
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(consultChat);
                                }
                            });
                            break;
                    }
                }
                Log.i(TAG, "ConsultChat Count: " + realm.where(ConsultChat.class).count());
            }


            // Each consult_ht entry is parsed into HealthTrendData and upserted on its own.
            // Nothing is logged for this section.
            JSONArray htDataString = jsonObject.has("consult_ht") ?
                    jsonObject.getJSONArray("consult_ht") : null;
            Log.i(TAG, "htDataString: " + (htDataString == null ? 0 : htDataString.length()));
            if (htDataString != null && htDataString.length() > 0) {
                for (int i = 0; i < htDataString.length(); i++) {
                    JSONObject jsonObject7 = htDataString.getJSONObject(i);
                    final HealthTrendData healthData = new HealthTrendData(jsonObject7);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(healthData);
                        }
                    });
                }
            }


            // Patients from pat_list are upserted one per transaction.
            JSONArray patientArrays = jsonObject.has("pat_list") ?
                    jsonObject.getJSONArray("pat_list") : null;
            Log.i(TAG, "patientArrays: " + (patientArrays == null ? 0 : patientArrays.length()));
            if (patientArrays != null && patientArrays.length() > 0) {
                for (int i = 0; i < patientArrays.length(); i++) {
                    JSONObject jsonObject13 = patientArrays.getJSONObject(i);
                    final Patient patientRealmObject = new Patient(jsonObject13);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(patientRealmObject);
                        }
                    });
                }
            }

            JSONObject contractJO = jsonObject.has("contract") ?
                    jsonObject.getJSONObject("contract") : null;

            // The Contract is built as a managed object with createObject inside one transaction,
            // not parsed by a model constructor. A missing title or intro_text becomes an empty
            // string.
            if (contractJO != null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // A JSONException is caught inside execute, so the transaction still
                        // commits a contract holding whatever bullets were added before the
                        // failure.
                        try {
                            Contract contract = realm.createObject(Contract.class);
                            contract.setTitle(contractJO.has("title")
                                    ? contractJO.getString("title") : "");
                            contract.setIntro(contractJO.has("intro_text")
                                    ? contractJO.getString("intro_text") : "");
                            JSONArray bulletA = contractJO.has("bullets") ?
                                    contractJO.getJSONArray("bullets") : null;
                            if (bulletA != null) {
                                for (int i = 0; i < bulletA.length(); i++) {
                                    // Each bullet string becomes its own BulletPoint and is
                                    // appended to the contract's list in array order.
                                    BulletPoint bulletPoint = realm.createObject(BulletPoint.class);
                                    bulletPoint.setBullet(bulletA.getString(i));
                                    contract.getBulletPoints().add(bulletPoint);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Each affiliate organisation is stored as a Clinic, one transaction per entry.
            JSONArray affiliates = jsonObject.has("affiliate_orgs") ?
                    jsonObject.getJSONArray("affiliate_orgs") : null;
            if (affiliates != null && affiliates.length() > 0) {
                for (int i = 0; i < affiliates.length(); i++) {
                    JSONObject jsonObject9 = affiliates.getJSONObject(i);
                    final Clinic clinic = new Clinic(jsonObject9);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(clinic);
                        }
                    });
                }
            }

            JSONArray rxTemplates = jsonObject.has("rx_templates") ?
                    jsonObject.getJSONArray("rx_templates") : null;
            // When rx_templates is present, any stored Template and TemplateItem objects are
            // deleted first. Then each template is written, followed by its items. Without the
            // key, stored templates are left as they are.
            if (rxTemplates != null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(Template.class).findAll().deleteAllFromRealm(); //clear
                        realm.where(TemplateItem.class).findAll().deleteAllFromRealm(); //clear
                    }
                });
                for (int i = 0; i < rxTemplates.length(); i++) {
                    JSONObject jsonObject10 = rxTemplates.getJSONObject(i);
                    final Template template = new Template(jsonObject10);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(template);
                        }
                    });

                    // Items are read from each template's nested items array and stored as
                    // separate TemplateItem objects, each in its own transaction.
                    JSONArray itemJSONArray = jsonObject10.has("items") ?
                            jsonObject10.getJSONArray("items") : null;
                    if (itemJSONArray != null) {
                        for (int j = 0; j < itemJSONArray.length(); j++) {
                            JSONObject jsonObject11 = itemJSONArray.getJSONObject(j);
                            final TemplateItem templateItem = new TemplateItem(jsonObject11);
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(templateItem);
                                }
                            });
                        }
                    }
                }
            }

            JSONArray hcoDepartments = jsonObject.has("hco_departments") && !jsonObject.isNull("hco_departments") ?
                    jsonObject.getJSONArray("hco_departments") : null;
            // Departments are upserted one per transaction. A JSON null value skips the section
            // through the isNull check above.
            if (hcoDepartments != null) {
                for (int i = 0; i < hcoDepartments.length(); i++) {
                    JSONObject jsonObject16 = hcoDepartments.getJSONObject(i);
                    final Department department = new Department(jsonObject16);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(department);
                        }
                    });
                }
            }

            JSONArray hcoRooms = jsonObject.has("hco_rooms") && !jsonObject.isNull("hco_rooms") ?
                    jsonObject.getJSONArray("hco_rooms") : null;
            // Rooms follow the same pattern, guarded against a JSON null value in the same way.
            if (hcoRooms != null) {
                for (int i = 0; i < hcoRooms.length(); i++) {
                    JSONObject jsonObject17 = hcoRooms.getJSONObject(i);
                    final HcoRoom hcoRoom = new HcoRoom(jsonObject17);
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(hcoRoom);
                        }
                    });
                }
            }
        } finally {
            // Closing is required because every getDefaultInstance call on a thread must be
            // matched by a close. The finally block makes this happen on both normal return and
            // exception.
            if (realm != null) {
                realm.close();
            }
        }
    }
}
