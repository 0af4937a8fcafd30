/*
 * Stores and reads the signed-in user's session, contact details, verification flags, provider ids
 * and appointment state in one private SharedPreferences file named by PREFERENCE_NAME. Each
 * getter opens that file and returns a typed default ("", false or 0) when the key is absent. Each
 * setter writes through an editor with apply(), which updates the in-memory values at once and
 * persists them in the background, so a read right after a write sees the new value. Several
 * methods share keys: user_email, user_mobile and session are written by more than one saver, and
 * hcp_id is written by both saveFeedbackDataWithHCP and saveUserHCP and read by both getHCPId and
 * userHCP. hasValidCredentials depends on a saver having stored both a mobile and a session, and
 * clearPreferences resets only the session and hcp_id.
 */
package com.mimefen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class Preference {

    /**
     * Name of the single preference file every method opens; changing it detaches all values
     * already stored on the device.
     */
    private final static String PREFERENCE_NAME = "doctor";

    public static String userMobile(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getString("user_mobile", "");
    }

    /**
     * Returns the stored iso_code only when it is "91". For any other stored value, or none, it
     * recomputes the code from the stored user_mobile on every call and does not save the result.
     * For example, with nothing stored, userMobile's "" is what gets passed to
     * PhoneUtils.parseISOCode.
     */
    public static String getISOCode(Context mContext) {

        String isoCode = mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getString("iso_code", "");

        // Only a stored "91" is used as is; anything else is derived from the mobile number
        if (TextUtils.isEmpty(isoCode) || !"91".equalsIgnoreCase(isoCode)) {

            isoCode = PhoneUtils.parseISOCode(userMobile(mContext));

        }
        return isoCode;

    }

    /**
     * True only when both user_mobile and session are non-empty. The four-argument
     * saveToPreferences sets both, and clearPreferences empties session, so this turns false after
     * that call.
     */
    public static boolean hasValidCredentials(Context mContext) {
        boolean status = false;
        if (!userMobile(mContext).isEmpty()
                && !userToken(mContext).isEmpty()) {
            status = true;
        }
        return status;
    }

    /**
     * True when hcp_id holds a positive id; both the 0 default and the 0 written by
     * clearPreferences give false.
     */
    public static boolean hasValidXMPPCredentials(Context mContext) {
        return (userHCP(mContext) > 0);
    }


    public static String userEmail(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getString("user_email", "");
    }


    public static String userToken(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getString("session", "");
    }


    public static String getRegistrationId(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getString("registration_id",
                "");
    }

    /**
     * Passing 0 as the mode is the same value as Context.MODE_PRIVATE used by the getters, so both
     * open the same private file.
     */
    public static void saveRegistrationId(Context mContext, String registration_id) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("registration_id", registration_id);
        editor.apply();
    }


    /**
     * Stores email, session and mobile together in one apply, then makes a second write of the
     * iso_code derived from the same mobile, so getISOCode can find it later.
     */
    public static void saveToPreferences(Context mContext, String email, String mobile, String session) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user_email", email);
        editor.putString("session", session);
        editor.putString("user_mobile", mobile);
        editor.apply();

        saveISOCode(mContext, mobile);
    }

    public static void saveISOCode(Context mContext, String mobileNo) {

        String isoCode = PhoneUtils.parseISOCode(mobileNo);
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("iso_code", isoCode);
        editor.apply();

    }


    public static void saveVerifiedToPreferences(Context mContext, boolean isVerified) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("verification_code_ph", isVerified);
        editor.apply();
    }

    /**
     * Writes to "mobile" and "isMobVerified", not to "user_mobile", so userMobile and
     * hasValidCredentials are unaffected; isMobVerified reads the flag back.
     */
    public static void saveMobileToPreferences(Context mContext, String mobile_no, boolean isMobVer) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("mobile", mobile_no);
        editor.putBoolean("isMobVerified", isMobVer);
        editor.apply();
    }

    public static void firstTime(Context mContext, boolean status) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("first_time", status);
        editor.apply();
    }


    /**
     * Updates email and mobile but leaves session and iso_code untouched.
     */
    public static void saveEmailOrMobile(Context mContext,String email, String mobile) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user_email", email);
        editor.putString("user_mobile", mobile);
        editor.apply();
    }

    public static boolean isMobVerified(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean("isMobVerified", false);
    }

    public static boolean verifiedInfo(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean("verification_code_ph", false);
    }

    /**
     * hcp_id here is the same key saveUserHCP writes, so saving feedback data also changes userHCP
     * and hasValidXMPPCredentials. const_id is a separate key from aapt_const_id.
     */
    public static void saveFeedbackDataWithHCP(Context mContext, boolean needFeedback, int aaptConstId, int hcp) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("feedback", needFeedback);
        editor.putInt("hcp_id", hcp);
        editor.putInt("const_id", aaptConstId);
        editor.apply();

    }

    public static boolean needFeedback(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean("feedback", false);
    }

    public static int getHCPId(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getInt("hcp_id", 0);
    }

    public static int getConstId(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getInt("const_id", 0);
    }

    public static void saveAppCare(Context mContext, int aapt_const_id) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME,
                0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("aapt_const_id", aapt_const_id);
        editor.apply();

    }

    /**
     * Resets the care type read by getCareType to "" and aapt_const_id to 0, the same values those
     * getters return when the keys are absent.
     */
    public static void clearAppointmentDetails(Context mContext) {

        SharedPreferences settings = mContext.getSharedPreferences(
                PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("what","");
        editor.putInt("aapt_const_id", 0);
        editor.apply();
    }

    public static String getCareType(Context mContext){
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getString("what", "");
    }

    public static int getAaptConstId(Context mContext) {
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getInt("aapt_const_id", 0);
    }

    /**
     * Three-argument overload: updates email and session only, keeping any stored user_mobile and
     * iso_code.
     */
    public static void saveToPreferences(Context mContext, String email, String session) {
        SharedPreferences settings = mContext
                .getSharedPreferences(PREFERENCE_NAME,
                        0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user_email", email);
        editor.putString("session", session);
        editor.apply();

    }


    /**
     * Unlike saveToPreferences, this does not refresh iso_code, so getISOCode derives the code
     * from this number unless "91" is stored.
     */
    public static void saveMobileToPreferences(Context mContext, String mobileNo) {
        SharedPreferences settings = mContext
                .getSharedPreferences(PREFERENCE_NAME,
                        0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user_mobile", mobileNo);
        editor.apply();

    }

    public static void saveUserEmailToPreferences(Context mContext, String email) {
        SharedPreferences settings = mContext
                .getSharedPreferences(PREFERENCE_NAME,
                        0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user_email", email);
        editor.apply();

    }

    public static void saveDrName(Context mContext, String name) {
        SharedPreferences settings = mContext
                .getSharedPreferences(PREFERENCE_NAME,
                        0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user_name", name);
        editor.apply();
    }

    public static String drName(Context mContext) {
        return mContext
                .getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE).getString("user_name", "");
    }


    public static void saveProfileStatus(Context mContext,boolean profileCompleted){
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("profile_status",profileCompleted);
        editor.apply();
    }

    public static void saveSignatureStatus(Context mContext,boolean signatureUploaded){
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("signature_status", signatureUploaded);
        editor.apply();
    }

    public static void saveOnlineConsultFeeStatus(Context mContext, boolean onlineConsultFeeAdded){
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("online_consult_fee_status", onlineConsultFeeAdded);
        editor.apply();
    }

    /**
     * Defaults to true, so a user for whom saveProfileStatus was never called counts as having a
     * completed profile.
     */
    public static boolean hasCompletedProfile(Context mContext){
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean("profile_status", true);
    }

    public static void saveUserHCP(Context mContext,int HCPId){
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("hcp_id", HCPId);
        editor.apply();
    }

    public static int userHCP(Context mContext){
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getInt("hcp_id", 0);
    }

    public static void saveUserTherapist(Context mContext,boolean isTherapist){
        SharedPreferences settings = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("therapist", isTherapist);
        editor.apply();
    }

    public static boolean isTherapist(Context mContext){
        return mContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean("therapist", false);
    }

    /**
     * Resets only session and hcp_id, so hasValidCredentials and hasValidXMPPCredentials both turn
     * false, while email, mobile, flags and appointment values stay stored.
     */
    public static void clearPreferences(Context mContext) {
        SharedPreferences settings = mContext.getSharedPreferences(
                PREFERENCE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("session", "");
        editor.putInt("hcp_id", 0);
        editor.apply();
    }

}
