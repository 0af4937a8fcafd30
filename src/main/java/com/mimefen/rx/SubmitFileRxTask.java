/*
 * Uploads one image on a background thread, then registers its stored blob key with the server as
 * a prescription file and returns an integer result code to an optional handler. Callers build the
 * task from a Bundle, may chain withCompleteHandler, then execute it; a progress dialog stays up
 * from onPreExecute until onPostExecute. The server endpoint depends on the bundle's "from" value.
 * On success, chat entries in the response are saved to Realm. When no positive consultation id
 * was supplied, a new in-progress consultation record is also stored.
 */
package com.mimefen.rx;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.cloud.ImageUploader;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitFileRxTask extends AsyncTask<Integer, Void, Integer> {
    private final String TAG = "SubmitFileRxTask";

    private final Context context;
    private ProgressDialog mProgressBar;
    private ResultHandler resultHandler;

    /**
     * Not final, because doInBackground replaces a value below 1 with the server's const_id.
     */
    private int constId;
    private int hcpId;
    private int memId;
    private int userId;
    private int hcoId;

    private final String from;
    private final String imgaeUri;

    /**
     * Bundle.getInt returns 0 for a missing id key, and a missing "from" gives null, which selects
     * the non-IPV endpoint.
     */
    SubmitFileRxTask(Context context, Bundle extras) {
        this.context = context;
        constId = extras.getInt("const_id");
        hcpId = extras.getInt("hcp_id");
        memId = extras.getInt("mem_id");
        userId = extras.getInt("user_id");
        hcoId = extras.getInt("hco_id");
        this.from = extras.getString("from");
        this.imgaeUri = extras.getString("image_uri", "");
    }

    /**
     * Returns this so it can be chained before execute; without a handler the result is simply
     * dropped.
     */
    SubmitFileRxTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the dialog is visible for the whole
        // upload and request.
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Integer... args) {

        // Stays 1 when image_uri is empty, so the task then reports 1 without contacting the
        // server; any exception returns 1.
        int errorCode = 1;
        List<String> files;
        // The Realm instance is opened and closed on this background thread, since Realm instances
        // are bound to the thread that opened them.
        try (Realm realm = Realm.getDefaultInstance()) {

            if (!TextUtils.isEmpty(imgaeUri)) {
                ImageUploader uploader = new ImageUploader(context);
                JSONObject uploadResponse = uploader.uploadImage2Server(
                        Preference.userMobile(context), Preference.userToken(context),
                        Uri.parse(imgaeUri), FileUtils.FileSource.IPV.toString());

                // A response without error_code counts as 0, and ErrorCode.hasError decides
                // whether the upload failed.
                errorCode = uploadResponse.has("error_code")
                        ? uploadResponse.getInt("error_code")
                        : 0;
                if (ErrorCode.hasError(errorCode)) {
                    return errorCode;
                }
                String blobKey = uploadResponse.has("blobKey")
                        ? uploadResponse.getString("blobKey") : "";
                if (TextUtils.isEmpty(blobKey)) {
                    return 1;
                }

                // Each file entry is sent as "<extension>**<blobKey>"
                files = new ArrayList<>();
                String ext = FileUtils.getFileExtension(context, imgaeUri);
                // For example, extension jpg and blob key K give the entry jpg**K.
                String name = ext + "**" + blobKey;
                files.add(name);

                // The upload's code does not stand for the files request.
                errorCode = 1;
                HttpResponse httpResponse;
                // The match ignores case, so "IPV" and "ipv" both pick hcpIPVRxFiles; both calls
                // send the same fields, and hcpId is not among them.
                if ("ipv".equalsIgnoreCase(from)) {
                    httpResponse = AppConstants.getApiServiceHandle().hcpIPVRxFiles()
                            .setEmail(Preference.userMobile(context))
                            .setSessionKey(Preference.userToken(context))
                            .setConstId(String.valueOf(constId))
                            .setPatMemId(String.valueOf(memId))
                            .setPatUserId(String.valueOf(userId))
                            .setHcoId(String.valueOf(hcoId))
                            .setFiles(files)
                            .executeUnparsed();
                } else {
                    httpResponse = AppConstants.getApiServiceHandle().hcpRxFiles()
                            .setEmail(Preference.userMobile(context))
                            .setSessionKey(Preference.userToken(context))
                            .setConstId(String.valueOf(constId))
                            .setPatMemId(String.valueOf(memId))
                            .setPatUserId(String.valueOf(userId))
                            .setHcoId(String.valueOf(hcoId))
                            .setFiles(files)
                            .executeUnparsed();
                }

                // A null response or a status other than 200 returns 1.
                if (httpResponse == null) {
                    return errorCode;
                }

                if (httpResponse.getStatusCode() == 200) {
                    String response = httpResponse.parseAsString();
                    JSONObject jSub = new JSONObject(response);
                    Log.i(TAG, "Response: " + jSub);

                    // As with the upload, a missing error_code is read as 0.
                    errorCode = jSub.has("error_code")
                            ? jSub.getInt("error_code")
                            : 0;
                    if (!ErrorCode.hasError(errorCode)) {
                        JSONArray chats = jSub.has("consult_chat")
                                ? jSub.getJSONArray("consult_chat") : null;
                        String consultChatTime = "";
                        if (chats != null) {
                            for (int i = 0; i < chats.length(); i++) {
                                JSONObject chatJSON = chats.getJSONObject(i);
                                ConsultChat chat = new ConsultChat(chatJSON);

                                // Keeps the first non-empty createdAt in array order, which later
                                // serves as the new consultation's check-in and creation time.
                                if (TextUtils.isEmpty(consultChatTime)) {
                                    consultChatTime = chat.getCreatedAt();
                                }

                                // Each chat is written in its own transaction, so an exception
                                // part way through leaves the earlier chats stored while the task
                                // returns 1.
                                realm.executeTransaction(realm1 -> realm1.copyToRealm(chat));
                            }
                        }

                        // Only runs when the caller gave no positive const_id; a missing const_id
                        // in the response leaves the new record with 0.
                        if (constId < 1) {
                            constId = jSub.has("const_id")
                                    ? Utils.properInt(jSub.getString("const_id"))
                                    : 0;
                            String notes = jSub.has("doctor_notes")
                                    ? jSub.getString("doctor_notes") : "";
                            String rxt = jSub.has("rxt_id")
                                    ? jSub.getString("rxt_id") : "";
                            // When no chat time was found, check-in and created-at each call
                            // DateFormater.getCreatedAtDate separately.
                            Consult consult = new Consult()
                                    .setConstId(constId)
                                    .setUserId(userId)
                                    .setMemId(memId)
                                    .setHcoId(hcoId)
                                    .setHcpId(hcpId)
                                    .setRxtId(rxt)
                                    .setCheckInTime(TextUtils.isEmpty(consultChatTime)
                                            ? DateFormater.getCreatedAtDate()
                                            : consultChatTime)
                                    .setCreatedAt(TextUtils.isEmpty(consultChatTime)
                                            ? DateFormater.getCreatedAtDate()
                                            : consultChatTime)
                                    .setDoctorNotes(notes)
                                    .setSymptoms("")
                                    .setStatus(Consult.Status.IN_PROGRESS.toString())
                                    .setVisitType(Consult.VisitType.IN_PERSON.toString())
                                    .setCategory(Consult.Category.CONSULTATION.toString())
                                    .setDescription(Consult.IN_PERSON_DESC);

                            // copyToRealmOrUpdate overwrites any stored consultation with the same
                            // key instead of adding a second one.
                            realm.executeTransaction(realm12 -> realm12.copyToRealmOrUpdate(consult));
                        }
                    }
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
            // Any failure in upload, request or parsing is reported as 1, even if errorCode
            // already held a server code.
            errorCode = 1;
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 1;
        }
        // Holds the files response's error_code after a 200 reply, and 1 otherwise.
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // The dialog is dismissed before the handler runs, so the handler may show its own UI
        // without the dialog on top.
        dismissDialog();

        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    private void dismissDialog() {
        // Guards against the case where the dialog was never created.
        if (mProgressBar == null) return;
        if (mProgressBar.isShowing()) {
            mProgressBar.dismiss();
        }
    }
}
