/*
 * Queries the server for ICD codes matching a search string and hands the parsed list to a result
 * handler. doInBackground makes the request on a worker thread and, for a 200 response whose error
 * code ErrorCode.hasError does not flag, parses icd_list and calls onDataReceived from that same
 * worker thread. onPostExecute then calls onCompletion on the main thread with the code.
 */
package com.mimefen.diagnosis;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchICDTask extends AsyncTask<Integer, Void, Integer> {
    final String TAG = "SearchICDTask";

    private final Context context;
    private ResultHandler resultHandler;
    private final String searchString;

    public SearchICDTask(Context context, String searchString) {
        this.context = context;
        this.searchString = searchString;
    }

    public SearchICDTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // Is 1 on an exception, parsing included, or a non-200 status. In that case no data callback fires.
        int errorCode = 1;
        try {
            HttpResponse response = AppConstants.getApiServiceHandle()
                    .hcpICDLookup()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setSearchString(this.searchString)
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                String json = response.parseAsString();
                JSONObject object = new JSONObject(json);
                Log.i(TAG, object.toString());
                // A missing error_code is treated as success (0).
                errorCode = object.has("error_code") ? object.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // Runs after any onDataReceived call, whether or not the search succeeded.
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    private void parseJson(JSONObject object) throws JSONException {
        List<ICDModel> list = new ArrayList<>();
        // A missing icd_list yields an empty list, which is still delivered and so empties the
        // dropdown.
        JSONArray array = object.has("icd_list") ? object.getJSONArray("icd_list") : null;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                ICDModel model = new ICDModel(obj);
                list.add(model);
            }
        }
        // Called from doInBackground, so the handler runs off the main thread and must switch
        // threads before touching views.
        if (resultHandler != null) {
            resultHandler.onDataReceived(list);
        }
    }
}
