package com.mimefen.utils;

import android.content.Context;

import java.util.Arrays;

/**
 * YearSpinnerAdapter over a String array: the drop-down always lists every item, typing never
 * narrows it.
 */
public class SpinnerAdapter extends YearSpinnerAdapter {

    public SpinnerAdapter(Context context, int textViewResourceId, String[] items) {
        super(context, textViewResourceId, Arrays.asList(items));
    }
}
