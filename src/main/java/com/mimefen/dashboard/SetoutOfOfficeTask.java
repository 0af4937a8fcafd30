/*
 * Saves an out-of-office period: it sends the start and end dates held in an HcpProfile to the
 * server, and only when the server reports no error writes that profile to Realm. onPreExecute
 * shows a progress dialog, and doInBackground does the request and the Realm write. onPostExecute
 * closes the dialog, passes the profile to the handler when it was saved, then reports the result
 * code.
 */
package com.mimefen.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class SetoutOfOfficeTask extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "response";

    private Context context;
    private HcpProfile hcpProfile;
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler;
    private boolean profileSaved;

    /**
     * The profile supplies both out-of-office dates and is the same object that gets upserted and
     * handed back to the handler.
     */
    SetoutOfOfficeTask(Context context, HcpProfile hcpProfile) {
        this.hcpProfile = hcpProfile;
        this.context = context;
    }

    SetoutOfOfficeTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 for a non-200 status or any exception, including a failed Realm write; otherwise
        // it is the server's error_code, or 0 when absent.
        int errorCode = 1;
        try {
            Realm aRealm = Realm.getDefaultInstance();
            try {
                HttpResponse response = AppConstants.getApiServiceHandle().hcpOutage()
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setOooStartDate(hcpProfile.realmGet$ooo_start_date())
                        .setOooEndDate(hcpProfile.realmGet$ooo_end_date())
                        .executeUnparsed();
                int statusCode = response.getStatusCode();
                if (statusCode == 200) {
                    String jsonString = response.parseAsString();
                    JSONObject jObject = new JSONObject(jsonString);
                    Log.i("response", jObject.toString());

                    if (jObject.has("error_code")) {
                        errorCode = jObject.getInt("error_code");
                    } else {
                        errorCode = 0;
                    }

                    // The write happens only after the server accepted the dates, so a rejected
                    // request leaves the stored profile unchanged.
                    if (!ErrorCode.hasError(errorCode)) {
                        aRealm.executeTransaction(tRealm -> {
                            tRealm.copyToRealmOrUpdate(hcpProfile);
                        });
                        // The caller shows the saved dates from this profile, handed over in onPostExecute.
                        profileSaved = true;
                    }

                }
            } finally {
                if (aRealm != null)
                    aRealm.close();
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

        // onDataReceived runs before onCompletion and only when the Realm write finished; a server
        // error or exception skips it, leaving just the completion code.
        if (resultHandler != null && profileSaved)
            resultHandler.onDataReceived(hcpProfile);
        if (resultHandler != null)
            resultHandler.onCompletion(errorCode);
    }

    private void dismissDialog() {
        if (progressDialog == null) return;

        if (progressDialog.isShowing())
            progressDialog.dismiss();

        progressDialog = null;
    }

}
