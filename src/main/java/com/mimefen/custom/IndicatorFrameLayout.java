/*
 * Switches a chat message's status area between a status text and a loading indicator, based on
 * the message status name. Both child views are found once, when the layout is inflated in the
 * constructor.
 */
package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.indicator.AVLoadingIndicatorView;
import com.mimefen.continuacdc.R;
import com.mimefen.model.ConsultChat;

public class IndicatorFrameLayout extends FrameLayout {
    TextView statusTv;
    AVLoadingIndicatorView indicatorView;

    public IndicatorFrameLayout(Context context) {
        this(context, null);
    }

    public IndicatorFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.indicator_frame_layout, null);
        statusTv = view.findViewById(R.id.statusTv);
        indicatorView = view.findViewById(R.id.indicator);
        addView(view);
    }

    /**
     * status must exactly match a ConsultChat.Status name, or valueOf throws. For example
     * "RECEIVED" hides the indicator and shows the text, while "DRAFT" does the reverse. Statuses
     * not listed keep the current visibility.
     */
    public void setStatus(String status) {
        switch (ConsultChat.Status.valueOf(status)) {
            case SENT:
            case DELIVERED:
            case READ:
            case RECEIVED:
                indicatorView.setVisibility(GONE);
                statusTv.setVisibility(VISIBLE);
                break;

            case DRAFT:
                statusTv.setVisibility(GONE);
                indicatorView.setVisibility(VISIBLE);
                break;


        }
    }
}
