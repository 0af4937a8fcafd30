/*
 * Fallback limit handler that only logs verbosely, e.g. "12.0 exceeds limit 10.0", tagged
 * NumberPicker.
 */
package com.mimefen.numberpicker.Listener;

import android.util.Log;

import com.mimefen.numberpicker.Interface.LimitExceededListener;

public class DefaultLimitExceededListener implements LimitExceededListener {

    @Override
    public void limitExceeded(float limit, float exceededValue) {
        Log.v("NumberPicker", exceededValue + " exceeds limit " + limit);
    }
}
