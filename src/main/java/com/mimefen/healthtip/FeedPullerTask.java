/*
 * Downloads the first page of the user's health feed and replaces the local Realm copy with it.
 * doInBackground makes the API call. On a 200 reply with no error code, parseJson deletes every
 * stored HealthFeed and then inserts each returned article. onPostExecute passes the result code
 * to the handler on the main thread, and this task shows no progress UI.
 */
package com.mimefen.healthtip;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.HealthFeed;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedPullerTask extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "FeedPostTask";
    private final Context context;

    private ResultHandler resultHandler;

    FeedPullerTask(Context context) {
        this.context = context;
    }

    FeedPullerTask withResultHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // The JSON catch resets the code to 1, so a parse failure after a zero server code still
        // reports failure. Other exceptions keep whatever value was last set.
        int errorCode = 1;

        try {
            // Only page 1 is requested, so each pull replaces the store with that page alone.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle()
                    .hcpMyHealthFeed()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setPage(1)
                    .executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {

                String result = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(result);
                Log.i(TAG, "Response: " + jsonObject);

                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;

                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jsonObject);
                }
            }
        } catch (JSONException jse) {
            errorCode = 1;
            jse.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (this.resultHandler != null) {
            this.resultHandler.onCompletion(result);
        }
    }

    private void parseJson(JSONObject responseData) throws JSONException {
        // A reply without "articles" leaves the stored feed untouched. A present but empty array
        // clears it.
        JSONArray feedResultData = responseData.has("articles") ? responseData.getJSONArray("articles") : null;

        if (feedResultData != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
            // The delete and each insert run in separate transactions. If a later article fails to
            // parse, the store is left holding only the articles inserted before it.
            realm.executeTransaction(mRealm -> {
                mRealm.where(HealthFeed.class).findAll().deleteAllFromRealm();
            });
            for (int i = 0; i < feedResultData.length(); i++) {
                JSONObject jsonObject = feedResultData.getJSONObject(i);
                HealthFeed feed = new HealthFeed(jsonObject);
                realm.executeTransaction(mRealm -> {
                    // copyToRealmOrUpdate overwrites a row with the same primary key, so repeated
                    // ids in one reply end as a single row holding the later article.
                    mRealm.copyToRealmOrUpdate(feed);
                });
            }
            } finally {
                realm.close();
            }
        }
    }
}
