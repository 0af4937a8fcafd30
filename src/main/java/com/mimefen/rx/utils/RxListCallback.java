/*
 * Channel from row views back to the presenter, carrying coded events and change flags.
 */
package com.mimefen.rx.utils;

import android.view.View;

public interface RxListCallback {
    boolean invoke(Object object);
    boolean notifyChange(View view, boolean hasChange);
}
