package com.mimefen.utils;

import android.app.Activity;
import android.view.View;

public class KeyboardManger {

    /**
     * Same work as Utils.hideKeyBoard, which it calls. A null view (no focus) is a no-op.
     */
    public static void hideKeyBoard(Activity activity, View view) {
        Utils.hideKeyBoard(activity, view);
    }
}
