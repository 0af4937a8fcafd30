/*
 * Fetches one member's past consultations on a background thread, stores them locally and then
 * reports the error code to a handler on the UI thread. Its execute() sequence is the same as
 * PastConsultDetailsPuller's: progress dialog, request and error-code check, parseJson, then
 * dismissal and callback. parseJson replaces every Consult row in the temporary Realm and writes
 * members into both the temporary and the default Realm.
 */
package com.mimefen.past;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.TRealm;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.model.Member;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PastConsultPuller extends AsyncTask<Void, Integer, Integer> {
	private final String TAG = "PastConsultPuller";
	private Context context;
	/**
	 * Sent as the request's member ID string; it is 0 when the Bundle has no mem_id.
	 */
	private int memId;
	private ProgressDialog mProgressDialog;

	private ResultHandler resultHandler;

	PastConsultPuller(final Context context, Bundle bundle) {
		this.context = context;
		this.memId=bundle.getInt("mem_id");
	}

	/**
	 * Returns this for chaining; it must be called before execute, because onPostExecute reads the
	 * handler.
	 */
	PastConsultPuller withCompleteHandler(ResultHandler handler) {
		this.resultHandler = handler;
		return this;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
	}

	@Override
	protected Integer doInBackground(Void... params) {
		// Is 1 when the status is not 200 or anything throws, including while parsing the body.
		// Otherwise it is error_code, or 0 if that key is absent.
		int errorCode =  1;
		try {
			HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpPastConsultList().setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
					.setMemId(String.valueOf(memId)).executeUnparsed();
			if (httpResponse.getStatusCode() == 200) {
				final String response = httpResponse.parseAsString();
				JSONObject responseJSON = new JSONObject(response);

				Log.i(TAG, "Response received, length: " + response.length());

				errorCode = 0;
				if (responseJSON.has("error_code")) {
					errorCode = responseJSON.getInt("error_code");
				}
				// When error_code is absent, errorCode stays 0, and ErrorCode.hasError decides
				// whether the local store is touched.
				if (!ErrorCode.hasError(errorCode)) {
					parseJson(responseJSON);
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
		dismissDialog();
		if (resultHandler != null) {
			resultHandler.onCompletion(errorCode);
		}
	}


	private void dismissDialog() {
		if (mProgressDialog == null) {
			return;
		}

		if (mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}


	/**
	 * Both Realms are opened on the background thread and closed in finally on that same thread,
	 * even when parsing throws.
	 */
	private void parseJson(final JSONObject response) throws JSONException {
		final Realm tRealm = TRealm.getTempRealm();
		final Realm realm = Realm.getDefaultInstance();
		try {

		// Deletes every Consult row, not only this member's; the list screen filters by memId when
		// it reads them back.
		tRealm.executeTransaction(r -> r.delete(Consult.class));

		JSONArray memberA = null;
		if (response.has("member")) {
			memberA = response.getJSONArray("member");
		}

		if (memberA != null)
			for (int i = 0; i < memberA.length(); i++) {
				final JSONObject memberItemJS = memberA.getJSONObject(i);
				final Member member = new Member(memberItemJS);
				tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(member));
				// Members also go into the default Realm, which PastConsultListActivity searches
				// first for the header member.
				realm.executeTransaction(r -> r.copyToRealmOrUpdate(member));

			}

		//consultations
		JSONArray consultsA = null;
		if (response.has("consultation_visit")) {
			consultsA = response.getJSONArray("consultation_visit");
		}

		if(consultsA!=null) consultsA.toString();
		if (consultsA != null && consultsA.length() > 0) {
			for (int i = 0; i < consultsA.length(); i++) {
				final JSONObject consultJS = consultsA.getJSONObject(i);
				final Consult consult = new Consult(consultJS);

				// Consults go only to the temporary Realm and are merged by primary key after the
				// delete above.
				tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(consult));
			}
		}

		} finally {
			tRealm.close();
			realm.close();
		}
	}



}
