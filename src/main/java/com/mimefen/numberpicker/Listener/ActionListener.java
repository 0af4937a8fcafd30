/*
 * Click handler for the picker's buttons, each instance fixed to one direction. It commits pending
 * text through DefaultOnFocusChangeListener before asking NumberPicker to step.
 */
package com.mimefen.numberpicker.Listener;

import android.view.View;
import android.widget.EditText;

import com.mimefen.numberpicker.Enums.ActionEnum;
import com.mimefen.numberpicker.NumberPicker;

/**
 * The + and - buttons: a typed value is taken first, then the value moves one unit.
 */
public class ActionListener implements View.OnClickListener {

    private final NumberPicker layout;
    private final EditText display;
    private final ActionEnum action;

    public ActionListener(NumberPicker layout, EditText display, ActionEnum action) {
        this.layout = layout;
        this.display = display;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Without this, the step would start from the old value and discard what was typed.
        DefaultOnFocusChangeListener.takeTypedValue(layout, display);
        if (action == ActionEnum.INCREMENT) {
            layout.increment();
        } else {
            layout.decrement();
        }
    }
}
