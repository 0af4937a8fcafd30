/*
 * Shows a progress dialog and uploads signature image bytes in the background, using the stored
 * user mobile and token. It turns the server's JSON reply into an error code and a Bundle of the
 * serving URL and blob key. The Bundle goes to the handler from the background thread. The error
 * code reaches onCompletion on the UI thread after the dialog is dismissed.
 */
package com.mimefen.annotation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.ImageUploader;
import com.mimefen.utils.Preference;

import org.json.JSONObject;

public class UpLoadSignatureTask extends AsyncTask<Void, Integer, Integer> {
	private final String TAG = "CompleteProfileTask";
	private final Context context;
	private final byte[] byteStream;
	private ProgressDialog mProgressDialog;
	private ResultHandler resultHandler;

	public UpLoadSignatureTask(Context context, byte[] byteStream) {
		this.context = context;
		this.byteStream = byteStream;
	}

	/**
	 * Returns this so it can be chained. It must be called before execute because both
	 * doInBackground and onPostExecute read the handler.
	 */
	public UpLoadSignatureTask withHandler(ResultHandler handler) {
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
		// 0 means success. It is returned unchanged when byteStream is empty, so onCompletion then
		// reports success without any onDataReceived call.
		int error_code = 0;

		try {
			String user_mobile = Preference.userMobile(context);
			String userToken = Preference.userToken(context);

			if (byteStream.length > 0) {
				ImageUploader uploader = new ImageUploader(context);
				JSONObject response = uploader.uploadSignature2Server(user_mobile, userToken, byteStream);
				// A reply without "error_code" keeps 0. Any non-zero value returns early, so
				// onDataReceived is skipped.
				if (response.has("error_code")) {
					error_code = response.getInt("error_code");
				}

				if (error_code != 0)
					return error_code;

				String blobKey = response.has("blobKey") ? response.getString("blobKey") : "";
				String servingUrl = response.has("servingUrl") ? response.getString("servingUrl") : "";

				Bundle bundle = new Bundle();
				bundle.putString("serving_url", servingUrl);
				bundle.putString("blob_key", blobKey);
				if (resultHandler != null)
					resultHandler.onDataReceived(bundle);
			}
		} catch (Exception e) {
			// The exception is logged and a non-zero error_code is returned;
			// onCompletion still runs.
			e.printStackTrace();
			// Any exception during the upload or JSON reading is reported as code 1.
			error_code = 1;
		}
		return error_code;
	}

	@Override
	protected void onPostExecute(Integer error_code) {
		super.onPostExecute(error_code);
		dismissDialog();
		if (resultHandler != null)
			resultHandler.onCompletion(error_code);
	}

	private void dismissDialog() {
		// The check keeps dismissal to a dialog that was created and is still showing.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
}
