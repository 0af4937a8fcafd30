package com.mimefen.custom;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import org.apache.commons.lang3.StringEscapeUtils;

public class CTextView extends AppCompatTextView {

    public CTextView(Context context) {
        super(context);
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Plain (unstyled) text shown here goes through this, so Java escapes such as a backslash-n
     * become real characters; malformed escapes are shown as written. Null shows as an empty string.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (text != null) {
            if (!(text instanceof Spanned)) {
                try {
                    text = StringEscapeUtils.unescapeJava(text.toString());
                } catch (IllegalArgumentException e) {
                    // Keep the original text when an escape cannot be parsed.
                }
            }
        } else {
            text = "";
        }
        super.setText(text, type);
    }
}
