/*
 * Shows a chat message's local send time, tinted by who sent it, with a trailing status icon for
 * the user's own messages. The row is inflated once in the constructor and its text view is kept
 * for later updates.
 */
package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mimefen.continuacdc.R;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.TimeFormater;

public class ChatStatusLayout extends LinearLayout {
    TextView statusTv;

    public ChatStatusLayout(Context context) {
        this(context, null);
    }

    public ChatStatusLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatStatusLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.chat_status_layout, null);
        statusTv = view.findViewById(R.id.statusTv);
        addView(view);
    }

    /**
     * For others' messages the icon is cleared and status is never parsed. For own messages status
     * must exactly match a ConsultChat.Status name, or valueOf throws; for example "READ" gets the
     * delivered icon and "DRAFT" the wait icon.
     */
    public void setTimeStatus(boolean byMe, long timeStamp, String status) {
        statusTv.setText(TimeFormater.getLocalSentTime(timeStamp));
        statusTv.setTextColor(getResources().getColor(byMe ? R.color.colorPrimary : R.color.colorPrimaryDark));
        if (!byMe) {
            statusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }

        // Statuses not listed here leave whatever drawable was set before, which matters when this
        // view is reused for another message.
        switch (ConsultChat.Status.valueOf(status)) {
            case SENT:
            case DELIVERED:
            case READ:
                statusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_delivered, 0);
                break;


            case DRAFT:
                statusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait, 0);
                break;


        }
    }

}
