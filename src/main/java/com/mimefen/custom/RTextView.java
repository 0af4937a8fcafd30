/*
 * Builds a text view with a rounded solid background and padding set in code, sized in dp through
 * the display density.
 */
package com.mimefen.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Rounded "chip" text, used for the vital signs in the chat header's FlowLayout.
 */
public class RTextView extends AppCompatTextView {

    public RTextView(Context context) {
        super(context);
        // Scales dp to pixels: at density 2.0 the corner radius is 24px and the padding 20px by
        // 8px.
        float dp = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#EEEEEE"));
        background.setCornerRadius(12 * dp);
        setBackground(background);
        setPadding((int) (10 * dp), (int) (4 * dp), (int) (10 * dp), (int) (4 * dp));
    }
}
