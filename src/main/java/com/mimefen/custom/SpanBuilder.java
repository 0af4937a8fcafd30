package com.mimefen.custom;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Appends text pieces, each covered by its own spans: append("Age: ", new StyleSpan(BOLD))
 * makes only that piece bold. Null or empty pieces add nothing.
 */
public class SpanBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpanBuilder append(CharSequence text, Object... spans) {
        if (TextUtils.isEmpty(text)) return this;
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
