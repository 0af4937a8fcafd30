package com.mimefen.labs.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mimefen.rx.view.RxListEditText;

/**
 * The lab list's field: the same single-watcher, delayed-filter autocomplete as the prescription
 * list's RxListEditText.
 */
public class LabListEditText extends RxListEditText {

    public LabListEditText(Context context) {
        super(context);
    }

    public LabListEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
