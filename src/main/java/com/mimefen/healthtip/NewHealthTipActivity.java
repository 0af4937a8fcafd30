/*
 * Lets the user write a health tip, optionally attach one image, and post it with FeedPostTask.
 * The camera menu item first makes sure camera and storage permissions are held, then shows a
 * PickerDialog. onMediaSelected either reserves a MediaStore entry and launches the camera with
 * that entry as its output, or opens the gallery picker. onActivityResult then records the image
 * URI and file name and previews the image with Glide. imageUri is kept in saved instance state,
 * so the camera's target URI survives the activity being recreated while the camera app is open.
 */
package com.mimefen.healthtip;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityNewHealthTipBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.PickerDialog;
import com.mimefen.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class NewHealthTipActivity extends BaseActivity
        implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback, PickerDialog.OnMediaSelected {

    final String TAG = "NewHealthTipActivity";
    /**
     * The two request codes tell onActivityResult whether the result came from the gallery or from
     * the camera.
     */
    private final int REQUEST_CODE_FILES = 2001;
    private final int REQUEST_CODE_CAMERA = 3001;
    private ActivityNewHealthTipBinding binding;
    /**
     * String form of the attached image's content URI; null means no image. For the camera it is
     * set before capture starts, because the camera result is read from here.
     */
    private String imageUri;
    private String fileName;
    /**
     * Separates this screen's permission request from others in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 22;

    public String getImageUri() {
        return imageUri;
    }
    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The only type getOutputMediaFile accepts; any other value makes it return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;

    public NewHealthTipActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target URI so a photo taken while the activity was destroyed can
        // still be found.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getString("imageUri");
        }
        binding = ActivityNewHealthTipBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Listeners are attached here, after onCreate has set the content view, so both buttons
        // exist.
        binding.removeFeedImageBtn.setOnClickListener(this);
        binding.postBtn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as a string so a null or pending URI round-trips through recreation.
        outState.putString("imageUri", imageUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.health_tip_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case R.id.action_camera:

                // Only the permissions not yet held are collected. With none missing the picker
                // opens at once; otherwise the flow continues in onRequestPermissionsResult.
                List<String> permissions = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissions.size() > 0) {
                    ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    // We already have permission, so handle as normal
                    PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());

                }

                return true;
            case android.R.id.home:

                // Up navigation closes the screen, running any shared-element exit transition.
                supportFinishAfterTransition();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.postBtn:

                // The keyboard is hidden before validation, so any dialog that follows is not
                // covered by it.
                Utils.hideKeyBoard(this, binding.postBtn);

                String message = binding.feedContentTIE.getText().toString();
                // An empty message stops the post before any network check.
                if (TextUtils.isEmpty(message)) {
                    DialogUtils.validationDialog(this, "Message");
                    return;
                }

                if (!Network.isNetworkAvailable(this)) {
                    Network.noInternetDialog(this);
                    return;
                }

                // With no image attached, an empty string is sent as the image value.
                String imagePath = "";

                if (getImageUri() != null) {
                    imagePath = getImageUri().toString();
                }

                Bundle bundle = new Bundle();
                // escapeJava turns special characters into Java escape sequences. For example, a
                // typed newline becomes a backslash followed by n, and a double quote becomes a
                // backslash followed by a quote.
                bundle.putString("message", StringEscapeUtils.escapeJava(message));
                bundle.putString("image", imagePath);

                // Async task
                new FeedPostTask(NewHealthTipActivity.this, bundle)
                        .withResultHandler(new ResultCallback() {
                            @Override
                            public void onCompletion(int error) {
                                // On error the activity's onError handles the code; otherwise a
                                // single-button success dialog is shown.
                                if (ErrorCode.hasError(error)) {
                                    NewHealthTipActivity.this.onError(error);
                                    return;
                                }
                                DialogUtils.singleBtnDialogWithFin(NewHealthTipActivity.this, "Success",
                                        "Your message has been posted to your patients' Health Feed!");
                            }
                        }).execute();
                break;

            case R.id.removeFeedImageBtn:

                // Clearing the URI means the next post sends an empty image string, and hiding the
                // frame removes the preview.
                setImageUri(null);
                binding.feedImageFrame.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick or capture clears the URI and resets the preview to the
        // placeholder image. Results for other request codes are ignored.
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILES || requestCode == REQUEST_CODE_CAMERA) {
                setImageUri(null);

                Glide.with(this)
                        .load("")
                        .apply(new RequestOptions().
                                placeholder(R.drawable.ic_image))
                        .into(binding.feedImageView);
            }
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_FILES:
                // The gallery returns the chosen image's URI in the result intent; if it is null,
                // only the log line runs.
                Uri uri = data.getData();
                if (uri != null) {
                    setImageUri(uri.toString());
                    try {
                        // A failure while reading the name or starting the preview shows a retry
                        // toast instead of the image frame.
                        setFileName(Utils.getFileName(NewHealthTipActivity.this, uri));
                        Glide.with(this)
                                .load(getImageUri())
                                .apply(new RequestOptions().
                                        placeholder(R.drawable.ic_image))
                                .into(binding.feedImageView);
                        binding.feedImageFrame.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    }
                }
                Log.i("URI", String.valueOf(getImageUri()));
                break;
            case REQUEST_CODE_CAMERA:
                // The camera result's intent is not used. The photo was written to the URI stored
                // before capture, which is read back here.
                final Uri currImageURI = Uri.parse(getImageUri());
                if (currImageURI == null) {
                    Toast.makeText(this, getResources().getString(R.string.unable_to_get_image), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    setFileName(Utils.getFileName(NewHealthTipActivity.this, currImageURI));
                    Glide.with(this)
                            .load(getImageUri())
                            .apply(new RequestOptions().
                                    placeholder(R.drawable.ic_image))
                            .into(binding.feedImageView);
                    binding.feedImageFrame.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Results for other request codes are passed on to the superclass.
        if (requestCode != REQUEST_CODE_ASK_PERMISSIONS) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Every permission starts out as granted, so ones that were not requested because they
        // were already held pass the check. Returned results then overwrite the requested ones.
        // For example, if only CAMERA was asked for and denied, it maps to denied and the toast is
        // shown.
        Map<String, Integer> perms = new HashMap<>();
        // Initial
        perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

        // Fill with results
        for (int i = 0; i < permissions.length; i++)
            perms.put(permissions[i], grantResults[i]);
        if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // All Permissions Granted
            PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());

        } else {
            // Permission Denied
            Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT)
                    .show();
        }


    }

    @Override
    public void onMediaSelected(PickerDialog.MediaType mediaType) {
        switch (mediaType) {
            case CAMERA:
                // A path under the public Pictures directory is registered in MediaStore through
                // the DATA column, and the returned content URI is stored before the camera
                // starts. If the directory cannot be made, getOutputMediaFile returns null and
                // getPath throws; the catch turns that into the problem-saving toast.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    Uri furi;
                    String fileName = getOutputMediaFile(MEDIA_TYPE_IMAGE).getPath();
                    Log.i("ImagePath", fileName);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, fileName);
                    furi = getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    Log.i("URI", furi.toString());
                    setImageUri(furi.toString());

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, furi);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.problem_saving_photo), Toast.LENGTH_SHORT).show();
                }

                break;
            case GALLERY:
                // Picks from external images, and the result arrives under REQUEST_CODE_FILES.
                Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(in, REQUEST_CODE_FILES);
                break;
        }
    }

    /**
     * Builds only a path and never creates the file itself, making the Pictures subdirectory first
     * if needed. It returns null when that directory cannot be created or the type is not an
     * image. Names use the current time to the second in the default locale, so two calls within
     * the same second give the same path.
     */
    private static File getOutputMediaFile(int type) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WayuMD");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("WAYU_DIR", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            String imageName = String.format("P_%s.jpg", timeStamp);
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + imageName);
        } else {
            return null;
        }

        return mediaFile;
    }
}
