/*
 * Sends a health-care provider's full profile to the server in the background and, on success,
 * moves the server's reply from the temporary Realm into the default Realm. doInBackground reads
 * the profile, business hours, fee and bank records for hcpId from the temporary Realm. It uploads
 * the profile image and a local signature image through ImageUploader, then posts everything in
 * one hcpProfile call. parseResponseJson stores the returned records and sets completion flags in
 * Preference, and the temporary Realm is emptied only when it reports success. A progress dialog
 * is shown in onPreExecute and dismissed in onPostExecute, which then passes the integer result to
 * the ResultHandler, where 0 marks success and any other value a failure.
 */
package com.mimefen.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.TRealm;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.cloud.ImageUploader;
import com.mimefen.model.BankInfo;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Scheme;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

    /**
     * Holds the Context used for dialogs and preferences and the local id of the profile to send;
     * like any AsyncTask, an instance can be executed only once.
     */
    public class CompleteProfileTask extends AsyncTask<Void, JSONObject, Integer> {

        private final String TAG = "CompleteProfileTask";

        private final Context context;
        /**
         * Local id read from the Bundle; it selects the HcpProfile by hcp_id and the BusinessHour,
         * HcpFee and BankInfo rows by hcpId.
         */
        private final int hcpId;

        private ProgressDialog mProgressDialog;
        /**
         * Optional callback set through withResultHandler; when it stays null the result code is
         * dropped.
         */
        private ResultHandler resultHandler;

        CompleteProfileTask(Context context, Bundle bundle) {
            this.context = context;
            Bundle args = bundle;
            // Bundle.getInt returns 0 when "hcp_id" is absent, so a missing key makes the task
            // look up id 0.
            hcpId = args.getInt("hcp_id"); /*HCP local id*/
        }

        /**
         * Returns this task so the handler can be set in the same expression that creates and
         * executes it.
         */
        CompleteProfileTask withResultHandler(ResultHandler resultHandler) {
            this.resultHandler = resultHandler;
            return this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        }

        /**
         * Runs off the UI thread. Returns 0 on success, the server's error_code when an upload or
         * the profile call reports one, or 1 for a non-200 reply, a failed local save or any
         * exception.
         */
        @Override
        protected Integer doInBackground(Void... voids) {

            // Starts at 1 and is set back to 1 when an exception is thrown, so a crash is
            // reported as failure.
            int errorCode = 1;

            // The temporary Realm is closed when this block ends, so the managed BusinessHour,
            // HcpFee and BankInfo objects read from it must be used inside the block.
            try (Realm tempRealm = TRealm.getTempRealm()) {

                // The stored mobile value is what is passed as the email argument to the uploader
                // and to the API call.
                String userEmail = Preference.userMobile(context);
                String userToken = Preference.userToken(context);
                // copyFromRealm returns an unmanaged copy, so the blobKey and servingUrl set below
                // change only this object and need no write transaction on the temporary Realm.
                HcpProfile hcpProfile = tempRealm.copyFromRealm(tempRealm.where(HcpProfile.class)  /*get HCP from tempRealm*/
                        .equalTo("hcp_id", hcpId).findFirst());

                //1. Upload profile image to server
                if (!TextUtils.isEmpty(hcpProfile.realmGet$imagePath())) {
                    // The stored image path is parsed as a Uri and uploaded as a PROFILE file.
                    Uri clImagePath = Uri.parse(hcpProfile.realmGet$imagePath());
                    ImageUploader imageUploader = new ImageUploader(context);
                    JSONObject clinicImageJson = imageUploader.uploadImage2Server(
                            userEmail, userToken, clImagePath, FileUtils.FileSource.PROFILE.toString());

                    // A reply without "error_code" counts as 0, so only an explicit non-zero code
                    // stops the task before the profile call.
                    errorCode = clinicImageJson.has("error_code") ? clinicImageJson.getInt("error_code") : 0;

                    if (errorCode != 0) {
                        return errorCode;
                    }

                    // Missing keys become empty strings; both values then reach the server through
                    // setBlobKey and setServingUrl.
                    String servingUrl = clinicImageJson.has("servingUrl")? clinicImageJson.getString("servingUrl") : "";
                    String blobKey    = clinicImageJson.has("blobKey") ? clinicImageJson.getString("blobKey") : "";
                    hcpProfile.realmSet$blobKey(blobKey);
                    hcpProfile.realmSet$servingUrl(servingUrl);
                }

                //2. Upload signature to server if it is a local image
                String signImagePath = hcpProfile.realmGet$signatureServingURL();
                String signBlobKey    = hcpProfile.realmGet$signatureBlobKey(); /*Currently not used*/

                // Only file and content URIs are uploaded; for any other scheme servingUrl keeps
                // the stored value and is sent unchanged.
                Scheme imageScheme = Scheme.ofUri(signImagePath);
                // This local servingUrl holds the signature URL only; the profile image URL stays
                // on hcpProfile.
                String servingUrl = signImagePath;
                switch (imageScheme) {
                    case FILE:
                    case CONTENT:
                        ImageUploader imageUploader = new ImageUploader(context);
                        JSONObject signImageJson = imageUploader.uploadImage2Server(
                                userEmail, userToken, Uri.parse(signImagePath), FileUtils.FileSource.SIGNATURE.toString());

                        errorCode = signImageJson.has("error_code") ? signImageJson.getInt("error_code") : 0;
                        if (errorCode != 0) {
                            return errorCode;
                        }

                        String bKey = signImageJson.has("blobKey") ? signImageJson.getString("blobKey") : "";
                        // After a successful upload, the signature URL sent to the server is the
                        // one the uploader returned, or empty if its reply has no servingUrl.
                        servingUrl = signImageJson.has("servingUrl")? signImageJson.getString("servingUrl") : "";
                        break;

                    default:
                        break;
                }

                // findFirst returns null when no row matches, and the getters in the call below
                // then throw, which the catch turns into 1.
                BusinessHour businessHour = tempRealm.where(BusinessHour.class).equalTo("hcpId", hcpId).findFirst();
                HcpFee hcpFee = tempRealm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();
                BankInfo bankInfo = tempRealm.where(BankInfo.class).equalTo("hcpId", hcpId).findFirst();

                //3. Upload profile, practice details, availability hour, fee and bank details to server
                HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                            .hcpProfile().setHcppId(String.valueOf(hcpProfile.realmGet$hcp_p_id()))
                            .setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
                            .setTitle(hcpProfile.realmGet$title())
                            .setFirstName(hcpProfile.realmGet$firstName()).setLastName(hcpProfile.realmGet$lastName())
                            .setCountry(hcpProfile.realmGet$country()).setState(hcpProfile.realmGet$state())
                            .setCity(hcpProfile.realmGet$city()).setAddrLine1(hcpProfile.realmGet$address())
                            .setZip(hcpProfile.realmGet$zip()).setMobile(hcpProfile.realmGet$mobile())
                            .setPhone(hcpProfile.realmGet$landlinePhone()).setBlobKey(hcpProfile.realmGet$blobKey())
                            .setImagePath("").setServingUrl(hcpProfile.realmGet$servingUrl())
                            .setSignatureServingUrl(servingUrl).setAffiliateHcos(hcpProfile.realmGet$affiliateHospital())
                            .setExpertise(hcpProfile.realmGet$expertise()).setPracticeName(hcpProfile.realmGet$clinicName())
                            .setSpecialty(hcpProfile.realmGet$speciality()).setQualifications(hcpProfile.realmGet$qualification())
                            .setAwards(hcpProfile.realmGet$award()).setPracticingSince(hcpProfile.realmGet$practiseSince())
                            .setLanguages(hcpProfile.realmGet$language()).setQualifications(hcpProfile.realmGet$qualification())
                            .setStartHours(businessHour.getStartHours()).setEndHours(businessHour.getEndHours())
                            .setDaysOfWeek(businessHour.getDayOfW()).setConsultFee(String.valueOf(hcpFee.getConsultFee()))
                            .setClinicVisitFee(String.valueOf(hcpFee.getCvFee())).setFollowupFee(String.valueOf(hcpFee.getFuFee()))
                            .setCurrency(hcpFee.getCurrency()).setBeneficiaryName(bankInfo.getBeneficiaryName())
                            .setAccountNumber(bankInfo.getAccountNumber()).setBankName(bankInfo.getBankName())
                            .setBranch(bankInfo.getBranchCode()).setIfscCode(bankInfo.getIfscCode())
                            .setBankCity(bankInfo.getCityName())
                            .executeUnparsed();

                // Only a 200 reply is parsed. Any other status returns 1.
                if (httpResponse.getStatusCode() == 200) {
                    // The body is read as a string and parsed with org.json; a body that is not a
                    // JSON object throws and ends as 1.
                    String jsonResp = httpResponse.parseAsString();
                    JSONObject jsonObject = new JSONObject(jsonResp);
                    Log.i(TAG, jsonObject.toString());

                    errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;

                    if (errorCode != 0) {
                        return errorCode;
                    }

                    //On success, save the new data into the persistent DB and clear the temporary DB
                    if (parseResponseJson(jsonObject)) {
                        // Deleting everything only after parseResponseJson returns true means a
                        // failed save leaves the entered data in the temporary Realm.
                        tempRealm.executeTransaction(r -> r.deleteAll());
                    } else {
                        errorCode = 1;
                    }
                } else {
                    errorCode = 1;
                }

            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 1;
            }

            return errorCode;
        }

        /**
         * Runs on the UI thread: the dialog is dismissed first, then the handler receives the code
         * from doInBackground.
         */
        @Override
        protected void onPostExecute(Integer errorCode) {
            super.onPostExecute(errorCode);
            dismissDialog();

            if (resultHandler != null) {
                resultHandler.onCompletion(errorCode);
            }
        }

        private void dismissDialog() {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

        /**
         * Writes the server's profile, business-hour and fee records to the default Realm and sets
         * the related Preference flags; returns true only if no exception occurred. The profile
         * status is written once per section, so the hcp_fee section decides it: hcp_bh id 5 with
         * hcp_fee id 3 gives true, hcp_bh id 5 with no hcp_fee gives false, and hcp_bh id 0 with
         * hcp_fee id 3 still gives true.
         */
        private boolean parseResponseJson(JSONObject jsonObject) {

            boolean isSuccess = false;

            try (Realm realm = Realm.getDefaultInstance()) {
                JSONObject responseObject;

                // getJSONObject throws JSONException when "hcp_profile" is missing, so that
                // section is required and its absence makes the method return false.
                responseObject = jsonObject.getJSONObject("hcp_profile");
                if (responseObject != null) {
                    HcpProfile hcpProfile = new HcpProfile(responseObject);
                    // copyToRealmOrUpdate replaces a stored record with the same primary key
                    // instead of adding a second one.
                    realm.executeTransaction(r -> r.copyToRealmOrUpdate(hcpProfile));
                    // The saved hcp_id comes from the server's reply, not from the local id this
                    // task was started with.
                    Preference.saveUserHCP(context, hcpProfile.realmGet$hcp_id());
                }

                responseObject = jsonObject.has("hcp_bh")? jsonObject.getJSONObject("hcp_bh") : null;
                if (responseObject != null) {
                    BusinessHour businessHour = new BusinessHour(responseObject);
                    realm.executeTransaction(r -> r.copyToRealmOrUpdate(businessHour));
                    Preference.saveProfileStatus(context, businessHour.getBhId() > 0);

                } else {
                    Preference.saveProfileStatus(context, false);
                }

                responseObject = jsonObject.has("hcp_fee")? jsonObject.getJSONObject("hcp_fee") : null;
                if (responseObject != null) {
                    HcpFee hcpFee = new HcpFee(responseObject);
                    realm.executeTransaction(r -> r.copyToRealmOrUpdate(hcpFee));
                    // The signature and online consult fee flags are set only when the reply
                    // contains a fee section.
                    Preference.saveSignatureStatus(context, true);
                    Preference.saveOnlineConsultFeeStatus(context, true);
                    Preference.saveProfileStatus(context, hcpFee.getHcpFId() > 0 );

                } else {
                    Preference.saveProfileStatus(context, false);
                }

                // Reached only when every section above was read and saved without an exception.
                isSuccess = true;

            } catch (JSONException je) {
                je.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return isSuccess;
        }
    }
