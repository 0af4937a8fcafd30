/*
 * Sends a consult status change for constId to the hcpIPVCloseConsult endpoint on a background
 * thread behind a "Please wait.." dialog. When the server reports no error, the same status is
 * written into the local Consult row in Realm. The constructor reads the ids, status and from out
 * of a Bundle, and withCompleteHandler optionally registers who receives the final error code.
 * Like any AsyncTask it is started with execute on the main thread, and its Context must be able
 * to show a dialog.
 */
package com.mimefen.ipv;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeConsStatusTask extends AsyncTask<Void, Integer, Integer> {
	final String TAG = "ChangeConsStatusTask";
	private ResultHandler resultHandler;
	private Context context;
	private int memId;
	private int userId;
	private int hcoId;
	private int hcpId;
	private int constId;
	private String from;
	private String consultStatus;
	private ProgressDialog mpProgressDialog;

	public ChangeConsStatusTask(Context context, Bundle bundle) {
		this.context = context;
		this.memId = bundle.getInt("mem_id");
		this.userId = bundle.getInt("user_id");
		this.constId = bundle.getInt("const_id");
		this.hcpId = bundle.getInt("hcp_id");
		this.hcoId = bundle.getInt("hco_id");
		this.consultStatus = bundle.getString("status");
		this.from = bundle.getString("from");
	}

	/**
	 * Returns this so the handler can be chained before execute. If no handler is set, the result
	 * is dropped.
	 */
	public ChangeConsStatusTask withCompleteHandler(ResultHandler resultHandler) {
		this.resultHandler = resultHandler;
		return this;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mpProgressDialog = ProgressDialog.show(context, "", "Please wait..");
	}

	@Override
	protected Integer doInBackground(Void... params) {
		// Starts at 1 and changes only when a 200 response is parsed, so a non-200 status or an
		// exception before parsing returns 1.
		int error_code = 1;
		// try-with-resources closes this thread's own Realm instance on every path.
		try (Realm realm = Realm.getDefaultInstance()) {
			HttpResponse response = AppConstants.getApiServiceHandle()
					.hcpIPVCloseConsult()
					.setEmail(Preference.userMobile(context))
					.setSessionKey(Preference.userToken(context))
					.setConstId(String.valueOf(constId))
					.setUserId(String.valueOf(userId))
					.setHcoId(String.valueOf(hcoId))
					.setStatus(consultStatus)
					.executeUnparsed();
			if (response.getStatusCode() == 200) {
				String responseString = response.parseAsString();
				Log.i(TAG, responseString);
				JSONObject jsonObject = new JSONObject(responseString);
				// A 200 body without an error_code field counts as 0.
				if (jsonObject.has("error_code"))
					error_code = jsonObject.getInt("error_code");
				else
					error_code = 0;
				if (!ErrorCode.hasError(error_code)) {
					Log.i(TAG, "Successful Request.");
					// The local row is updated only after the server accepts the change. If no
					// Consult matches constId, nothing is written.
					realm.executeTransaction(realm1 -> {
						Consult consult1 = realm1.where(Consult.class).equalTo("constId",
						constId).findFirst();
						if (consult1 != null) {
							consult1.setStatus(consultStatus);
						}
					});
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If Realm throws after the response was parsed, the parsed server code is still returned.
		return error_code;
	}

	@Override
	protected void onPostExecute(Integer error_code) {
		super.onPostExecute(error_code);
		// dismiss progress dialog
		dismissProgressDialog();
		if (resultHandler != null) {
			resultHandler.onCompletion(error_code);
		}
	}


	/**
	 * Relies on onPreExecute having created the dialog. It is dismissed before the handler runs.
	 */
	private void dismissProgressDialog() {
		if (mpProgressDialog.isShowing()) {
			mpProgressDialog.dismiss();
		}
	}
}
