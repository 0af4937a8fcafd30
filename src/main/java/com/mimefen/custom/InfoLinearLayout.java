package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Info panel of the video call screen; a plain LinearLayout for its layout.
 */
public class InfoLinearLayout extends LinearLayout {

    public InfoLinearLayout(Context context) {
        super(context);
    }

    public InfoLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
