/*
 * Editor listener that commits the typed text through DefaultOnFocusChangeListener when the
 * keyboard's Done key is pressed.
 */
package com.mimefen.numberpicker.Listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mimefen.numberpicker.NumberPicker;

/**
 * Takes the typed value on the keyboard's Done action.
 */
public class DefaultOnEditorActionListener implements TextView.OnEditorActionListener {

    private final NumberPicker layout;

    public DefaultOnEditorActionListener(NumberPicker layout) {
        this.layout = layout;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            DefaultOnFocusChangeListener.takeTypedValue(layout, v);
            // Returning true consumes Done, so TextView skips its default handling and the
            // keyboard stays open.
            return true;
        }
        // Other actions fall through to TextView's default handling.
        return false;
    }
}
