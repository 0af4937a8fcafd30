/*
 * Uploads images to a URL handed out by CloudStorage: each public method first asks CloudStorage
 * for an upload URL, passes back that response unchanged when it carries a nonzero error_code, and
 * otherwise posts one multipart "file" part to the URL and returns the server's JSON reply. Uri
 * images are decoded with a 1024 by 1024 target and re-encoded as PNG, video Uris are turned into
 * a MINI_KIND thumbnail through a MediaStore path lookup, and signature bytes are sent as given.
 * Network or JSON failures in the upload step yield null, and the only state kept between calls is
 * the Context.
 */
package com.mimefen.cloud;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.Thumbnails;
import android.util.Log;

import com.mimefen.resize.DecodeUtils;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploader {

    static final double maxFileSizeInMB = 1024.0 * 1024.0;

    /**
     * Used to build CloudStorage, to decode bitmaps, to look up file names and to query the
     * content resolver.
     */
    private final Context mContext;

    String crlf = "\r\n";
    String twoHyphens = "--";
    String boundary = "*****";

    public ImageUploader(Context context) {
        mContext = context;
    }

    /**
     * Result cases: null when CloudStorage gives no response, the URL response itself when
     * error_code is nonzero, the parsed upload reply on success, and null when uploadURL is
     * missing or empty; a non-numeric error_code throws JSONException to the caller.
     */
    public JSONObject  uploadImage2Server(String user_id, String platform, Uri uri, String source) throws JSONException {
        CloudStorage cloudStorage = new CloudStorage(mContext);
        JSONObject uploadURLObject = cloudStorage.getUploadURL(user_id, platform, source);
        if (uploadURLObject == null) {
            return null;
        }

        String uploadURL = null;
        // Defaults to 0, so a response without an error_code key is treated as success.
        int error_code = 0;
        if (uploadURLObject.has("error_code")) {
            error_code = uploadURLObject.getInt("error_code");
        }

        if (error_code != 0) {
            return uploadURLObject;

        } else {

            if (uploadURLObject.has("uploadURL")) {
                uploadURL = uploadURLObject.getString("uploadURL");
            }
            // An empty uploadURL is rejected like a missing one, so no request is sent and the
            // method falls through to null.
            if (uploadURL != null && !uploadURL.equals("")) {
                JSONObject uploadOK = uploadImage(uploadURL, uri);
                return uploadOK;
            }
        }

        return null;
    }

    /**
     * Same flow as uploadImage2Server, but the URL comes from getUploadURLForCert, which takes no
     * user, platform or source.
     */
    public JSONObject  uploadCertImage2Server(Uri uri) throws JSONException {
        CloudStorage cloudStorage = new CloudStorage(mContext);
        JSONObject uploadURLObject = cloudStorage.getUploadURLForCert();
        if (uploadURLObject == null) {
            return null;
        }

        String uploadURL = null;
        int error_code = 0;
        if (uploadURLObject.has("error_code")) {
            error_code = uploadURLObject.getInt("error_code");
        }

        if (error_code != 0) {
            return uploadURLObject;

        } else {

            if (uploadURLObject.has("uploadURL")) {
                uploadURL = uploadURLObject.getString("uploadURL");
            }
            if (uploadURL != null && !uploadURL.equals("")) {
                JSONObject uploadOK = uploadImage(uploadURL, uri);
                return uploadOK;
            }
        }

        return null;
    }

    /**
     * Requests a URL under the SIGNATURE source and posts the given bytes unchanged through
     * uploadSignature, with no decoding or resizing.
     */
    public JSONObject uploadSignature2Server(String user_id, String platform, byte[] imageEncoded) throws JSONException {
        CloudStorage cloudStorage = new CloudStorage(mContext);
        JSONObject uploadURLObject = cloudStorage.getUploadURL(user_id, platform, FileUtils.FileSource.SIGNATURE.toString());
        if (uploadURLObject == null) {
            return null;
        }

        String uploadURL = null;
        int error_code = 0;
        if (uploadURLObject.has("error_code")) {
            error_code = uploadURLObject.getInt("error_code");
        }

        if (error_code != 0) {
            return uploadURLObject;

        } else {

            if (uploadURLObject.has("uploadURL")) {
                uploadURL = uploadURLObject.getString("uploadURL");
            }
            if (uploadURL != null && !uploadURL.equals("")) {
                JSONObject uploadOK = uploadSignature(uploadURL, imageEncoded);
                return uploadOK;
            }
        }

        return null;
    }

    /**
     * Same SIGNATURE source as the byte overload, but the image is read from the Uri and
     * re-encoded through uploadImage.
     */
    public JSONObject uploadSignature2Server(String user_id, String platform, Uri uri) throws JSONException {
        CloudStorage cloudStorage = new CloudStorage(mContext);
        JSONObject uploadURLObject = cloudStorage.getUploadURL(user_id, platform, FileUtils.FileSource.SIGNATURE.toString());
        if (uploadURLObject == null) {
            return null;
        }

        String uploadURL = null;
        int error_code = 0;
        if (uploadURLObject.has("error_code")) {
            error_code = uploadURLObject.getInt("error_code");
        }

        if (error_code != 0) {
            return uploadURLObject;

        } else {

            if (uploadURLObject.has("uploadURL")) {
                uploadURL = uploadURLObject.getString("uploadURL");
            }
            if (uploadURL != null && !uploadURL.equals("")) {
                JSONObject uploadOK = uploadImage(uploadURL, uri);
                return uploadOK;
            }
        }

        return null;
    }

    /**
     * Like the byte signature upload, but the URL is requested under the CONSENT source.
     */
    public JSONObject uploadConsentSignature2Server(String user_id, String platform, byte[] imageEncoded) throws JSONException {
        CloudStorage cloudStorage = new CloudStorage(mContext);
        JSONObject uploadURLObject = cloudStorage.getUploadURL(user_id, platform, FileUtils.FileSource.CONSENT.toString());
        if (uploadURLObject == null) {
            return null;
        }

        String uploadURL = null;
        int error_code = 0;
        if (uploadURLObject.has("error_code")) {
            error_code = uploadURLObject.getInt("error_code");
        }

        if (error_code != 0) {
            return uploadURLObject;

        } else {

            if (uploadURLObject.has("uploadURL")) {
                uploadURL = uploadURLObject.getString("uploadURL");
            }
            if (uploadURL != null && !uploadURL.equals("")) {
                JSONObject uploadOK = uploadSignature(uploadURL, imageEncoded);
                return uploadOK;
            }
        }

        return null;
    }

    /**
     * A new HttpClient is built on every call, so no connection state is shared between uploads.
     */
    private JSONObject uploadImage(String uploadURL, Uri uri) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            // Registers the default SSL socket factory for https on port 443 before the request is
            // executed.
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            Scheme httpScheme = new Scheme("https", sf, 443);
            httpClient.getConnectionManager().getSchemeRegistry().register(httpScheme);
            httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

            // Decoding happens before any network call, so an unreadable Uri returns null without
            // contacting the server.
            Bitmap photo = DecodeUtils.decode(mContext, uri, 1024, 1024);
            if (photo == null) {
                return null;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 does not affect the output; the encoded
            // bytes live in bos from here on.
            photo.compress(Bitmap.CompressFormat.PNG, 100, bos);

            if (photo != null) {
                // The bitmap is recycled once its bytes are in bos, so it must not be used after
                // this point.
                photo.recycle();
            }

            byte[] data = bos.toByteArray();

            // The part is named "file" and labelled image/png, with the file name taken from the
            // Uri through Utils.getFileName.
            entity.addPart("file", new ByteArrayBody(data, "image/png", Utils.getFileName(mContext, uri)));

            HttpPost httpPost = new HttpPost(uploadURL);
            httpPost.setEntity(entity);
            // The HTTP status is not checked; whatever body comes back is parsed below.
            HttpResponse response = httpClient.execute(httpPost);

            HttpEntity httpEntity = response.getEntity();

            // The whole response body is read as UTF-8 and logged under the CloudStorage tag.
            final String temp = EntityUtils.toString(httpEntity, HTTP.UTF_8);
            Log.i("CloudStorage", temp);
            // A body that is not a JSON object throws JSONException and the method returns null.
            JSONObject jsonObject = new JSONObject(temp);
            return jsonObject;

        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Posts the caller's bytes as they are, always labelled image/png with the file name
     * "signature" whatever the bytes hold.
     */
    private JSONObject uploadSignature(String uploadURL, byte[] imageEncoded) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            Scheme httpScheme = new Scheme("https", sf, 443);
            httpClient.getConnectionManager().getSchemeRegistry().register(httpScheme);
            httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            entity.addPart("file", new ByteArrayBody(imageEncoded, "image/png", "signature"));

            HttpPost httpPost = new HttpPost(uploadURL);
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);

            HttpEntity httpEntity = response.getEntity();

            final String temp = EntityUtils.toString(httpEntity, HTTP.UTF_8);
            Log.i("CloudStorage", temp);
            JSONObject jsonObject = new JSONObject(temp);
            return jsonObject;

        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Unlike the other upload methods this one never reads error_code, so an error response
     * without uploadURL gives null instead of being handed back.
     */
    public JSONObject uploadPreImage2Server(String user_id, String platform, Uri uri, String source) throws JSONException {
        CloudStorage cloudStorage = new CloudStorage(mContext);
        JSONObject uploadURLObject = cloudStorage.getUploadURL(user_id, platform, source);
        if (uploadURLObject == null) {
            return null;
        }
        String uploadURL = null;
        if (uploadURLObject.has("uploadURL")) {
            uploadURL = uploadURLObject.getString("uploadURL");
        }
        if (uploadURL != null && !uploadURL.equals("")) {
            JSONObject uploadOK = uploadPreImage(uploadURL, uri);
            return uploadOK;
        } else {
            return null;
        }

    }

    /**
     * Same request as uploadImage, except that the bitmap is a thumbnail of the video at the Uri.
     */
    private JSONObject uploadPreImage(String uploadURL, Uri uri) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            Scheme httpScheme = new Scheme("https", sf, 443);
            httpClient.getConnectionManager().getSchemeRegistry().register(httpScheme);
            httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

            // Null when the path lookup fails or no thumbnail can be made, in which case no
            // request is sent.
            Bitmap photo = createThumbNailImageOfVideo(uri);
            if (photo == null) {
                return null;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, bos);
            if (photo != null) {
                photo.recycle();
            }
            byte[] data = bos.toByteArray();

            entity.addPart("file", new ByteArrayBody(data, "image/png", Utils.getFileName(mContext, uri)));

            HttpPost httpPost = new HttpPost(uploadURL);
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity httpEntity = response.getEntity();

            final String temp = EntityUtils.toString(httpEntity, HTTP.UTF_8);
            Log.i("CloudStorage", temp);
            JSONObject jsonObject = new JSONObject(temp);
            return jsonObject;

        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any exception from the path lookup or thumbnail creation is caught here and turns into a
     * null result.
     */
    private Bitmap createThumbNailImageOfVideo(Uri uri) {
        Bitmap bm = null;
        try {

            String realPath = getRealPathFromURI(uri);

            bm = ThumbnailUtils.createVideoThumbnail(realPath, Thumbnails.MINI_KIND);
            // Runs only after thumbnail creation returns, so a failed path lookup is not logged
            // here.
            Log.i("URI", "--------------- " + realPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Reads the DATA column of the first row for the Uri; a null cursor or an empty result throws,
     * which createThumbNailImageOfVideo catches.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        int column_index;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The result of moveToFirst is not checked; on an empty cursor the getString call
            // throws.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            // The finally block closes the cursor on every path, including when getString throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
