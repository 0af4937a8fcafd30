/*
 * Row-to-presenter channel: invoke carries an action, notifyChange a per-view changed flag.
 */
package com.mimefen.labs.utils;

import android.view.View;

public interface LabListCallback {
    public boolean invoke(Object object);
    public boolean notifyChange(View view, boolean hasChange);
}
