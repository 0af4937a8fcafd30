package com.mimefen.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

    private static final int MEDIA_TYPE_IMAGE = 1;

    /**
     * Sent by name as the "source" of an upload URL request.
     */
    public enum FileSource {
        PROFILE, SIGNATURE, HEALTHFEED, IPV, REGISTRATION, CONSENT
    }

    /**
     * Pictures/WayuMD/P_yyyyMMdd_HHmmss.jpg on shared storage, for a MediaStore row. Null for a type
     * other than MEDIA_TYPE_IMAGE (1) or when the folder cannot be made.
     */
    public static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Utils.APP_DIR);
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("WAYU_DIR", "failed to create directory");
            return null;
        }
        if (type != MEDIA_TYPE_IMAGE) return null;
        return new File(mediaStorageDir, imageName());
    }

    /**
     * The app's own Pictures folder (external-files-path "Pictures/" in xml/file_paths), so the
     * file can be shared through the FileProvider.
     */
    public static File getOutputMediaFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            Log.d("WAYU_DIR", "failed to create directory");
        }
        return new File(dir, imageName());
    }

    private static String imageName() {
        return String.format("P_%s.jpg", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
    }

    /**
     * Display name of the file, as Utils.getFileName gives it.
     */
    public static String getFileNameWithExt(Context context, Uri uri) {
        return Utils.getFileName(context, uri);
    }

    /**
     * Extension without the dot, from the content type of a content: uri or from the path of any
     * other; "" when unknown.
     */
    public static String getFileExtension(Context context, Uri uri) {
        String ext;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return ext == null ? "" : ext;
    }

    public static String getFileExtension(Context context, String uri) {
        return getFileExtension(context, Uri.parse(uri));
    }

    /**
     * "report.PDF" gives "pdf"; a name without a dot gives "".
     */
    public static String getFileExtensionFromName(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) return "";
        return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
    }

    /**
     * The resolver's type for a content: uri, else the type of the extension; "" when unknown.
     */
    public static String getMimeType(Context context, Uri uri) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = context.getContentResolver().getType(uri);
        }
        if (TextUtils.isEmpty(type)) {
            String ext = getFileExtension(context, uri);
            if (ext.isEmpty()) ext = getFileExtensionFromName(getFileNameWithExt(context, uri));
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        return type == null ? "" : type;
    }
}
