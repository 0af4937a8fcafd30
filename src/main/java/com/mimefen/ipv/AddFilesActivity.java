/*
 * Shows the files attached to the record identified by constId, lets the user add images or PDFs
 * from the camera or a picker, uploads each one as soon as it is chosen, and saves the new entries
 * in one batch. onCreate reads the ids from intent extras or saved state, and onPostCreate loads
 * the stored ConsultChat rows from Realm on a background thread before handing detached copies to
 * FileAdapter. Adding a file runs through a permission check, the PickerDialog callback,
 * startActivityForResult, onActivityResult and uploadRequest, which appends a ConsultChat built
 * from the returned blob key. Saving sends FileAdapter's new files through AddFileTask and, on
 * success, returns const_id and has_change to the caller and finishes. The camera output Uri
 * survives recreation through the instance state.
 */
package com.mimefen.ipv;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.cloud.FileUploaderTask;
import com.mimefen.consultation.DeleteFileTask;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityAddFileBinding;
import com.mimefen.model.ConsultChat;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileType;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.PickerDialog;
import com.mimefen.utils.Utils;
import com.mimefen.zoom.ImageZoomActivity;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the adapter's add, view and remove listener, the permission result callback and the
 * picker's media callback, so each user action on this screen lands in one of the overrides below.
 */
public class AddFilesActivity extends BaseActivity implements
		FileAdapter.OnItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback,
		PickerDialog.OnMediaSelected {
	final String TAG = "AddFilesActivity";
	/**
	 * These two request codes keep the picker and camera results apart in onActivityResult.
	 */
	private final int REQUEST_CODE_FILES = 2001;
	private final int REQUEST_CODE_CAMERA = 3001;
	private int memId;
	private int userId;
	private int hcoId;
	private int hcpId;
	private int constId;
	/**
	 * Opened in onCreate and closed in onDestroy, so it is valid for the whole life of the screen,
	 * including the async load started from onPostCreate.
	 */
	private Realm mRealm;
	private FileAdapter fileAdapter;
	private String from;
	private String chatUser;
	/**
	 * onRequestPermissionsResult handles only this code and passes any other code to super.
	 */
	private static final int REQUEST_CODE_ASK_PERMISSIONS = 22;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityAddFileBinding binding = ActivityAddFileBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		mRealm = Realm.getDefaultInstance();		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		setBannerView(findViewById(R.id.connectionInclude));// setup banner view
		// On a fresh start the launching intent must carry extras. A missing int key reads as 0,
		// so a missing const_id leaves constId at 0 and onPostCreate then skips the initial load.
		if (savedInstanceState == null) {
			Bundle extras = getIntent().getExtras();
			memId = extras.getInt("mem_id");
			userId = extras.getInt("user_id");
			hcoId = extras.getInt("hco_id");
			hcpId = extras.getInt("hcp_id");
			constId = extras.getInt("const_id");
			from = extras.getString("from");
		} else {
			memId = savedInstanceState.getInt("mem_id");
			userId = savedInstanceState.getInt("user_id");
			hcoId = savedInstanceState.getInt("hco_id");
			hcpId = savedInstanceState.getInt("hcp_id");
			constId = savedInstanceState.getInt("const_id");
			from = savedInstanceState.getString("from");
		}
		// Built by formatting userId with a format constant from SettingManager.
		chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
		fileAdapter = new FileAdapter(this);
		binding.recycleView.setAdapter(fileAdapter);
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// A constId of 0 or less has no stored files to show, so the Realm query is skipped.
		if (constId > 0) {
			loadAllFiles(constId);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_save, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				Utils.hideKeyBoard(this, getCurrentFocus());
				// Unsaved changes go through the YES/NO save prompt instead of closing the screen
				// at once.
				if (fileAdapter.hasAnyChange()) {
					saveDialog();
				} else {
					supportFinishAfterTransition();
				}
				return true;

			case R.id.action_save:
				saveAllFiles();
				return true;

			default:
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		Log.i(TAG, "onDestroy");
		// Pairs with Realm.getDefaultInstance in onCreate. Once it is closed, mRealm must not be
		// used.
		mRealm.close();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (fileAdapter.hasAnyChange()) {
			saveDialog();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// save values as needed...
		outState.putInt("mem_id", memId);
		outState.putInt("user_id", userId);
		outState.putInt("const_id", constId);
		outState.putInt("hcp_id", hcpId);
		outState.putInt("hco_id", hcoId);
		outState.putString("from", from);
		// Keeps the camera target Uri across process death or rotation. onRestoreInstanceState
		// puts it back so that the camera result can still find the photo.
		if (getImageUri() != null) {
			outState.putParcelable("image_uri", getImageUri());
		}

		// ...then call super so that fragments etc. will auto save
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onAddItem() {
		Log.i(TAG, "OnAdd Item.");
		// Collects only the permissions not yet granted. If the list is empty the picker opens at
		// once; otherwise the flow continues in onRequestPermissionsResult.
		List<String> permissionsNeeded = new ArrayList<>();

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
				PackageManager.PERMISSION_GRANTED)
			permissionsNeeded.add(Manifest.permission.CAMERA);

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
				PackageManager.PERMISSION_GRANTED)
			permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
				PackageManager.PERMISSION_GRANTED)
			permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (!permissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
					REQUEST_CODE_ASK_PERMISSIONS);
		} else {
			PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
		}
	}

	@Override
	public void onViewItem(ConsultChat chat) {
		Log.i(TAG, "onView Item.");
		// When a blob key exists, the URL is rebuilt from it with the PDF or image format;
		// otherwise the stored serving URL is used. PDFs open in an external viewer through a
		// chooser, and images go to ImageZoomActivity, which receives only the blob key.
		boolean isPDF = chat.getFileType().equalsIgnoreCase(FileType.PDF.toString());
		String url = chat.getServingUrl();
		if (!TextUtils.isEmpty(chat.getBlobKey())) {
			url = (isPDF) ? String.format(Utils.PDF_URL_FORM,
					chat.getBlobKey()) : String.format(Utils.URL_FORM,
					chat.getBlobKey());
		}
		if (isPDF) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(url), "application/" + "pdf");
			startActivity(Intent.createChooser(intent, "Choose"));
		} else {
			Intent intent = new Intent(this, ImageZoomActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("blobKey", chat.getBlobKey());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	@Override
	public void onRemoveItem(final ConsultChat consultChat) {
		Log.i(TAG, "onRemove Item.");
		// The dialog cannot be cancelled, so the user must answer YES or NO. On YES,
		// DeleteFileTask runs, and the row leaves the adapter only when the task reports no error.
		AlertDialog.Builder alert =  new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.confirmation))
				.setMessage(getString(R.string.lab_remove_msg))
				.setPositiveButton("YES", (dialog, which) -> {
					dialog.dismiss();
					new DeleteFileTask(this, consultChat).withResultHandler(new ResultCallback() {
						@Override
						public void onCompletion(int error_code) {
							if (ErrorCode.hasError(error_code)) {
								AddFilesActivity.this.onError(error_code);
							} else {
								fileAdapter.removeThis(consultChat);
							}
						}
					}).execute();
				}).setNegativeButton("NO", (dialog, which) -> {
					dialog.dismiss();
				});
		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * Set just before the camera is launched and read in onActivityResult, where it is cleared
	 * after a successful upload request.
	 */
	private Uri imageUri = null;

	private Uri getImageUri() {
		return imageUri;
	}

	private void setImageUri(Uri imageUri) {
		this.imageUri = imageUri;
	}

	@Override
	public void onMediaSelected(PickerDialog.MediaType mediaType) {
		switch (mediaType) {
			case CAMERA:
				try {
					Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					// If no camera app can handle the intent, nothing happens and no message is
					// shown.
					if (cameraIntent.resolveActivity(getPackageManager()) != null) {
						File photoFile = FileUtils.getOutputMediaFile(this);
						// The authority packageName + ".provider" must match a FileProvider
						// declared for the app. The Uri is saved before launch because the camera
						// result intent does not return it.
						Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
						setImageUri(photoURI);
						cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
						startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, getResources().getString(R.string.problem_saving_photo), Toast.LENGTH_SHORT).show();
				}
				break;

			case GALLERY:
				// EXTRA_MIME_TYPES limits the picker to images and PDFs. setType still has to be
				// set for ACTION_GET_CONTENT.
				String[] mimeTypes = new String[]{"image/*", "application/pdf"};
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
				intent.setType("image/* | application/pdf");
				startActivityForResult(intent, REQUEST_CODE_FILES);
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, and a pending camera Uri stays set.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_FILES:
					Uri uri = data.getData();
					if (uri != null) {
						Log.i("URI", uri.toString());
						uploadRequest(uri.toString());
					} else {
						Toast.makeText(this, "Unable to get image.", Toast.LENGTH_LONG).show();
					}
					break;

				case REQUEST_CODE_CAMERA:
					// The camera wrote its output to the EXTRA_OUTPUT Uri, so the saved field is
					// used instead of data. It is cleared afterwards so that a later result cannot
					// upload the same file again.
					Uri uriCam = getImageUri();
					if (uriCam == null) {
						Toast.makeText(this, getResources().getString(R.string.unable_to_get_image), Toast.LENGTH_SHORT).show();
						return;
					}
					Log.i("URI", uriCam.toString());
					uploadRequest(uriCam.toString());
					setImageUri(null);
					break;
			}
		}
	}

	/**
	 * Uploads immediately when the network is up; otherwise it shows the no-internet dialog.
	 * Result data with an empty blob_key is dropped without a message. file_type defaults to "IMG"
	 * when absent. The adapter add goes through runOnUiThread so it happens on the main thread
	 * whichever thread delivers the data.
	 */
	private void uploadRequest(String uri) {
		if (Network.isNetworkAvailable(this)) {
			Bundle bundle = new Bundle();
			bundle.putString("image_uri", uri);
			bundle.putString("source", FileUtils.FileSource.IPV.toString());
			bundle.putInt("mem_id", memId);
			bundle.putInt("user_id", userId);
			bundle.putInt("hcp_id", hcpId);
			bundle.putInt("const_id", constId);
			new FileUploaderTask(this, bundle).withCompleteHandler(new ResultCallback<Bundle>() {
				@Override
				public void onDataReceived(Bundle data) {
					String blobKey = data.getString("blob_key");
					String type = data.getString("file_type", "IMG");
					if (TextUtils.isEmpty(blobKey)) {
						return;
					}
					FileType fileType = FileType.getType(type);
					ConsultChat consultChat = AddFilesActivity.this.createFileMessage(fileType, "", blobKey,
							constId, hcpId, userId, memId);
					runOnUiThread(() -> fileAdapter.addFile(consultChat));
				}

				@Override
				public void onCompletion(int error_code) {
					if (ErrorCode.hasError(error_code))
						AddFilesActivity.this.onError(error_code);
				}
			}).execute();
		} else {
			Network.noInternetDialog(this);
		}
	}

	/**
	 * YES saves, and the screen closes only if the save succeeds through pushBackResult. NO
	 * discards the new files and closes the screen.
	 */
	private void saveDialog() {
		AlertDialog.Builder alert =  new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.confirmation))
				.setMessage(getString(R.string.cnf_message))
				.setPositiveButton("YES", (dialog, which) -> {
					dialog.dismiss();
					saveAllFiles();
				}).setNegativeButton("NO", (dialog, which) -> {
					dialog.dismiss();
					supportFinishAfterTransition();
				});
		alert.setCancelable(false);
		alert.show();
	}

	private void saveAllFiles() {
		// Only files added in this session are sent. An empty list returns without feedback, and
		// the screen stays open.
		List<ConsultChat> result = fileAdapter.getAllNewFiles();
		if (result.isEmpty()) {
			return;
		}
		if (Network.isNetworkAvailable(this)) {
			Bundle bundle = new Bundle();
			bundle.putInt("hcp_id", hcpId);
			bundle.putInt("hco_id", hcoId);
			bundle.putInt("user_id", userId);
			bundle.putInt("mem_id", memId);
			bundle.putInt("const_id", constId);
			// On success the caller receives has_change = true together with constId.
			new AddFileTask(this, bundle, result).withResultHandler(new ResultCallback() {
				@Override
				public void onCompletion(int error_code) {
					if (ErrorCode.hasError(error_code))
						AddFilesActivity.this.onError(error_code);
					else
						pushBackResult(true, constId);
				}
			}).execute();
		} else {
			Network.noInternetDialog(this);
		}
	}

	/**
	 * The caller reads const_id and has_change from the result intent, and the screen finishes
	 * right after.
	 */
	private void pushBackResult(boolean hasChange, int constId) {
		Intent intent = new Intent();
		intent.putExtra("const_id", constId);
		intent.putExtra("has_change", hasChange);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	private void loadAllFiles(int constId) {
		// The query runs on Realm's background transaction thread, sorted by sentTime ascending.
		// Rows with neither a blob key nor a serving URL are skipped. copyFromRealm detaches each
		// row so it stays usable on the main thread after the transaction's Realm closes.
		mRealm.executeTransactionAsync(realm -> {
			//get chat file with const id
			RealmResults<ConsultChat> chatRealmResults = realm.where(ConsultChat.class)
					.beginGroup().equalTo("constId", constId).endGroup()
					.findAll().sort("sentTime", Sort.ASCENDING);

			List<ConsultChat> chatArrayList = new ArrayList<>();
			if (!chatRealmResults.isEmpty()) {
				for (int i = 0; i < chatRealmResults.size(); ++i) {
					ConsultChat chat = chatRealmResults.get(i);
					if (chat != null && (
							!TextUtils.isEmpty(chat.getBlobKey()) || !TextUtils.isEmpty(chat.getServingUrl()))
					) {
						chatArrayList.add(realm.copyFromRealm(chat));
					}
				}
			}
			//sending data to ui thread (Main Thread).
			new Handler(Looper.getMainLooper()).post(() -> {
				if (fileAdapter != null) {
					fileAdapter.addPreviousFile(chatArrayList);
				}
			});
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode != REQUEST_CODE_ASK_PERMISSIONS) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			return;
		}
		// All three permissions start as granted, and only the ones actually requested are
		// overwritten. For example, if only CAMERA was requested and granted, both storage entries
		// keep their default and the picker opens. An empty permissions array likewise opens the
		// picker.
		Map<String, Integer> perms = new HashMap<>(3);
		perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
		perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
		perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
		for (int i = 0; i < permissions.length; i++) {
			perms.put(permissions[i], grantResults[i]);
		}
		if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
				&& perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
		} else {
			Toast.makeText(AddFilesActivity.this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.i(TAG, "onLowMemory");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// read values as needed.
		Uri uri = savedInstanceState.getParcelable("image_uri");
		if (uri != null) {
			setImageUri(uri);
		}
		// call super so that fragments can restore themselves, too
		super.onRestoreInstanceState(savedInstanceState);
		Log.i(TAG, "onRestoreInstanceState");
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		Log.i(TAG, "onTrimMemory: Label -> " + level);
	}
}
