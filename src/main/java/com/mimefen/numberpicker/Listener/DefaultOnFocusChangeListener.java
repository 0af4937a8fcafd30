package com.mimefen.numberpicker.Listener;

import android.view.View;
import android.widget.TextView;

import com.mimefen.numberpicker.Enums.ActionEnum;
import com.mimefen.numberpicker.Interface.ValueChangedListener;
import com.mimefen.numberpicker.NumberPicker;

/**
 * Takes the typed value when the display loses focus.
 */
public class DefaultOnFocusChangeListener implements View.OnFocusChangeListener {

    private final NumberPicker layout;

    public DefaultOnFocusChangeListener(NumberPicker layout) {
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) takeTypedValue(layout, (TextView) v);
    }

    /**
     * Sets the picker to the number in the display and reports a change. A value out of range
     * goes to the limit listener through setValue; text that is not a number is dropped. The
     * display then shows the picker's value.
     */
    static void takeTypedValue(NumberPicker layout, TextView display) {
        float oldValue = layout.getValue();
        try {
            layout.setValue(Float.parseFloat(display.getText().toString()));
        } catch (NumberFormatException e) {
            // keeps the old value
        }
        ValueChangedListener listener = layout.getValueChangedListener();
        if (oldValue != layout.getValue() && listener != null) {
            listener.valueChanged(layout.getValue(),
                    layout.getValue() > oldValue ? ActionEnum.INCREMENT : ActionEnum.DECREMENT);
        }
        layout.refresh();
    }
}
