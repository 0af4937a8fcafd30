/*
 * Uploads one user-picked file for a consult in the background while a progress dialog covers the
 * screen. doInBackground fetches an upload URL through CloudStorage, posts the file with the
 * consult ids as a multipart form, and passes the returned blob key and file type to the handler.
 * onPostExecute then closes the dialog and reports the final code. onDataReceived runs on the
 * worker thread and onCompletion on the main thread, and the handler must be set before execute to
 * receive either.
 */
package com.mimefen.cloud;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mimefen.base.ResultHandler;
import com.mimefen.resize.DecodeUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileType;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Preference;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class FileUploaderTask extends AsyncTask<Integer, String, Integer> {

    final String TAG = "FileUploader";

    private final Context context;


    private ResultHandler<Bundle> resultHandler;

    private ProgressDialog mProgressDialog = null;
    private final String imageUri;
    private final String source;

    private final int memId;
    private final int userId;
    private final int constId;
    private final int hcpId;

    /**
     * Reads the Bundle keys image_uri, source, mem_id, user_id, const_id and hcp_id; missing ints
     * become 0 and missing strings become null.
     */
    public FileUploaderTask(Context context, Bundle data) {
        this.context = context;
        imageUri = data.getString("image_uri");
        source = data.getString("source");
        memId = data.getInt("mem_id");
        userId = data.getInt("user_id");
        constId = data.getInt("const_id");
        hcpId = data.getInt("hcp_id");
    }

    /**
     * Returns this so the handler can be chained before execute.
     */
    public FileUploaderTask withCompleteHandler(ResultHandler<Bundle> handler){
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..", false);
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        // Starts at 1, so an exception before any server reply is read ends the task with 1; this
        // includes the null that getUploadURL returns on failure.
        int errorCode = 1;
        try {

            CloudStorage cloudStorage = new CloudStorage(context);
            String email = Preference.userMobile(context);
            String token = Preference.userToken(context);

            JSONObject urlObject = cloudStorage.getUploadURL(email, token, source);
            // A reply without error_code counts as 0.
            errorCode = urlObject.has("error_code") ? urlObject.getInt("error_code") : 0;

            if (ErrorCode.hasError(errorCode)) return errorCode;

            String uploadUrl = urlObject.getString("uploadURL");
            // An empty URL skips the upload and returns the code read above without calling
            // onDataReceived.
            if (!TextUtils.isEmpty(uploadUrl)) {

                Uri imageUrl = Uri.parse(imageUri);
                String fileName = FileUtils.getFileNameWithExt(context, imageUrl);
                String fileExt = FileUtils.getFileExtension(context, imageUrl);
                // Falls back to the extension in the file name when the resolver gives none.
                if(TextUtils.isEmpty(fileExt)) fileExt = FileUtils.getFileExtensionFromName(fileName);
                String mimeType = FileUtils.getMimeType(context, imageUrl);
                JSONObject responseData = uploadImage(uploadUrl, imageUrl, fileName, fileExt, mimeType);
                // A failed upload, shown by a null reply, reports code 1.
                if (responseData == null) return 1;

                Log.i(TAG, responseData.toString());

                errorCode = responseData.has("error_code") ? responseData.getInt("error_code") : 0;

                if (ErrorCode.hasError(errorCode)) return errorCode;

                // A reply without blobKey yields an empty key.
                String key = responseData.has("blobKey") ? responseData.getString("blobKey") : "";
                // application/pdf gives PDF and image/png gives IMG; the same substring test in
                // uploadImage decides between sending raw bytes and re-encoding as JPEG.
                FileType fileType = mimeType.contains("application/") ? FileType.PDF : FileType.IMG;

                Bundle data = new Bundle();
                data.putString("blob_key", key);
                data.putString("file_type", fileType.toString());
                if(this.resultHandler!=null) this.resultHandler.onDataReceived(data);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        dismissDialog();
        if(this.resultHandler!=null) this.resultHandler.onCompletion(errorCode);
    }

    /**
     * Clears the field so a repeated call does nothing.
     */
    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
        mProgressDialog = null;
    }

    /**
     * Returns the parsed JSON reply, or null if building, sending or parsing the request fails.
     */
    private JSONObject uploadImage(String uploadUrl, Uri imageUri, String fileName, String fileExt, String mimeType) {
        JSONObject data = null;
        try {

            HttpClient client = new DefaultHttpClient();
            // Registers HTTPS on port 443 for this client and sets HTTP/1.1.
            client.getConnectionManager().getSchemeRegistry().register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
            client.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_1);

            // Text parts carry the file name, the extension and the four ids read in the
            // constructor.
            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            entity.addPart("file_name", new StringBody(fileName));
            entity.addPart("file_type", new StringBody(fileExt));
            entity.addPart("const_id", new StringBody(String.valueOf(constId)));
            entity.addPart("hcp_id", new StringBody(String.valueOf(hcpId)));
            entity.addPart("user_id", new StringBody(String.valueOf(userId)));
            entity.addPart("mem_id", new StringBody(String.valueOf(memId)));

            int read = -1;
            byte[] bytes;

            // Any application/ type is copied byte for byte in 1024-byte chunks.
            if (mimeType.contains("application/")) {
                InputStream iStream = context.getContentResolver().openInputStream(imageUri);
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                try {
                    while ((read = iStream.read(buffer)) != -1) byteBuffer.write(buffer, 0, read);
                } finally {
                    if (iStream != null) iStream.close();
                }
                bytes = byteBuffer.toByteArray();
                entity.addPart("file", new ByteArrayBody(bytes, mimeType, fileName));
            } else {
                // Images are decoded with 1024 by 1024 bounds and re-encoded as JPEG at quality
                // 100; the part still carries the source MIME type and file name.
                Bitmap photo = DecodeUtils.decode(context, imageUri, 1024, 1024);
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 100, byteBuffer);
                // The bitmap is recycled once its bytes are in the buffer.
                if (photo != null) photo.recycle();
                bytes = byteBuffer.toByteArray();
                entity.addPart("file", new ByteArrayBody(bytes, mimeType, fileName));
            }

            HttpPost post = new HttpPost(uploadUrl);
            post.setEntity(entity);

            HttpResponse response = client.execute(post);
            // The body is read as UTF-8 and must hold a JSON object, or parsing throws and null is
            // returned.
            String responseText = EntityUtils.toString(response.getEntity(), "UTF-8");

            Log.i("CloudStorage", responseText);

            data = new JSONObject(responseText);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

}
