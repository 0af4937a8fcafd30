package com.mimefen.healthrecord;

/**
 * The period a health-record chart shows, picked with the segmented buttons.
 */
public enum Selector {
    DAY, WEEK, MONTH, YEAR
}
