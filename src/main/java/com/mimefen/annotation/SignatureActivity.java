/*
 * Lets the user draw a signature on a white canvas in a landscape screen and upload it, returning
 * the upload's result to the calling activity. Saving an empty canvas only shows an error dialog.
 * Otherwise the canvas bytes go to an UpLoadSignatureTask once a network check passes. The
 * callback keeps the Bundle passed through onDataReceived, and on a successful onCompletion it
 * returns that Bundle as RESULT_OK extras and finishes. Write-storage permission is requested at
 * creation, and a denial only shows a toast.
 */
package com.mimefen.annotation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivitySignatureBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignatureActivity extends BaseActivity {

	private static final int REQUEST_CODE = 1;
	private ActivitySignatureBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySignatureBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		onRequestPermissions();
		binding.canvasViewSignature.setBaseColor(Color.WHITE);
		binding.canvasViewSignature.setPaintStrokeWidth(12F);
		binding.buttonSignatureSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (binding.canvasViewSignature.isCanvasEmpty()) {
					new AlertDialog.Builder(SignatureActivity.this)
							.setTitle("Error!")
							.setMessage("Please add your signature before saving.")
							.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.show();
				} else {
					// The bytes are taken before the network check, so the conversion also happens
					// when the offline dialog is shown instead.
					byte[] imageBytes = binding.canvasViewSignature.getBitmapAsByteArray();

					if (!Network.isNetworkAvailable(SignatureActivity.this)) {
						Network.noInternetDialog(SignatureActivity.this);
					} else {
						UpLoadSignatureTask complete = new UpLoadSignatureTask(SignatureActivity.this, imageBytes)
								.withHandler(new ResultCallback<Bundle>() {
									// Filled by onDataReceived, which the task calls from its
									// background thread before onCompletion runs. It stays null if
									// the byte array was empty, because the task then reports
									// success without sending data.
									Bundle bundle;

									@Override
									public void onDataReceived(Bundle data) {
										bundle = data;
									}

									@Override
									public void onCompletion(int error_code) {
										// On an error code the screen stays open and onError
										// handles it, so the user can retry or clear the canvas.
										if (ErrorCode.hasError(error_code)) {
											SignatureActivity.this.onError(error_code);
											return;
										}
										Intent intent = new Intent();
										// The caller receives the "serving_url" and "blob_key"
										// strings, either of which may be empty if the server
										// omitted it.
										intent.putExtras(bundle);
										setResult(RESULT_OK, intent);
										supportFinishAfterTransition();
									}
								});
						complete.execute();
					}
				}
			}
		});

		// Wipes the drawing so that isCanvasEmpty is true again, and a later save shows the error
		// dialog.
		binding.buttonSignatureClearCanvas.setOnClickListener(view -> binding.canvasViewSignature.clearWhole());
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		Toast.makeText(this, getString(R.string.save_sign_toast), Toast.LENGTH_LONG).show();
	}

	public Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "signature", null);
		return Uri.parse(path);
	}

	/**
	 * Asks only for WRITE_EXTERNAL_STORAGE, and only when it is not already granted. The answer
	 * arrives in onRequestPermissionsResult under REQUEST_CODE.
	 */
	public void onRequestPermissions() {

		// The permissions this app needs
		final List<String> requestedPermissions = new ArrayList<>();

		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			requestedPermissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		if (requestedPermissions.size() > 0) {
			ActivityCompat.requestPermissions(this,
					requestedPermissions.toArray(new String[requestedPermissions.size()]),
					REQUEST_CODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		if (requestCode == REQUEST_CODE) {
			Map<String, Integer> permissionResultsMap = new HashMap<>();
			// Defaults the permission to granted, so a result that leaves it out counts as
			// granted. For example, empty permissions and grantResults arrays skip the loop and
			// show no toast.
			permissionResultsMap.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			for (int pi = 0; pi < permissions.length; pi++) {
				permissionResultsMap.put(permissions[pi], grantResults[pi]);
			}
			// Check for WRITE_EXTERNAL_STORAGE
			if (permissionResultsMap.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				// Permission Denied
				Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
			}
		} else {
			// Other request codes go to the base class unchanged.
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
}
