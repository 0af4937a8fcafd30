/*
 * Defines the content authority, URIs and MIME types for the provider's patient contacts; Patient
 * gains the standard _ID and _COUNT column names from BaseColumns.
 */
package com.mimefen.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/* Class based Interface  */
public class PatientContacts {
    public static final String CONTENT_AUTHORITY = "com.mimefen.doctor";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    private static final String PATH_CONTACTS = "contacts";

    private static final String DO_NOTHING = "nothings";

    public static class Patient implements BaseColumns{
        public static final Uri CONTENT_URI_CONTACT = BASE_CONTENT_URI.buildUpon().appendPath(PATH_CONTACTS).build();

        public static final Uri CONTENT_URI_NOTHINGS = BASE_CONTENT_URI.buildUpon().appendPath(DO_NOTHING).build();

        /**
         * Directory type for a set of rows; the item type below is for a single row.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.doctor.contacts";

        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.doctor.contacts";

    }
}
