/*
 * Publishes a new health article and mirrors it into the local Realm store. onPreExecute shows a
 * blocking progress dialog. doInBackground uploads the optional image, then calls the publish API
 * with the message and the image keys, and on success saves a local copy through parseJson.
 * onPostExecute closes the dialog and passes the integer result to the handler, so
 * withResultHandler must be called before execute for the caller to learn the outcome. Input
 * arrives in a Bundle under "image", a URI string, and "message".
 */
package com.mimefen.healthtip;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.model.ContentHashTagsListContainer;
import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.cloud.ImageUploader;
import com.mimefen.model.HealthFeed;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPostTask extends AsyncTask<Void, Integer, Integer> {
    private final String TAG = "FeedPostTask";
    private final Context context;
    private ProgressDialog mProgressDialog;

    private final String feedImage;
    private final String feedMessage;

    private ResultHandler resultHandler;

    FeedPostTask(Context context, Bundle bundle) {
        this.context = context;
        this.feedImage = bundle.getString("image");
        this.feedMessage = bundle.getString("message");
    }

    FeedPostTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Stays 1 when the reply status isn't 200 or an exception is thrown before the server's
        // code is read.
        int errorCode = 1;

        try {
            String blobKey = "";
            String servingUrl = "";

            // The value sent as the email comes from Preference.userMobile.
            String email = Preference.userMobile(context);
            String sessionKey = Preference.userToken(context);

            // The image is optional. Without one, blobKey and servingUrl are sent as empty
            // strings.
            if (!TextUtils.isEmpty(feedImage)) {
                Uri uri = Uri.parse(this.feedImage);
                ImageUploader uploader = new ImageUploader(context);
                JSONObject response = uploader.uploadImage2Server(email, sessionKey, uri, FileUtils.FileSource.HEALTHFEED.toString());
                // A reply with no error_code counts as success (0). A nonzero code is returned at
                // once, and the article is not published.
                int uploadErrorCode = response.has("error_code") ? response.getInt("error_code") : 0;
                if (uploadErrorCode != 0) {
                    return uploadErrorCode;
                }

                blobKey = response.has("blobKey") ? response.getString("blobKey") : "";
                servingUrl = response.has("servingUrl") ? response.getString("servingUrl") : "";
            }

            // executeUnparsed returns the raw HTTP response, so the body is read and parsed by
            // hand below. The title is always sent empty and the status "publish".
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpPublishHealthArticle(new ContentHashTagsListContainer()).setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context)).setStatus("publish").setContent(this.feedMessage).setServingUrl(servingUrl).setBlobKey(blobKey).setTitle("").executeUnparsed();

            if (httpResponse.getStatusCode() == 200) {

                String result = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(result);
                Log.i(TAG, "Response: " + jsonObject);

                // A reply without error_code counts as 0. The local copy is written only when
                // ErrorCode.hasError reports no error for this code.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jsonObject, blobKey, servingUrl);
                }
            }
        } catch (JSONException jse) {
            jse.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // The dialog is dismissed before the handler runs, so the callback can show its own UI
        // unobstructed.
        dismissDialog();
        if (this.resultHandler != null) {
            this.resultHandler.onCompletion(result);
        }
    }

    /**
     * Does nothing when no dialog exists or it is no longer showing.
     */
    private void dismissDialog() {
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds the stored record from the values just sent plus the server's art_id. A reply without
     * art_id stores id 0.
     */
    void parseJson(JSONObject jsonObject, String blobKey, String servingUrl) throws JSONException, IOException {
        HealthFeed healthFeed = new HealthFeed();

        int artId = jsonObject.has("art_id") ? Utils.properInt(jsonObject.getString("art_id")) : 0;
        healthFeed.realmSet$artId(artId);
        healthFeed.realmSet$artTitle("");
        healthFeed.realmSet$artBlobKey(blobKey);
        healthFeed.realmSet$artServingUrl(servingUrl);
        healthFeed.realmSet$artPublishDate(DateFormater.getCreatedAtDate());
        healthFeed.realmSet$artStatus("publish");
        healthFeed.realmSet$artContent(feedMessage);
        healthFeed.realmSet$artViewed(0);
        healthFeed.realmSet$artLikes(0);
        healthFeed.realmSet$docHcpId(Preference.userHCP(context));
        healthFeed.realmSet$type("article");

        // This method runs on the background thread, so it opens its own Realm instance, because
        // Realm instances are bound to one thread. The finally block closes it even if the
        // transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(mRealm -> mRealm.copyToRealm(healthFeed));
        } finally {
            realm.close();
        }
    }
}
