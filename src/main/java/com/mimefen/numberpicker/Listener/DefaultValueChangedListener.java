/*
 * ValueChangedListener that only logs each change at verbose level under the tag NumberPicker,
 * e.g. "INCREMENT to 5.0".
 */
package com.mimefen.numberpicker.Listener;

import android.util.Log;

import com.mimefen.numberpicker.Enums.ActionEnum;
import com.mimefen.numberpicker.Interface.ValueChangedListener;

public class DefaultValueChangedListener implements ValueChangedListener {

    @Override
    public void valueChanged(float value, ActionEnum action) {
        Log.v("NumberPicker", action + " to " + value);
    }
}
