/*
 * Uploads a new profile image when one was chosen, sends the provider's personal and professional
 * profile fields to the server, and saves the returned profile into the default Realm. The
 * constructor takes the HcpProfile to send and an optional image Uri from the Bundle.
 * doInBackground writes the uploaded image's blobKey and servingUrl onto that profile before
 * building the hcpProfileUpdate call. A progress dialog is shown while the work runs, and
 * onPostExecute passes the resulting code to the ResultHandler.
 */
package com.mimefen.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.cloud.ImageUploader;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveProfileDetailTask extends AsyncTask<Integer, Void, Integer> {

    private final String TAG = "SPDetailsTask";

    private final Context context;
    private final HcpProfile hcpProfile;
    
    /**
     * Read from "profileImageURI"; null means no new image, and the profile's current blobKey and
     * servingUrl are sent unchanged.
     */
    private final Uri newImageUri;

    private ProgressDialog mProgressBar;

    private ResultHandler resultHandler;

    SaveProfileDetailTask(Context context, HcpProfile hcpProfile, Bundle extras) {
        this.context = context;
        this.newImageUri = extras.getParcelable("profileImageURI");
        this.hcpProfile = hcpProfile;
    }

    SaveProfileDetailTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    /**
     * Returns the upload's code when hasError flags it, the reply's error_code on a 200 reply, and
     * 1 otherwise.
     */
    @Override
    protected Integer doInBackground(Integer... params) {

        int errorCode = 1;

        try {
            String userEmail = Preference.userMobile(context);
            String userToken = Preference.userToken(context);

            if (newImageUri != null) {

                ImageUploader imageUploader = new ImageUploader(context);
                JSONObject imgJson = imageUploader.uploadImage2Server(userEmail, userToken, newImageUri, FileUtils.FileSource.PROFILE.toString());

                errorCode = imgJson.has("error_code") ? imgJson.getInt("error_code") : 0;
                if (ErrorCode.hasError(errorCode)) {
                    return  errorCode;
                }
                // Resets the code after a successful upload so that a later non-200 reply or
                // exception still reports failure instead of the upload's code.
                errorCode = 1;

                String blobKey    = imgJson.has("blobKey") ? imgJson.getString("blobKey") : "";
                // These setters change the passed HcpProfile itself, so the update call below
                // sends the new image values.
                hcpProfile.realmSet$blobKey(blobKey);
                String servingUrl = imgJson.has("servingUrl")? imgJson.getString("servingUrl") : "";
                hcpProfile.realmSet$servingUrl(servingUrl);
            }

            // Carries personal and professional fields only; no address, business hours or fees
            // are sent by this call.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .hcpProfileUpdate()
                    .setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
                    .setTitle(hcpProfile.realmGet$title()).setFirstName(hcpProfile.realmGet$firstName())
                    .setLastName(hcpProfile.realmGet$lastName()).setMobile(hcpProfile.realmGet$mobile())
                    .setBlobKey(hcpProfile.realmGet$blobKey()).setServingUrl(hcpProfile.realmGet$servingUrl())
                    .setAffiliateHcos(hcpProfile.realmGet$affiliateHospital()).setSpecialty(hcpProfile.realmGet$speciality())
                    .setAwards(hcpProfile.realmGet$award()).setExpertise(hcpProfile.realmGet$expertise())
                    .setPracticingSince(hcpProfile.realmGet$practiseSince()).setLanguages(hcpProfile.realmGet$language())
                    .setHcppId(String.valueOf(hcpProfile.realmGet$hcp_p_id())).setQualifications(hcpProfile.realmGet$qualification())
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200) {
                String jsonResp = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(jsonResp);
                Log.i(TAG, jsonObject.toString());

                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                // Exceptions inside parseJson are printed there and do not change the returned
                // code.
                if (!ErrorCode.hasError(errorCode)) {
                    //On success response, parse JSON and save into realm
                    parseJson(jsonObject);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorCode;
    }


    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();

        if(resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void dismissDialog() {
        if (mProgressBar == null) {
            return;
        }

        if (mProgressBar.isShowing() ) {
            mProgressBar.dismiss();
        }
    }

    /**
     * Stores the profile from the reply's "hcp_profile" section, replacing any record with the
     * same primary key; a missing section or a save failure is only printed.
     */
    private void parseJson(JSONObject jsonObject) {

        JSONObject respObject;
        try (Realm realm = Realm.getDefaultInstance()){

            respObject = jsonObject.getJSONObject("hcp_profile");
            HcpProfile tempHcp = new HcpProfile(respObject);
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(tempHcp));

        } catch (JSONException je) {
            je.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
