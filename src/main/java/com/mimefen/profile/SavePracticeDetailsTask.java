/*
 * Sends a provider's practice address, signature, business hours and fees to the server in the
 * background and stores the server's reply in the default Realm. doInBackground first uploads the
 * signature when it is a local file or content URI. It then posts fields of the HcpProfile,
 * BusinessHour and HcpFee given to the constructor in one hcpPracticeUpdate call. On a 200 reply
 * whose code passes ErrorCode.hasError as no error, parseJson saves the returned profile, business
 * hours and fee and updates the profile status flag. A progress dialog wraps the work, and
 * onPostExecute hands the resulting code to the ResultHandler.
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
import com.mimefen.model.BusinessHour;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Scheme;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePracticeDetailsTask extends AsyncTask<Integer, Void, Integer> {

    private final String TAG = "SPDetailsTask";

    private final Context context;

    /**
     * Source of the fields sent to the server; its out-of-office dates are also copied onto the
     * profile the server returns.
     */
    private final HcpProfile hcpProfile;
    private final HcpFee     hcpFee;
    private final BusinessHour businessHour;
    /**
     * Signature location from the Bundle: either a local URI to upload or a value sent as it is.
     */
    private final String signServingUrl;
    private final String signBlobKey;

    private ProgressDialog mProgressBar;

    private ResultHandler resultHandler;

    /**
     * Bundle.getString yields null for a missing key, so both signature fields may be null.
     */
    SavePracticeDetailsTask(Context context, HcpProfile hcpProfile, HcpFee hcpFee, BusinessHour businessHour, Bundle extrasBundle) {
        this.context = context;
        this.businessHour = businessHour;
        this.hcpFee = hcpFee;
        this.hcpProfile = hcpProfile;
        this.signServingUrl = extrasBundle.getString("signServingUrl");
        this.signBlobKey    = extrasBundle.getString("signBlobKey"); /*not used*/
    }

    SavePracticeDetailsTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    /**
     * The returned code is the last one assigned: it starts at 1, takes the upload's code when a
     * signature is uploaded, and takes the reply's error_code on a 200 reply.
     */
    @Override
    protected Integer doInBackground(Integer... params) {

        int errorCode = 1;

        try {
            String userEmail = Preference.userMobile(context);
            String userToken = Preference.userToken(context);

            String signNewUrl;

            // Only file and content URIs are uploaded as a SIGNATURE; for any other scheme the
            // default branch sends the stored value unchanged.
            Scheme imageScheme = Scheme.ofUri(signServingUrl);
            switch (imageScheme) {
                case FILE:
                case CONTENT:
                    ImageUploader imageUploader = new ImageUploader(context);
                    JSONObject signImageJson = imageUploader.uploadImage2Server(
                            userEmail, userToken, Uri.parse(signServingUrl), FileUtils.FileSource.SIGNATURE.toString());

                    // A missing error_code counts as 0, and ErrorCode.hasError decides whether the
                    // upload ends the task early.
                    errorCode = signImageJson.has("error_code") ? signImageJson.getInt("error_code") : 0;
                    if (ErrorCode.hasError(errorCode)) {
                        return  errorCode;
                    }

                    String bKey = signImageJson.has("blobKey") ? signImageJson.getString("blobKey") : "";
                    signNewUrl = signImageJson.has("servingUrl")? signImageJson.getString("servingUrl") : "";
                    break;

                default:
                    signNewUrl = signServingUrl;
                    break;
            }

            // Sends the profile's address and practice fields together with business hours and
            // fees; the profile's hcp_p_id identifies the record and is sent as a string.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .hcpPracticeUpdate().setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
                    .setCountry(hcpProfile.realmGet$country()).setState(hcpProfile.realmGet$state())
                    .setCity(hcpProfile.realmGet$city()).setAddrLine1(hcpProfile.realmGet$address())
                    .setZip(hcpProfile.realmGet$zip()).setPhone(hcpProfile.realmGet$landlinePhone())
                    .setSignatureServingUrl(signNewUrl).setPracticeName(hcpProfile.realmGet$clinicName())
                    .setExpertise(hcpProfile.realmGet$expertise())
                    .setHcppId(String.valueOf(hcpProfile.realmGet$hcp_p_id()))
                    .setStartHours(businessHour.getStartHours()).setEndHours(businessHour.getEndHours())
                    .setDaysOfWeek(businessHour.getDayOfW()).setConsultFee(String.valueOf(hcpFee.getConsultFee()))
                    .setClinicVisitFee(String.valueOf(hcpFee.getCvFee())).setFollowupFee(String.valueOf(hcpFee.getFuFee()))
                    .setCurrency(hcpFee.getCurrency())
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
            // An exception keeps a code that hasError already flags and otherwise replaces it with
            // 1.
            if (!ErrorCode.hasError(errorCode)) {
                errorCode = 1;
            }
        }

        return errorCode;
    }


    /**
     * Runs on the UI thread after doInBackground; the dialog goes away before the handler sees the
     * code.
     */
    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();

        if(resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    private void dismissDialog() {
        if (mProgressBar == null) {
            return;
        }

        if (mProgressBar.isShowing() ) {
            mProgressBar.dismiss();
        }
    }

    /**
     * Saves the returned records and sets the profile status flag. The hcp_fee section is handled
     * last, so it decides the flag: business-hour id 4 with fee id 0 leaves it false.
     */
    private void parseJson(JSONObject jsonObject) {

        JSONObject respObject;
        try (Realm realm = Realm.getDefaultInstance()){

            // getJSONObject throws if "hcp_profile" is missing, and the catch then skips the
            // business-hour and fee sections.
            respObject = jsonObject.getJSONObject("hcp_profile");
            Log.i("HCP_PROFILE", respObject.toString());

            HcpProfile tempHcp = new HcpProfile(respObject);
            // Out-of-office start and end dates come from the local profile rather than the reply,
            // so the saved record keeps the values the task was given.
            tempHcp.realmSet$ooo_start_date(hcpProfile.realmGet$ooo_start_date());
            tempHcp.realmSet$ooo_end_date(hcpProfile.realmGet$ooo_end_date());
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(tempHcp));

            respObject = jsonObject.has("hcp_bh")? jsonObject.getJSONObject("hcp_bh") : null;
            if (respObject != null) {
                // This local BusinessHour, built from the reply, shadows the field of the same
                // name.
                BusinessHour businessHour = new BusinessHour(respObject);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(businessHour));

                //Save profile completion status
                if (businessHour.getBhId() > 0) {
                    Preference.saveProfileStatus(context, true);
                } else {
                    Preference.saveProfileStatus(context, false);
                }

            } else {
               Preference.saveProfileStatus(context, false);
            }

            respObject = jsonObject.has("hcp_fee")? jsonObject.getJSONObject("hcp_fee") : null;
            if (respObject != null) {
                // Built from the reply and shadows the hcpFee field; its id alone sets the final
                // profile status.
                HcpFee hcpFee = new HcpFee(respObject);
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(hcpFee));

                if (hcpFee.getHcpFId() > 0) {
                    Preference.saveProfileStatus(context, true);
                } else {
                    Preference.saveProfileStatus(context, false);
                }

            } else {
                Preference.saveProfileStatus(context, false);
            }

        } catch (JSONException je) {
            je.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
