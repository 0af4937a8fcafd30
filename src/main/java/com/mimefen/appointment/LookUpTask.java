/*
 * Runs a patient search for a text query against the cloud API on a background thread. The
 * patient_list array of the reply is turned into SearchTextModel objects. When the reply carries
 * no error, doInBackground passes that list to the handler's onDataReceived from the background
 * thread. onPostExecute then reports the error code to onCompletion on the UI thread. Handlers
 * that touch views in onDataReceived must post to the main thread themselves.
 */
package com.mimefen.appointment;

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

public class LookUpTask extends AsyncTask<Integer, Void, Integer> {
  private final Context context;
  final String TAG = "QuickRxLookUpTask";
  private final String searchString;
  private ResultHandler resultHandler;

  public LookUpTask(Context context, String searchString){
    this.context = context;
    this.searchString = searchString;
  }

  public LookUpTask withResultHandler(ResultHandler resultHandler){
    this.resultHandler = resultHandler;
    return this;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute ();
  }

  @Override
  protected Integer doInBackground(Integer... integers) {
    // Remains 1 for a non-200 status or any exception. A 200 body without error_code gives 0.
    int errorCode = 1;
    try {
      HttpResponse httpResponse = AppConstants.getApiServiceHandle()
          .hcpIPVSearchPatient()
          .setEmail(Preference.userMobile(context))
          .setSessionKey(Preference.userToken(context))
          .setSearchString(this.searchString)
          .executeUnparsed ();

      if (httpResponse.getStatusCode() == 200) {
        String response = httpResponse.parseAsString ();
        final JSONObject jsonObject = new JSONObject (response);
        Log.i(TAG, jsonObject.toString());
        errorCode = jsonObject.has ("error_code") ? jsonObject.getInt ("error_code") : 0;
        if (!ErrorCode.hasError(errorCode)) {
          parseJson(jsonObject);
        }
      }
    } catch (Exception e) {
      e.printStackTrace ();
    }
    return errorCode;
  }

  @Override
  protected void onPostExecute(Integer integer) {
    super.onPostExecute(integer);
    if (resultHandler != null) {
      resultHandler.onCompletion(integer);
    }
  }

  /**
   * A missing patient_list still delivers an empty list, so the handler is called for every
   * successful reply. A malformed entry throws JSONException, which doInBackground catches, and
   * errorCode keeps its parsed value.
   */
  private void parseJson(JSONObject jsonObject) throws JSONException {
    List<SearchTextModel> stsList = new ArrayList<>();
    JSONArray jsonArray = jsonObject.has("patient_list") ? jsonObject.getJSONArray("patient_list"): null;
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject json = jsonArray.getJSONObject(i);
        stsList.add(new SearchTextModel(json));
      }
    }
    if (resultHandler != null) {
      resultHandler.onDataReceived(stsList);
    }
  }
}
