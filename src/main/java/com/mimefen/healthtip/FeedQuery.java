/*
 * Holds a query id and fixed column positions for a feed projection, from 0 for the row id to 17
 * for the share flag. Each index must match the order of its column in the projection it reads.
 */
package com.mimefen.healthtip;

public interface FeedQuery {
    int QUERY_ID = 1;

    // Projection and column index.
    int COLUMN_ID = 0;
    int COLUMN_ART_ID = 1;
    int COLUMN_ART_TITLE = 2;
    int COLUMN_ART_BLOB_KEY = 3;
    int COLUMN_ART_SERVING_URL = 4;
    int COLUMN_ART_PUBLISH_DATE = 5;
    int COLUMN_ART_STATUS = 6;
    int COLUMN_ART_CONTENT = 7;
    int COLUMN_ART_VIEWED = 8;
    int COLUMN_ART_LIKES = 9;

    int COLUMN_HCP_FIRST_NAME = 10;
    int COLUMN_HCP_LAST_NAME = 11;
    int COLUMN_HCP_SPECIALITY = 12;
    int COLUMN_HCP_ID = 13;

    int COLUMN_TYPE = 14;

    int COLUMN_HCP_SERVING_URL = 15;
    int COLUMN_LIKE = 16;
    int COLUMN_SHARE = 17;
}
